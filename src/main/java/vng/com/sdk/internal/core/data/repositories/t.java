/*
 * A repository that receives its platform through TPlatformMembersInjector.
 */
package vng.com.sdk.internal.core.data.repositories;

public class t {
    public vng.com.sdk.internal.core.platform.a d;
}
