/*
 * Dagger members injector that fills field platform of a c0 instance with a Platform value.
 * create or the constructor keeps the provider, and injectMembers takes one value per call and
 * passes it to injectPlatform.
 */
package vng.com.sdk.internal.core.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import vng.com.sdk.internal.core.platform.Platform;

public final class C0PlatformMembersInjector implements MembersInjector<c0> {
    private final Provider<Platform> platformProvider;

    public static MembersInjector<c0> create(Provider<Platform> platformProvider) {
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
    public static void injectPlatform(c0 instance, Platform platform) {
        instance.platform = platform;
    }

    public C0PlatformMembersInjector(Provider<Platform> platformProvider) {
        this.platformProvider = platformProvider;
    }
}
