/*
 * Checks the version config before the game starts: Init fetches it from the version URL off the
 * main thread, keeps it in ConfigInfo and mVersionManager, then opens the main activity and
 * finishes the first one. A failed fetch is logged and the game starts with what was stored.
 */
package com.mu.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.mu.utility.MuDebug;

public class HotUpdateMgr
{
	private static final int TIMEOUT_MILLIS = 10000;
	private static final HotUpdateMgr instance = new HotUpdateMgr();

	public VersionManager mVersionManager;

	public static HotUpdateMgr getInstance()
	{
		return instance;
	}

	/**
	 * flag is kept for the caller's signature; the check runs the same way either way.
	 */
	public void Init(final Activity activity, final Class<?> mainActivityClass, final Context context, final String versionUrl, boolean flag)
	{
		mVersionManager = new VersionManager(activity, null);
		mVersionManager.LoadVersionII();
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				String config = null;
				try
				{
					config = fetch(versionUrl);
				}
				catch (IOException e)
				{
					MuDebug.LogError("version config from " + versionUrl + " failed: " + e);
				}
				final String fetched = config;
				activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						if (fetched != null)
						{
							ConfigInfo.versionConfig = fetched;
							mVersionManager.ParseVersionConfig(fetched);
						}
						activity.startActivity(new Intent(context, mainActivityClass));
						activity.finish();
					}
				});
			}
		}).start();
	}

	private static String fetch(String versionUrl) throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) new URL(versionUrl).openConnection();
		conn.setConnectTimeout(TIMEOUT_MILLIS);
		conn.setReadTimeout(TIMEOUT_MILLIS);
		try
		{
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
			{
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; )
			{
				out.write(buf, 0, n);
			}
			return out.toString(StandardCharsets.UTF_8.name());
		}
		finally
		{
			conn.disconnect();
		}
	}
}
