/*
 * A customer-center request from the game, parsed from its JSON; an absent key gives "".
 */
package com.mu.data;

import org.json.JSONException;
import org.json.JSONObject;

import com.mu.utility.MuDebug;

public class MuCustomerData
{
	/**
	 * As in MUPayData, a payload that fails to parse returns this object with every field "".
	 */
	public String serverId = "";
	public String app_user_Name = "";
	public String level = "";
	public String guid = "";
	public String content = "";

	public static MuCustomerData ParseCustomerData(String szData)
	{
		MuCustomerData data = new MuCustomerData();
		try
		{
			// Text that is not a JSON object is logged, and the empty object is returned.
			JSONObject json = new JSONObject(szData);
			data.serverId = json.optString("serverId");
			data.app_user_Name = json.optString("app_user_Name");
			// The level stays text, so a numeric 12 in the JSON becomes "12".
			data.level = json.optString("level");
			data.guid = json.optString("guid");
			data.content = json.optString("content");
		}
		catch (JSONException e)
		{
			MuDebug.LogError("ParseCustomerData " + e);
		}
		return data;
	}
}
