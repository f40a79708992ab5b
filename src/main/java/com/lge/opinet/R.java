package com.lge.opinet;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}


        public static int activity_enter = 2130771969;

        public static int activity_exit = 2130771970;

        public static int anim_enter = 2130771971;

        public static int anim_exit = 2130771972;

        public static int anim_slide_in_left = 2130771973;

        public static int anim_slide_out_left = 2130771974;



        public static int close_enter = 2130771977;

        public static int close_exit = 2130771978;

        public static int slide_out_right = 2130771979;

        public static int detail_enter = 2130771980;

        public static int detail_exit = 2130771981;

        public static int dialog_in = 2130771982;

        public static int dialog_out = 2130771983;

        public static int enter = 2130771984;

        public static int enter_anim = 2130771985;

        public static int exit = 2130771986;

        public static int exit_anim = 2130771987;

        public static int fragment_enter = 2130771988;

        public static int fragment_exit = 2130771989;

        public static int introring_sub_fade_in_short = 2130771990;

        public static int introring_sub_fade_out_normal = 2130771991;

        public static int introring_sub_fade_out_short = 2130771992;

        public static int open_enter = 2130771993;

        public static int open_exit = 2130771994;

        public static int page_in = 2130771995;

        public static int page_out = 2130771996;

        public static int popup_enter = 2130771997;

        public static int popup_exit = 2130771998;

        public static int slide_in_left = 2130771999;

        public static int slide_in_right = 2130772000;

        public static int slide_left_in = 2130772001;

        public static int slide_left_out = 2130772002;

        public static int slide_out_left = 2130772003;

        public static int transition_enter = 2130772004;

        public static int transition_exit = 2130772005;
    }

    public static final class color {
        private color() {}

        public static int back_gray = 2131034141;

        public static int back_invisble = 2131034142;

        public static int base_color = 2131034147;

        public static int black = 2131034148;

        public static int blue_light = 2131034149;

        public static int content_text = 2131034179;

        public static int gray = 2131034226;

        public static int gray_text = 2131034227;

        public static int gray_trans_text = 2131034228;

        public static int hint_text = 2131034231;

        public static int ic_launcher_background = 2131034232;

        public static int main_background = 2131034839;

        public static int main_color = 2131034840;

        public static int main_text = 2131034841;

        public static int nav_text_color_state_res = 2131035061;

        public static int navigation_text_color = 2131035062;

        public static int red_light = 2131035073;

        public static int stroke_gray = 2131035080;

        public static int trans = 2131035089;

        public static int white = 2131035090;


        public static int color24 = 2131035092;

        public static int disabled_input = 2131035093;

        public static int input_disabled = 2131035094;

        public static int login_info_background = 2131035095;

        public static int main23StatusBar = 2131035096;

        public static int main_color_navy = 2131035097;

        public static int mainStatusBar = 2131035098;

        public static int price_down = 2131035099;

        public static int price_same = 2131035100;

        public static int price_up = 2131035101;

        public static int red_005d = 2131035102;

        public static int route_line = 2131035103;

        public static int search_text_color = 2131035104;

        public static int subStatusBar = 2131035105;

        public static int tab_off = 2131035106;

        public static int tab_on = 2131035107;

        public static int tab_text_normal = 2131035108;

        public static int tab_text_off = 2131035109;

        public static int tab_text_on = 2131035110;

        public static int tab_text_selected = 2131035111;

        public static int text_off = 2131035112;

        public static int text_on = 2131035113;

        public static int urea_gray = 2131035114;

        public static int urea_green = 2131035115;

        public static int urea_other = 2131035116;

        public static int urea_yellow = 2131035117;
    }

    public static final class dimen {
        private dimen() {}

        public static int shadow_width = 2131099648;

        public static int slidingmenu_offset = 2131099649;
    }

    public static final class drawable {
        private drawable() {}

        public static int arrow_up_down = 2131165358;

        public static int back_gray_rd12 = 2131165361;

        public static int back_gray_rd8 = 2131165362;

        public static int back_main_rd12 = 2131165363;

        public static int back_main_rd20 = 2131165364;

        public static int back_main_rd8 = 2131165365;

        public static int back_stroke_bar_rd4 = 2131165366;

        public static int back_stroke_bule_rd4 = 2131165367;

        public static int back_stroke_gray_rd20 = 2131165368;

        public static int back_stroke_gray_rd8 = 2131165369;

        public static int back_stroke_gray_rd8_2 = 2131165370;

        public static int back_stroke_main_rd8_2 = 2131165371;

        public static int back_stroke_red_rd4 = 2131165372;

        public static int back_toast = 2131165373;

        public static int back_trans_stroke_white_rd8 = 2131165374;

        public static int back_white_rd4 = 2131165375;

        public static int back_white_rd8 = 2131165376;

        public static int back_white_stroke_gray_rd16 = 2131165377;

        public static int banner = 2131165378;

        public static int banner2 = 2131165379;

        public static int bg_chip_blue_top = 2131165380;

        public static int bg_chip_bottom = 2131165381;

        public static int bg_chip_red_top = 2131165382;

        public static int bg_last_point_marker = 2131165383;

        public static int edit_cursor_color = 2131165416;

        public static int first_arrow_r = 2131165417;

        public static int ic_launcher_background = 2131165432;

        public static int ic_launcher_foreground = 2131165433;

        public static int ico_24 = 2131165443;

        public static int ico_arrow_down_s = 2131165444;

        public static int ico_arrow_left_s = 2131165445;

        public static int ico_arrow_right_s = 2131165446;

        public static int ico_arrow_right_s_black = 2131165447;

        public static int ico_carwash = 2131165448;

        public static int ico_chat_bot = 2131165449;

        public static int ico_clear = 2131165450;

        public static int ico_close = 2131165451;

        public static int ico_copy = 2131165452;

        public static int ico_corner = 2131165453;

        public static int ico_coupon = 2131165454;

        public static int ico_crosshair = 2131165455;

        public static int ico_detail_heart = 2131165456;

        public static int ico_e1_setting = 2131165457;

        public static int ico_empty_heart = 2131165458;

        public static int ico_gs_20 = 2131165459;

        public static int ico_gs_24 = 2131165460;

        public static int ico_gs_40 = 2131165461;

        public static int ico_gs_setting = 2131165462;

        public static int ico_hd_20 = 2131165463;

        public static int ico_hd_24 = 2131165464;

        public static int ico_hd_40 = 2131165465;

        public static int ico_hd_setting = 2131165466;

        public static int ico_heart = 2131165467;

        public static int ico_heart_main = 2131165468;

        public static int ico_heart_main_on = 2131165469;

        public static int ico_heart_new = 2131165470;

        public static int ico_heart_on = 2131165471;

        public static int ico_home = 2131165472;

        public static int ico_home_menu = 2131165473;

        public static int ico_home_on = 2131165474;

        public static int ico_icon = 2131165475;

        public static int ico_inavi = 2131165476;

        public static int ico_input = 2131165477;

        public static int ico_kakao = 2131165478;

        public static int ico_knoc_logo = 2131165479;

        public static int ico_local_main = 2131165480;

        public static int ico_logo = 2131165481;

        public static int ico_logo_developer = 2131165482;

        public static int ico_main_banner = 2131165483;

        public static int ico_main_route = 2131165484;

        public static int ico_map = 2131165485;

        public static int ico_menu = 2131165486;

        public static int ico_menu_1 = 2131165487;

        public static int ico_menu_2 = 2131165488;

        public static int ico_menu_3 = 2131165489;

        public static int ico_menu_4 = 2131165490;

        public static int ico_menu_5 = 2131165491;

        public static int ico_menu_6 = 2131165492;

        public static int ico_naver = 2131165493;

        public static int ico_nh_20 = 2131165494;

        public static int ico_nh_24 = 2131165495;

        public static int ico_nh_40 = 2131165496;

        public static int ico_notification = 2131165497;

        public static int ico_notification_on = 2131165498;

        public static int ico_output = 2131165499;

        public static int ico_pb_20 = 2131165500;

        public static int ico_pb_24 = 2131165501;

        public static int ico_pb_40 = 2131165502;

        public static int ico_phone = 2131165503;

        public static int ico_refresh = 2131165504;

        public static int ico_roadmap = 2131165505;

        public static int ico_route = 2131165506;

        public static int ico_save_20 = 2131165507;

        public static int ico_save_24 = 2131165508;

        public static int ico_save_40 = 2131165509;

        public static int ico_save_ex_20 = 2131165510;

        public static int ico_save_ex_24 = 2131165511;

        public static int ico_save_ex_40 = 2131165512;

        public static int ico_save_nh_20 = 2131165513;

        public static int ico_save_nh_24 = 2131165514;

        public static int ico_save_nh_40 = 2131165515;

        public static int ico_save_setting = 2131165516;

        public static int ico_search = 2131165517;

        public static int ico_setting = 2131165518;

        public static int ico_setting_on = 2131165519;

        public static int ico_sk_24 = 2131165520;

        public static int ico_sk_40 = 2131165521;

        public static int ico_sk__20 = 2131165522;

        public static int ico_ske_setting = 2131165523;

        public static int ico_skgas_setting = 2131165524;

        public static int ico_soil_20 = 2131165525;

        public static int ico_soil_24 = 2131165526;

        public static int ico_soil_40 = 2131165527;

        public static int ico_soil_item_logo = 2131165528;

        public static int ico_soil_setting = 2131165529;

        public static int ico_splash_bottom = 2131165530;

        public static int ico_splash_logo = 2131165531;

        public static int ico_store = 2131165532;

        public static int ico_store_detail = 2131165533;

        public static int ico_tmap = 2131165534;

        public static int ico_wrench = 2131165535;

        public static int img_1 = 2131165536;

        public static int img_2 = 2131165537;

        public static int img_3 = 2131165538;

        public static int img_4 = 2131165539;

        public static int img_5 = 2131165540;

        public static int img_6 = 2131165541;

        public static int img_splash = 2131165542;

        public static int indicator_group_tab_default = 2131165543;

        public static int indicator_group_tab_selected = 2131165544;

        public static int indicator_group_tablayout = 2131165545;

        public static int knoc_logo2 = 2131165546;

        public static int layout_bottom_dialog = 2131165547;

        public static int map_image = 2131165560;

        public static int nav_item_color_state = 2131165608;

        public static int nav_item_icon_color_state = 2131165609;

        public static int netfunnel_custom_progressbar_horizontal = 2131165611;

        public static int netfunnel_simple_dialog_bk = 2131165612;

        public static int netfunnel_simple_dialog_line_bk = 2131165613;

        public static int pinnow = 2131165627;

        public static int shadow_outline_bg = 2131165628;

        public static int slide = 2131165629;

        public static int splash = 2131165630;

        public static int bg_e1_off = 2131165631;

        public static int bg_e1_on = 2131165632;

        public static int bg_gs_off = 2131165633;

        public static int bg_gs_on = 2131165634;

        public static int bg_hd_off = 2131165635;

        public static int bg_hd_on = 2131165636;

        public static int bg_pb_off = 2131165637;

        public static int bg_pb_on = 2131165638;

        public static int bg_save_off = 2131165639;

        public static int bg_save_on = 2131165640;

        public static int bg_sk_off = 2131165641;

        public static int bg_sk_on = 2131165642;

        public static int bg_soil_off = 2131165643;

        public static int bg_soil_on = 2131165644;

        public static int bg_top_white = 2131165645;

        public static int box_left_radius = 2131165646;

        public static int box_left_radius_out = 2131165647;

        public static int box_noradius_out = 2131165648;

        public static int box_right_radius = 2131165649;

        public static int box_right_radius_out = 2131165650;

        public static int btn_fill_blue = 2131165651;

        public static int btn_stroke_blue = 2131165652;

        public static int btn_stroke_blue_light = 2131165653;

        public static int btn_stroke_blue_light_off = 2131165654;

        public static int btn_stroke_blue_off = 2131165655;

        public static int btn_stroke_brown = 2131165656;

        public static int btn_stroke_brown_off = 2131165657;

        public static int btn_stroke_gray = 2131165658;

        public static int btn_stroke_gray_off = 2131165659;

        public static int btn_stroke_orange = 2131165660;

        public static int btn_stroke_orange_off = 2131165661;

        public static int btn_stroke_yellow = 2131165662;

        public static int btn_stroke_yellow_light = 2131165663;

        public static int btn_stroke_yellow_light_off = 2131165664;

        public static int btn_stroke_yellow_off = 2131165665;

        public static int carwash_on = 2131165666;

        public static int cvs_on = 2131165667;

        public static int favorite_off = 2131165668;

        public static int favorite_on = 2131165669;

        public static int ic_24_off = 2131165670;

        public static int ic_24_on = 2131165671;

        public static int ic_cvs_off = 2131165672;

        public static int ic_cvs_on = 2131165673;

        public static int ic_maint_off = 2131165674;

        public static int ic_maint_on = 2131165675;

        public static int ic_map = 2131165676;

        public static int ic_notice = 2131165677;

        public static int ic_notice_new = 2131165678;

        public static int ic_wash_off = 2131165679;

        public static int ic_wash_on = 2131165680;

        public static int icon_back = 2131165681;

        public static int indicator_dot_off = 2131165682;

        public static int indicator_dot_on = 2131165683;

        public static int logo_icon_nho2 = 2131165684;

        public static int logo_nho_lpg = 2131165685;

        public static int maint_on = 2131165686;

        public static int map_busan_down = 2131165687;

        public static int map_busan_up = 2131165688;

        public static int map_chungbuk_down = 2131165689;

        public static int map_chungbuk_up = 2131165690;

        public static int map_chungnam_down = 2131165691;

        public static int map_chungnam_up = 2131165692;

        public static int map_daegu_down = 2131165693;

        public static int map_daegu_up = 2131165694;

        public static int map_daejeon_down = 2131165695;

        public static int map_daejeon_up = 2131165696;

        public static int map_gangwon_down = 2131165697;

        public static int map_gangwon_up = 2131165698;

        public static int map_gwangju_down = 2131165699;

        public static int map_gwangju_up = 2131165700;

        public static int map_gyeongbuk_down = 2131165701;

        public static int map_gyeongbuk_up = 2131165702;

        public static int map_gyeonggi_down = 2131165703;

        public static int map_gyeonggi_up = 2131165704;

        public static int map_gyeongnam_down = 2131165705;

        public static int map_gyeongnam_up = 2131165706;

        public static int map_incheon_down = 2131165707;

        public static int map_incheon_up = 2131165708;

        public static int map_jeju_down = 2131165709;

        public static int map_jeju_up = 2131165710;

        public static int map_jeonbuk_down = 2131165711;

        public static int map_jeonbuk_up = 2131165712;

        public static int map_jeonnam_down = 2131165713;

        public static int map_jeonnam_up = 2131165714;

        public static int map_sejong_down = 2131165715;

        public static int map_sejong_up = 2131165716;

        public static int map_seoul_down = 2131165717;

        public static int map_seoul_up = 2131165718;

        public static int map_ulsan_down = 2131165719;

        public static int map_ulsan_up = 2131165720;

        public static int route_info_icon = 2131165721;

        public static int route_type_off = 2131165722;

        public static int route_type_on = 2131165723;

        public static int search_button_background = 2131165724;

        public static int search_icon = 2131165725;

        public static int secondary_shadow = 2131165726;

        public static int sel24_on = 2131165727;

        public static int shadow = 2131165728;

        public static int tab_center = 2131165729;

        public static int tab_center_on = 2131165730;

        public static int tab_diesel_off = 2131165731;

        public static int tab_diesel_on = 2131165732;

        public static int tab_gasoline_off = 2131165733;

        public static int tab_gasoline_on = 2131165734;

        public static int tab_left = 2131165735;

        public static int tab_left_off = 2131165736;

        public static int tab_left_on = 2131165737;

        public static int tab_lpg_off = 2131165738;

        public static int tab_lpg_on = 2131165739;

        public static int tab_right = 2131165740;

        public static int tab_right_off = 2131165741;

        public static int tab_right_on = 2131165742;

        public static int title_highway_ic = 2131165743;

        public static int top_button_icon = 2131165744;

        public static int top_icon = 2131165745;

        public static int tutorial01 = 2131165746;

        public static int tutorial02 = 2131165747;

        public static int tutorial03 = 2131165748;

        public static int waypoint_add = 2131165749;

        public static int waypoint_marker = 2131165750;

        public static int waypoint_remove = 2131165751;
    }

    public static final class font {
        private font() {}

        public static int main_font = 2131230720;

        public static int paperlogy_1thin = 2131230721;

        public static int paperlogy_2extra_light = 2131230722;

        public static int paperlogy_3light = 2131230723;

        public static int paperlogy_4regular = 2131230724;

        public static int paperlogy_5medium = 2131230725;

        public static int paperlogy_6semi_bold = 2131230726;

        public static int paperlogy_7bold = 2131230727;

        public static int paperlogy_8extra_bold = 2131230728;

        public static int paperlogy_9black = 2131230729;
    }

    public static final class id {
        private id() {}

        public static int add = 2131296328;

        public static int address = 2131296329;

        public static int allAvgNum = 2131296338;

        public static int array = 2131296346;

        public static int avgNum = 2131296356;

        public static int back = 2131296358;

        public static int banner = 2131296359;

        public static int base = 2131296361;

        public static int bottomSheet = 2131296370;

        public static int btOneButtonCancel = 2131296380;

        public static int btOneButtonOk = 2131296381;

        public static int btnCurrentLocation = 2131296382;

        public static int btnLayout = 2131296383;

        public static int btnLike = 2131296384;

        public static int btnMore = 2131296385;

        public static int btnNetfunnelStop = 2131296386;

        public static int btnNext = 2131296387;

        public static int btnPrev = 2131296388;

        public static int btnSelectFromMap = 2131296389;

        public static int btn_close = 2131296390;

        public static int btn_never_close = 2131296391;

        public static int call = 2131296394;

        public static int callCopyLayout = 2131296395;

        public static int callLayout = 2131296396;

        public static int callLogo = 2131296397;

        public static int callText = 2131296399;

        public static int carName = 2131296401;

        public static int cardLeft = 2131296402;

        public static int cardRight = 2131296403;

        public static int chatbot = 2131296413;

        public static int clear = 2131296418;

        public static int close = 2131296423;

        public static int container = 2131296431;

        public static int content = 2131296432;

        public static int contentContainer = 2131296433;

        public static int conven = 2131296437;

        public static int cs = 2131296442;

        public static int customBottomBar = 2131296445;

        public static int date = 2131296450;

        public static int dateText = 2131296451;

        public static int def = 2131296456;

        public static int defStationList = 2131296457;

        public static int del = 2131296459;

        public static int deleteAll = 2131296460;

        public static int devSite = 2131296468;

        public static int diesel = 2131296470;

        public static int dieselAddress = 2131296471;

        public static int dieselDff = 2131296472;

        public static int dieselLayout = 2131296473;

        public static int dieselLocal = 2131296474;

        public static int dieselNation = 2131296475;

        public static int dieselNationAvgChange = 2131296476;

        public static int dieselNationAvgPrice = 2131296477;

        public static int dieselPrice = 2131296478;

        public static int dieselRegionalAvgChange = 2131296479;

        public static int dieselRegionalAvgPrice = 2131296480;

        public static int dif = 2131296481;

        public static int distance = 2131296489;

        public static int dubaiDff = 2131296499;

        public static int editNorBu = 2131296505;

        public static int editNorLpg = 2131296506;

        public static int editNorPro = 2131296507;

        public static int end = 2131296512;

        public static int endAddress = 2131296513;

        public static int etc = 2131296519;

        public static int etcEdit = 2131296520;

        public static int eventEdit = 2131296521;

        public static int exist = 2131296522;

        public static int fasilLayout = 2131296527;

        public static int find = 2131296532;

        public static int findLayout = 2131296533;

        public static int findStation = 2131296534;

        public static int firstPage = 2131296535;

        public static int firstType = 2131296536;

        public static int fragment_container = 2131296548;

        public static int fuelEff = 2131296551;

        public static int gap = 2131296553;

        public static int gas = 2131296554;

        public static int gasDff = 2131296555;

        public static int gasLocal = 2131296556;

        public static int gasNation = 2131296557;

        public static int gasNationAvgChange = 2131296558;

        public static int gasNationAvgPrice = 2131296559;

        public static int gasPrice = 2131296560;

        public static int gasRegionalAvgChange = 2131296561;

        public static int gasRegionalAvgPrice = 2131296562;

        public static int gasStationLayout = 2131296563;

        public static int gasType = 2131296564;

        public static int gh_busan = 2131296565;

        public static int gh_chungbuk = 2131296566;

        public static int gh_chungnam = 2131296567;

        public static int gh_daegu = 2131296568;

        public static int gh_daejeon = 2131296569;

        public static int gh_gangwon = 2131296570;

        public static int gh_gwangju = 2131296571;

        public static int gh_gyeongbuk = 2131296572;

        public static int gh_gyeonggi = 2131296573;

        public static int gh_gyeongnam = 2131296574;

        public static int gh_incheon = 2131296575;

        public static int gh_jeju = 2131296576;

        public static int gh_jeonbuk = 2131296577;

        public static int gh_jeonnam = 2131296578;

        public static int gh_sejong = 2131296579;

        public static int gh_seoul = 2131296580;

        public static int gh_ulsan = 2131296581;

        public static int global_loading_overlay = 2131296585;

        public static int go = 2131296586;

        public static int goStation = 2131296587;

        public static int gugun = 2131296594;

        public static int gugunLayout = 2131296595;

        public static int gv_busan = 2131296596;

        public static int gv_chungbuk = 2131296597;

        public static int gv_chungnam = 2131296598;

        public static int gv_daegu = 2131296599;

        public static int gv_daejeon = 2131296600;

        public static int gv_gangwon = 2131296601;

        public static int gv_gwangju = 2131296602;

        public static int gv_gyeongbuk = 2131296603;

        public static int gv_gyeonggi = 2131296604;

        public static int gv_gyeongnam = 2131296605;

        public static int gv_incheon = 2131296606;

        public static int gv_jeju = 2131296607;

        public static int gv_jeonbuk = 2131296608;

        public static int gv_jeonnam = 2131296609;

        public static int gv_sejong = 2131296610;

        public static int gv_seoul = 2131296611;

        public static int gv_ulsan = 2131296612;

        public static int highGas = 2131296617;

        public static int highwayList = 2131296618;

        public static int home = 2131296619;

        public static int icon = 2131296624;

        public static int iconCurrent = 2131296625;

        public static int iconHome = 2131296626;

        public static int iconLike = 2131296627;

        public static int iconMap = 2131296628;

        public static int iconNotice = 2131296629;

        public static int iconSetting = 2131296630;

        public static int image = 2131296636;

        public static int imgLeft = 2131296637;

        public static int imgRight = 2131296638;

        public static int inGap = 2131296640;

        public static int inPrice = 2131296641;

        public static int infoLayout = 2131296645;

        public static int inputFind = 2131296646;

        public static int inputFuel = 2131296647;

        public static int inputId = 2131296648;

        public static int inputLiter = 2131296649;

        public static int inputName = 2131296650;

        public static int inputPw = 2131296651;

        public static int itemGasStation = 2131296655;

        public static int itemGrid = 2131296656;

        public static int itemLogo = 2131296657;

        public static int itemName = 2131296658;

        public static int itemNavi = 2131296659;

        public static int item_busan = 2131296660;

        public static int item_chungbuk = 2131296661;

        public static int item_chungnam = 2131296662;

        public static int item_daegu = 2131296663;

        public static int item_daejeon = 2131296664;

        public static int item_gangwon = 2131296665;

        public static int item_gwangju = 2131296666;

        public static int item_gyeongbuk = 2131296667;

        public static int item_gyeonggi = 2131296668;

        public static int item_gyeongnam = 2131296669;

        public static int item_gyunggi = 2131296670;

        public static int item_incheon = 2131296671;

        public static int item_jeju = 2131296672;

        public static int item_jeonbuk = 2131296673;

        public static int item_jeonnam = 2131296674;

        public static int item_sejong = 2131296675;

        public static int item_seoul = 2131296676;

        public static int item_ulsan = 2131296678;

        public static int ivChevron = 2131296679;

        public static int iv_content = 2131296680;

        public static int iv_image = 2131296681;

        public static int kerosene = 2131296684;

        public static int kerosene_in = 2131296685;

        public static int km1 = 2131296686;

        public static int km10 = 2131296687;

        public static int km15 = 2131296688;

        public static int km2 = 2131296689;

        public static int km20 = 2131296690;

        public static int km3 = 2131296691;

        public static int km4 = 2131296692;

        public static int km5 = 2131296693;

        public static int kncoCall = 2131296694;

        public static int kncoMail = 2131296695;

        public static int knocSite = 2131296696;

        public static int layout_map = 2131296699;

        public static int leftInfo = 2131296701;

        public static int like = 2131296705;

        public static int likeIcon = 2131296706;

        public static int likeLayout = 2131296707;

        public static int likeText = 2131296708;

        public static int lineChart = 2131296711;

        public static int list = 2131296713;

        public static int ll_swipe = 2131296716;

        public static int loNetfunnelMain = 2131296717;

        public static int loNetfunnelMessage = 2131296718;

        public static int lo_main_menu = 2131296719;

        public static int loadpref = 2131296720;

        public static int local = 2131296721;

        public static int localSelectLayout = 2131296722;

        public static int localText = 2131296723;

        public static int localText2 = 2131296724;

        public static int locationList = 2131296725;

        public static int login = 2131296726;

        public static int loginLayout = 2131296727;

        public static int logo = 2131296728;

        public static int logout = 2131296729;

        public static int logoutLayout = 2131296730;

        public static int lpg = 2131296731;

        public static int m1 = 2131296732;

        public static int m1BuPrice = 2131296733;

        public static int m1Price = 2131296734;

        public static int m1PropanePrice = 2131296735;

        public static int m2 = 2131296736;

        public static int m2BuPrice = 2131296737;

        public static int m2Price = 2131296738;

        public static int m2PropanePrice = 2131296739;

        public static int m3 = 2131296740;

        public static int m3BuPrice = 2131296741;

        public static int m3Price = 2131296742;

        public static int m3PropanePrice = 2131296743;

        public static int mainItem = 2131296745;

        public static int maint = 2131296746;

        public static int map = 2131296747;

        public static int mapCopyLayout = 2131296748;

        public static int mapLogo = 2131296749;

        public static int mapText = 2131296750;

        public static int menu = 2131296776;

        public static int menuButton = 2131296777;

        public static int menuDef = 2131296778;

        public static int menuHigh = 2131296779;

        public static int menuIllegal = 2131296780;

        public static int menuLike = 2131296781;

        public static int menuLocal = 2131296782;

        public static int menuLpg = 2131296783;

        public static int menuNear = 2131296784;

        public static int menuNotice = 2131296785;

        public static int menuOilTrend = 2131296786;

        public static int menuPc = 2131296787;

        public static int menuRecent = 2131296788;

        public static int menuReport = 2131296789;

        public static int menuRoute = 2131296790;

        public static int menuServiceInfo = 2131296791;

        public static int menuSetting = 2131296792;

        public static int menuUrea = 2131296793;

        public static int menuUreaReport = 2131296794;

        public static int menuViolate = 2131296795;

        public static int menuWeek = 2131296796;

        public static int menu_home = 2131296797;

        public static int menu_like = 2131296798;

        public static int menu_notice = 2131296799;

        public static int menu_setting = 2131296800;

        public static int month = 2131296804;

        public static int motherLayout = 2131296811;

        public static int name = 2131296836;

        public static int nameText = 2131296837;

        public static int near = 2131296848;

        public static int no = 2131296852;

        public static int nonExist = 2131296855;

        public static int noticeContent = 2131296859;

        public static int noticeLayout = 2131296860;

        public static int noticeMore = 2131296861;

        public static int noticeTitle = 2131296862;

        public static int nowLocation = 2131296866;

        public static int opinetLink = 2131296890;

        public static int ownerInfo = 2131296894;

        public static int pc_busan = 2131296904;

        public static int pc_chungbuk = 2131296905;

        public static int pc_chungnam = 2131296906;

        public static int pc_daegu = 2131296907;

        public static int pc_daejeon = 2131296908;

        public static int pc_gangwon = 2131296909;

        public static int pc_gwangju = 2131296910;

        public static int pc_gyeongbuk = 2131296911;

        public static int pc_gyeonggi = 2131296912;

        public static int pc_gyeongnam = 2131296913;

        public static int pc_incheon = 2131296914;

        public static int pc_jeju = 2131296915;

        public static int pc_jeonbuk = 2131296916;

        public static int pc_jeonnam = 2131296917;

        public static int pc_sejong = 2131296918;

        public static int pc_seoul = 2131296919;

        public static int pc_ulsan = 2131296920;

        public static int pgbNetfunnelWaitPercent = 2131296923;

        public static int price = 2131296928;

        public static int priceMore = 2131296929;

        public static int priceReport = 2131296930;

        public static int progress = 2131296931;

        public static int quarter = 2131296934;

        public static int recentList = 2131296937;

        public static int report = 2131296939;

        public static int reportText = 2131296940;

        public static int reset = 2131296942;

        public static int rightInfo = 2131296946;

        public static int rlArray = 2131296950;

        public static int rlDate = 2131296951;

        public static int rlDistance = 2131296952;

        public static int rlEtc = 2131296953;

        public static int rlType = 2131296954;

        public static int rl_layout = 2131296955;

        public static int roadName = 2131296956;

        public static int rootCoordinator = 2131296957;

        public static int route = 2131296959;

        public static int rvCards = 2131296963;

        public static int rvFacilities = 2131296964;

        public static int rvList = 2131296965;

        public static int rvNoticeSections = 2131296966;

        public static int saleEdit = 2131296967;

        public static int save = 2131296968;

        public static int savepref = 2131296971;

        public static int scrollContent = 2131296976;

        public static int search = 2131296981;

        public static int searchLayout = 2131296982;

        public static int select = 2131296993;

        public static int self24 = 2131296997;

        public static int sellType = 2131296998;

        public static int sellTypeLayout = 2131296999;

        public static int setInfo = 2131297000;

        public static int showDetail = 2131297005;

        public static int showLpgDetail = 2131297007;

        public static int showMap = 2131297008;

        public static int sido = 2131297010;

        public static int sidoLayout = 2131297011;

        public static int sidogugun = 2131297012;

        public static int slot1 = 2131297017;

        public static int slot2 = 2131297018;

        public static int slot3 = 2131297019;

        public static int slot4 = 2131297020;

        public static int slot5 = 2131297021;

        public static int soldOut = 2131297026;

        public static int start = 2131297043;

        public static int startAddress = 2131297044;

        public static int stationInfoEdit = 2131297051;

        public static int stationList = 2131297052;

        public static int stationName = 2131297053;

        public static int store = 2131297055;

        public static int sv_main_menu = 2131297060;

        public static int swiching = 2131297061;

        public static int swipebar = 2131297062;

        public static int switching = 2131297063;

        public static int tabHome = 2131297064;

        public static int tabLayout = 2131297065;

        public static int tabLike = 2131297066;

        public static int tabNotice = 2131297068;

        public static int tabSetting = 2131297069;

        public static int temp = 2131297085;

        public static int text = 2131297086;

        public static int textDiesel = 2131297088;

        public static int textGas = 2131297090;

        public static int textHome = 2131297091;

        public static int textLike = 2131297092;

        public static int textNotice = 2131297093;

        public static int textSetting = 2131297094;

        public static int title = 2131297110;

        public static int titleBar = 2131297111;

        public static int titleLayout = 2131297113;

        public static int todayDate = 2131297115;

        public static int topBar = 2131297118;

        public static int topShadow = 2131297120;

        public static int tt = 2131297134;

        public static int tvCause = 2131297135;

        public static int tvContent = 2131297136;

        public static int tvConvenience = 2131297137;

        public static int tvDateHeader = 2131297138;

        public static int tvDiffPrice = 2131297139;

        public static int tvDistance = 2131297140;

        public static int tvItem = 2131297141;

        public static int tvMark = 2131297142;

        public static int tvOneButtonContent = 2131297143;

        public static int tvOneButtonTitle = 2131297144;

        public static int tvPictureDialog = 2131297145;

        public static int tvStationName = 2131297146;

        public static int tvSub = 2131297147;

        public static int tvTitle = 2131297148;

        public static int tvToastMsg = 2131297149;

        public static int txtCurrent = 2131297150;

        public static int txtMap = 2131297151;

        public static int txtNetfunnelMsg = 2131297152;

        public static int txtNetfunnelWaitCount = 2131297153;

        public static int txtNetfunnelWaitTime = 2131297154;

        public static int ud_busan = 2131297155;

        public static int ud_chungbuk = 2131297156;

        public static int ud_chungnam = 2131297157;

        public static int ud_daegu = 2131297158;

        public static int ud_daejeon = 2131297159;

        public static int ud_gangwon = 2131297160;

        public static int ud_gwangju = 2131297161;

        public static int ud_gyeongbuk = 2131297162;

        public static int ud_gyeonggi = 2131297163;

        public static int ud_gyeongnam = 2131297164;

        public static int ud_incheon = 2131297165;

        public static int ud_jeju = 2131297166;

        public static int ud_jeonbuk = 2131297167;

        public static int ud_jeonnam = 2131297168;

        public static int ud_sejong = 2131297169;

        public static int ud_seoul = 2131297170;

        public static int ud_ulsan = 2131297171;

        public static int urea = 2131297176;

        public static int ureaCntReport = 2131297177;

        public static int ureaContent = 2131297178;

        public static int ureaLayout = 2131297179;

        public static int ureaReport = 2131297180;

        public static int version = 2131297182;

        public static int viewPager = 2131297185;

        public static int view_pager = 2131297187;

        public static int violate = 2131297194;

        public static int violateLayout = 2131297195;

        public static int vpPager = 2131297198;

        public static int vpPartners = 2131297199;

        public static int wash = 2131297200;

        public static int webView = 2131297201;

        public static int week = 2131297202;

        public static int year = 2131297214;

        public static int recycler = 2131297215;

        public static int iv_route = 2131297216;

        public static int arrivalValue = 2131297217;


        public static int bar = 2131297219;

        public static int btn_all_delete = 2131297220;

        public static int btn_check_delete = 2131297221;

        public static int btn_def_li_report = 2131297222;

        public static int btn_def_price_report = 2131297223;

        public static int btn_detail_view = 2131297224;

        public static int btn_direction = 2131297225;

        public static int btn_edit = 2131297226;

        public static int btn_edit_complete = 2131297227;

        public static int btn_gs_report = 2131297228;

        public static int btn_gs_search = 2131297229;

        public static int btn_home = 2131297230;

        public static int btn_locaion_search = 2131297231;

        public static int btn_login = 2131297232;

        public static int btn_logout = 2131297233;

        public static int btn_manual_map = 2131297234;

        public static int btn_map = 2131297235;

        public static int btn_map_diesel = 2131297236;

        public static int btn_map_gasoline = 2131297237;

        public static int btn_map_lpg = 2131297238;

        public static int btn_marker = 2131297239;

        public static int btn_month = 2131297240;

        public static int btn_my_location = 2131297241;

        public static int btn_oil_diesel = 2131297242;

        public static int btn_oil_gasoline = 2131297243;

        public static int btn_oil_lpg = 2131297244;

        public static int btn_oil_premium = 2131297245;

        public static int btn_ok = 2131297246;

        public static int btn_quarter = 2131297247;

        public static int btn_report_call = 2131297248;

        public static int btn_report_link = 2131297249;

        public static int btn_reset = 2131297250;

        public static int btn_save = 2131297251;

        public static int btn_search = 2131297252;

        public static int btn_swap_route = 2131297253;

        public static int btn_tab1 = 2131297254;

        public static int btn_tab2 = 2131297255;

        public static int btn_tab3 = 2131297256;

        public static int btn_updown = 2131297257;

        public static int btn_using = 2131297258;

        public static int btn_week = 2131297259;

        public static int btn_year = 2131297260;

        public static int btnAskChatBot = 2131297261;

        public static int btnBack = 2131297262;

        public static int btnMenu = 2131297263;

        public static int btnSetting = 2131297264;

        public static int btn_map_close = 2131297265;


        public static int chart = 2131297267;

        public static int check_box = 2131297268;

        public static int circleIndicator = 2131297269;

        public static int content_frame = 2131297270;

        public static int btn_route_change = 2131297271;

        public static int txt_map_name = 2131297272;

        public static int et_diesel_price = 2131297273;

        public static int et_gasolin_price = 2131297274;

        public static int et_high_gasolin_price = 2131297275;

        public static int et_id = 2131297276;

        public static int et_in_kerosene_price = 2131297277;

        public static int et_lpg_price = 2131297278;

        public static int et_normal_butane = 2131297279;

        public static int et_normal_propane = 2131297280;

        public static int et_pw = 2131297281;

        public static int et_search = 2131297282;

        public static int et_volume_propane = 2131297283;

        public static int etv_def_liter = 2131297284;

        public static int etv_def_price = 2131297285;

        public static int etv_diesel_date = 2131297286;

        public static int etv_gasolin_date = 2131297287;

        public static int etv_high_gasolin_date = 2131297288;

        public static int etv_in_kerosene_date = 2131297289;

        public static int etv_lpg_date = 2131297290;

        public static int frameMainContainer = 2131297291;

        public static int fuel_name_spinner = 2131297292;

        public static int gs_name = 2131297293;

        public static int gs_text = 2131297294;

        public static int imgDirection = 2131297295;

        public static int imgSwitch = 2131297296;

        public static int item1_2 = 2131297297;

        public static int iv_24 = 2131297298;

        public static int iv_24h = 2131297299;

        public static int iv_add_carwash = 2131297300;

        public static int iv_add_cvs = 2131297301;

        public static int iv_add_maint = 2131297302;

        public static int iv_ansim = 2131297303;

        public static int iv_ansim_logo = 2131297304;

        public static int iv_arrival = 2131297305;

        public static int iv_back = 2131297306;

        public static int iv_back_btn = 2131297307;

        public static int iv_carwash = 2131297308;

        public static int iv_coupon = 2131297309;

        public static int iv_coupon_logo = 2131297310;

        public static int iv_del = 2131297311;

        public static int iv_depart = 2131297312;

        public static int iv_diesel = 2131297313;

        public static int iv_dp = 2131297314;

        public static int iv_dp_logo = 2131297315;

        public static int iv_drive = 2131297316;

        public static int iv_favorite_add = 2131297317;

        public static int iv_fequent1 = 2131297318;

        public static int iv_fequent2 = 2131297319;

        public static int iv_find = 2131297320;

        public static int iv_hwp = 2131297321;

        public static int iv_inavi = 2131297322;

        public static int iv_inje = 2131297323;

        public static int iv_kimgisa = 2131297324;

        public static int iv_leftMenu = 2131297325;

        public static int iv_logo = 2131297326;

        public static int iv_maint = 2131297327;

        public static int iv_map_busan = 2131297328;

        public static int iv_map_chungbuk = 2131297329;

        public static int iv_map_chungnam = 2131297330;

        public static int iv_map_daegu = 2131297331;

        public static int iv_map_daejeon = 2131297332;

        public static int iv_map_gangwon = 2131297333;

        public static int iv_map_gwangju = 2131297334;

        public static int iv_map_gyeongbuk = 2131297335;

        public static int iv_map_gyeonggi = 2131297336;

        public static int iv_map_gyeongnam = 2131297337;

        public static int iv_map_incheon = 2131297338;

        public static int iv_map_jeju = 2131297339;

        public static int iv_map_jeonbuk = 2131297340;

        public static int iv_map_jeonnam = 2131297341;

        public static int iv_map_sejong = 2131297342;

        public static int iv_map_seoul = 2131297343;

        public static int iv_map_ulsan = 2131297344;

        public static int iv_naver = 2131297345;

        public static int iv_notice = 2131297346;

        public static int iv_pdf = 2131297347;

        public static int iv_search = 2131297348;

        public static int iv_self = 2131297349;

        public static int iv_setting = 2131297350;

        public static int iv_store = 2131297351;

        public static int iv_timgisa = 2131297352;

        public static int iv_top_icon = 2131297353;

        public static int iv_violate = 2131297354;

        public static int iv_xls = 2131297355;

        public static int lo_route_info = 2131297356;

        public static int layout_back = 2131297357;

        public static int layout_close = 2131297358;

        public static int layout_direction = 2131297359;

        public static int layout_notice_item = 2131297360;

        public static int layout_top_option = 2131297361;

        public static int layoutNavigator1 = 2131297362;

        public static int layoutNavigator2 = 2131297363;

        public static int layoutNavigator3 = 2131297364;

        public static int layoutNavigator4 = 2131297365;

        public static int line_tab1 = 2131297366;

        public static int line_tab2 = 2131297367;

        public static int line_tab3 = 2131297368;

        public static int list_view = 2131297369;

        public static int ll_diesel = 2131297370;

        public static int ll_gasolin = 2131297371;

        public static int ll_test = 2131297372;

        public static int lo_arrival = 2131297373;

        public static int lo_balloon = 2131297374;

        public static int lo_call_phone = 2131297375;

        public static int lo_depart = 2131297376;

        public static int lo_diesel = 2131297377;

        public static int lo_e1 = 2131297378;

        public static int lo_edit = 2131297379;

        public static int lo_extra = 2131297380;

        public static int lo_favorite_add = 2131297381;

        public static int lo_find = 2131297382;

        public static int lo_gasolin = 2131297383;

        public static int lo_gs = 2131297384;

        public static int lo_header = 2131297385;

        public static int lo_high_gasolin = 2131297386;

        public static int lo_kerosene = 2131297387;

        public static int lo_leftMenu = 2131297388;

        public static int lo_login_info = 2131297389;

        public static int lo_lpg = 2131297390;

        public static int lo_map_option = 2131297391;

        public static int lo_map_select = 2131297392;

        public static int lo_map_view = 2131297393;

        public static int lo_month = 2131297394;

        public static int lo_now_local = 2131297395;

        public static int lo_oilbank = 2131297396;

        public static int lo_oudiv_hi_row1 = 2131297397;

        public static int lo_oudiv_hi_row2 = 2131297398;

        public static int lo_oudiv_j_row = 2131297399;

        public static int lo_path_10km = 2131297400;

        public static int lo_path_1km = 2131297401;

        public static int lo_path_3km = 2131297402;

        public static int lo_path_5km = 2131297403;

        public static int lo_pb = 2131297404;

        public static int lo_price_info = 2131297405;

        public static int lo_region_diesel = 2131297406;

        public static int lo_region_gasolin = 2131297407;

        public static int lo_region_lpg = 2131297408;

        public static int lo_report_closed = 2131297409;

        public static int lo_report_list_container = 2131297410;

        public static int lo_reported1 = 2131297411;

        public static int lo_reported2 = 2131297412;

        public static int lo_reported3 = 2131297413;

        public static int lo_reset = 2131297414;

        public static int lo_save = 2131297415;

        public static int lo_search = 2131297416;

        public static int lo_search_here = 2131297417;

        public static int lo_setting = 2131297418;

        public static int lo_sk = 2131297419;

        public static int lo_skgas = 2131297420;

        public static int lo_soil = 2131297421;

        public static int lo_tab1 = 2131297422;

        public static int lo_tab2 = 2131297423;

        public static int lo_tab3 = 2131297424;

        public static int lo_tab_report = 2131297425;

        public static int lo_tab_report_list = 2131297426;

        public static int lo_to_def_liter = 2131297427;

        public static int lo_to_def_price = 2131297428;

        public static int lo_to_diesel = 2131297429;

        public static int lo_to_gasolin = 2131297430;

        public static int lo_to_high_gasolin = 2131297431;

        public static int lo_to_kerosene = 2131297432;

        public static int lo_to_lpg = 2131297433;

        public static int lo_top_button = 2131297434;

        public static int lo_top_empty = 2131297435;

        public static int lo_top_list = 2131297436;

        public static int lo_updown = 2131297437;

        public static int lo_view = 2131297438;

        public static int lv_gs = 2131297439;

        public static int lv_hw = 2131297440;

        public static int lv_list = 2131297441;

        public static int lv_store = 2131297442;

        public static int mainContainer = 2131297443;

        public static int mapNowMarker = 2131297444;

        public static int mapTitle = 2131297445;

        public static int maptitleLayout = 2131297446;

        public static int memo_layout = 2131297447;

        public static int memo_text = 2131297448;

        public static int memo_view = 2131297449;

        public static int menu_frame = 2131297450;

        public static int menuDefSearch = 2131297451;

        public static int menuDutyFree = 2131297452;

        public static int menuHighway = 2131297453;

        public static int menuLocalSearch = 2131297454;

        public static int menuNearStation = 2131297455;

        public static int menuOilPrice = 2131297456;

        public static int menuPriceReport = 2131297457;

        public static int menuRouteSearch = 2131297458;

        public static int menuService = 2131297459;

        public static int menuStoreSearch = 2131297460;

        public static int menuViolateStation = 2131297461;

        public static int navigator_extra = 2131297462;

        public static int no_list = 2131297463;

        public static int no_list_item = 2131297464;

        public static int lo_sub_menu = 2131297465;

        public static int owner_name = 2131297466;

        public static int progressBar = 2131297467;

        public static int progressLayout = 2131297468;

        public static int progressText = 2131297469;

        public static int rl_ansim = 2131297470;

        public static int rl_dp = 2131297471;

        public static int rl_favorite_gs = 2131297472;

        public static int rl_highway_gs = 2131297473;

        public static int rl_local_address = 2131297474;

        public static int rl_menu_local = 2131297475;

        public static int rl_menu_nearby = 2131297476;

        public static int rl_menu_path = 2131297477;

        public static int rl_navigator = 2131297478;

        public static int rl_taxfree = 2131297479;

        public static int rl_today_oil_price = 2131297480;

        public static int root = 2131297481;

        public static int route1 = 2131297482;

        public static int route2 = 2131297483;

        public static int route3 = 2131297484;

        public static int route_info = 2131297485;

        public static int route_swap = 2131297486;

        public static int secondary_menu_frame = 2131297487;

        public static int sliding_layout = 2131297488;

        public static int sp_first_page = 2131297489;

        public static int sp_gs_name = 2131297490;

        public static int sp_gugun = 2131297491;

        public static int sp_poll = 2131297492;

        public static int sp_radius = 2131297493;

        public static int sp_sido = 2131297494;

        public static int sp_sort = 2131297495;

        public static int sp_violate_type = 2131297496;

        public static int sv_report_container = 2131297497;

        public static int swipe = 2131297498;

        public static int tab_diesel = 2131297499;

        public static int tab_gasoline = 2131297500;

        public static int tab_lpg = 2131297501;

        public static int table = 2131297502;

        public static int takeoffValue = 2131297503;

        public static int test = 2131297504;

        public static int title_icon_img = 2131297505;

        public static int titleList = 2131297506;

        public static int top_right_menu = 2131297507;

        public static int topTitle = 2131297508;

        public static int tv_addr = 2131297509;

        public static int tv_address = 2131297510;

        public static int tv_all_avg_price = 2131297511;

        public static int tv_all_avg_price_mark = 2131297512;

        public static int tv_ansim_info = 2131297513;

        public static int tv_area_price = 2131297514;

        public static int tv_area_state = 2131297515;

        public static int tv_arrival = 2131297516;

        public static int tv_avg_price = 2131297517;

        public static int tv_avg_price_mark = 2131297518;

        public static int tv_biz_no = 2131297519;

        public static int tv_butane13 = 2131297520;

        public static int tv_close = 2131297521;

        public static int tv_current_time = 2131297522;

        public static int tv_date = 2131297523;

        public static int tv_dayweek_unit = 2131297524;

        public static int tv_def_date = 2131297525;

        public static int tv_def_liter = 2131297526;

        public static int tv_def_price = 2131297527;

        public static int tv_depart = 2131297528;

        public static int tv_diesel = 2131297529;

        public static int tv_diesel_date = 2131297530;

        public static int tv_diesel_diff = 2131297531;

        public static int tv_diesel_price = 2131297532;

        public static int tv_dubai_diff = 2131297533;

        public static int tv_dubai_price = 2131297534;

        public static int tv_duty_diesel = 2131297535;

        public static int tv_duty_diesel_date = 2131297536;

        public static int tv_duty_gasolin = 2131297537;

        public static int tv_duty_gasolin_date = 2131297538;

        public static int tv_duty_kerosene = 2131297539;

        public static int tv_duty_kerosene_date = 2131297540;

        public static int tv_e1 = 2131297541;

        public static int tv_end = 2131297542;

        public static int tv_etc = 2131297543;

        public static int tv_event_info = 2131297544;

        public static int tv_fequent1 = 2131297545;

        public static int tv_fequent2 = 2131297546;

        public static int tv_filter = 2131297547;

        public static int tv_gap_price = 2131297548;

        public static int tv_gasolin = 2131297549;

        public static int tv_gasolin_date = 2131297550;

        public static int tv_gasolin_price = 2131297551;

        public static int tv_gasoline_diff = 2131297552;

        public static int tv_gasoline_price = 2131297553;

        public static int tv_global_date = 2131297554;

        public static int tv_gs = 2131297555;

        public static int tv_gs_name = 2131297556;

        public static int tv_high_gasolin = 2131297557;

        public static int tv_high_gasolin_date = 2131297558;

        public static int tv_high_gasolin_price = 2131297559;

        public static int tv_highway_gs = 2131297560;

        public static int tv_highway_name = 2131297561;

        public static int tv_hw_name = 2131297562;

        public static int tv_hw_number = 2131297563;

        public static int tv_in_kerosene = 2131297564;

        public static int tv_in_kerosene_date = 2131297565;

        public static int tv_in_kerosene_price = 2131297566;

        public static int tv_kerosene = 2131297567;

        public static int tv_local = 2131297568;

        public static int tv_local_address = 2131297569;

        public static int tv_lpg = 2131297570;

        public static int tv_lpg_date = 2131297571;

        public static int tv_lpg_price = 2131297572;

        public static int tv_m1 = 2131297573;

        public static int tv_m2 = 2131297574;

        public static int tv_m3 = 2131297575;

        public static int tv_map_avgprice = 2131297576;

        public static int tv_map_avgprice_ext = 2131297577;

        public static int tv_map_diesel = 2131297578;

        public static int tv_map_gasolin = 2131297579;

        public static int tv_map_gasoline = 2131297580;

        public static int tv_map_list = 2131297581;

        public static int tv_map_lpg = 2131297582;

        public static int tv_map_price = 2131297583;

        public static int tv_month = 2131297584;

        public static int tv_my_location = 2131297585;

        public static int tv_navi = 2131297586;

        public static int tv_nearby = 2131297587;

        public static int tv_newaddress = 2131297588;

        public static int tv_no_list = 2131297589;

        public static int tv_normal_butane = 2131297590;

        public static int tv_normal_propane = 2131297591;

        public static int tv_oil_diesel = 2131297592;

        public static int tv_oil_diff = 2131297593;

        public static int tv_oil_gasoline = 2131297594;

        public static int tv_oil_lpg = 2131297595;

        public static int tv_oil_premium = 2131297596;

        public static int tv_oil_price = 2131297597;

        public static int tv_oilbank = 2131297598;

        public static int tv_only_list = 2131297599;

        public static int tv_osnm = 2131297600;

        public static int tv_oudiv_hi = 2131297601;

        public static int tv_oudiv_j = 2131297602;

        public static int tv_owner = 2131297603;

        public static int tv_path = 2131297604;

        public static int tv_path_10km = 2131297605;

        public static int tv_path_1km = 2131297606;

        public static int tv_path_3km = 2131297607;

        public static int tv_path_5km = 2131297608;

        public static int tv_pb = 2131297609;

        public static int tv_price = 2131297610;

        public static int tv_price_busan = 2131297611;

        public static int tv_price_chungbuk = 2131297612;

        public static int tv_price_chungnam = 2131297613;

        public static int tv_price_daegu = 2131297614;

        public static int tv_price_daejeon = 2131297615;

        public static int tv_price_gangwon = 2131297616;

        public static int tv_price_gwangju = 2131297617;

        public static int tv_price_gyeongbuk = 2131297618;

        public static int tv_price_gyeonggi = 2131297619;

        public static int tv_price_gyeongnam = 2131297620;

        public static int tv_price_incheon = 2131297621;

        public static int tv_price_jeju = 2131297622;

        public static int tv_price_jeonbuk = 2131297623;

        public static int tv_price_jeonnam = 2131297624;

        public static int tv_price_sejong = 2131297625;

        public static int tv_price_seoul = 2131297626;

        public static int tv_price_ulsan = 2131297627;

        public static int tv_propane20 = 2131297628;

        public static int tv_propane50 = 2131297629;

        public static int tv_quarter = 2131297630;

        public static int tv_region_diesel = 2131297631;

        public static int tv_region_gasolin = 2131297632;

        public static int tv_region_lpg = 2131297633;

        public static int tv_report_date = 2131297634;

        public static int tv_report_title = 2131297635;

        public static int tv_reported1 = 2131297636;

        public static int tv_reported1_m1 = 2131297637;

        public static int tv_reported1_m2 = 2131297638;

        public static int tv_reported1_m3 = 2131297639;

        public static int tv_reported2 = 2131297640;

        public static int tv_reported2_m1 = 2131297641;

        public static int tv_reported2_m2 = 2131297642;

        public static int tv_reported2_m3 = 2131297643;

        public static int tv_reported3 = 2131297644;

        public static int tv_reported3_m1 = 2131297645;

        public static int tv_reported3_m2 = 2131297646;

        public static int tv_reported3_m3 = 2131297647;

        public static int tv_save = 2131297648;

        public static int tv_search = 2131297649;

        public static int tv_sk = 2131297650;

        public static int tv_skgas = 2131297651;

        public static int tv_soil = 2131297652;

        public static int tv_spinner_item = 2131297653;

        public static int tv_start = 2131297654;

        public static int tv_tab_report = 2131297655;

        public static int tv_tab_report_list = 2131297656;

        public static int tv_taxfree = 2131297657;

        public static int tv_tel = 2131297658;

        public static int tv_test = 2131297659;

        public static int tv_tip_off = 2131297660;

        public static int tv_top_gugun = 2131297661;

        public static int tv_top_local = 2131297662;

        public static int tv_top_osnm1 = 2131297663;

        public static int tv_top_osnm2 = 2131297664;

        public static int tv_top_osnm3 = 2131297665;

        public static int tv_top_osnm4 = 2131297666;

        public static int tv_top_osnm5 = 2131297667;

        public static int tv_top_price1 = 2131297668;

        public static int tv_top_price2 = 2131297669;

        public static int tv_top_price3 = 2131297670;

        public static int tv_top_price4 = 2131297671;

        public static int tv_top_price5 = 2131297672;

        public static int tv_top_sido = 2131297673;

        public static int tv_trend_date1 = 2131297674;

        public static int tv_trend_date2 = 2131297675;

        public static int tv_trend_date3 = 2131297676;

        public static int tv_trend_date4 = 2131297677;

        public static int tv_trend_date5 = 2131297678;

        public static int tv_trend_date6 = 2131297679;

        public static int tv_trend_diesel1 = 2131297680;

        public static int tv_trend_diesel2 = 2131297681;

        public static int tv_trend_diesel3 = 2131297682;

        public static int tv_trend_diesel4 = 2131297683;

        public static int tv_trend_diesel5 = 2131297684;

        public static int tv_trend_diesel6 = 2131297685;

        public static int tv_trend_dubai1 = 2131297686;

        public static int tv_trend_dubai2 = 2131297687;

        public static int tv_trend_dubai3 = 2131297688;

        public static int tv_trend_dubai4 = 2131297689;

        public static int tv_trend_dubai5 = 2131297690;

        public static int tv_trend_dubai6 = 2131297691;

        public static int tv_trend_gasoline1 = 2131297692;

        public static int tv_trend_gasoline2 = 2131297693;

        public static int tv_trend_gasoline3 = 2131297694;

        public static int tv_trend_gasoline4 = 2131297695;

        public static int tv_trend_gasoline5 = 2131297696;

        public static int tv_trend_gasoline6 = 2131297697;

        public static int tv_urea_cd = 2131297698;

        public static int tv_violate_action = 2131297699;

        public static int tv_violate_official_date = 2131297700;

        public static int tv_violate_punish = 2131297701;

        public static int tv_violate_punish_date = 2131297702;

        public static int tv_volume_propane = 2131297703;

        public static int tv_week = 2131297704;

        public static int tv_welcome = 2131297705;

        public static int tv_writer = 2131297706;

        public static int tv_year = 2131297707;

        public static int tvNavigator1 = 2131297708;

        public static int tvNavigator2 = 2131297709;

        public static int tvNavigator3 = 2131297710;

        public static int tvNavigator4 = 2131297711;

        public static int txtPcVersion = 2131297712;

        public static int urea_text = 2131297713;

        public static int urea_text2 = 2131297714;

        public static int viewPager2 = 2131297715;

        public static int vp_tutorial = 2131297716;


        public static int wbChatBot = 2131297718;

        public static int wv_map = 2131297719;



        public static int btn_cancel = 2131297722;

        public static int btn_e1 = 2131297723;

        public static int btn_gs = 2131297724;

        public static int btn_hd = 2131297725;

        public static int btn_pb = 2131297726;

        public static int btn_sk = 2131297727;

        public static int btn_sk_gas = 2131297728;

        public static int btn_soil = 2131297729;

        public static int iv_cvs = 2131297730;

        public static int iv_wash = 2131297731;

        public static int tv_hd = 2131297732;

        public static int tv_sk_gas = 2131297733;

        public static int tv_text = 2131297734;

        public static int rl_etc = rlEtc;

        public static int tv_title = tvTitle;
    }

    public static final class integer {
        private integer() {}

        public static int black = 2131361795;

        public static int bold = 2131361796;

        public static int extrabold = 2131361802;

        public static int extralight = 2131361803;

        public static int light = 2131361806;

        public static int medium = 2131361846;

        public static int regular = 2131361868;

        public static int semibold = 2131361869;

        public static int thin = 2131361872;
    }

    public static final class layout {
        private layout() {}

        public static int activity_base = 2131492892;

        public static int activity_car = 2131492893;

        public static int activity_chatbot = 2131492894;

        public static int activity_def = 2131492895;

        public static int activity_def_detail = 2131492896;

        public static int activity_detail = 2131492897;

        public static int activity_find = 2131492898;

        public static int activity_find_adress = 2131492899;

        public static int activity_first = 2131492900;

        public static int activity_highway = 2131492901;

        public static int activity_highway_list = 2131492902;

        public static int activity_highway_list2 = 2131492903;

        public static int activity_illegal = 2131492904;

        public static int activity_img_notice_pop = 2131492905;

        public static int activity_loacl = 2131492906;

        public static int activity_local_list = 2131492907;

        public static int activity_local_list2 = 2131492908;

        public static int activity_login = 2131492909;

        public static int activity_lpg_bottle = 2131492910;

        public static int activity_lpg_detail = 2131492911;

        public static int activity_lpg_list = 2131492912;

        public static int activity_lpg_report = 2131492913;

        public static int activity_main = 2131492914;

        public static int activity_map = 2131492915;

        public static int activity_near_list = 2131492916;

        public static int activity_near_list2 = 2131492917;

        public static int activity_notice_detail = 2131492918;

        public static int activity_oil_trend = 2131492919;

        public static int activity_point_near_list = 2131492920;

        public static int activity_point_near_list2 = 2131492921;

        public static int activity_recent = 2131492922;

        public static int activity_report = 2131492923;

        public static int activity_route = 2131492924;

        public static int activity_route_list = 2131492925;

        public static int activity_route_list2 = 2131492926;

        public static int activity_service_info = 2131492927;

        public static int activity_splash = 2131492928;

        public static int activity_station_info_edit = 2131492929;

        public static int activity_urea = 2131492930;

        public static int activity_urea_detail = 2131492931;

        public static int activity_urea_list = 2131492932;

        public static int activity_urea_list2 = 2131492933;

        public static int activity_violate = 2131492934;

        public static int activity_violate_detail = 2131492935;

        public static int activity_violate_list = 2131492936;

        public static int activity_week = 2131492937;

        public static int dialog_bottom = 2131492956;

        public static int dialog_list = 2131492957;

        public static int dialog_netfunnel = 2131492958;

        public static int dialog_one_button = 2131492959;

        public static int dialog_price_report = 2131492960;

        public static int dialog_two_button = 2131492961;

        public static int dialog_urea_cnt_report = 2131492962;

        public static int dialog_urea_report = 2131492963;

        public static int fragment_home = 2131492964;

        public static int fragment_like = 2131492965;

        public static int fragment_local = 2131492966;

        public static int fragment_nationwide = 2131492967;

        public static int fragment_notice = 2131492968;

        public static int fragment_setting = 2131492969;

        public static int fragment_total = 2131492970;

        public static int item_address = 2131492973;

        public static int item_car = 2131492974;

        public static int item_dialog_list = 2131492975;

        public static int item_flow_layout = 2131492976;

        public static int item_high_way = 2131492977;

        public static int item_intro_image = 2131492978;

        public static int item_lpg_report_history = 2131492979;

        public static int item_national = 2131492980;

        public static int item_notice_card = 2131492981;

        public static int item_notice_section = 2131492982;

        public static int item_partner_page = 2131492983;

        public static int item_recent_station = 2131492984;

        public static int item_route = 2131492985;

        public static int item_station_info = 2131492986;

        public static int item_station_simple = 2131492987;

        public static int item_top_5 = 2131492988;

        public static int item_ud_station_info = 2131492989;

        public static int item_viewpager = 2131492990;

        public static int item_violate_station = 2131492991;

        public static int item_week = 2131492992;

        public static int map = 2131493000;

        public static int partial_menu = 2131493053;

        public static int partial_top = 2131493054;

        public static int util_toast = 2131493059;

        public static int view_last_point_marker = 2131493060;

        public static int view_loading_overlay = 2131493061;

        public static int activity_ansim_gs = 2131493062;

        public static int activity_df_detail = 2131493063;

        public static int activity_df_list = 2131493064;

        public static int activity_dp_gs = 2131493065;

        public static int activity_gs_violate_detail = 2131493066;

        public static int activity_highway_gs_list = 2131493067;

        public static int activity_highway_gs_list2 = 2131493068;

        public static int activity_loading = 2131493069;

        public static int activity_local_gs_list = 2131493070;

        public static int activity_local_gs_list2 = 2131493071;

        public static int activity_lpg_store_detail = 2131493072;

        public static int activity_lpg_store_list = 2131493073;

        public static int activity_map_def = 2131493074;

        public static int activity_map_manual = 2131493075;

        public static int activity_map_manual_search = 2131493076;

        public static int activity_map_near_gs = 2131493077;

        public static int activity_memo = 2131493078;

        public static int activity_navi_selector = 2131493079;

        public static int activity_notice_image_pop = 2131493080;

        public static int activity_notice_pop = 2131493081;

        public static int activity_notice_view = 2131493082;

        public static int activity_oil_price_map_detail = 2131493083;

        public static int activity_route_gs_list = 2131493084;

        public static int activity_route_gs_list2 = 2131493085;

        public static int activity_route_sub_search = 2131493086;

        public static int activity_tips_off = 2131493087;

        public static int activity_tutorial = 2131493088;

        public static int activity_urea_def_report = 2131493089;

        public static int activity_urea_report_liter = 2131493090;

        public static int activity_violate_gs_list = 2131493091;

        public static int common_spinner = 2131493092;

        public static int content_frame = 2131493093;

        public static int custom_callout_balloon = 2131493094;

        public static int def_detail = 2131493095;

        public static int def_list = 2131493096;

        public static int dialog_sido_setting = 2131493097;

        public static int activity_map_violate_gs = 2131493098;

        public static int environment_setting_application = 2131493099;

        public static int f_gs_like_list = 2131493100;

        public static int fragment_chat_bot = 2131493101;

        public static int fragment_def_search = 2131493102;

        public static int fragment_df_search = 2131493103;

        public static int fragment_highway_list = 2131493104;

        public static int fragment_local_gs_search = 2131493105;

        public static int fragment_login = 2131493106;

        public static int fragment_logout = 2131493107;

        public static int fragment_main23 = 2131493108;

        public static int fragment_menu = 2131493109;

        public static int fragment_near_gs_list = 2131493110;

        public static int fragment_near_gs_list_2 = 2131493111;

        public static int fragment_notice_list = 2131493112;

        public static int fragment_oil_price = 2131493113;

        public static int fragment_oil_trend_list = 2131493114;

        public static int fragment_recent_list = 2131493115;

        public static int fragment_report_gs = 2131493116;

        public static int fragment_report_lpg = 2131493117;

        public static int fragment_route_search = 2131493118;

        public static int fragment_store_search = 2131493119;

        public static int fragment_violate_gs_search = 2131493120;

        public static int g_activity_map_highway_route = 2131493121;

        public static int g_activity_map_local_gs = 2131493122;

        public static int gs_detail = 2131493123;

        public static int gs_like_list_item = 2131493124;

        public static int gs_list_item = 2131493125;

        public static int gs_recent_like_list_item = 2131493126;

        public static int highway_list_item = 2131493127;

        public static int history_item = 2131493128;

        public static int activity_map_route_new = 2131493129;

        public static int item_gs_list = 2131493130;

        public static int item_like_gs_list = 2131493131;

        public static int item_lpg_store = 2131493132;

        public static int item_oil_trend = 2131493133;

        public static int item_report_list = 2131493134;

        public static int like_gs_list_item = 2131493135;

        public static int like_list_item = 2131493136;

        public static int like_list_item_find = 2131493137;

        public static int menu_frame = 2131493138;

        public static int no_list_item = 2131493139;

        public static int notice_list_item = 2131493140;

        public static int oil_price_map_list_item = 2131493141;

        public static int search_route_item = 2131493142;

        public static int secondary_menu_frame = 2131493143;

        public static int spinner_date_item = 2131493144;

        public static int spinner_item = 2131493145;

        public static int stlist_item_def = 2131493146;

        public static int v_spinner_item = 2131493147;

        public static int view_sp_list_layout = 2131493148;

        public static int dialog = 2131493149;

        public static int etc_select = 2131493150;
    }

    public static final class menu {
        private menu() {}

        public static int bottombar_menu = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_foreground = 2131689473;

        public static int ic_launcher_round = 2131689474;
    }

    public static final class string {
        private string() {}

        public static int address = 2131820571;

        public static int address_copy = 2131820572;

        public static int all = 2131820573;

        public static int all_average_price = 2131820574;

        public static int all_map = 2131820575;

        public static int all_nations = 2131820576;

        public static int app_name = 2131820578;

        public static int auto_input = 2131820580;

        public static int average_price = 2131820581;

        public static int basic_info = 2131820582;

        public static int before_like = 2131820583;

        public static int biz_no = 2131820584;

        public static int bottom_dialog_content = 2131820585;

        public static int bottom_dialog_content2 = 2131820586;

        public static int business_report = 2131820592;

        public static int butane13 = 2131820593;

        public static int carwash = 2131820601;

        public static int ceo = 2131820602;

        public static int cnt_liter = 2131820607;

        public static int company_name = 2131820627;

        public static int convenience = 2131820628;

        public static int copy = 2131820629;

        public static int cs = 2131820631;

        public static int daily_price_report = 2131820632;

        public static int def_sell_price_info = 2131820633;

        public static int delete_alert = 2131820634;

        public static int developer_content = 2131820635;

        public static int developer_info = 2131820636;

        public static int diesel = 2131820637;

        public static int diesel_blank = 2131820638;

        public static int diesel_route = 2131820639;

        public static int diff_price = 2131820640;

        public static int distance_format = 2131820641;

        public static int division = 2131820642;

        public static int do_call = 2131820643;

        public static int do_load_backup = 2131820644;

        public static int do_save = 2131820645;

        public static int do_save_backup = 2131820646;

        public static int dollar_barrel = 2131820647;

        public static int dubai = 2131820648;

        public static int duty_free = 2131820649;

        public static int duty_free_station = 2131820650;

        public static int end = 2131820651;

        public static int end_route = 2131820652;

        public static int etc = 2131820655;

        public static int etc_content = 2131820656;

        public static int etc_info = 2131820657;

        public static int event_info = 2131820658;

        public static int exist = 2131820659;

        public static int facilities = 2131820663;

        public static int fake_oil_report = 2131820664;

        public static int find_duty_free = 2131820668;

        public static int find_go = 2131820669;

        public static int find_here = 2131820670;

        public static int find_location_text = 2131820671;

        public static int find_station = 2131820672;

        public static int find_text = 2131820673;

        public static int find_urea = 2131820674;

        public static int fuel_content = 2131820675;

        public static int fuel_liter = 2131820676;

        public static int gas = 2131820677;

        public static int gas_price_gap = 2131820678;

        public static int go_to_pc = 2131820679;

        public static int gs_e1 = 2131820680;

        public static int gs_gs = 2131820681;

        public static int gs_nh_soil = 2131820682;

        public static int gs_nhsave = 2131820683;

        public static int gs_oilbank = 2131820684;

        public static int gs_save = 2131820685;

        public static int gs_save_ex = 2131820686;

        public static int gs_sk = 2131820687;

        public static int gs_skgas = 2131820688;

        public static int gs_soil = 2131820689;

        public static int gugun_select = 2131820690;

        public static int high_gas = 2131820692;

        public static int highway = 2131820693;

        public static int highway_station = 2131820694;

        public static int home = 2131820695;

        public static int hour_24 = 2131820696;

        public static int id = 2131820698;

        public static int illegal = 2131820699;

        public static int illegal_content = 2131820700;

        public static int input_find_text = 2131820701;

        public static int input_search_car_text = 2131820702;

        public static int input_search_location_text = 2131820703;

        public static int input_search_text = 2131820704;

        public static int international_oil_price = 2131820705;

        public static int international_oil_price_trends = 2131820706;

        public static int kakao_app_key = 2131820708;

        public static int kerosene = 2131820709;

        public static int kerosene_in = 2131820710;

        public static int km1 = 2131820711;

        public static int km10 = 2131820712;

        public static int km15 = 2131820713;

        public static int km2 = 2131820714;

        public static int km20 = 2131820715;

        public static int km3 = 2131820716;

        public static int km4 = 2131820717;

        public static int km5 = 2131820718;

        public static int knoc = 2131820719;

        public static int knoc_web_link = 2131820720;

        public static int like = 2131820721;

        public static int like_ = 2131820722;

        public static int liter_content = 2131820723;

        public static int liter_per = 2131820724;

        public static int local = 2131820725;

        public static int local_point = 2131820726;

        public static int local_station = 2131820727;

        public static int login = 2131820728;

        public static int login_content = 2131820729;

        public static int login_content2 = 2131820730;

        public static int login_content3 = 2131820731;

        public static int login_content4 = 2131820732;

        public static int logout = 2131820733;

        public static int lpg = 2131820734;

        public static int lpg_cylinder = 2131820735;

        public static int lpg_report_content = 2131820736;

        public static int maint = 2131820754;

        public static int menu = 2131820777;

        public static int menu_text = 2131820778;

        public static int month = 2131820779;

        public static int more_info = 2131820780;

        public static int move_setting = 2131820781;

        public static int msg_app_closing = 2131820782;

        public static int msg_gps_info = 2131820783;

        public static int msg_gps_info2 = 2131820784;

        public static int msg_gps_info_2 = 2131820785;

        public static int msg_gps_info_3 = 2131820786;

        public static int msg_gps_settings = 2131820787;

        public static int msg_like_add = 2131820788;

        public static int msg_like_max = 2131820789;

        public static int msg_like_remove = 2131820790;

        public static int msg_md_insert_923 = 2131820791;

        public static int msg_md_insert_924 = 2131820792;

        public static int msg_md_insert_925 = 2131820793;

        public static int msg_md_insert_926 = 2131820794;

        public static int msg_md_insert_927 = 2131820795;

        public static int msg_report_price_minmax_err = 2131820796;

        public static int msg_report_price_scope = 2131820797;

        public static int msg_server_issue = 2131820798;

        public static int msg_update = 2131820799;

        public static int national_average = 2131820866;

        public static int national_oil_price = 2131820867;

        public static int navi_inavi = 2131820870;

        public static int navi_kakao = 2131820871;

        public static int navi_naver = 2131820872;

        public static int navi_tmap = 2131820873;

        public static int near = 2131820874;

        public static int near_station = 2131820875;

        public static int netfunnel_message = 2131820876;

        public static int netfunnel_message2 = 2131820877;

        public static int netfunnel_stop_text = 2131820878;

        public static int no_search = 2131820879;

        public static int non_exist = 2131820880;

        public static int normal_bu = 2131820881;

        public static int normal_lpg = 2131820882;

        public static int normal_sell_price_info = 2131820883;

        public static int not_found = 2131820884;

        public static int notice = 2131820885;

        public static int notice_ = 2131820886;

        public static int now_location = 2131820887;

        public static int now_price = 2131820888;

        public static int now_price_report = 2131820889;

        public static int oil_price_info = 2131820890;

        public static int oil_price_report = 2131820891;

        public static int oil_product_price_report = 2131820892;

        public static int ok = 2131820893;

        public static int old_price = 2131820894;

        public static int one_liter = 2131820895;

        public static int partner = 2131820896;

        public static int partner_content = 2131820897;

        public static int permission_dir = 2131820903;

        public static int permission_location = 2131820904;

        public static int permission_title = 2131820905;

        public static int phon_number_copy = 2131820906;

        public static int place_price_report = 2131820907;

        public static int place_report_content = 2131820908;

        public static int price = 2131820909;

        public static int price_per = 2131820910;

        public static int price_report = 2131820911;

        public static int product = 2131820912;

        public static int propane20 = 2131820913;

        public static int propane50 = 2131820914;

        public static int public_fuel_eff = 2131820915;

        public static int pw = 2131820916;

        public static int quarter = 2131820917;

        public static int recent = 2131820918;

        public static int recent_search = 2131820919;

        public static int recent_search_delete = 2131820920;

        public static int regional_average = 2131820921;

        public static int rep_event = 2131820922;

        public static int rep_event_content = 2131820923;

        public static int report_const = 2131820924;

        public static int report_error = 2131820925;

        public static int reset = 2131820926;

        public static int route = 2131820927;

        public static int route_content1 = 2131820928;

        public static int route_content2 = 2131820929;

        public static int route_station = 2131820930;

        public static int sale_mileage = 2131820931;

        public static int sale_mileage_content = 2131820932;

        public static int save = 2131820933;

        public static int save_done = 2131820934;

        public static int search_result = 2131820936;

        public static int search_sell = 2131820937;

        public static int search_station = 2131820938;

        public static int select_local_station = 2131820942;

        public static int select_map = 2131820943;

        public static int select_point = 2131820944;

        public static int selected_local = 2131820945;

        public static int sell_price = 2131820946;

        public static int sell_price_report = 2131820947;

        public static int sell_product = 2131820948;

        public static int service_ask = 2131820949;

        public static int service_call = 2131820950;

        public static int service_center = 2131820951;

        public static int service_info = 2131820952;

        public static int service_mail = 2131820953;

        public static int setting = 2131820954;

        public static int setting_avg_liter = 2131820955;

        public static int setting_content = 2131820956;

        public static int setting_save_done = 2131820957;

        public static int setting_title = 2131820958;

        public static int setting_title1 = 2131820959;

        public static int setting_title2 = 2131820960;

        public static int setting_title3 = 2131820961;

        public static int setting_title4 = 2131820962;

        public static int setting_title5 = 2131820963;

        public static int setting_title6 = 2131820964;

        public static int setting_title7 = 2131820965;

        public static int show_all = 2131820966;

        public static int show_detail = 2131820967;

        public static int show_map = 2131820968;

        public static int show_more = 2131820969;

        public static int show_station_map = 2131820970;

        public static int sido_select = 2131820973;

        public static int sido_select_content = 2131820974;

        public static int sold_out = 2131820975;

        public static int sort = 2131820976;

        public static int sort_distance = 2131820977;

        public static int sort_eco = 2131820978;

        public static int sort_lowgap = 2131820979;

        public static int sort_lowprice = 2131820980;

        public static int sort_name = 2131820981;

        public static int sort_price = 2131820982;

        public static int sort_urea = 2131820983;

        public static int standard = 2131820984;

        public static int standard_date = 2131820985;

        public static int start = 2131820986;

        public static int start_route = 2131820987;

        public static int station_edit = 2131820988;

        public static int station_info_const1 = 2131820989;

        public static int station_info_const2 = 2131820990;

        public static int station_info_const3 = 2131820991;

        public static int station_info_const4 = 2131820992;

        public static int station_info_const5 = 2131820993;

        public static int station_name = 2131820994;

        public static int store_name = 2131820996;

        public static int str_app_name = 2131820997;

        public static int supply_info = 2131820998;

        public static int tel_num = 2131820999;

        public static int today_price = 2131821000;

        public static int top_5_station = 2131821001;

        public static int up_down = 2131821002;

        public static int update_time = 2131821003;

        public static int urea = 2131821004;

        public static int urea_content1 = 2131821005;

        public static int urea_content2 = 2131821006;

        public static int urea_content3 = 2131821007;

        public static int urea_count_price_report = 2131821008;

        public static int urea_owner_info = 2131821009;

        public static int urea_price_info = 2131821010;

        public static int urea_price_report = 2131821011;

        public static int urea_report = 2131821012;

        public static int urea_report_content = 2131821013;

        public static int urea_station = 2131821014;

        public static int user_fuel_eff = 2131821015;

        public static int violate_action_1 = 2131821016;

        public static int violate_action_2 = 2131821017;

        public static int violate_action_3 = 2131821018;

        public static int violate_action_4 = 2131821019;

        public static int violate_content = 2131821020;

        public static int violate_thing = 2131821021;

        public static int violate_thing2 = 2131821022;

        public static int violate_thing3 = 2131821023;

        public static int violate_thing4 = 2131821024;

        public static int volume_propane = 2131821025;

        public static int web_link = 2131821026;

        public static int week = 2131821027;

        public static int week_comment = 2131821028;

        public static int week_content = 2131821029;

        public static int week_price_gap = 2131821030;

        public static int writer = 2131821031;

        public static int year = 2131821032;

        public static int error_server = 2131821033;

        public static int next = 2131821034;

        public static int prev = 2131821035;

        public static int advertisement = 2131821036;

        public static int app_exit = 2131821037;

        public static int arrival = 2131821038;

        public static int arrival_hint = 2131821039;

        public static int confirm_delete = 2131821040;

        public static int confirm_delete_like_gs = 2131821041;

        public static int current_location = 2131821042;

        public static int current_time = 2131821043;

        public static int def_search_title = 2131821044;

        public static int delete_confirm = 2131821045;

        public static int depart = 2131821046;

        public static int depart_hint = 2131821047;

        public static int df_detail_title = 2131821048;

        public static int distance_label = 2131821049;


        public static int favorite_added = 2131821051;

        public static int favorite_article = 2131821052;

        public static int favorite_limit_exceeded = 2131821053;

        public static int favorite_removed = 2131821054;

        public static int filter_title = 2131821055;

        public static int forgeryAlert = 2131821056;

        public static int fuel_diesel = 2131821057;

        public static int fuel_gasolin = 2131821058;

        public static int fuel_gasoline = 2131821059;

        public static int fuel_high_gasolin = 2131821060;

        public static int fuel_kerosene = 2131821061;

        public static int fuel_lpg = 2131821062;

        public static int fuel_premium = 2131821063;

        public static int fuel_premium_gasoline = 2131821064;


        public static int gasolin = 2131821066;

        public static int gasoline = 2131821067;

        public static int gs_detail_title = 2131821068;

        public static int high_gasolin = 2131821069;

        public static int high_gasoline = 2131821070;

        public static int join = 2131821071;

        public static int left_and_right = 2131821072;

        public static int local_gs_search_title = 2131821073;

        public static int local_gs_title = 2131821074;

        public static int locationSettingsMessage = 2131821075;

        public static int locationSettingsTitle = 2131821076;

        public static int login_failed = 2131821077;

        public static int lpg_store_search = 2131821078;

        public static int map_def_title = 2131821079;

        public static int map_manual_search_title = 2131821080;

        public static int map_manual_title = 2131821081;

        public static int map_navigator = 2131821082;

        public static int map_near_gs_title = 2131821083;

        public static int map_title_text = 2131821084;

        public static int menu_duty_free = 2131821085;

        public static int menu_favorite = 2131821086;

        public static int menu_highway = 2131821087;

        public static int menu_local = 2131821088;

        public static int menu_local_gs = 2131821089;

        public static int menu_lpg_store = 2131821090;

        public static int menu_nearby = 2131821091;

        public static int menu_notice = 2131821092;

        public static int menu_oil_price = 2131821093;

        public static int menu_oil_trend = 2131821094;

        public static int menu_report = 2131821095;

        public static int menu_route = 2131821096;

        public static int menu_service = 2131821097;

        public static int menu_violation = 2131821098;

        public static int missing_station_id = 2131821099;

        public static int more = 2131821100;

        public static int msg_app_not_installed = 2131821101;

        public static int msg_check_input = 2131821102;

        public static int msg_enter_volume = 2131821103;

        public static int msg_gps_off = 2131821104;

        public static int msg_gps_unavailable = 2131821105;

        public static int msg_location_permission = 2131821106;

        public static int msg_lpg_price_required = 2131821107;

        public static int msg_no_data = 2131821108;

        public static int msg_no_location = 2131821109;

        public static int msg_no_search_result = 2131821110;

        public static int msg_no_violate_gs = 2131821111;

        public static int msg_notice_error = 2131821112;

        public static int msg_over_max_price = 2131821113;

        public static int msg_price_out_of_range = 2131821114;

        public static int msg_price_too_long = 2131821115;

        public static int msg_report_failed = 2131821116;

        public static int msg_report_saved = 2131821117;

        public static int msg_select_date = 2131821118;

        public static int msg_server_error = 2131821119;

        public static int msg_tip_off_failed = 2131821120;

        public static int msg_volume_too_long = 2131821121;

        public static int msgLocationPermissionDenied = 2131821122;

        public static int msgLocationServiceDisabled = 2131821123;

        public static int my_location = 2131821124;

        public static int myactivity = 2131821125;

        public static int nav_title = 2131821126;

        public static int naver_news = 2131821127;

        public static int near_gs = 2131821128;

        public static int near_gs_count_title = 2131821129;

        public static int networkError = 2131821130;

        public static int no_data = 2131821131;

        public static int no_gs_list = 2131821132;

        public static int no_gs_result = 2131821133;

        public static int no_history = 2131821134;

        public static int no_like_gs = 2131821135;

        public static int no_list = 2131821136;

        public static int no_list_message = 2131821137;

        public static int no_result = 2131821138;

        public static int no_search_result = 2131821139;

        public static int no_station_list = 2131821140;

        public static int notice_title = 2131821141;

        public static int oil_price_map_title = 2131821142;

        public static int oil_price_title = 2131821143;

        public static int oil_trend_title = 2131821144;

        public static int oilchat = 2131821145;

        public static int path = 2131821146;

        public static int permissionDeniedMessage = 2131821147;

        public static int popup_ure_liter_report = 2131821148;

        public static int popup_ure_report = 2131821149;

        public static int qna = 2131821150;


        public static int radius_first = 2131821152;

        public static int radius_fourth = 2131821153;

        public static int radius_long = 2131821154;

        public static int radius_longest = 2131821155;

        public static int radius_middle = 2131821156;

        public static int radius_second = 2131821157;

        public static int radius_short = 2131821158;

        public static int radius_third = 2131821159;

        public static int recent_count_title = 2131821160;

        public static int refresh = 2131821161;

        public static int report_info_failed = 2131821162;

        public static int report_tel = 2131821163;

        public static int report_url = 2131821164;

        public static int route_gs_list_title = 2131821165;

        public static int route_input_required = 2131821166;

        public static int route_search_title = 2131821167;

        public static int sales = 2131821168;

        public static int search_label = 2131821169;

        public static int setting_application = 2131821170;

        public static int sort_default = 2131821171;

        public static int sort_osnm = 2131821172;

        public static int statistics = 2131821173;

        public static int store_info_list = 2131821174;


        public static int tip_off_sent = 2131821176;

        public static int title_def_detail = 2131821177;

        public static int title_def_list = 2131821178;

        public static int TITLE_DUTY_FREE = 2131821179;

        public static int title_gs_list = 2131821180;

        public static int title_highway = 2131821181;

        public static int title_like_gs = 2131821182;

        public static int title_lpg_store_detail = 2131821183;

        public static int title_lpg_store_list = 2131821184;

        public static int title_map = 2131821185;

        public static int title_map_view = 2131821186;

        public static int title_near_gs = 2131821187;

        public static int title_report_gs = 2131821188;

        public static int title_report_h = 2131821189;

        public static int title_report_i = 2131821190;

        public static int title_report_j = 2131821191;

        public static int title_route_gs = 2131821192;

        public static int title_violate_detail = 2131821193;

        public static int title_violate_gs_search = 2131821194;

        public static int top_button_title = 2131821195;

        public static int unit_day = 2131821196;

        public static int unit_week = 2131821197;

        public static int violate_gs_title = 2131821198;

        public static int violate_type_1 = 2131821199;

        public static int violate_type_2 = 2131821200;

        public static int violate_type_3 = 2131821201;

        public static int violate_type_4 = 2131821202;

        public static int violate_type_all = 2131821203;

        public static int waypoint = 2131821204;

        public static int waypoint_hint = 2131821205;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131886091;

        public static int AppTheme_AppBarOverlay = 2131886092;

        public static int AppTheme_NoActionBar = 2131886093;

        public static int Base_Theme_Opinet_new = 2131886202;

        public static int BottomNavigationView = 2131886374;

        public static int BottomNavigationView_Active = 2131886375;

        public static int BottomSheet = 2131886376;

        public static int BottomSheetDialog = 2131886377;

        public static int MyTabLayoutTextAppearance = 2131886407;

        public static int TA_App_W100 = 2131886530;

        public static int TA_App_W200 = 2131886531;

        public static int TA_App_W300 = 2131886532;

        public static int TA_App_W400 = 2131886533;

        public static int TA_App_W500 = 2131886534;

        public static int TA_App_W600 = 2131886535;

        public static int TA_App_W700 = 2131886536;

        public static int TA_App_W800 = 2131886537;

        public static int TA_App_W900 = 2131886538;

        public static int TextAppearance_MyApp_Nav_Active = 2131886686;

        public static int TextAppearance_MyApp_Nav_Inactive = 2131886687;

        public static int Theme_Dialog = 2131886719;

        public static int Theme_MyApp = 2131886797;

        public static int Theme_Opinet_new = 2131886798;

        public static int Theme_TransparentPopup = 2131886799;

        public static int Transparent = 2131886920;

        public static int Widget_MyApp_Nav_ActiveIndicator = 2131887333;

        public static int Widget_MyApp_TextView = 2131887334;

        public static int netfunnel_custom_progressbar = 2131887336;

        public static int netfunnel_simple_transparent = 2131887337;

        public static int alertTheme = 2131887338;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;

        public static int data_extraction_rules = 2132017153;

        public static int file_paths = 2132017154;

        public static int network_security_config = 2132017160;
    }
}
