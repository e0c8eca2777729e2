package vng.games.mu.webzen.online;

public final class R
{
    private R() {}

    public static final class anim
    {
        public static int fade_in=0x7f01001c;
        public static int fade_in_10s=0x7f01001d;
        public static int fade_out=0x7f01001e;
        public static int normal=0x7f010023;

        private anim() {}
    }

    public static final class drawable
    {
	public static int app_banner=0x7f08007c;
        public static int app_icon=0x7f08007d;
			public static int bkColor = 0x7f080080;
			public static int jiazai=0x7f0800cc;
			public static int logo=0x7f0800d0;
			public static int muuiback=0x7f0800ed;
			public static int push=0x7f0800fe;
			public static int push_small=0x7f0800ff;
			public static int wtColor = 0x7f08016f;

	public static int unity_static_splash1=0x7f08016d;

        private drawable() {}
    }

    public static final class id
    {
        public static int btnupdate=0x7f09008d;
				public static int ddBg=0x7f0900ca;
				public static int downDescLabel=0x7f0900e2;
				public static int downProgressBar=0x7f0900e3;
				public static int downProgressLabel=0x7f0900e4;
				public static int FirstActivityWnd=0x7f090005;
				public static int imageView1=0x7f090162;
				public static int loading_rotate=0x7f09019d;
				public static int mulogo=0x7f0901df;
				public static int splash=0x7f090254;
				public static int updateDesc=0x7f0902be;
				public static int updateloadingWnd=0x7f0902c2;
				public static int updateWifiTip=0x7f0902c0;
				public static int updateTipWnd=0x7f0902bf;


        private id() {}
    }

    public static final class layout
    {

			public static int downloaddll=0x7f0c0039;

        private layout() {}
    }

    public static final class mipmap
    {
        public static int app_icon=0x7f0d0000;
        public static int app_icon_background=0x7f0d0001;
        public static int app_icon_foreground=0x7f0d0002;
        public static int app_icon_round=0x7f0d0003;

        private mipmap() {}
    }

    public static final class string
    {
			public static int dllInfo_network=0x7f100073;
			public static int error_iodata=0x7f100084;
			public static int error_network=0x7f100085;
			public static int specialInfo_network=0x7f100158;
			public static int versionInfo_network=0x7f100165;
			public static int version_network=0x7f100166;


        public static int app_name=0x7f100022;

    	public static int WifiTip=0x7f100001;
    	public static int appsf_dev_key=0x7f100024;

    	public static int com_crashlytics_android_build_id=0x7f10003c;

    	public static int confirm=0x7f100067;

    	public static int default_web_client_id=0x7f100072;

    	public static int dll_update_tip=0x7f100074;

    	public static int facebook_app_id=0x7f10008b;

    	public static int facebook_client_token=0x7f10008c;

    	public static int fb_login_protocol_scheme=0x7f100090;

    	public static int fb_senderid=0x7f100091;

    	public static int gcm_defaultSenderId=0x7f100097;

    	public static int google_api_key=0x7f10009c;

    	public static int google_app_id=0x7f10009d;

    	public static int google_crash_reporting_api_key=0x7f10009e;

    	public static int google_storage_bucket=0x7f10009f;
    

    	public static int kefu_qq_tip=0x7f1000b1;

    	public static int pass_sdk_apps_flyer_dev_key=0x7f1000fa;

    	public static int pass_sdk_game_id=0x7f1000fb;

    	public static int pass_sdk_game_version=0x7f1000fc;

    	public static int pass_sdk_payment_client_key=0x7f1000fd;

    	public static int pass_sdk_payment_payment_app_id=0x7f1000fe;

    	public static int pass_sdk_payment_payment_private_key=0x7f1000ff;

    	public static int pass_sdk_payment_reward_secret_key=0x7f100100;

    	public static int pass_sdk_payment_secret_key=0x7f100101;

    	public static int pass_sdk_payment_shop_front_id=0x7f100102;

    	public static int pass_sdk_protect_account_counter=0x7f100103;

    	public static int pass_sdk_social_apple_name=0x7f100104;

    	public static int pass_sdk_social_apple_siak=0x7f100105;

    	public static int pass_sdk_social_facebook_app_id=0x7f100106;

    	public static int pass_sdk_social_facebook_facebook_client_token=0x7f100107;

    	public static int pass_sdk_social_facebook_name=0x7f100108;

    	public static int pass_sdk_social_ggid_client_id=0x7f100109;

    	public static int pass_sdk_social_ggid_client_token=0x7f10010a;

    	public static int pass_sdk_social_ggid_name=0x7f10010b;

    	public static int pass_sdk_social_google_ad_mob_id=0x7f10010c;

    	public static int pass_sdk_social_google_client_id=0x7f10010d;

    	public static int pass_sdk_social_google_name=0x7f10010e;

    	public static int pass_sdk_social_instagram_name=0x7f10010f;

    	public static int pass_sdk_socket_sdk_client_token=0x7f100110;

    	public static int pass_sdk_socket_sdk_facebook_client_token=0x7f100111;

    	public static int pass_sdk_socket_sdk_facebook_name=0x7f100112;

    	public static int pass_sdk_socket_sdk_google_client_token=0x7f100113;

    	public static int pass_sdk_socket_sdk_google_name=0x7f100114;

    	public static int pass_sdk_socket_sdk_name=0x7f100115;

    	public static int project_id=0x7f100122;

    	public static int recaptcha_key=0x7f100129;

    	public static int soft_update_cancel=0x7f100150;

    	public static int soft_update_info=0x7f100151;

    	public static int soft_update_later=0x7f100152;

    	public static int soft_update_no=0x7f100153;

    	public static int soft_update_title=0x7f100154;

    	public static int soft_update_updatebtn=0x7f100155;

    	public static int soft_updating=0x7f100156;
    	
        private string() {}
    }

    public static final class style
    {

        public static int AppTheme=0x7f110009;

			public static int UnityThemeSelector=0x7f1103a5;

        private style() {}
    }

    public static final class xml
    {
        public static int file_paths=0x7f130004;

        public static int network_security_config=0x7f130007;
        private xml() {}
    }
}
