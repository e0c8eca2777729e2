/*
 * Stand-in for the SDK's customer-support request: the setters the app calls.
 */
package vng.com.sdk.core.data.models;

public class CustomerSupportInfo
{
	private String userId, serverId, roleName, level, guild, content;

	public void setUserId(String userId) { this.userId = userId; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setLevel(String level) { this.level = level; }
	public void setGuild(String guild) { this.guild = guild; }
	public void setContent(String content) { this.content = content; }

	@Override
	public String toString()
	{
		return "userId=" + userId + " serverId=" + serverId + " roleName=" + roleName + " level=" + level
				+ " guild=" + guild + " content=" + content;
	}
}
