/*
 * The launcher's base: CheckPermissions asks for the manifest's permissions that are not granted
 * yet and calls EnterGame once they are answered, at once when none is missing.
 */
package com.mu;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import com.mu.utility.MuDebug;

public abstract class FirstActivityBase extends Activity
{
	public static final int REQUEST_PERMISSIONS = 1;

	public abstract void EnterGame();

	public void CheckPermissions()
	{
		List<String> missing = new ArrayList<String>();
		try
		{
			String[] requested = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
			if (requested != null)
			{
				for (String permission : requested)
				{
					if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
					{
						missing.add(permission);
					}
				}
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			MuDebug.LogError("permissions: " + e);
		}
		if (missing.isEmpty())
		{
			EnterGame();
		}
		else
		{
			requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_PERMISSIONS)
		{
			EnterGame();
		}
	}
}
