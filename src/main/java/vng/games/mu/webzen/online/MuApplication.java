/*
 * Application subclass that only delegates startup to BaseApplication.onCreate.
 */
package vng.games.mu.webzen.online;

import com.mu.BaseApplication;

public class MuApplication extends BaseApplication
{
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
