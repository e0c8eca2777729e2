/*
 * The app's log, written to android.util.Log under one tag.
 */
package com.mu.utility;

import android.util.Log;

public class MuDebug
{
	public static final String TAG = "MuDebug";

	public static void Log(String msg)
	{
		Log.i(TAG, msg);
	}

	public static void LogError(String msg)
	{
		Log.e(TAG, msg);
	}
}
