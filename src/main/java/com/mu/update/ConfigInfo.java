/*
 * The app's settings and version state, shared as static fields: BaseApplication fills the settings
 * from the assets file, HotUpdateMgr and VersionManager the version values.
 */
package com.mu.update;

public class ConfigInfo
{
	public static String ApkName = "";
	public static String VersionURL = "";
	public static String pId = "";
	public static String SDKGameID = "";
	public static String opName = "";
	public static String CurAPKVersion = "";
	public static String PackageVersion = "";
	public static String Currlanguage = "";
	public static int externalNet = 0;
	public static boolean isDebugState = false;
	/**
	 * The version config text as fetched from VersionURL, or as stored after the last fetch.
	 */
	public static String versionConfig = "";
}
