/*
 * The game-facing surface of the main activity: the calls the game makes, which the app's
 * MainActivity answers, and sendCallback, which hands a CALLBACK_* code and its payload back to the
 * game through UnityPlayer.UnitySendMessage as "code|payload".
 */
package com.mu;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public abstract class MainActivityBase extends Activity
{
	/**
	 * The code is the first field of the message built by sendCallback, so the game side tells the
	 * kind of result by it.
	 */
	public static final int CALLBACK_INIT = 1;
	public static final int CALLBACK_LOGIN = 2;
	public static final int CALLBACK_LOGOUT = 3;
	public static final int CALLBACK_SENDLOG = 4;

	/**
	 * UnitySendMessage addresses a game object by name and a method on it, so these names must
	 * match the game side for a message to arrive.
	 */
	public static final String CALLBACK_OBJECT = "SDKManager";
	public static final String CALLBACK_METHOD = "OnSDKCallback";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Subclasses do their start-up work in initOnCreate, which runs after Activity's own
		// onCreate has finished.
		initOnCreate(savedInstanceState);
	}

	public void sendCallback(int code, String data)
	{
		// For example, sendCallback(CALLBACK_LOGIN, "abc") sends "2|abc". The payload is not
		// escaped, so only the first "|" separates the code from the payload.
		UnityPlayer.UnitySendMessage(CALLBACK_OBJECT, CALLBACK_METHOD, code + "|" + data);
	}

	/**
	 * Gets the same Bundle as onCreate: null on a fresh start, and the saved state when the
	 * activity is recreated.
	 */
	public abstract void initOnCreate(Bundle savedInstanceState);
	public abstract void login();
	/**
	 * AppStart resolves calls by name and picks the overload with the most parameters that its
	 * arguments can fill. So "login" alone calls login(), and "login x" calls login(String).
	 */
	public abstract void login(String account);
	public abstract void pay(String szData);
	public abstract void changeAccount();
	public abstract void logoutAccount();
	public abstract void logoutGame();
	public abstract void submitExtendData(String data);
	public abstract void showUserCenter();
	public abstract void showCustomerCenter();
	public abstract void onTrackEventAF(String eventName, String eventKey, String eventVale);
	public abstract void MyCustomerCenter(String data);
	public abstract String GetLoginChannel();
	public abstract void ShowWebView(String url);
	public abstract void SetFloatBall(boolean isShow);
	public abstract String GetResUpdateUrl();
	public abstract String GetServerResVersion();
	public abstract String GetLocalResVersion();
	public abstract String GetInstallResVersion();
	public abstract void SendSDKEvent(String afType, String fbType, String dataStr);
	public abstract boolean IsNeedRuntimeUpdate();
	public abstract String getPlatformID();
	public abstract String GetSDKVersion();
	public abstract String GetUuid();
	public abstract boolean SetDeflanguage(String language);
	public abstract String GetCurrentlanguage();
	public abstract void ResUpdateSuccess(String ver);
	/**
	 * Returns an int, like ConfigInfo.externalNet, which BaseApplication reads from
	 * config.properties with a default of 0.
	 */
	public abstract int IsExternalNet();
	public abstract boolean IsSdk();
	public abstract String GetPid();
	public abstract int IsSDKDevelopApk();
	public abstract String GetHotUpdateConfigUrl();
	public abstract int isSpecialLoadSkin();
	public abstract void OpenActivityWithWeb(String Url);
	public abstract void ShowQuestSurvey();
	public abstract void GetSession();
	public abstract void FBShare();
	public abstract void FBLike();
	public abstract void GoCustomerService();
	public abstract void AndroidGift();
}
