/*
 * Extended game data (role level and the kind of report), parsed from the game's JSON; an absent
 * key gives "" or 0.
 */
package com.mu.data;

import org.json.JSONException;
import org.json.JSONObject;

import com.mu.utility.MuDebug;

public class MuGameData
{
	public String roleLevel = "";
	public int dataType = 0;

	public static MuGameData ParseGameData(String szData)
	{
		MuGameData data = new MuGameData();
		try
		{
			JSONObject json = new JSONObject(szData);
			data.roleLevel = json.optString("roleLevel");
			data.dataType = json.optInt("dataType");
		}
		catch (JSONException e)
		{
			MuDebug.LogError("ParseGameData " + e);
		}
		return data;
	}
}
