package com.lge.opinet;

public final class R {
    private R() {}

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
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;

        public static int data_extraction_rules = 2132017153;

        public static int file_paths = 2132017154;

        public static int network_security_config = 2132017160;
    }
}
