/*
 * A repository that receives its platform through TPlatformMembersInjector.
 */
package vng.com.sdk.internal.core.data.repositories;

import vng.com.sdk.internal.core.platform.Platform;

public class t {
    public Platform platform;
}
