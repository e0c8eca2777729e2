/*
 * Connects the game, reached through the MainActivityBase overrides, to the PASS SDK for login,
 * payment, customer support, web pages and analytics events, and reports hot-update versions and
 * settings from ConfigInfo and HotUpdateMgr's VersionManager. Results go back to the game through
 * sendCallback with a CALLBACK_* code and a string payload, usually JSON or empty. onCreate
 * prepares the version manager before super.onCreate and then runs sdkInit. login depends on the
 * isSdkInited and needLogin flags, so a login that arrives before init is deferred and then
 * replayed.
 */
package vng.games.mu.webzen.online;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import com.mu.MainActivityBase;
import com.mu.data.MUPayData;
import com.mu.data.MuCustomerData;
import com.mu.data.MuGameData;
import com.mu.update.ConfigInfo;
import com.mu.update.HotUpdateMgr;
import com.mu.update.VersionManager;
import com.mu.utility.MuDebug;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vng.com.sdk.PASS;
import vng.com.sdk.core.data.models.CustomerSupportInfo;
import vng.com.sdk.core.data.models.PaymentInfo;
import vng.com.sdk.core.data.models.UserInfo;
import vng.com.sdk.core.interfaces.CustomerSupportListener;
import vng.com.sdk.core.interfaces.LoginListener;
import vng.com.sdk.core.interfaces.PaymentListener;
import vng.com.sdk.core.interfaces.ShowPageListener;

public class MainActivity extends MainActivityBase
{
	private static String account;
	/**
	 * Set only by sdkInit and never cleared; login tests it to decide whether to defer.
	 */
	private boolean isSdkInited = false;
	/**
	 * Records a login that was requested before init, so that sdkInit can replay it once.
	 */
	private boolean needLogin = false;
	/**
	 * This is an instance field, so the once-only guard on WriteConfigVersion applies per activity
	 * instance, not per process.
	 */
	boolean isSetConfigInfo = false;
	private String extra_param;
	/**
	 * Holds the last role level parsed in submitExtendData; it starts at 1 until the game reports
	 * a non-empty level.
	 */
	private int mLevel = 1;
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
	      // A non-null bundle means the activity is being recreated, so the VersionManager is
	      // rebuilt with this activity and its config reloaded. The else branch uses the existing
	      // mVersionManager, so it must already be set on a fresh launch.
	      if (savedInstanceState != null)
	      {
	          ConfigInfo.ApkName = getPackageName(); //包名
		      HotUpdateMgr.getInstance().mVersionManager = new VersionManager(this, null);
		      HotUpdateMgr.getInstance().mVersionManager.LoadVersionII(); //读取配置
	       } else {
				if (!isSetConfigInfo) {
					isSetConfigInfo = true;
					HotUpdateMgr.getInstance().mVersionManager.WriteConfigVersion();
				}
		  }
    
	    // Runs only after the version manager is ready, so the base setup can read it.
	    super.onCreate(savedInstanceState);
		onTrackEventAF("custom_cp_version_success", "custom_cp_version_success", "1");
		onTrackEventAF("custom_sdk_init_start", "custom_sdk_init_start", "1");
		MainActivity.this.sdkInit();
		InitSecurityDevice();
	}
    
	
	/**
	 * Needs no SDK call here: it marks the activity initialized, tells the game with
	 * CALLBACK_INIT, then replays any deferred login.
	 */
	private void sdkInit()
	{
		isSdkInited = true;
		sendCallback(CALLBACK_INIT, "");
		if(needLogin){
			// The flag is cleared before login() runs, and isSdkInited is already true, so the
			// replayed login goes straight to autoLogin and does not defer again.
			needLogin = false;
			login();
		}
		
	}
	
	
	@Override
	public void login()
	{
		// Before init, the call is parked in needLogin and sdkInit is called, which sets
		// isSdkInited and calls login() again. That second pass then reaches autoLogin.
		if (!isSdkInited) {
			needLogin = true;
			MainActivity.this.sdkInit();
			return;
		}
        sendCallback(CALLBACK_SENDLOG, "show_login");
        PASS.autoLogin(new LoginListener(){
            @Override
            public void onSuccess(UserInfo userInfo) {
            	Log.i("AAAAAAAAAAAAAAAAAAA", "============onLoginSuccess=================");
            	JSONObject json = new JSONObject();
            	try {
            		json.put("userid", userInfo.userId);
            		json.put("token", userInfo.tokenForBusiness);
            		json.put("sessionId", userInfo.sessionId);
            		// Converts milliseconds to whole seconds by integer division, e.g. 12345678 ms
            		// becomes 12345.
            		json.put("time", System.currentTimeMillis()/1000);
            		json.put("pid", ConfigInfo.pId);
            		json.put("gid", ConfigInfo.SDKGameID);
            		json.put("opName", ConfigInfo.opName);
            		// Sent only if every put succeeds; an exception skips the callback and the
            		// game gets no login reply.
            		MainActivity.this.sendCallback(MainActivity.CALLBACK_LOGIN, json.toString());  //键入登录信息
            	}catch (Exception e){
				}

            }

            @Override
            public void onFail(Error error) {
				// A failed auto-login is reported to the game as a logout with an empty payload.
				MainActivity.this.sendCallback(MainActivity.CALLBACK_LOGOUT, "");
            	Log.i("AAAAAAAAAAAAAAAAAAA", "============onLoginFailure=================");
            	
            	
            }
        });
	}
	
	@Override
	public void pay(String szData)
	{
	     MUPayData mupd=MUPayData.ParsePayData(szData); //将字符串变成可用数据
		PaymentInfo paymentInfo = new PaymentInfo();
		// Expects a logged-in user, since the current user info is dereferenced directly.
		paymentInfo.setUserID(PASS.getCurrentUserInfo().userId);
		paymentInfo.setServerID(mupd.sid);
		paymentInfo.setAddInfo(mupd.app_order_Id);
		// amount must be numeric text: a NumberFormatException propagates out of pay before
		// PASS.pay is reached.
		paymentInfo.setAmount(Double.valueOf(mupd.amount));  //设置金额
		// The app order id fills both the add info and the app transaction id, so each payment matches its order.
		paymentInfo.setAppTransID(mupd.app_order_Id);
		paymentInfo.setItemID(mupd.product_Id);  //商品ID
		paymentInfo.setItemDisplayName(mupd.product_name);  //商品名称
		paymentInfo.setRoleID(mupd.game_Role_Id);  //角色ID
		PASS.pay(paymentInfo, new PaymentListener() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onCancel() {

			}

			@Override
			public void onProcessing() {

			}

			@Override
			public void onFail(String s) {

			}
		});
	      // Runs after PASS.pay returns, so the log records the request, not its outcome.
	      MuDebug.Log("开始充值 ....."+mupd.amount+"  "
	    		  						+mupd.app_order_Id+"  "
	    		  						+mupd.sid+" "
	    		  						+mupd.app_User_Id+" "
	    		  						+mupd.game_Role_Id+" "
	    		  						+mupd.product_Id+" "
	    		  						+mupd.app_user_Name+" "
	    		  						+mupd.app_Ext2
	    		  						+" "+mupd.game_Role_Id);
	}
	
	
	@Override
	public void changeAccount()
	{
		MuDebug.LogError( "切换账号 .....");
        // Unlike logoutAccount, the SDK session is left alone and only the game is told to log
        // out.
        this.sendCallback(CALLBACK_LOGOUT, "");
	}
	
	
	@Override
	public void logoutAccount()
	{
		MuDebug.LogError( "账号登出 .....");
		// The SDK session ends first, then the game receives the same logout callback used
		// elsewhere.
		PASS.logout();
        this.sendCallback(CALLBACK_LOGOUT, "");
	}

	@Override
	public void logoutGame(){

		this.sendCallback(CALLBACK_LOGOUT, "");
	}
	@Override
	public void initOnCreate(Bundle savedInstanceState) {}

	
	@Override
	public void login(String account)
	{
	}
	

	@Override
	public void submitExtendData(String data)
	{                               
		MuGameData muData=MuGameData.ParseGameData(data); //将字符串变成可用数据
		// An empty level keeps the previous mLevel. Non-numeric text throws NumberFormatException
		// out of this method.
		if(!muData.roleLevel.isEmpty())
		{
			mLevel = 	Integer.parseInt(muData.roleLevel);
		}
		// Types 2 and 3 skip this block. Within it, 11 logs the start and 12 the end of a hot
		// update, and other types do nothing. Type 3 is handled below, so e.g. dataType 3 logs
		// only "enter game".
		if (muData.dataType != 2 && muData.dataType != 3)
		{
			if(muData.dataType == 11)
			{
                MuDebug.Log("Rong ....开始热更 ");
			}
			else if(muData.dataType == 12)
			{
                MuDebug.Log("Rong ....结束热更 ");
			}
		}

		if(muData.dataType==3)
		{
			MuDebug.Log("Rong ....进入游戏 ");
		}
	}
	
	@Override
	public void showUserCenter(){
	}
	
	@Override
	public void showCustomerCenter(){
	}





	@Override
	public void onTrackEventAF(String eventName, String eventKey, String eventVale) {
		Map<String,Object> eventValues = new ArrayMap<String,Object>();
		eventValues.put(eventKey,eventVale);
	}	
	
	
	
	
	@Override
	protected void onResume()
	{
	   super.onResume();
	}
	@Override
	protected void onPause()
	{
	    super.onPause();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	protected void onNewIntent (Intent intent)
	{
		super.onNewIntent(intent);
	}
	   
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    super.onActivityResult(requestCode, resultCode, data);
	}



	@Override
	public void MyCustomerCenter(String data) {
		MuCustomerData muData=MuCustomerData.ParseCustomerData(data); //将字符串变成可用数据

		CustomerSupportInfo customerSupportInfo = new CustomerSupportInfo();
		// Like pay, this needs a logged-in user because the current user info is read without a
		// check.
		customerSupportInfo.setUserId(PASS.getCurrentUserInfo().userId);
		customerSupportInfo.setServerId(muData.serverId);
		customerSupportInfo.setRoleName(muData.app_user_Name);
		customerSupportInfo.setLevel(muData.level);
		customerSupportInfo.setGuild(muData.guid);
		customerSupportInfo.setContent(muData.content);

		PASS.showCustomerSupport(customerSupportInfo, new CustomerSupportListener() {
			@Override
			public void onComplete() {

			}

			@Override
			public void onError(Error error) {

			}
		});
		MuDebug.Log("客服参数 ....."+muData.serverId
									+"  "+muData.app_user_Name
									+" "+muData.level
									+" "+muData.guid
									+" "+muData.content);
	}	

	@Override
	public String GetLoginChannel() {
		// Returns "" when no user is logged in, so callers get an empty channel rather than null.
		if(PASS.getCurrentUserInfo()!=null)
		{
			return PASS.getCurrentUserInfo().loginTypeForTracking();
		}

		return "";
	}
	@Override
	public void ShowWebView(String url) {
        MuDebug.Log("显示内嵌网页 "+url);
        PASS.showWebView(url,new ShowPageListener() {
			@Override
			public void onComplete() {

			}

			@Override
			public void onError(Error error) {

			}
		});
	}

	@Override
	public void SetFloatBall(boolean isShow){
        MuDebug.Log("Rong ....悬浮球显隐设置 "+isShow);
	}

	@Override
	public String GetResUpdateUrl()
	{
		// Each version getter reads netApkVersion, so the version manager must have loaded the
		// remote version first.
		return (HotUpdateMgr.getInstance().mVersionManager.netApkVersion.resUrl);
	}
	@Override
	public String GetServerResVersion() {
		// Joins the remote version and package count with a dot, e.g. "1.2" and 5 give "1.2.5".
		return (HotUpdateMgr.getInstance().mVersionManager.netApkVersion.newVersion+"."+(HotUpdateMgr.getInstance().mVersionManager.netApkVersion.packageCount));
	}
	@Override
	public String GetLocalResVersion() {
		// Pairs the locally recorded version with the remote package count, so the suffix matches
		// GetServerResVersion.
		return (ConfigInfo.CurAPKVersion+"."+(HotUpdateMgr.getInstance().mVersionManager.netApkVersion.packageCount));
	}

	@Override
	public String GetInstallResVersion() {
		// Uses the installed package version with the same remote package-count suffix.
		return (ConfigInfo.PackageVersion+"."+(HotUpdateMgr.getInstance().mVersionManager.netApkVersion.packageCount));
	}
	
	@Override
	public void SendSDKEvent(String afType, String fbType, String dataStr) {
		try {
			Map<String,String> paramMap = new HashMap<String,String>();
			Bundle params = new Bundle();
			// Malformed JSON throws JSONException, which the catch below logs, and no event is
			// sent.
			JSONObject data = new JSONObject(dataStr);
			String device_id = "";   //设备id
			String time = "";  //通知发生时间
			String VNG_SDK_UID = "";  //SDK用户id
			String roleID = "";  //角色id
			String serverID = "";  //服务器id
			
			// Each absent key stays "". Present values go through getString, which also turns
			// numbers into text, e.g. "time":123 becomes "123".
			if(data.has("device_id")) {
				device_id = data.getString("device_id");
			}
			
			if(data.has("time")) {
				time = data.getString("time");
			}
			
			if(data.has("VNG_SDK_UID")) {
				VNG_SDK_UID = data.getString("VNG_SDK_UID");
			}
			
			if(data.has("roleID")) {
				roleID = data.getString("roleID");
			}
			
			if(data.has("serverID")) {
				serverID = data.getString("serverID");
			}

			// The same five keys go into both the Map and the Bundle, because the two event calls
			// take different container types.
			paramMap.put("device_id", device_id);
			params.putString("device_id", device_id);
			paramMap.put("time", time);
			params.putString("time", time);
			paramMap.put("VNG_SDK_UID", VNG_SDK_UID);
			params.putString("VNG_SDK_UID", VNG_SDK_UID);
			paramMap.put("roleID", roleID);
			params.putString("roleID", roleID);
			paramMap.put("serverID", serverID);
			params.putString("serverID", serverID);

			PASS.appsflyerCustomEvent(afType, paramMap);
			PASS.firebaseCustomEvent(fbType, params);
			MuDebug.Log("打点事件名称 fbName = "+ fbType + " afName: "+ afType +" device_id: "+paramMap.get("device_id")+" VNG_SDK_UID: "+paramMap.get("VNG_SDK_UID")+" roleID: "+paramMap.get("roleID")+" serverID: "+paramMap.get("serverID")+" time: "+paramMap.get("time"));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			MuDebug.Log("打点打点2"+e.toString());
		}

	}

	@Override
	public boolean IsNeedRuntimeUpdate() {
		return false;
	}


	@Override
	public String getPlatformID() {
		return null;
	}


	@Override
	public String GetSDKVersion() {
		return PASS.getSDKVersion();
	}


	@Override
	public String GetUuid() {
		MuDebug.Log("设备ID"+PASS.getDeviceID());
		return PASS.getDeviceID();
	}
	
	@Override
	public boolean SetDeflanguage(String language) {
		// Returns false and changes nothing when the language is the same. A null argument throws
		// here.
		if (language.equals(ConfigInfo.Currlanguage))
	    	return false;
		else
		{
			ConfigInfo.Currlanguage = language;
			// Persists through the version manager only after ConfigInfo holds the new value.
			HotUpdateMgr.getInstance().mVersionManager.SetCurrlanguage();
			return true;
		}
	}


	@Override
	public String GetCurrentlanguage() {
	    return ConfigInfo.Currlanguage;
	}


	@Override
	public void ResUpdateSuccess(String ver) {
		// Stores the new version in memory before WriteApkVersion persists it, so
		// GetLocalResVersion reflects it at once.
		ConfigInfo.CurAPKVersion = ver;
		HotUpdateMgr.getInstance().mVersionManager.WriteApkVersion();
	}


	@Override
	public int IsExternalNet() {
		return ConfigInfo.externalNet;
	}


	@Override
	public boolean IsSdk() {
		// Only an empty SDKGameID means no SDK, e.g. "" gives false and any other text gives true.
		if(ConfigInfo.SDKGameID.equals(""))
		{
			return false;
		}
		else
		{
			return true;
		}
	}


	@Override
	public String GetPid() {
		return ConfigInfo.pId;
	}

	@Override
	public int IsSDKDevelopApk() {
		return 1;
	}

	@Override
	public String GetHotUpdateConfigUrl() {
		return ConfigInfo.VersionURL;
	}

	public boolean GetDebugState()
	{
		return ConfigInfo.isDebugState;
	}
	@Override
	public int isSpecialLoadSkin()
	{
		return 0;
	}

	public String GetVersionConfig()
	{
		return ConfigInfo.versionConfig;
	}

	@Override
	public void OpenActivityWithWeb(String Url)
	{
	}

	@Override
	public void ShowQuestSurvey() {
	}


	@Override
	public void GetSession() {
	}

	
	@Override
	public void FBShare() {
	}

	@Override
	public void FBLike() {
	}

	@Override
	public void GoCustomerService() {
	}

	@Override
	public void AndroidGift() {
	}
	
	
	@Override
	 public void onPointerCaptureChanged(boolean hasCapture)
	 {
		super.onPointerCaptureChanged(hasCapture);
	 }

	 @Override
	 public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
	 {
	    super.onRequestPermissionsResult(requestCode,permissions,grantResults);
	 }


	public void InitSecurityDevice()
	{

	}
}
