/*
 * Keeps the version state in the app's SharedPreferences: the fetched version config (parsed into
 * netApkVersion), the local resource version CurAPKVersion and the language Currlanguage.
 */
package com.mu.update;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import com.mu.utility.MuDebug;

public class VersionManager
{
	private static final String PREFS = "mu_version";

	/**
	 * The server's version config: where resources are, the newest version and its package count.
	 */
	public static class ApkVersion
	{
		public String resUrl = "";
		public String newVersion = "";
		public int packageCount = 0;
	}

	public ApkVersion netApkVersion = new ApkVersion();
	private final SharedPreferences mPrefs;

	/**
	 * listener: the caller's update listener; none of the app's calls passes one.
	 */
	public VersionManager(Activity activity, Object listener)
	{
		mPrefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * Parses the version config text into netApkVersion; text that is empty or not JSON leaves the
	 * defaults (only text that is not JSON is logged).
	 */
	public void ParseVersionConfig(String config)
	{
		ApkVersion version = new ApkVersion();
		try
		{
			JSONObject json = new JSONObject(config);
			version.resUrl = json.optString("resUrl");
			version.newVersion = json.optString("newVersion");
			version.packageCount = json.optInt("packageCount");
		}
		catch (JSONException e)
		{
			if (!config.isEmpty())
			{
				MuDebug.LogError("version config: " + e);
			}
		}
		netApkVersion = version;
	}

	public void WriteConfigVersion()
	{
		mPrefs.edit().putString("versionConfig", ConfigInfo.versionConfig).apply();
	}

	/**
	 * Reloads what was stored: the version config, CurAPKVersion (PackageVersion until a resource
	 * update stored another) and Currlanguage.
	 */
	public void LoadVersionII()
	{
		ConfigInfo.versionConfig = mPrefs.getString("versionConfig", "");
		ParseVersionConfig(ConfigInfo.versionConfig);
		ConfigInfo.CurAPKVersion = mPrefs.getString("CurAPKVersion", ConfigInfo.PackageVersion);
		ConfigInfo.Currlanguage = mPrefs.getString("Currlanguage", ConfigInfo.Currlanguage);
	}

	public void WriteApkVersion()
	{
		mPrefs.edit().putString("CurAPKVersion", ConfigInfo.CurAPKVersion).apply();
	}

	public void SetCurrlanguage()
	{
		mPrefs.edit().putString("Currlanguage", ConfigInfo.Currlanguage).apply();
	}
}
