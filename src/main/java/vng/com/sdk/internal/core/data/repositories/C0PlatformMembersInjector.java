/*
 * Dagger members injector that fills field d of a c0 instance with a platform.a value. create or
 * the constructor keeps the provider, and injectMembers takes one value per call and passes it to
 * injectPlatform.
 */
package vng.com.sdk.internal.core.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class C0PlatformMembersInjector implements MembersInjector<c0> {
    private final Provider<vng.com.sdk.internal.core.platform.a> platformProvider;

    public static MembersInjector<c0> create(Provider<vng.com.sdk.internal.core.platform.a> platformProvider) {
        return new C0PlatformMembersInjector(platformProvider);
    }

    @Override
    public void injectMembers(c0 instance) {
        // get() runs on every injection, so whether instances share one platform depends on the
        // provider's scoping.
        injectPlatform(instance, this.platformProvider.get());
    }

    /**
     * Static so a caller holding a platform value can assign it without a provider.
     */
    public static void injectPlatform(c0 instance, vng.com.sdk.internal.core.platform.a platform) {
        instance.d = platform;
    }

    public C0PlatformMembersInjector(Provider<vng.com.sdk.internal.core.platform.a> platformProvider) {
        this.platformProvider = platformProvider;
    }
}
