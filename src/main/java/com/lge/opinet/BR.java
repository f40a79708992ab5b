/*
 * Gives each bindable property name a fixed int id, from 0 for _all up to 213, with one id per
 * name and no gaps or repeats. Binding classes compare these ids with == to route a variable, as
 * ActivityCarBindingImpl.setVariable does with text and size. Setters also pass them to
 * notifyPropertyChanged after storing a value. The ids follow the names sorted by character code,
 * so uppercase letters come before the underscore and the underscore comes before lowercase
 * letters. Inserting a name at its sorted place would shift every later id, so code should use the
 * constants and not their numbers.
 */
package com.lge.opinet;

/**
 * Has no instance state: every member is a static final int compile-time constant. Java inlines
 * these into the classes that use them, so changing a value needs those classes recompiled too.
 */
public class BR {
  /**
   * Zero is the catch-all id: a change reported with it means any property of the source may have
   * changed. ActivityBaseBindingImpl.onChangeTopBar marks the top bar dirty only for this id.
   */
  public static final int _all = 0;

  /**
   * aDDR (1), aDR (2) and addr (5) are separate ids. Names that differ only by case or underscore
   * map to different properties, so one spelling cannot stand in for another.
   */
  public static final int aDDR = 1;

  public static final int aDR = 2;

  public static final int aMCLOSEDT = 3;

  public static final int aMSTARTDT = 4;

  /**
   * addr comes after aMSTARTDT because a second letter in uppercase sorts before a second letter
   * in lowercase ('M' before 'd').
   */
  public static final int addr = 5;

  public static final int addrCode = 6;

  public static final int allAvgViewModel = 7;

  /**
   * b027 (8), b027_DT (9) and b027viewModel (10): the bare name is a prefix of the others, so it
   * comes first, and '_' sorts before 'v'.
   */
  public static final int b027 = 8;

  public static final int b027_DT = 9;

  public static final int b027viewModel = 10;

  public static final int b034 = 11;

  public static final int b034_DT = 12;

  public static final int b034viewModel = 13;

  /**
   * bIZNO (14), bIZ_NO (15) and biz_NO (17) show the ordering rule: 'N' sorts before '_', and both
   * sort before 'i'.
   */
  public static final int bIZNO = 14;

  public static final int bIZ_NO = 15;

  public static final int bUTANE13_PRICE = 16;

  public static final int biz_NO = 17;

  public static final int bla = 18;

  public static final int bla2 = 19;

  public static final int bottomSize = 20;

  public static final int btCancelText = 21;

  public static final int btText = 22;

  public static final int c003viewModel = 23;

  public static final int c004 = 24;

  public static final int c004_DT = 25;

  public static final int cARWASH = 26;

  public static final int cB_CD = 27;

  public static final int cEO_NM = 28;

  public static final int cHA_AFT_FIN_DT = 29;

  public static final int cHA_AFT_FIN_TM = 30;

  public static final int cLOSEDT = 31;

  public static final int cUR_P = 32;

  public static final int cUR_P_N = 33;

  public static final int cVS = 34;

  /**
   * c_DT sits between cVS and cateID because '_' falls after every uppercase letter but before
   * lowercase 'a'.
   */
  public static final int c_DT = 35;

  public static final int cateID = 36;

  public static final int cateTag = 37;

  public static final int ceo_NM = 38;

  public static final int clickY = 39;

  public static final int content = 40;

  public static final int cs_YN = 41;

  public static final int cur_P_A = 42;

  public static final int cur_P_N_A = 43;

  public static final int cvs_YN = 44;

  public static final int cwsh_YN = 45;

  public static final int d047 = 46;

  public static final int d047_DT = 47;

  public static final int d047viewModel = 48;

  public static final int dATE = 49;

  public static final int dD_PRICE = 50;

  public static final int dIFF = 51;

  public static final int dISCIFCONTS = 52;

  public static final int dayType = 53;

  public static final int ddPrice = 54;

  public static final int dieselModel = 55;

  public static final int dieselViewModel = 56;

  public static final int dir_R_CD = 57;

  public static final int disc_IF_CONTS = 58;

  public static final int distance = 59;

  public static final int dtlist = 60;

  public static final int dubai = 61;

  public static final int ePoiX = 62;

  public static final int ePoiY = 63;

  public static final int eTCBIZCONTS = 64;

  public static final int eco = 65;

  public static final int etc_BIZ_CONTS = 66;

  public static final int fAX = 67;

  public static final int fIN_MOD_DT = 68;

  public static final int fax_NO = 69;

  public static final int fin_MOD_DT = 70;

  public static final int fin_MOD_DT_N = 71;

  public static final int fin_MOD_DY = 72;

  public static final int fin_MOD_TM = 73;

  public static final int fin_MOD_TM_N = 74;

  public static final int first = 75;

  public static final int gIS_X = 76;

  public static final int gIS_X_COOR = 77;

  public static final int gIS_Y = 78;

  public static final int gIS_Y_COOR = 79;

  public static final int gasModel = 80;

  public static final int gasType = 81;

  public static final int gasViewModel = 82;

  public static final int hCodeNm = 83;

  public static final int iNAN = 84;

  public static final int iNAN_CD = 85;

  public static final int iNJE = 86;

  public static final int iNJE_YN = 87;

  public static final int id = 88;

  public static final int inLike = 89;

  public static final int info = 90;

  public static final int is24 = 91;

  public static final int isAdd = 92;

  public static final int isCVS = 93;

  public static final int isChange = 94;

  public static final int isCharge = 95;

  public static final int isCs = 96;

  public static final int isEmpty = 97;

  public static final int isFind = 98;

  public static final int isLike = 99;

  public static final int isLogin = 100;

  public static final int isLpg = 101;

  public static final int isMaint = 102;

  public static final int isMapinit = 103;

  public static final int isRGNFRCS = 104;

  public static final int isReport = 105;

  public static final int isSelcet = 106;

  public static final int isUrea = 107;

  public static final int isWash = 108;

  public static final int item = 109;

  public static final int jibunStr = 110;

  public static final int k015 = 111;

  public static final int k015_DT = 112;

  public static final int k015viewModel = 113;

  public static final int kNOC_PD_CD = 114;

  public static final int kPETRO = 115;

  public static final int kPETRO_DP = 116;

  public static final int keroseneViewModel = 117;

  public static final int knoc_PD_CD = 118;

  public static final int kpetro_OS_YN = 119;

  public static final int lCodeNm = 120;

  public static final int lHCodeNm = 121;

  public static final int lPG = 122;

  public static final int last = 123;

  public static final int localDieselModel = 124;

  public static final int localGasModel = 125;

  public static final int locationSize = 126;

  public static final int lotno_ADDR = 127;

  public static final int lpg_CD = 128;

  public static final int mAINT = 129;

  public static final int mG_CD = 130;

  public static final int mNG_NM = 131;

  public static final int maint_YN = 132;

  public static final int mileage = 133;

  public static final int nAddrStr = 134;

  public static final int nPostcode = 135;

  public static final int name = 136;

  public static final int navi = 137;

  public static final int nowDieselModel = 138;

  public static final int nowGasModel = 139;

  public static final int oSNICNM = 140;

  public static final int oSNM = 141;

  public static final int oS_NICNM = 142;

  public static final int oS_NM = 143;

  public static final int oU_DIV_CD = 144;

  public static final int oWNER = 145;

  public static final int oner = 146;

  public static final int os_NICNM = 147;

  public static final int os_NM = 148;

  public static final int pHN_NO = 149;

  public static final int pOLL = 150;

  public static final int pOLL_DIV_CD = 151;

  public static final int pRICE = 152;

  public static final int pRODCD = 153;

  public static final int pROPANE20_PRICE = 154;

  public static final int pROPANE50_PRICE = 155;

  public static final int pUNISH = 156;

  public static final int phn_NO = 157;

  public static final int phn_NO1 = 158;

  public static final int plist = 159;

  public static final int poiStr = 160;

  public static final int poiX = 161;

  public static final int poiY = 162;

  public static final int poll_DIV_CD = 163;

  public static final int poll_DIV_CD1 = 164;

  public static final int rEPEVENTCONTS = 165;

  public static final int rGNFRCS = 166;

  public static final int r_ID = 167;

  public static final int r_NAME = 168;

  public static final int rep_EVENT_CONTS = 169;

  public static final int reportSize = 170;

  public static final int rgn_FRCS_YN = 171;

  public static final int sEL24H = 172;

  public static final int sELF = 173;

  public static final int sIGDIFF = 174;

  public static final int sIGUNCD = 175;

  public static final int sIGUN_CD = 176;

  public static final int sIGUN_NM = 177;

  public static final int sTARTDT = 178;

  public static final int sT_DT = 179;

  public static final int section = 180;

  public static final int sel24_YN = 181;

  public static final int showMenu = 182;

  public static final int showY = 183;

  public static final int sigunAvgViewModel = 184;

  public static final int sigun_cd = 185;

  /**
   * size (186) is the id that ActivityCarBindingImpl.setVariable matches to call setSize. It is
   * also the id setSize passes to notifyPropertyChanged.
   */
  public static final int size = 186;

  public static final int tEL = 187;

  public static final int tempDistance = 188;

  /**
   * text (189) routes the same way: setVariable(189, 3) calls setText(3), which then notifies
   * observers with this id.
   */
  public static final int text = 189;

  public static final int title = 190;

  public static final int u001 = 191;

  public static final int u001_DT = 192;

  public static final int u001viewModel = 193;

  public static final int uNIID = 194;

  public static final int uNI_ID = 195;

  public static final int uREA = 196;

  public static final int urea_CUR_P = 197;

  public static final int useMap = 198;

  public static final int user_NM = 199;

  public static final int vIOLATE = 200;

  public static final int vLTTYP = 201;

  public static final int vOLUME = 202;

  public static final int van_ADDR = 203;

  public static final int van_ZIP = 204;

  public static final int viewModel = 205;

  public static final int view_VAN_ZIP = 206;

  public static final int view_ZIP = 207;

  public static final int wDA_SIDO_CD = 208;

  public static final int wDA_SIDO_NM = 209;

  public static final int xCOOR = 210;

  public static final int yCOOR = 211;

  public static final int zIP = 212;

  /**
   * zip (213) is the highest id. zIP (212) sorts just before it because 'I' precedes 'i'.
   */
  public static final int zip = 213;
}
