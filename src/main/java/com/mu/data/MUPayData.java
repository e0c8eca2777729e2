/*
 * A purchase request from the game, parsed from its JSON; an absent key gives "".
 */
package com.mu.data;

import org.json.JSONException;
import org.json.JSONObject;

import com.mu.utility.MuDebug;

public class MUPayData
{
	/**
	 * Every field starts as "", so a payload that fails to parse still yields an object with empty
	 * fields rather than nulls.
	 */
	public String amount = "";
	public String app_order_Id = "";
	public String sid = "";
	public String app_User_Id = "";
	public String app_user_Name = "";
	public String game_Role_Id = "";
	public String product_Id = "";
	public String product_name = "";
	public String app_Ext2 = "";

	public static MUPayData ParsePayData(String szData)
	{
		MUPayData data = new MUPayData();
		try
		{
			// Text that is not a JSON object throws here; the error is only logged and the empty
			// object is returned.
			JSONObject json = new JSONObject(szData);
			// Keys match case-sensitively, so "app_order_id" would not fill app_order_Id. A number
			// such as 9.99 comes back as the text "9.99".
			data.amount = json.optString("amount");
			data.app_order_Id = json.optString("app_order_Id");
			data.sid = json.optString("sid");
			data.app_User_Id = json.optString("app_User_Id");
			data.app_user_Name = json.optString("app_user_Name");
			data.game_Role_Id = json.optString("game_Role_Id");
			data.product_Id = json.optString("product_Id");
			data.product_name = json.optString("product_name");
			data.app_Ext2 = json.optString("app_Ext2");
		}
		catch (JSONException e)
		{
			MuDebug.LogError("ParsePayData " + e);
		}
		return data;
	}
}
