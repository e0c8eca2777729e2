/*
 * Stand-in for the SDK's sign-in result listener.
 */
package vng.com.sdk.core.interfaces;

import vng.com.sdk.core.data.models.UserInfo;

public interface LoginListener
{
	void onSuccess(UserInfo userInfo);
	void onFail(Error error);
}
