package com.alvinex.common_lib;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_in_10s = 2130771997;
        public static int fade_out = 2130771998;
        public static int normal = 2130772003;

        private anim() {}
    }

    public static final class drawable {
        public static int app_icon = 2131230845;
        public static int button = 2131230858;
        public static int frame = 2131230908;
        public static int jiazai = 2131230924;
        public static int loadbackground = 2131230925;
        public static int loadingquan = 2131230926;
        public static int loadslider = 2131230927;
        public static int logo = 2131230928;
        public static int muuiback = 2131230957;
        public static int prog = 2131230972;
        public static int progress_horizontal1 = 2131230973;
        public static int push = 2131230974;
        public static int push_small = 2131230975;
        public static int slider = 2131231079;
        public static int sliderbg = 2131231080;
        public static int unity_static_splash1 = 2131231085;
        public static int updatetext = 2131231086;

        private drawable() {}
    }

    public static final class id {
        public static int FirstActivityWnd = 2131296261;
        public static int btnupdate = 2131296397;
        public static int downDescLabel = 2131296482;
        public static int downProgressBar = 2131296483;
        public static int downProgressLabel = 2131296484;
        public static int getui_big_bigtext_defaultView = 2131296531;
        public static int getui_big_bigview_defaultView = 2131296532;
        public static int getui_big_defaultView = 2131296533;
        public static int getui_big_default_Content = 2131296534;
        public static int getui_big_imageView_headsup = 2131296535;
        public static int getui_big_imageView_headsup2 = 2131296536;
        public static int getui_big_notification = 2131296537;
        public static int getui_big_notification_content = 2131296538;
        public static int getui_big_notification_date = 2131296539;
        public static int getui_big_notification_icon = 2131296540;
        public static int getui_big_notification_icon2 = 2131296541;
        public static int getui_big_notification_title = 2131296542;
        public static int getui_big_notification_title_center = 2131296543;
        public static int getui_big_text_headsup = 2131296544;
        public static int getui_bigview_banner = 2131296545;
        public static int getui_bigview_expanded = 2131296546;
        public static int getui_headsup_banner = 2131296547;
        public static int getui_icon_headsup = 2131296548;
        public static int getui_message_headsup = 2131296549;
        public static int getui_notification_L = 2131296550;
        public static int getui_notification_L_context = 2131296551;
        public static int getui_notification_L_icon = 2131296552;
        public static int getui_notification_L_line1 = 2131296553;
        public static int getui_notification_L_line2 = 2131296554;
        public static int getui_notification_L_line3 = 2131296555;
        public static int getui_notification_L_right_icon = 2131296556;
        public static int getui_notification_L_time = 2131296557;
        public static int getui_notification__style2_title = 2131296558;
        public static int getui_notification_bg = 2131296559;
        public static int getui_notification_date = 2131296560;
        public static int getui_notification_download_L = 2131296561;
        public static int getui_notification_download_content = 2131296562;
        public static int getui_notification_download_content_L = 2131296563;
        public static int getui_notification_download_info_L = 2131296564;
        public static int getui_notification_download_progressBar_L = 2131296565;
        public static int getui_notification_download_progressbar = 2131296566;
        public static int getui_notification_download_title_L = 2131296567;
        public static int getui_notification_headsup = 2131296568;
        public static int getui_notification_icon = 2131296569;
        public static int getui_notification_icon2 = 2131296570;
        public static int getui_notification_l_layout = 2131296571;
        public static int getui_notification_style1 = 2131296572;
        public static int getui_notification_style1_content = 2131296573;
        public static int getui_notification_style1_title = 2131296574;
        public static int getui_notification_style2 = 2131296575;
        public static int getui_notification_style3 = 2131296576;
        public static int getui_notification_style3_content = 2131296577;
        public static int getui_notification_style4 = 2131296578;
        public static int getui_notification_title_L = 2131296579;
        public static int getui_root_view = 2131296580;
        public static int getui_time_headsup = 2131296581;
        public static int getui_title_headsup = 2131296582;
        public static int imageView1 = 2131296610;
        public static int loading_rotate = 2131296669;
        public static int mulogo = 2131296735;
        public static int progress = 2131296779;
        public static int textView = 2131296904;
        public static int unitySurfaceView = 2131296954;
        public static int updateDesc = 2131296958;
        public static int updateTipWnd = 2131296959;
        public static int updateWifiTip = 2131296960;
        public static int update_progress = 2131296961;
        public static int updateloadingWnd = 2131296962;

        private id() {}
    }

    public static final class layout {
        public static int black = 2131492894;
        public static int downloaddll = 2131492921;
        public static int getui_notification = 2131492923;
        public static int main_splash = 2131492927;
        public static int softupdate_progress = 2131493052;

        private layout() {}
    }

    public static final class raw {
        public static int keep = 2131689476;

        private raw() {}
    }

    public static final class string {
        public static int WifiTip = 2131755009;
        public static int app_name = 2131755042;
        public static int config_file_no_exit = 2131755110;
        public static int confirm = 2131755111;
        public static int dllInfo_network = 2131755123;
        public static int dll_update_tip = 2131755124;
        public static int error_iodata = 2131755140;
        public static int error_network = 2131755141;
        public static int game_view_content_description = 2131755158;
        public static int kefu_qq_tip = 2131755185;
        public static int soft_update_cancel = 2131755344;
        public static int soft_update_info = 2131755345;
        public static int soft_update_later = 2131755346;
        public static int soft_update_no = 2131755347;
        public static int soft_update_title = 2131755348;
        public static int soft_update_updatebtn = 2131755349;
        public static int soft_updating = 2131755350;
        public static int specialInfo_network = 2131755352;
        public static int versionInfo_network = 2131755365;
        public static int version_network = 2131755366;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131820553;
        public static int BaseUnityTheme = 2131820772;
        public static int UnityThemeSelector = 2131821477;
        public static int UnityThemeSelector_Translucent = 2131821478;

        private style() {}
    }
}
