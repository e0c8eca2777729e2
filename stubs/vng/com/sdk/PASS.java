/*
 * Stand-in for the sign-in/billing SDK (not served by any registry): only the members the app
 * calls. autoLogin signs in a guest on this device, pay always answers unpaid, and the pages,
 * customer support and event calls log what they got to android.util.Log (tag "PASS") and complete.
 */
package vng.com.sdk;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

import vng.com.sdk.core.data.models.CustomerSupportInfo;
import vng.com.sdk.core.data.models.PaymentInfo;
import vng.com.sdk.core.data.models.UserInfo;
import vng.com.sdk.core.interfaces.CustomerSupportListener;
import vng.com.sdk.core.interfaces.LoginListener;
import vng.com.sdk.core.interfaces.PaymentListener;
import vng.com.sdk.core.interfaces.ShowPageListener;

public class PASS
{
	public static final String TAG = "PASS";
	private static final String SDK_VERSION = "stand-in-1.0";
	private static UserInfo currentUser;

	public static void autoLogin(LoginListener listener)
	{
		currentUser = new UserInfo(getDeviceID(), UUID.randomUUID().toString(), UUID.randomUUID().toString(), "guest");
		Log.i(TAG, "autoLogin guest " + currentUser.userId);
		listener.onSuccess(currentUser);
	}

	public static UserInfo getCurrentUserInfo()
	{
		return currentUser;
	}

	public static void logout()
	{
		Log.i(TAG, "logout");
		currentUser = null;
	}

	public static void pay(PaymentInfo paymentInfo, PaymentListener listener)
	{
		Log.i(TAG, "pay " + paymentInfo + ": unpaid");
		listener.onFail("unpaid: no billing service");
	}

	public static void showCustomerSupport(CustomerSupportInfo info, CustomerSupportListener listener)
	{
		Log.i(TAG, "showCustomerSupport " + info);
		listener.onComplete();
	}

	public static void showWebView(String url, ShowPageListener listener)
	{
		Log.i(TAG, "showWebView " + url);
		listener.onComplete();
	}

	public static void appsflyerCustomEvent(String eventName, Map<String, String> values)
	{
		Log.i(TAG, "appsflyerCustomEvent " + eventName + " " + values);
	}

	public static void firebaseCustomEvent(String eventName, Bundle params)
	{
		Log.i(TAG, "firebaseCustomEvent " + eventName + " " + params);
	}

	/**
	 * Derived from the device's build, so it is the same on every call and run on one device.
	 */
	public static String getDeviceID()
	{
		return UUID.nameUUIDFromBytes((Build.MANUFACTURER + Build.MODEL + Build.FINGERPRINT).getBytes()).toString();
	}

	public static String getSDKVersion()
	{
		return SDK_VERSION;
	}
}
