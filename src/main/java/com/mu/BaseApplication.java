/*
 * Loads the app's settings from the assets file config.properties into ConfigInfo at start, with
 * the package's name and version.
 */
package com.mu;

import android.app.Application;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.mu.update.ConfigInfo;
import com.mu.utility.MuDebug;

public class BaseApplication extends Application
{
	public static final String CONFIG_FILE = "config.properties";

	@Override
	public void onCreate()
	{
		super.onCreate();
		ConfigInfo.ApkName = getPackageName();
		try
		{
			// If the lookup fails, PackageVersion keeps its earlier value, which starts as "".
			// LoadVersionII later uses PackageVersion as the default for CurAPKVersion.
			ConfigInfo.PackageVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			MuDebug.LogError("package version: " + e);
		}
		Properties config = new Properties();
		// A missing or unreadable assets file leaves config empty, so every setting below takes
		// its default.
		try (InputStream in = getAssets().open(CONFIG_FILE))
		{
			config.load(in);
		}
		catch (IOException e)
		{
			MuDebug.LogError(CONFIG_FILE + ": " + e);
		}
		ConfigInfo.VersionURL = config.getProperty("VersionURL", "");
		ConfigInfo.pId = config.getProperty("pId", "");
		ConfigInfo.SDKGameID = config.getProperty("SDKGameID", "");
		ConfigInfo.opName = config.getProperty("opName", "");
		// A value that is not an integer throws NumberFormatException here, and nothing in
		// onCreate catches it.
		ConfigInfo.externalNet = Integer.parseInt(config.getProperty("externalNet", "0"));
		// Only "true", in any case, gives true; anything else gives false.
		ConfigInfo.isDebugState = Boolean.parseBoolean(config.getProperty("isDebugState", "false"));
	}
}
