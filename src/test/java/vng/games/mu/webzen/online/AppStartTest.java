package vng.games.mu.webzen.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.mu.update.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@Test
	public void startLoadsSettings()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof MuApplication);
		assertEquals("http://localhost:8765/version.json", ConfigInfo.VersionURL);
		assertEquals("1.0.0", ConfigInfo.PackageVersion);
	}
}
