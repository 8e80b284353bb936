package com.beltenia.changhongremotecontrol;

/**
 * Android resource IDs, one nested class per resource type. Each value is 0xPPTTEEEE: package
 * byte, type byte, then entry index. These are compile-time constants, so javac copies them into
 * every caller; a caller compiled against old values keeps them until it is rebuilt. The values
 * must match the compiled resource table, or lookups find nothing or the wrong resource.
 */
public final class AppResources {

    /**
     * Type byte 0x01. For example, 2130771997 = 0x7F01001D: package 0x7F, type 0x01, entry 0x001D
     * (29).
     */
    public static final class AnimRes {
        public static final int item_animation_fall = 2130771997;
        public static final int nav_enter_anim = 2130772013;
        public static final int nav_exit_anim = 2130772014;
        public static final int nav_pop_enter_anim = 2130772015;
        public static final int nav_pop_exit_anim = 2130772016;
    }

    /**
     * Type byte 0x03. accentValues is 0x7F030000, entry 0. Paired names such as accents and
     * accentValues sit at adjacent indices.
     */
    public static final class ArrayRes {
        public static final int accentValues = 2130903040;
        public static final int accents = 2130903041;
        public static final int themeValues = 2130903042;
        public static final int themes = 2130903043;
        public static final int tv_array = 2130903044;
    }

    /**
     * Type byte 0x06. For example, 2131099675 = 0x7F06001B. Gaps in the sequence are entries of
     * this type that have no constant here. ic_launcher_background also appears in DrawableRes
     * with a different type byte, so only the constant from the class that matches the lookup call
     * fits.
     */
    public static final class ColorRes {
        public static final int almostWhite = 2131099675;
        public static final int app_color_main = 2131099678;
        public static final int background_main = 2131099681;
        public static final int bg_color_remote_button = 2131099684;
        public static final int bg_main = 2131099685;
        public static final int black = 2131099686;
        public static final int colorAccent = 2131099703;
        public static final int colorAccentTranslucent = 2131099704;
        public static final int colorBackground = 2131099705;
        public static final int colorBackgroundInverse = 2131099706;
        public static final int colorPrimary = 2131099707;
        public static final int colorPrimaryInverse = 2131099708;
        public static final int colorSearchView = 2131099709;
        public static final int colorSurface = 2131099710;
        public static final int colorSurfaceInverse = 2131099711;
        public static final int color_button_default_2 = 2131099712;
        public static final int color_click_button = 2131099713;
        public static final int color_control_power_start = 2131099714;
        public static final int color_main = 2131099715;
        public static final int color_second = 2131099716;
        public static final int deepGray = 2131099728;
        public static final int deepGrayLight = 2131099729;
        public static final int goodGray = 2131099776;
        public static final int goodGraySemiTranslucent = 2131099777;
        public static final int goodGrayTotalTranslucent = 2131099778;
        public static final int goodGrayTranslucent = 2131099779;
        public static final int ic_launcher_background = 2131099782;
        /**
         * The dark and light md_theme_* sets each take 30 consecutive indices, and their order
         * matches between the two sets. For example, dark background 2131100379 plus 30 gives
         * light background 2131100409.
         */
        public static final int md_theme_dark_background = 2131100379;
        public static final int md_theme_dark_error = 2131100380;
        public static final int md_theme_dark_errorContainer = 2131100381;
        public static final int md_theme_dark_inverseOnSurface = 2131100382;
        public static final int md_theme_dark_inversePrimary = 2131100383;
        public static final int md_theme_dark_inverseSurface = 2131100384;
        public static final int md_theme_dark_onBackground = 2131100385;
        public static final int md_theme_dark_onError = 2131100386;
        public static final int md_theme_dark_onErrorContainer = 2131100387;
        public static final int md_theme_dark_onPrimary = 2131100388;
        public static final int md_theme_dark_onPrimaryContainer = 2131100389;
        public static final int md_theme_dark_onSecondary = 2131100390;
        public static final int md_theme_dark_onSecondaryContainer = 2131100391;
        public static final int md_theme_dark_onSurface = 2131100392;
        public static final int md_theme_dark_onSurfaceVariant = 2131100393;
        public static final int md_theme_dark_onTertiary = 2131100394;
        public static final int md_theme_dark_onTertiaryContainer = 2131100395;
        public static final int md_theme_dark_outline = 2131100396;
        public static final int md_theme_dark_outlineVariant = 2131100397;
        public static final int md_theme_dark_primary = 2131100398;
        public static final int md_theme_dark_primaryContainer = 2131100399;
        public static final int md_theme_dark_scrim = 2131100400;
        public static final int md_theme_dark_secondary = 2131100401;
        public static final int md_theme_dark_secondaryContainer = 2131100402;
        public static final int md_theme_dark_shadow = 2131100403;
        public static final int md_theme_dark_surface = 2131100404;
        public static final int md_theme_dark_surfaceTint = 2131100405;
        public static final int md_theme_dark_surfaceVariant = 2131100406;
        public static final int md_theme_dark_tertiary = 2131100407;
        public static final int md_theme_dark_tertiaryContainer = 2131100408;
        public static final int md_theme_light_background = 2131100409;
        public static final int md_theme_light_error = 2131100410;
        public static final int md_theme_light_errorContainer = 2131100411;
        public static final int md_theme_light_inverseOnSurface = 2131100412;
        public static final int md_theme_light_inversePrimary = 2131100413;
        public static final int md_theme_light_inverseSurface = 2131100414;
        public static final int md_theme_light_onBackground = 2131100415;
        public static final int md_theme_light_onError = 2131100416;
        public static final int md_theme_light_onErrorContainer = 2131100417;
        public static final int md_theme_light_onPrimary = 2131100418;
        public static final int md_theme_light_onPrimaryContainer = 2131100419;
        public static final int md_theme_light_onSecondary = 2131100420;
        public static final int md_theme_light_onSecondaryContainer = 2131100421;
        public static final int md_theme_light_onSurface = 2131100422;
        public static final int md_theme_light_onSurfaceVariant = 2131100423;
        public static final int md_theme_light_onTertiary = 2131100424;
        public static final int md_theme_light_onTertiaryContainer = 2131100425;
        public static final int md_theme_light_outline = 2131100426;
        public static final int md_theme_light_outlineVariant = 2131100427;
        public static final int md_theme_light_primary = 2131100428;
        public static final int md_theme_light_primaryContainer = 2131100429;
        public static final int md_theme_light_scrim = 2131100430;
        public static final int md_theme_light_secondary = 2131100431;
        public static final int md_theme_light_secondaryContainer = 2131100432;
        public static final int md_theme_light_shadow = 2131100433;
        public static final int md_theme_light_surface = 2131100434;
        public static final int md_theme_light_surfaceTint = 2131100435;
        public static final int md_theme_light_surfaceVariant = 2131100436;
        public static final int md_theme_light_tertiary = 2131100437;
        public static final int md_theme_light_tertiaryContainer = 2131100438;
        public static final int purple_200 = 2131100505;
        public static final int purple_500 = 2131100506;
        public static final int purple_700 = 2131100507;
        public static final int redError = 2131100508;
        public static final int seed = 2131100515;
        public static final int shadowGray = 2131100516;
        public static final int teal_200 = 2131100523;
        public static final int teal_700 = 2131100524;
        public static final int textColorPrimary = 2131100525;
        public static final int textColorPrimaryInverse = 2131100526;
        public static final int textColorSecondary = 2131100527;
        public static final int textColorSecondaryInverse = 2131100528;
        public static final int transparent = 2131100531;
        public static final int white = 2131100532;
    }

    /**
     * Type byte 0x07. For example, 2131165925 = 0x7F0702E5, entry 741.
     */
    public static final class DimenRes {
        public static final int activity_horizontal_margin = 2131165925;
        public static final int activity_vertical_margin = 2131165926;
        public static final int big_corners_radius = 2131165928;
        public static final int big_image_size = 2131165929;
        public static final int big_image_size2 = 2131165930;
        public static final int big_line_spacing = 2131165931;
        public static final int big_margin = 2131165932;
        public static final int big_margin2 = 2131165933;
        public static final int big_padding = 2131165934;
        public static final int big_padding2 = 2131165935;
        public static final int bottom_navbar_elevation = 2131165936;
        public static final int bottom_navbar_height = 2131165937;
        public static final int button_height_banner2 = 2131165940;
        public static final int card_stroke = 2131165941;
        public static final int cradle_corners = 2131165953;
        public static final int cradle_margin = 2131165954;
        public static final int normal_margin = 2131166635;
        public static final int normal_margin1 = 2131166636;
        public static final int normal_margin2 = 2131166637;
        public static final int normal_margin3 = 2131166638;
        public static final int normal_padding = 2131166639;
        public static final int normal_padding1 = 2131166640;
        public static final int normal_padding2 = 2131166641;
        public static final int rounded_corners = 2131166664;
        public static final int seekbar_holo_width = 2131166665;
        public static final int seekbar_margin = 2131166666;
        public static final int seekbar_size_large = 2131166667;
        public static final int seekbar_size_small = 2131166668;
        public static final int seekbar_size_small_ellipse = 2131166669;
        public static final int small_corners_radius = 2131166670;
        public static final int small_corners_radius2 = 2131166671;
        public static final int small_image_size = 2131166672;
        public static final int small_image_size_2 = 2131166673;
        public static final int small_image_size_3 = 2131166674;
        public static final int small_line_spacing = 2131166675;
        public static final int small_margin = 2131166676;
        public static final int small_margin1 = 2131166677;
        public static final int small_padding = 2131166678;
        public static final int small_padding1 = 2131166679;
        public static final int small_padding2 = 2131166680;
        public static final int small_padding3 = 2131166681;
        public static final int small_padding4 = 2131166682;
        public static final int text_ads_title = 2131166690;
        public static final int text_small = 2131166691;
        public static final int text_small2 = 2131166692;
        public static final int text_small3 = 2131166693;
        public static final int text_tiny = 2131166694;
        public static final int text_tiny2 = 2131166695;
        public static final int text_title = 2131166696;
        public static final int text_topic_level = 2131166697;
        public static final int text_vocab = 2131166698;
        public static final int tiny_image_size = 2131166699;
        public static final int tiny_image_size1 = 2131166700;
        public static final int tiny_image_size2 = 2131166701;
        public static final int tiny_line_spacing = 2131166702;
        public static final int tiny_margin = 2131166703;
        public static final int tiny_margin1 = 2131166704;
        public static final int tiny_margin2 = 2131166705;
        public static final int tiny_padding = 2131166706;
        public static final int tiny_padding1 = 2131166707;
        public static final int tiny_padding2 = 2131166708;
        public static final int tiny_padding3 = 2131166709;
        public static final int tiny_padding4 = 2131166710;
    }

    /**
     * Type byte 0x08. For example, 2131230845 = 0x7F08007D, entry 125.
     */
    public static final class DrawableRes {
        public static final int animated_nav_settings = 2131230845;
        public static final int baseline_chevron_left_24 = 2131230848;
        public static final int baseline_chevron_right_24 = 2131230849;
        public static final int baseline_home_24 = 2131230850;
        public static final int baseline_more_vert_24 = 2131230851;
        public static final int bg_install = 2131230852;
        public static final int bg_remote = 2131230853;
        public static final int bottom_navbar_item = 2131230854;
        public static final int circle_custom_view_navigation = 2131230863;
        public static final int circle_white_image_background = 2131230864;
        public static final int colors_button_blue = 2131230865;
        public static final int colors_button_green = 2131230866;
        public static final int colors_button_red = 2131230867;
        public static final int colors_button_yellow = 2131230868;
        public static final int dialog_bg_monet = 2131230895;
        public static final int effect_ripple_round_volume = 2131230896;
        public static final int effect_view_ripple_round = 2131230897;
        public static final int ic_baseline_arrow_drop_down_24 = 2131230902;
        public static final int ic_baseline_arrow_drop_up_24 = 2131230903;
        public static final int ic_baseline_arrow_left_24 = 2131230904;
        public static final int ic_baseline_arrow_right_24 = 2131230905;
        public static final int ic_baseline_keyboard_24 = 2131230906;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131230907;
        public static final int ic_baseline_keyboard_arrow_up_24 = 2131230908;
        public static final int ic_baseline_menu_24 = 2131230909;
        public static final int ic_baseline_power_settings_new_24 = 2131230910;
        public static final int ic_baseline_volume_down_24 = 2131230911;
        public static final int ic_baseline_volume_mute_24 = 2131230912;
        public static final int ic_baseline_volume_up_24 = 2131230913;
        public static final int ic_bg_remote = 2131230914;
        public static final int ic_blue_circle_svgrepo_com = 2131230915;
        public static final int ic_launcher_background = 2131230919;
        public static final int ic_launcher_foreground = 2131230920;
        public static final int ic_main_background = 2131230924;
        public static final int ic_main_effect = 2131230925;
        public static final int ic_menu_ok = 2131230926;
        public static final int ic_ok_button_effect = 2131230931;
        public static final int ic_settings_24dp = 2131230933;
        public static final int ic_v_effect = 2131230934;
        public static final int main_icon = 2131230947;
        public static final int nav_animation_settings = 2131230995;
        public static final int remote_control = 2131231010;
        public static final int snackbar_background = 2131231011;
        public static final int switch_thumb = 2131231012;
        public static final int switch_track = 2131231013;
        public static final int transparent_rect = 2131231017;
    }

    /**
     * Type byte 0x09. lato_regular is entry 0, so its value is exactly 0x7F090000.
     */
    public static final class FontRes {
        public static final int lato_regular = 2131296256;
    }

    /**
     * Type byte 0x0A. These are view IDs. blue, green, red and yellow also exist in StringRes with
     * type byte 0x15, so mixing them up points at a different resource type.
     */
    public static final class IdRes {
        public static final int ac_name = 2131361806;
        public static final int actionEmpty1 = 2131361843;
        public static final int actionEmpty2 = 2131361844;
        public static final int ad_call_to_action = 2131361865;
        public static final int ad_media = 2131361866;
        public static final int adaptiveBannerAd = 2131361867;
        public static final int adaptiveBannerAds = 2131361868;
        public static final int avi = 2131361890;
        public static final int b_0 = 2131361891;
        public static final int b_1 = 2131361892;
        public static final int b_2 = 2131361893;
        public static final int b_3 = 2131361894;
        public static final int b_4 = 2131361895;
        public static final int b_5 = 2131361896;
        public static final int b_6 = 2131361897;
        public static final int b_7 = 2131361898;
        public static final int b_8 = 2131361899;
        public static final int b_9 = 2131361900;
        public static final int b_chdown = 2131361901;
        public static final int b_chup = 2131361902;
        public static final int b_home = 2131361903;
        public static final int b_keypad = 2131361904;
        public static final int b_menu = 2131361905;
        public static final int b_mute = 2131361906;
        public static final int b_power = 2131361907;
        public static final int b_vminus = 2131361908;
        public static final int b_vplus = 2131361909;
        public static final int blue = 2131361916;
        public static final int btnGo = 2131361927;
        public static final int btn_delete = 2131361928;
        public static final int btn_no = 2131361929;
        public static final int btn_power = 2131361930;
        public static final int btn_yes = 2131361931;
        public static final int cl_ad = 2131361949;
        public static final int cl_ad_content = 2131361950;
        public static final int cl_contain_remote = 2131361951;
        public static final int cl_device = 2131361952;
        public static final int cl_main = 2131361953;
        public static final int cl_media = 2131361954;
        public static final int cl_title = 2131361955;
        public static final int fl_ad_placeholder = 2131362036;
        public static final int fl_media = 2131362037;
        public static final int green = 2131362054;
        public static final int id_back_btn = 2131362069;
        public static final int id_index = 2131362070;
        public static final int image_onboarding = 2131362075;
        public static final int item_click_support = 2131362083;
        public static final int iv_bg_menu = 2131362085;
        public static final int iv_icon_ad = 2131362086;
        public static final int iv_icon_reconnect = 2131362087;
        public static final int iv_menu_down = 2131362088;
        public static final int iv_menu_left = 2131362089;
        public static final int iv_menu_right = 2131362090;
        public static final int iv_menu_up = 2131362091;
        public static final int iv_more = 2131362092;
        public static final int iv_power_remote = 2131362093;
        public static final int lin_btns = 2131362102;
        public static final int navigationMain = 2131362171;
        public static final int navigationSettings = 2131362172;
        public static final int number_pad = 2131362191;
        public static final int ok = 2131362193;
        public static final int privacy_app = 2131362231;
        public static final int rate_app = 2131362235;
        public static final int rec_ac = 2131362237;
        public static final int rec_tv = 2131362238;
        public static final int red = 2131362241;
        public static final int scrollView = 2131362261;
        public static final int share_app = 2131362278;
        public static final int state_off = 2131362313;
        public static final int state_on = 2131362314;
        public static final int text_onboarding_description = 2131362347;
        public static final int text_onboarding_title = 2131362348;
        public static final int toolbar = 2131362360;
        public static final int tv_ad = 2131362372;
        public static final int tv_body_ad = 2131362373;
        public static final int tv_name = 2131362374;
        public static final int tv_text = 2131362375;
        public static final int tv_title_ad = 2131362376;
        public static final int tv_work = 2131362377;
        public static final int v_home = 2131362383;
        public static final int viewpager = 2131362391;
        public static final int yellow = 2131362404;
    }

    /**
     * Type byte 0x0D. For example, 2131558428 = 0x7F0D001C.
     */
    public static final class LayoutRes {
        public static final int activity_main = 2131558428;
        public static final int activity_remote_list = 2131558429;
        public static final int activity_sony_remote = 2131558430;
        public static final int activity_splash = 2131558431;
        public static final int activity_welcome = 2131558432;
        public static final int array_list_item_layout = 2131558434;
        public static final int native_ad_custom = 2131558507;
        public static final int remote_list_fragment = 2131558530;
        public static final int row_recyclerview_item_layout = 2131558531;
    }

    /**
     * Type byte 0x0F, with main_menu as entry 0.
     */
    public static final class MenuRes {
        public static final int main_menu = 2131689472;
        public static final int navigation_bottomappbar = 2131689473;
    }

    /**
     * Type byte 0x12. ic_launcher_foreground here is a different resource from the DrawableRes
     * entry of the same name.
     */
    public static final class MipmapRes {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;
    }

    /**
     * Type byte 0x14, with lottie_developer as entry 0.
     */
    public static final class RawRes {
        public static final int lottie_developer = 2131886080;
    }

    /**
     * Type byte 0x15. For example, 2131951643 = 0x7F15001B.
     */
    public static final class StringRes {
        public static final int accent_name = 2131951643;
        public static final int ad_attribution = 2131951644;
        public static final int admob_app_id = 2131951645;
        public static final int admob_app_open_ad_unit_id = 2131951646;
        public static final int admob_banner_unit_id = 2131951647;
        public static final int admob_interstitial_unit_id = 2131951648;
        public static final int admob_native_unit_id = 2131951649;
        public static final int admob_rewarded_ad_unit_id = 2131951650;
        public static final int ads_status = 2131951651;
        public static final int app_name = 2131951653;
        public static final int app_updates = 2131951654;
        public static final int app_version = 2131951655;
        public static final int appearance = 2131951657;
        public static final int aqua = 2131951658;
        public static final int banner_id = 2131951659;
        public static final int blue = 2131951660;
        public static final int brown = 2131951667;
        public static final int changelog = 2131951668;
        public static final int check_for_updates = 2131951672;
        public static final int code_of_conduct = 2131951674;
        public static final int crimson = 2131951695;
        public static final int customization = 2131951696;
        public static final int dark_theme = 2131951697;
        public static final int dev = 2131951698;
        public static final int dev_moto = 2131951699;
        public static final int dev_name = 2131951700;
        public static final int feedback = 2131951710;
        public static final int find_remote = 2131951711;
        public static final int green = 2131951712;
        public static final int hello_blank_fragment = 2131951713;
        public static final int interstitial_id = 2131951716;
        public static final int license = 2131951718;
        public static final int light_blue = 2131951719;
        public static final int light_theme = 2131951720;
        public static final int lime = 2131951721;
        public static final int loadingdata = 2131951722;
        public static final int more = 2131951761;
        public static final int more_apps = 2131951762;
        public static final int native_id = 2131951827;
        public static final int ok = 2131951840;
        public static final int orange = 2131951841;
        public static final int permissions = 2131951847;
        public static final int pink = 2131951848;
        public static final int privacy_and_security = 2131951850;
        public static final int privacy_policy = 2131951851;
        public static final int rate_app = 2131951852;
        public static final int rate_us = 2131951853;
        public static final int red = 2131951854;
        public static final int server_url = 2131951866;
        public static final int settings = 2131951867;
        public static final int share = 2131951868;
        public static final int share_subject = 2131951869;
        public static final int share_text = 2131951870;
        public static final int share_using = 2131951871;
        public static final int subscribe_to_beta = 2131951875;
        public static final int summary_preference_license = 2131951877;
        public static final int system_theme = 2131951878;
        public static final int teal = 2131951879;
        public static final int terms_of_service = 2131951880;
        public static final int test_device_id = 2131951881;
        public static final int textview_tv_remote = 2131951882;
        public static final int theme = 2131951883;
        public static final int theme_name = 2131951884;
        public static final int title_home = 2131951885;
        public static final int title_settings = 2131951886;
        public static final int vibration_description_off = 2131951889;
        public static final int vibration_description_on = 2131951890;
        public static final int vibration_name = 2131951891;
        public static final int violet = 2131951892;
        public static final int welcome = 2131951894;
        public static final int yellow = 2131951895;
    }

    /**
     * Type byte 0x16. For example, 2132017166 = 0x7F16000E.
     */
    public static final class StyleRes {
        public static final int AppTheme = 2132017166;
        public static final int AppTheme_Base = 2132017167;
        public static final int AppThemeButtonStyle = 2132017168;
        public static final int AppThemeButtonStyleCustom = 2132017169;
        public static final int AppTheme_Main_Button = 2132017170;
        public static final int CustomMaterialSwitch = 2132017458;
        public static final int MaterialAlertDialog_App = 2132017459;
        public static final int MaterialSnackbarTextViewTheme = 2132017480;
        public static final int NoActionBar_AdAttribution = 2132017481;
        public static final int PreferenceStyle = 2132017523;
        public static final int SettingStyle = 2132017545;
        public static final int ShapeAppearance_App_MediumComponent = 2132017546;
        public static final int ThemeOverlay_App_MaterialAlertDialog = 2132017835;
        public static final int UniversalButton = 2132017950;
        public static final int Widget_App_Snackbar = 2132017951;
    }

    /**
     * Type byte 0x19. backup_rules is entry 0 and data_extraction_rules is entry 1.
     */
    public static final class XmlRes {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
    }
}
