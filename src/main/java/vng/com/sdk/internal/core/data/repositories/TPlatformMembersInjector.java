/*
 * Dagger members injector that sets field platform of a t instance from a provider of Platform.
 * The provider is kept at construction, and injectMembers hands each fetched value to
 * injectPlatform.
 */
package vng.com.sdk.internal.core.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import vng.com.sdk.internal.core.platform.Platform;

public final class TPlatformMembersInjector implements MembersInjector<t> {
    private final Provider<Platform> platformProvider;

    public static MembersInjector<t> create(Provider<Platform> platformProvider) {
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
    public static void injectPlatform(t instance, Platform platform) {
        instance.platform = platform;
    }

    public TPlatformMembersInjector(Provider<Platform> platformProvider) {
        this.platformProvider = platformProvider;
    }
}
