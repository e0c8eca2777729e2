/*
 * A repository that receives its platform through C0PlatformMembersInjector.
 */
package vng.com.sdk.internal.core.data.repositories;

public class c0 {
    public vng.com.sdk.internal.core.platform.a d;
}
