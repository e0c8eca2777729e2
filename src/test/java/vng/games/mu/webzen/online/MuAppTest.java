/*
 * Runs the launcher and MainActivity under Robolectric with ConfigInfo.VersionURL aimed at a
 * MockWebServer made per test, then checks what the game side receives: messages kept in
 * UnityPlayer.sentMessages, PASS calls read back from the log, and the version and config getters.
 * ConfigInfo, UnityPlayer and PASS keep their state in statics that outlive one test, so setUp
 * resets the parts the tests read. startGame grants permissions, queues one version response and
 * follows the launcher's started intent into a set-up MainActivity, keeping its controller so a
 * test can recreate it.
 */
package vng.games.mu.webzen.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.mu.FirstActivityBase;
import com.mu.update.ConfigInfo;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import vng.com.sdk.PASS;

/**
 * The app's jobs, from the launcher through MainActivity, against a local version server.
 */
@RunWith(RobolectricTestRunner.class)
public class MuAppTest
{
	private static final String VERSION = "{\"resUrl\":\"http://localhost/res\",\"newVersion\":\"1.2\",\"packageCount\":5}";
	private final MockWebServer server = new MockWebServer();
	private ActivityController<MainActivity> main;

	@Before
	public void setUp() throws Exception
	{
		server.start();
		// Set before any activity is built, so the launcher fetches from this server.
		ConfigInfo.VersionURL = server.url("/version.json").toString();
		UnityPlayer.sentMessages.clear();
		ConfigInfo.Currlanguage = "";
		PASS.logout();
	}

	@After
	public void tearDown() throws Exception
	{
		server.shutdown();
	}

	/** Runs the launcher with its permissions granted and follows it into MainActivity. */
	private MainActivity startGame(MockResponse version) throws Exception
	{
		// Granting these first lets the launcher go on without waiting for a permission answer.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS);
		server.enqueue(version);
		// MainActivity is built from the intent the launcher started, so it gets whatever that
		// intent carries.
		main = Robolectric.buildActivity(MainActivity.class, nextStarted(Robolectric.buildActivity(FirstActivity.class).setup().get())).setup();
		return main.get();
	}

	private static Intent nextStarted(Activity activity) throws InterruptedException
	{
		// Up to 500 rounds of 20 ms, about ten seconds in all; each round runs posted main-thread
		// work, then sleeps so work on other threads can progress.
		for (int i = 0; i < 500; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null)
			{
				return next;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("nothing started");
	}

	private static List<String> logs(String tag)
	{
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			msgs.add(item.msg);
		}
		return msgs;
	}

	private static String lastLog(String tag)
	{
		List<String> msgs = logs(tag);
		// Throws IndexOutOfBoundsException when nothing was logged under the tag.
		return msgs.get(msgs.size() - 1);
	}

	@Test
	public void startLoadsSettings()
	{
		// No activity is started here, so these values are set while the application starts.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MuApplication);
		assertEquals("vng.games.mu.webzen.online", ConfigInfo.ApkName);
		assertEquals("1.0.0", ConfigInfo.PackageVersion);
		assertEquals("MUAWVN", ConfigInfo.SDKGameID);
		assertEquals("vng", ConfigInfo.opName);
	}

	@Test
	public void firstActivityAsksPermissionThenOpensMainWithTheFetchedVersion() throws Exception
	{
		server.enqueue(new MockResponse().setBody(VERSION));
		FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
		String[] asked = shadowOf(first).getLastRequestedPermission().requestedPermissions;
		assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.POST_NOTIFICATIONS));
		// No fetch happens before the permission answer.
		assertEquals(0, server.getRequestCount());
		// Pops whatever was started before the answer, so nextStarted sees only what follows it.
		shadowOf(first).getNextStartedActivity();

		// A new int array is all zeros, which is PERMISSION_GRANTED, so every asked permission is
		// granted.
		first.onRequestPermissionsResult(FirstActivityBase.REQUEST_PERMISSIONS, asked, new int[asked.length]);
		Intent next = nextStarted(first);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(first.isFinishing());
		assertEquals("/version.json", server.takeRequest().getPath());
		// The response body is kept verbatim.
		assertEquals(VERSION, ConfigInfo.versionConfig);
	}

	@Test
	public void failedVersionFetchStartsWithTheStoredConfig() throws Exception
	{
		startGame(new MockResponse().setBody(VERSION));
		// The second launch gets a 500 yet reports the first launch's config, so a stored copy is
		// used when the fetch fails.
		MainActivity second = startGame(new MockResponse().setResponseCode(500));
		assertEquals("1.2.5", second.GetServerResVersion());
		assertEquals(VERSION, second.GetVersionConfig());
	}

	@Test
	public void mainSendsInitAndReloadsVersionsOnRecreate() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		assertEquals("1|", UnityPlayer.sentMessages.get(0));
		activity.ResUpdateSuccess("1.3");
		activity.SetDeflanguage("vi");
		// The statics are blanked so the recreated activity cannot answer from memory left by the
		// first one.
		ConfigInfo.CurAPKVersion = "";
		ConfigInfo.Currlanguage = "";
		ConfigInfo.versionConfig = "";

		MainActivity recreated = main.recreate().get();
		assertEquals("1.3.5", recreated.GetLocalResVersion());
		assertEquals("vi", recreated.GetCurrentlanguage());
		assertEquals(VERSION, recreated.GetVersionConfig());
	}

	@Test
	public void loginSendsTheUserToTheGame() throws Exception
	{
		startGame(new MockResponse().setBody(VERSION)).login();
		// Message 0 is init, 1 asks to show login, and 2 carries the user as JSON after the 2|
		// prefix.
		assertEquals("4|show_login", UnityPlayer.sentMessages.get(1));
		String login = UnityPlayer.sentMessages.get(2);
		assertTrue(login.startsWith("2|"));
		JSONObject user = new JSONObject(login.substring(2));
		assertEquals(PASS.getDeviceID(), user.getString("userid"));
		assertEquals(PASS.getCurrentUserInfo().tokenForBusiness, user.getString("token"));
		assertEquals("1", user.getString("pid"));
		assertEquals("MUAWVN", user.getString("gid"));
	}

	@Test
	public void loginBeforeInitIsDeferredUntilInit()
	{
		// Without setup no lifecycle step runs, so login is called before onCreate; the expected
		// order still starts with the init message, and exactly three messages are sent.
		Robolectric.buildActivity(MainActivity.class).get().login();
		assertEquals("1|", UnityPlayer.sentMessages.get(0));
		assertEquals("4|show_login", UnityPlayer.sentMessages.get(1));
		assertTrue(UnityPlayer.sentMessages.get(2).startsWith("2|{"));
		assertEquals(3, UnityPlayer.sentMessages.size());
	}

	@Test
	public void payHandsTheParsedOrderToBillingWhichAnswersUnpaid() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		activity.login();
		activity.pay("{\"amount\":\"20000\",\"app_order_Id\":\"o1\",\"sid\":\"s1\",\"game_Role_Id\":\"r1\",\"product_Id\":\"p1\",\"product_name\":\"Gems\"}");
		// The amount string 20000 reaches PaymentInfo as the double 20000.0, and app_order_Id
		// fills both addInfo and appTransID.
		assertEquals("pay userID=" + PASS.getDeviceID() + " serverID=s1 addInfo=o1 amount=20000.0 appTransID=o1 itemID=p1"
				+ " itemDisplayName=Gems roleID=r1: unpaid", lastLog(PASS.TAG));

		int before = logs(PASS.TAG).size();
		try
		{
			activity.pay("{\"amount\":\"many\"}");
			// fail throws AssertionError, which the catch below does not take, so the test fails
			// unless pay throws NumberFormatException.
			fail("non-numeric amount");
		}
		catch (NumberFormatException expected)
		{
			// No PASS log was added, so the amount is parsed before billing is called.
			assertEquals(before, logs(PASS.TAG).size());
		}
	}

	@Test
	public void accountCallsLogTheGameOut() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		activity.login();
		UnityPlayer.sentMessages.clear();
		activity.changeAccount();
		assertNotNull(PASS.getCurrentUserInfo());
		activity.logoutGame();
		assertNotNull(PASS.getCurrentUserInfo());
		activity.logoutAccount();
		assertNull(PASS.getCurrentUserInfo());
		// changeAccount and logoutGame keep the SDK user; only logoutAccount clears it, and each
		// of the three sends 3|.
		assertEquals(java.util.Arrays.asList("3|", "3|", "3|"), UnityPlayer.sentMessages);
	}

	@Test
	public void submitExtendDataLogsByType() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		activity.submitExtendData("{\"roleLevel\":\"12\",\"dataType\":3}");
		assertEquals("Rong ....进入游戏 ", lastLog("MuDebug"));
		activity.submitExtendData("{\"dataType\":11}");
		assertEquals("Rong ....开始热更 ", lastLog("MuDebug"));
		activity.submitExtendData("{\"dataType\":12}");
		assertEquals("Rong ....结束热更 ", lastLog("MuDebug"));
		int before = logs("MuDebug").size();
		// An empty roleLevel with dataType 2 is expected to log nothing.
		activity.submitExtendData("{\"roleLevel\":\"\",\"dataType\":2}");
		assertEquals(before, logs("MuDebug").size());
	}

	@Test
	public void customerCenterGoesToSupportWithTheUser() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		activity.login();
		activity.MyCustomerCenter("{\"serverId\":\"s1\",\"app_user_Name\":\"Hero\",\"level\":\"30\",\"guid\":\"g1\",\"content\":\"help\"}");
		// The guid key lands in the guild field and app_user_Name in roleName.
		assertEquals("showCustomerSupport userId=" + PASS.getDeviceID() + " serverId=s1 roleName=Hero level=30 guild=g1 content=help",
				lastLog(PASS.TAG));
	}

	@Test
	public void loginChannelAndWebView() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		assertEquals("", activity.GetLoginChannel());
		activity.login();
		// The channel is empty with no user and becomes guest once login has signed one in.
		assertEquals("guest", activity.GetLoginChannel());
		activity.ShowWebView("http://localhost/news");
		assertEquals("showWebView http://localhost/news", lastLog(PASS.TAG));
	}

	@Test
	public void versionsComeFromTheFetchedConfig() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		assertEquals("http://localhost/res", activity.GetResUpdateUrl());
		assertEquals("1.2.5", activity.GetServerResVersion());
		assertEquals("1.0.0.5", activity.GetLocalResVersion());
		assertEquals("1.0.0.5", activity.GetInstallResVersion());
		assertEquals(VERSION, activity.GetVersionConfig());
		assertEquals(ConfigInfo.VersionURL, activity.GetHotUpdateConfigUrl());
		activity.ResUpdateSuccess("1.3");
		assertEquals("1.3.5", activity.GetLocalResVersion());
		assertEquals("1.0.0.5", activity.GetInstallResVersion());
	}

	@Test
	public void sdkEventsGoToBothTrackersAndBadJsonSendsNone() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		activity.SendSDKEvent("af_level", "fb_level", "{\"roleID\":\"r1\",\"time\":123}");
		List<String> sent = logs(PASS.TAG);
		// The two newest PASS logs are the AppsFlyer event, then the Firebase one.
		assertTrue(sent.get(sent.size() - 2).startsWith("appsflyerCustomEvent af_level "));
		assertTrue(sent.get(sent.size() - 2).contains("roleID=r1"));
		assertTrue(sent.get(sent.size() - 2).contains("time=123"));
		assertTrue(sent.get(sent.size() - 1).startsWith("firebaseCustomEvent fb_level "));

		activity.SendSDKEvent("af_level", "fb_level", "{not json");
		// Malformed JSON sends neither event.
		assertEquals(sent.size(), logs(PASS.TAG).size());
		assertEquals(PASS.getSDKVersion(), activity.GetSDKVersion());
		assertEquals(PASS.getDeviceID(), activity.GetUuid());
	}

	@Test
	public void languageChangesOnlyWhenDifferent() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		assertTrue(activity.SetDeflanguage("vi"));
		// The second call returns false since the language is already vi.
		assertFalse(activity.SetDeflanguage("vi"));
		assertEquals("vi", activity.GetCurrentlanguage());
	}

	@Test
	public void configGetters() throws Exception
	{
		MainActivity activity = startGame(new MockResponse().setBody(VERSION));
		assertTrue(activity.IsSdk());
		assertEquals("1", activity.GetPid());
		assertEquals(1, activity.IsExternalNet());
		assertFalse(activity.GetDebugState());
		// With SDKGameID emptied, IsSdk turns false.
		ConfigInfo.SDKGameID = "";
		assertFalse(activity.IsSdk());
	}
}
