/*
 * Stand-in for the sign-in SDK's user: the fields the app reads.
 */
package vng.com.sdk.core.data.models;

public class UserInfo
{
	public final String userId;
	public final String tokenForBusiness;
	public final String sessionId;
	private final String loginType;

	public UserInfo(String userId, String tokenForBusiness, String sessionId, String loginType)
	{
		this.userId = userId;
		this.tokenForBusiness = tokenForBusiness;
		this.sessionId = sessionId;
		this.loginType = loginType;
	}

	public String loginTypeForTracking()
	{
		return loginType;
	}
}
