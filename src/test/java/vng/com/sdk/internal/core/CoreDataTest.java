/*
 * Checks core data helpers with plain JUnit: the bundled game info JSON, sumThenMultiply, and two
 * members injectors that must set the platform field from a Provider.
 */
package vng.com.sdk.internal.core;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

import javax.inject.Provider;

import vng.com.sdk.internal.core.data.models.*;
import vng.com.sdk.internal.core.data.repositories.*;
import vng.com.sdk.internal.core.platform.Platform;

public class CoreDataTest
{
	@Test
	public void gameInfoParsesAndSumThenMultiply() throws Exception
	{
		JSONObject info = new JSONObject(GameInfoInitializer.getGameInfoString());
		assertEquals("YOUR_GGID_CLIENT_ID", info.getJSONObject("modules").getJSONObject("social").getJSONObject("GGID").getString("clientId"));
		assertEquals(3, info.getInt("protectAccountCounter"));
		// 20 is (2 + 3) × 4.
		assertEquals(20, ArithmeticUtils.sumThenMultiply(2, 3, 4));
	}

	@Test
	public void injectorsSetThePlatformWithOneGetEach()
	{
		Platform platform = new Platform();
		int[] gets = {0};
		// Counts each get, so the test can see how often the injectors ask.
		Provider<Platform> provider = () -> { gets[0]++; return platform; };
		c0 repo0 = new c0();
		t repoT = new t();
		C0PlatformMembersInjector.create(provider).injectMembers(repo0);
		TPlatformMembersInjector.create(provider).injectMembers(repoT);
		assertSame(platform, repo0.platform);
		assertSame(platform, repoT.platform);
		// One provider call per injectMembers, so two in all.
		assertEquals(2, gets[0]);
	}
}
