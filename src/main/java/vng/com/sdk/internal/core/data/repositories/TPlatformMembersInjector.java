/*
 * Dagger members injector that sets field d of a t instance from a provider of platform.a. The
 * provider is kept at construction, and injectMembers hands each fetched value to injectPlatform.
 */
package vng.com.sdk.internal.core.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TPlatformMembersInjector implements MembersInjector<t> {
    private final Provider<vng.com.sdk.internal.core.platform.a> platformProvider;

    public static MembersInjector<t> create(Provider<vng.com.sdk.internal.core.platform.a> platformProvider) {
        return new TPlatformMembersInjector(platformProvider);
    }

    @Override
    public void injectMembers(t instance) {
        // A new get() per call means the provider's scope decides whether instances share one
        // platform.
        injectPlatform(instance, this.platformProvider.get());
    }

    /**
     * Static entry point that does only the field assignment and needs no injector instance.
     */
    public static void injectPlatform(t instance, vng.com.sdk.internal.core.platform.a platform) {
        instance.d = platform;
    }

    public TPlatformMembersInjector(Provider<vng.com.sdk.internal.core.platform.a> platformProvider) {
        this.platformProvider = platformProvider;
    }
}
