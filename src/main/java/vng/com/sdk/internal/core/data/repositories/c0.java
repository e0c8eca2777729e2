/*
 * A repository that receives its platform through C0PlatformMembersInjector.
 */
package vng.com.sdk.internal.core.data.repositories;

import vng.com.sdk.internal.core.platform.Platform;

public class c0 {
    public Platform platform;
}
