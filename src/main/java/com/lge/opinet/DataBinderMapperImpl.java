/*
 * Turns a layout resource id plus its inflated root view into the matching typed binding object,
 * and answers the reverse lookups that a data-binding mapper must provide. The single-view
 * getDataBinder first folds the R.layout id into a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact string
 * "layout/<name>_0" and constructs that layout's binding class. getLayoutId goes the other way,
 * from such a tag string back to the R.layout id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. All three tables are static, filled once by static
 * initializers and only read afterwards.
 */
package com.lge.opinet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.databinding.ActivityBaseBindingImpl;
import com.lge.opinet.databinding.ActivityCarBindingImpl;
import com.lge.opinet.databinding.ActivityChatbotBindingImpl;
import com.lge.opinet.databinding.ActivityDefBindingImpl;
import com.lge.opinet.databinding.ActivityDefDetailBindingImpl;
import com.lge.opinet.databinding.ActivityDetailBindingImpl;
import com.lge.opinet.databinding.ActivityFindAdressBindingImpl;
import com.lge.opinet.databinding.ActivityFindBindingImpl;
import com.lge.opinet.databinding.ActivityFirstBindingImpl;
import com.lge.opinet.databinding.ActivityHighwayBindingImpl;
import com.lge.opinet.databinding.ActivityHighwayList2BindingImpl;
import com.lge.opinet.databinding.ActivityHighwayListBindingImpl;
import com.lge.opinet.databinding.ActivityIllegalBindingImpl;
import com.lge.opinet.databinding.ActivityImgNoticePopBindingImpl;
import com.lge.opinet.databinding.ActivityLoaclBindingImpl;
import com.lge.opinet.databinding.ActivityLocalList2BindingImpl;
import com.lge.opinet.databinding.ActivityLocalListBindingImpl;
import com.lge.opinet.databinding.ActivityLoginBindingImpl;
import com.lge.opinet.databinding.ActivityLpgBottleBindingImpl;
import com.lge.opinet.databinding.ActivityLpgDetailBindingImpl;
import com.lge.opinet.databinding.ActivityLpgListBindingImpl;
import com.lge.opinet.databinding.ActivityLpgReportBindingImpl;
import com.lge.opinet.databinding.ActivityMainBindingImpl;
import com.lge.opinet.databinding.ActivityMapBindingImpl;
import com.lge.opinet.databinding.ActivityNearList2BindingImpl;
import com.lge.opinet.databinding.ActivityNearListBindingImpl;
import com.lge.opinet.databinding.ActivityNoticeDetailBindingImpl;
import com.lge.opinet.databinding.ActivityOilTrendBindingImpl;
import com.lge.opinet.databinding.ActivityPointNearList2BindingImpl;
import com.lge.opinet.databinding.ActivityPointNearListBindingImpl;
import com.lge.opinet.databinding.ActivityRecentBindingImpl;
import com.lge.opinet.databinding.ActivityReportBindingImpl;
import com.lge.opinet.databinding.ActivityRouteBindingImpl;
import com.lge.opinet.databinding.ActivityRouteList2BindingImpl;
import com.lge.opinet.databinding.ActivityRouteListBindingImpl;
import com.lge.opinet.databinding.ActivityServiceInfoBindingImpl;
import com.lge.opinet.databinding.ActivitySplashBindingImpl;
import com.lge.opinet.databinding.ActivityStationInfoEditBindingImpl;
import com.lge.opinet.databinding.ActivityUreaBindingImpl;
import com.lge.opinet.databinding.ActivityUreaDetailBindingImpl;
import com.lge.opinet.databinding.ActivityUreaList2BindingImpl;
import com.lge.opinet.databinding.ActivityUreaListBindingImpl;
import com.lge.opinet.databinding.ActivityViolateBindingImpl;
import com.lge.opinet.databinding.ActivityViolateDetailBindingImpl;
import com.lge.opinet.databinding.ActivityViolateListBindingImpl;
import com.lge.opinet.databinding.ActivityWeekBindingImpl;
import com.lge.opinet.databinding.DialogBottomBindingImpl;
import com.lge.opinet.databinding.DialogListBindingImpl;
import com.lge.opinet.databinding.DialogOneButtonBindingImpl;
import com.lge.opinet.databinding.DialogPriceReportBindingImpl;
import com.lge.opinet.databinding.DialogTwoButtonBindingImpl;
import com.lge.opinet.databinding.DialogUreaCntReportBindingImpl;
import com.lge.opinet.databinding.DialogUreaReportBindingImpl;
import com.lge.opinet.databinding.FragmentHomeBindingImpl;
import com.lge.opinet.databinding.FragmentLikeBindingImpl;
import com.lge.opinet.databinding.FragmentLocalBindingImpl;
import com.lge.opinet.databinding.FragmentNationwideBindingImpl;
import com.lge.opinet.databinding.FragmentNoticeBindingImpl;
import com.lge.opinet.databinding.FragmentSettingBindingImpl;
import com.lge.opinet.databinding.FragmentTotalBindingImpl;
import com.lge.opinet.databinding.ItemAddressBindingImpl;
import com.lge.opinet.databinding.ItemCarBindingImpl;
import com.lge.opinet.databinding.ItemDialogListBindingImpl;
import com.lge.opinet.databinding.ItemFlowLayoutBindingImpl;
import com.lge.opinet.databinding.ItemHighWayBindingImpl;
import com.lge.opinet.databinding.ItemLpgReportHistoryBindingImpl;
import com.lge.opinet.databinding.ItemNationalBindingImpl;
import com.lge.opinet.databinding.ItemNoticeCardBindingImpl;
import com.lge.opinet.databinding.ItemNoticeSectionBindingImpl;
import com.lge.opinet.databinding.ItemRecentStationBindingImpl;
import com.lge.opinet.databinding.ItemRouteBindingImpl;
import com.lge.opinet.databinding.ItemStationInfoBindingImpl;
import com.lge.opinet.databinding.ItemStationSimpleBindingImpl;
import com.lge.opinet.databinding.ItemTop5BindingImpl;
import com.lge.opinet.databinding.ItemUdStationInfoBindingImpl;
import com.lge.opinet.databinding.ItemViolateStationBindingImpl;
import com.lge.opinet.databinding.ItemWeekBindingImpl;
import com.lge.opinet.databinding.PartialMenuBindingImpl;
import com.lge.opinet.databinding.PartialTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles 79 layouts. Adding or removing a layout means keeping five places in step: the import, a
 * LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder
 * switch, and the tag entry in InnerLayoutIdLookup. Without the lookup entry, getDataBinder
 * returns null for that layout. Without the switch case, the lookup hit falls out of the switch
 * and also ends in null. Without the tag entry, getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats anything not above 0 as a layout it does not know. The switch
   * only needs the numbers to be distinct and positive. Here they run from 1 to 79 in alphabetical
   * order of the layout file name.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  /**
   * Each constant is the layout file name upper-cased with its underscores dropped, so
   * activity_car becomes ACTIVITYCAR with the value 2.
   */
  private static final int LAYOUT_ACTIVITYCAR = 2;

  private static final int LAYOUT_ACTIVITYCHATBOT = 3;

  private static final int LAYOUT_ACTIVITYDEF = 4;

  private static final int LAYOUT_ACTIVITYDEFDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYFIND = 7;

  private static final int LAYOUT_ACTIVITYFINDADRESS = 8;

  private static final int LAYOUT_ACTIVITYFIRST = 9;

  private static final int LAYOUT_ACTIVITYHIGHWAY = 10;

  /**
   * activity_highway_list and activity_highway_list2 are separate layouts with separate numbers,
   * 11 and 12, and separate binding classes. The trailing 2 is part of the file name.
   */
  private static final int LAYOUT_ACTIVITYHIGHWAYLIST = 11;

  private static final int LAYOUT_ACTIVITYHIGHWAYLIST2 = 12;

  private static final int LAYOUT_ACTIVITYILLEGAL = 13;

  private static final int LAYOUT_ACTIVITYIMGNOTICEPOP = 14;

  /**
   * Spelled LOACL to match R.layout.activity_loacl and the tag string "layout/activity_loacl_0"
   * checked in the switch. The tag comparison is exact, so a view tagged "layout/activity_local_0"
   * would not match.
   */
  private static final int LAYOUT_ACTIVITYLOACL = 15;

  private static final int LAYOUT_ACTIVITYLOCALLIST = 16;

  private static final int LAYOUT_ACTIVITYLOCALLIST2 = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLPGBOTTLE = 19;

  private static final int LAYOUT_ACTIVITYLPGDETAIL = 20;

  private static final int LAYOUT_ACTIVITYLPGLIST = 21;

  private static final int LAYOUT_ACTIVITYLPGREPORT = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMAP = 24;

  private static final int LAYOUT_ACTIVITYNEARLIST = 25;

  private static final int LAYOUT_ACTIVITYNEARLIST2 = 26;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 27;

  private static final int LAYOUT_ACTIVITYOILTREND = 28;

  private static final int LAYOUT_ACTIVITYPOINTNEARLIST = 29;

  private static final int LAYOUT_ACTIVITYPOINTNEARLIST2 = 30;

  private static final int LAYOUT_ACTIVITYRECENT = 31;

  private static final int LAYOUT_ACTIVITYREPORT = 32;

  private static final int LAYOUT_ACTIVITYROUTE = 33;

  private static final int LAYOUT_ACTIVITYROUTELIST = 34;

  private static final int LAYOUT_ACTIVITYROUTELIST2 = 35;

  private static final int LAYOUT_ACTIVITYSERVICEINFO = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYSTATIONINFOEDIT = 38;

  private static final int LAYOUT_ACTIVITYUREA = 39;

  private static final int LAYOUT_ACTIVITYUREADETAIL = 40;

  private static final int LAYOUT_ACTIVITYUREALIST = 41;

  private static final int LAYOUT_ACTIVITYUREALIST2 = 42;

  private static final int LAYOUT_ACTIVITYVIOLATE = 43;

  private static final int LAYOUT_ACTIVITYVIOLATEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYVIOLATELIST = 45;

  /**
   * 46 is the last activity layout. The activity numbers run from 1 to 46 without gaps.
   */
  private static final int LAYOUT_ACTIVITYWEEK = 46;

  /**
   * Dialog layouts take the numbers 47 to 53, directly after the 46 activity layouts.
   */
  private static final int LAYOUT_DIALOGBOTTOM = 47;

  private static final int LAYOUT_DIALOGLIST = 48;

  private static final int LAYOUT_DIALOGONEBUTTON = 49;

  private static final int LAYOUT_DIALOGPRICEREPORT = 50;

  private static final int LAYOUT_DIALOGTWOBUTTON = 51;

  private static final int LAYOUT_DIALOGUREACNTREPORT = 52;

  private static final int LAYOUT_DIALOGUREAREPORT = 53;

  /**
   * Fragment layouts take the numbers 54 to 60.
   */
  private static final int LAYOUT_FRAGMENTHOME = 54;

  private static final int LAYOUT_FRAGMENTLIKE = 55;

  private static final int LAYOUT_FRAGMENTLOCAL = 56;

  private static final int LAYOUT_FRAGMENTNATIONWIDE = 57;

  private static final int LAYOUT_FRAGMENTNOTICE = 58;

  private static final int LAYOUT_FRAGMENTSETTING = 59;

  private static final int LAYOUT_FRAGMENTTOTAL = 60;

  /**
   * Item layouts take the numbers 61 to 77.
   */
  private static final int LAYOUT_ITEMADDRESS = 61;

  private static final int LAYOUT_ITEMCAR = 62;

  private static final int LAYOUT_ITEMDIALOGLIST = 63;

  private static final int LAYOUT_ITEMFLOWLAYOUT = 64;

  /**
   * The layout file is item_high_way, so the tag literal and R id below keep that underscore,
   * while this constant and the class ItemHighWayBindingImpl drop it.
   */
  private static final int LAYOUT_ITEMHIGHWAY = 65;

  private static final int LAYOUT_ITEMLPGREPORTHISTORY = 66;

  private static final int LAYOUT_ITEMNATIONAL = 67;

  private static final int LAYOUT_ITEMNOTICECARD = 68;

  private static final int LAYOUT_ITEMNOTICESECTION = 69;

  private static final int LAYOUT_ITEMRECENTSTATION = 70;

  private static final int LAYOUT_ITEMROUTE = 71;

  private static final int LAYOUT_ITEMSTATIONINFO = 72;

  private static final int LAYOUT_ITEMSTATIONSIMPLE = 73;

  /**
   * The layout file is item_top_5. Its tag literal keeps the underscore before the digit, while
   * the constant is ITEMTOP5.
   */
  private static final int LAYOUT_ITEMTOP5 = 74;

  private static final int LAYOUT_ITEMUDSTATIONINFO = 75;

  private static final int LAYOUT_ITEMVIOLATESTATION = 76;

  private static final int LAYOUT_ITEMWEEK = 77;

  /**
   * The two partial layouts take 78 and 79.
   */
  private static final int LAYOUT_PARTIALMENU = 78;

  /**
   * 79 is both the highest local number and the count of layouts, and it is also the initial
   * capacity given to both layout tables.
   */
  private static final int LAYOUT_PARTIALTOP = 79;

  /**
   * Maps R.layout ids, which are large resource integers with no useful order, to the dense
   * numbers 1 to 79 that the switch branches on. A capacity of 79 matches the number of puts in
   * the static block, so the backing arrays do not have to grow while they are filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once, when the class initializes, before any getDataBinder call can read the table.
    // Each R.layout id is put exactly once. A second put for the same id would silently replace
    // the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car, LAYOUT_ACTIVITYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatbot, LAYOUT_ACTIVITYCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_def, LAYOUT_ACTIVITYDEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_def_detail, LAYOUT_ACTIVITYDEFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find, LAYOUT_ACTIVITYFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_adress, LAYOUT_ACTIVITYFINDADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highway, LAYOUT_ACTIVITYHIGHWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highway_list, LAYOUT_ACTIVITYHIGHWAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highway_list2, LAYOUT_ACTIVITYHIGHWAYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illegal, LAYOUT_ACTIVITYILLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_notice_pop, LAYOUT_ACTIVITYIMGNOTICEPOP);
    // Keeps the activity_loacl spelling on the R side too, mapping it to 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loacl, LAYOUT_ACTIVITYLOACL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_list, LAYOUT_ACTIVITYLOCALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_list2, LAYOUT_ACTIVITYLOCALLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lpg_bottle, LAYOUT_ACTIVITYLPGBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lpg_detail, LAYOUT_ACTIVITYLPGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lpg_list, LAYOUT_ACTIVITYLPGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lpg_report, LAYOUT_ACTIVITYLPGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_list, LAYOUT_ACTIVITYNEARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_list2, LAYOUT_ACTIVITYNEARLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_trend, LAYOUT_ACTIVITYOILTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_near_list, LAYOUT_ACTIVITYPOINTNEARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_near_list2, LAYOUT_ACTIVITYPOINTNEARLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent, LAYOUT_ACTIVITYRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_list, LAYOUT_ACTIVITYROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_list2, LAYOUT_ACTIVITYROUTELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_info, LAYOUT_ACTIVITYSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_info_edit, LAYOUT_ACTIVITYSTATIONINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urea, LAYOUT_ACTIVITYUREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urea_detail, LAYOUT_ACTIVITYUREADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urea_list, LAYOUT_ACTIVITYUREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urea_list2, LAYOUT_ACTIVITYUREALIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violate, LAYOUT_ACTIVITYVIOLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violate_detail, LAYOUT_ACTIVITYVIOLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violate_list, LAYOUT_ACTIVITYVIOLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week, LAYOUT_ACTIVITYWEEK);
    // Dialog entries start here at 47. The order of the puts does not affect lookups; it only
    // mirrors the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_button, LAYOUT_DIALOGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_report, LAYOUT_DIALOGPRICEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_urea_cnt_report, LAYOUT_DIALOGUREACNTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_urea_report, LAYOUT_DIALOGUREAREPORT);
    // Fragment entries, 54 to 60, continue the same single sequence; there is no separate table
    // per kind of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local, LAYOUT_FRAGMENTLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nationwide, LAYOUT_FRAGMENTNATIONWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total, LAYOUT_FRAGMENTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list, LAYOUT_ITEMDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_layout, LAYOUT_ITEMFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_high_way, LAYOUT_ITEMHIGHWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lpg_report_history, LAYOUT_ITEMLPGREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_national, LAYOUT_ITEMNATIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_card, LAYOUT_ITEMNOTICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_section, LAYOUT_ITEMNOTICESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_station, LAYOUT_ITEMRECENTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route, LAYOUT_ITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_info, LAYOUT_ITEMSTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_simple, LAYOUT_ITEMSTATIONSIMPLE);
    // R.layout.item_top_5 maps to 74, the number handled by the ITEMTOP5 case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_5, LAYOUT_ITEMTOP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ud_station_info, LAYOUT_ITEMUDSTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violate_station, LAYOUT_ITEMVIOLATESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week, LAYOUT_ITEMWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_menu, LAYOUT_PARTIALMENU);
    // Last put, for number 79. After this block the table holds 79 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_top, LAYOUT_PARTIALTOP);
  }

  /**
   * Single-root case. Returns null when layoutId is not one of the 79 layouts; otherwise it either
   * returns a new binding or throws. Example: R.layout.item_week becomes 77, the tag must equal
   * "layout/item_week_0", and the result is a new ItemWeekBindingImpl. The same view tagged
   * "layout/item_car_0" would instead throw an IllegalArgumentException naming item_week.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for any id that was not put in the static
    // block. The whole block below is then skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and reused by whichever case matches.
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException before the switch. Each case's
      // literal.equals(tag) would itself tolerate null, but this check keeps the missing-tag error
      // separate from the wrong-tag IllegalArgumentException thrown inside the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 79 numbers stored in the lookup has a case below, and each case either returns
      // or throws. Control therefore never leaves this switch normally for a number that passed
      // the > 0 check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The literal's equals is exact and case-sensitive. A tag object that is not a String
          // never matches, so it falls through to the throw.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // The received tag is appended with string concatenation, which uses its toString. The
          // message therefore shows exactly what the view carried.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // The cases are written in number order, but Java switch dispatch does not depend on the
        // order of the cases, so a new case can go anywhere in the switch.
        case  LAYOUT_ACTIVITYCAR: {
          if ("layout/activity_car_0".equals(tag)) {
            return new ActivityCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATBOT: {
          if ("layout/activity_chatbot_0".equals(tag)) {
            return new ActivityChatbotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatbot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEF: {
          if ("layout/activity_def_0".equals(tag)) {
            return new ActivityDefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_def is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFDETAIL: {
          if ("layout/activity_def_detail_0".equals(tag)) {
            return new ActivityDefDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_def_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIND: {
          if ("layout/activity_find_0".equals(tag)) {
            return new ActivityFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDADRESS: {
          if ("layout/activity_find_adress_0".equals(tag)) {
            return new ActivityFindAdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_adress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new ActivityFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIGHWAY: {
          if ("layout/activity_highway_0".equals(tag)) {
            return new ActivityHighwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_highway is invalid. Received: " + tag);
        }
        // highway_list and highway_list2 each check their own tag. A root view tagged for one but
        // passed with the other's layoutId throws rather than building the wrong binding class.
        case  LAYOUT_ACTIVITYHIGHWAYLIST: {
          if ("layout/activity_highway_list_0".equals(tag)) {
            return new ActivityHighwayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_highway_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIGHWAYLIST2: {
          if ("layout/activity_highway_list2_0".equals(tag)) {
            return new ActivityHighwayList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_highway_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGAL: {
          if ("layout/activity_illegal_0".equals(tag)) {
            return new ActivityIllegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGNOTICEPOP: {
          if ("layout/activity_img_notice_pop_0".equals(tag)) {
            return new ActivityImgNoticePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_notice_pop is invalid. Received: " + tag);
        }
        // The tag literal, the error message and the class name all keep the loacl spelling.
        case  LAYOUT_ACTIVITYLOACL: {
          if ("layout/activity_loacl_0".equals(tag)) {
            return new ActivityLoaclBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loacl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALLIST: {
          if ("layout/activity_local_list_0".equals(tag)) {
            return new ActivityLocalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALLIST2: {
          if ("layout/activity_local_list2_0".equals(tag)) {
            return new ActivityLocalList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLPGBOTTLE: {
          if ("layout/activity_lpg_bottle_0".equals(tag)) {
            return new ActivityLpgBottleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lpg_bottle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLPGDETAIL: {
          if ("layout/activity_lpg_detail_0".equals(tag)) {
            return new ActivityLpgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lpg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLPGLIST: {
          if ("layout/activity_lpg_list_0".equals(tag)) {
            return new ActivityLpgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lpg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLPGREPORT: {
          if ("layout/activity_lpg_report_0".equals(tag)) {
            return new ActivityLpgReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lpg_report is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_main becomes 23, the tag must equal
        // "layout/activity_main_0", and the result is a new ActivityMainBindingImpl(component,
        // view).
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARLIST: {
          if ("layout/activity_near_list_0".equals(tag)) {
            return new ActivityNearListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARLIST2: {
          if ("layout/activity_near_list2_0".equals(tag)) {
            return new ActivityNearList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOILTREND: {
          if ("layout/activity_oil_trend_0".equals(tag)) {
            return new ActivityOilTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil_trend is invalid. Received: " + tag);
        }
        // point_near_list and point_near_list2 follow the same split as the other list/list2
        // pairs: 29 and 30, with distinct tags and classes.
        case  LAYOUT_ACTIVITYPOINTNEARLIST: {
          if ("layout/activity_point_near_list_0".equals(tag)) {
            return new ActivityPointNearListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_near_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTNEARLIST2: {
          if ("layout/activity_point_near_list2_0".equals(tag)) {
            return new ActivityPointNearList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_near_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENT: {
          if ("layout/activity_recent_0".equals(tag)) {
            return new ActivityRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTE: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTELIST: {
          if ("layout/activity_route_list_0".equals(tag)) {
            return new ActivityRouteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTELIST2: {
          if ("layout/activity_route_list2_0".equals(tag)) {
            return new ActivityRouteList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEINFO: {
          if ("layout/activity_service_info_0".equals(tag)) {
            return new ActivityServiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONINFOEDIT: {
          if ("layout/activity_station_info_edit_0".equals(tag)) {
            return new ActivityStationInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUREA: {
          if ("layout/activity_urea_0".equals(tag)) {
            return new ActivityUreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urea is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUREADETAIL: {
          if ("layout/activity_urea_detail_0".equals(tag)) {
            return new ActivityUreaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urea_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUREALIST: {
          if ("layout/activity_urea_list_0".equals(tag)) {
            return new ActivityUreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urea_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUREALIST2: {
          if ("layout/activity_urea_list2_0".equals(tag)) {
            return new ActivityUreaList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urea_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATE: {
          if ("layout/activity_violate_0".equals(tag)) {
            return new ActivityViolateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATEDETAIL: {
          if ("layout/activity_violate_detail_0".equals(tag)) {
            return new ActivityViolateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATELIST: {
          if ("layout/activity_violate_list_0".equals(tag)) {
            return new ActivityViolateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEK: {
          if ("layout/activity_week_0".equals(tag)) {
            return new ActivityWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week is invalid. Received: " + tag);
        }
        // Dialog layouts use the same scheme as activities; only the name inside the tag differs,
        // as in "layout/dialog_bottom_0".
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEBUTTON: {
          if ("layout/dialog_one_button_0".equals(tag)) {
            return new DialogOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRICEREPORT: {
          if ("layout/dialog_price_report_0".equals(tag)) {
            return new DialogPriceReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_price_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBUTTON: {
          if ("layout/dialog_two_button_0".equals(tag)) {
            return new DialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUREACNTREPORT: {
          if ("layout/dialog_urea_cnt_report_0".equals(tag)) {
            return new DialogUreaCntReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_urea_cnt_report is invalid. Received: " + tag);
        }
        // This is distinct from dialog_urea_cnt_report at 52. Because the check is equality, not a
        // prefix or substring match, a view tagged "layout/dialog_urea_cnt_report_0" arriving with
        // this layoutId throws.
        case  LAYOUT_DIALOGUREAREPORT: {
          if ("layout/dialog_urea_report_0".equals(tag)) {
            return new DialogUreaReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_urea_report is invalid. Received: " + tag);
        }
        // Fragment layouts are guarded the same way. A wrong tag is always an
        // IllegalArgumentException, and a missing tag is the plain RuntimeException thrown before
        // the switch.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKE: {
          if ("layout/fragment_like_0".equals(tag)) {
            return new FragmentLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCAL: {
          if ("layout/fragment_local_0".equals(tag)) {
            return new FragmentLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIONWIDE: {
          if ("layout/fragment_nationwide_0".equals(tag)) {
            return new FragmentNationwideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nationwide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOTAL: {
          if ("layout/fragment_total_0".equals(tag)) {
            return new FragmentTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAR: {
          if ("layout/item_car_0".equals(tag)) {
            return new ItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIST: {
          if ("layout/item_dialog_list_0".equals(tag)) {
            return new ItemDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOWLAYOUT: {
          if ("layout/item_flow_layout_0".equals(tag)) {
            return new ItemFlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flow_layout is invalid. Received: " + tag);
        }
        // The tag and the message use the file name item_high_way, while the class constructed is
        // ItemHighWayBindingImpl.
        case  LAYOUT_ITEMHIGHWAY: {
          if ("layout/item_high_way_0".equals(tag)) {
            return new ItemHighWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_high_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLPGREPORTHISTORY: {
          if ("layout/item_lpg_report_history_0".equals(tag)) {
            return new ItemLpgReportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lpg_report_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIONAL: {
          if ("layout/item_national_0".equals(tag)) {
            return new ItemNationalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_national is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICECARD: {
          if ("layout/item_notice_card_0".equals(tag)) {
            return new ItemNoticeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICESECTION: {
          if ("layout/item_notice_section_0".equals(tag)) {
            return new ItemNoticeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSTATION: {
          if ("layout/item_recent_station_0".equals(tag)) {
            return new ItemRecentStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTE: {
          if ("layout/item_route_0".equals(tag)) {
            return new ItemRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONINFO: {
          if ("layout/item_station_info_0".equals(tag)) {
            return new ItemStationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONSIMPLE: {
          if ("layout/item_station_simple_0".equals(tag)) {
            return new ItemStationSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_simple is invalid. Received: " + tag);
        }
        // The accepted tag is "layout/item_top_5_0", with the underscore before the 5 and then the
        // "_0" suffix.
        case  LAYOUT_ITEMTOP5: {
          if ("layout/item_top_5_0".equals(tag)) {
            return new ItemTop5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUDSTATIONINFO: {
          if ("layout/item_ud_station_info_0".equals(tag)) {
            return new ItemUdStationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ud_station_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIOLATESTATION: {
          if ("layout/item_violate_station_0".equals(tag)) {
            return new ItemViolateStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_violate_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEK: {
          if ("layout/item_week_0".equals(tag)) {
            return new ItemWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week is invalid. Received: " + tag);
        }
        // The partial layouts, 78 and 79, are the last two cases.
        case  LAYOUT_PARTIALMENU: {
          if ("layout/partial_menu_0".equals(tag)) {
            return new PartialMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_menu is invalid. Received: " + tag);
        }
        // This is the last case, number 79. The switch has no default branch.
        case  LAYOUT_PARTIALTOP: {
          if ("layout/partial_top_0".equals(tag)) {
            return new PartialTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every positive number from the table is handled
    // by a case that returns or throws. The null tells the caller that this mapper holds no
    // binding for layoutId.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. It consults the tag of the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on any later views in the array play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout id, a null tag on the first view throws here, exactly as in the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known id whose first view has a non-null tag, control
      // passes straight through to the final return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for a null or empty array, for an unknown id, and for every known id whose first
    // view carries a tag. The only other outcome is the exception thrown for a null first tag.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the inverse of the tag check in the single-view
   * getDataBinder. Example: "layout/item_week_0" gives R.layout.item_week. "layout/item_week_1" or
   * plain "item_week" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the result for both a null tag and an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // This is the first use of the InnerLayoutIdLookup holder class. Java initializes that class,
    // and runs its static block, on the first getLayoutId call rather than when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. A miss therefore yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into the variable's name, for example 109 into "item" and 205 into
   * "viewModel". SparseArray.get returns null for an id with no entry, such as 214 or -1, and that
   * null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers the one-time initialization of InnerBrLookup and its 214 puts.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and a new mapper instance on every call. The list holds exactly one entry,
   * the mapper from the androidx.databinding.library.baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name of each binding variable under its numeric id. As a nested static class, it is
   * initialized on first use, which in this file is convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 214 covers the keys 0 through 213, all put below, so the array does not grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(214);

    static {
      // The keys run from 0 to 213 with no gaps and no repeats.
      sKeys.put(0, "_all");
      // Names are stored exactly as spelled and looked up by number. "aDDR" here, "aDR" at 2 and
      // "addr" at 5 are therefore three separate variables with three ids.
      sKeys.put(1, "aDDR");
      sKeys.put(2, "aDR");
      sKeys.put(3, "aMCLOSEDT");
      sKeys.put(4, "aMSTARTDT");
      sKeys.put(5, "addr");
      sKeys.put(6, "addrCode");
      sKeys.put(7, "allAvgViewModel");
      // "b027", "b027_DT" and "b027viewModel" take 8, 9 and 10. The same three-part group recurs
      // for b034 at 11 to 13, d047 at 46 to 48, k015 at 111 to 113 and u001 at 191 to 193.
      sKeys.put(8, "b027");
      sKeys.put(9, "b027_DT");
      sKeys.put(10, "b027viewModel");
      sKeys.put(11, "b034");
      sKeys.put(12, "b034_DT");
      sKeys.put(13, "b034viewModel");
      // "bIZNO", "bIZ_NO" and "biz_NO", at 14, 15 and 17, are distinct entries; none is an alias
      // of another.
      sKeys.put(14, "bIZNO");
      sKeys.put(15, "bIZ_NO");
      sKeys.put(16, "bUTANE13_PRICE");
      sKeys.put(17, "biz_NO");
      sKeys.put(18, "bla");
      sKeys.put(19, "bla2");
      sKeys.put(20, "bottomSize");
      sKeys.put(21, "btCancelText");
      sKeys.put(22, "btText");
      sKeys.put(23, "c003viewModel");
      sKeys.put(24, "c004");
      sKeys.put(25, "c004_DT");
      sKeys.put(26, "cARWASH");
      sKeys.put(27, "cB_CD");
      sKeys.put(28, "cEO_NM");
      sKeys.put(29, "cHA_AFT_FIN_DT");
      sKeys.put(30, "cHA_AFT_FIN_TM");
      sKeys.put(31, "cLOSEDT");
      sKeys.put(32, "cUR_P");
      sKeys.put(33, "cUR_P_N");
      sKeys.put(34, "cVS");
      sKeys.put(35, "c_DT");
      sKeys.put(36, "cateID");
      sKeys.put(37, "cateTag");
      sKeys.put(38, "ceo_NM");
      sKeys.put(39, "clickY");
      sKeys.put(40, "content");
      sKeys.put(41, "cs_YN");
      sKeys.put(42, "cur_P_A");
      sKeys.put(43, "cur_P_N_A");
      sKeys.put(44, "cvs_YN");
      sKeys.put(45, "cwsh_YN");
      sKeys.put(46, "d047");
      sKeys.put(47, "d047_DT");
      sKeys.put(48, "d047viewModel");
      sKeys.put(49, "dATE");
      sKeys.put(50, "dD_PRICE");
      sKeys.put(51, "dIFF");
      sKeys.put(52, "dISCIFCONTS");
      sKeys.put(53, "dayType");
      sKeys.put(54, "ddPrice");
      sKeys.put(55, "dieselModel");
      sKeys.put(56, "dieselViewModel");
      sKeys.put(57, "dir_R_CD");
      sKeys.put(58, "disc_IF_CONTS");
      sKeys.put(59, "distance");
      sKeys.put(60, "dtlist");
      sKeys.put(61, "dubai");
      sKeys.put(62, "ePoiX");
      sKeys.put(63, "ePoiY");
      sKeys.put(64, "eTCBIZCONTS");
      sKeys.put(65, "eco");
      sKeys.put(66, "etc_BIZ_CONTS");
      sKeys.put(67, "fAX");
      sKeys.put(68, "fIN_MOD_DT");
      sKeys.put(69, "fax_NO");
      sKeys.put(70, "fin_MOD_DT");
      sKeys.put(71, "fin_MOD_DT_N");
      sKeys.put(72, "fin_MOD_DY");
      sKeys.put(73, "fin_MOD_TM");
      sKeys.put(74, "fin_MOD_TM_N");
      sKeys.put(75, "first");
      sKeys.put(76, "gIS_X");
      sKeys.put(77, "gIS_X_COOR");
      sKeys.put(78, "gIS_Y");
      sKeys.put(79, "gIS_Y_COOR");
      sKeys.put(80, "gasModel");
      sKeys.put(81, "gasType");
      sKeys.put(82, "gasViewModel");
      sKeys.put(83, "hCodeNm");
      sKeys.put(84, "iNAN");
      sKeys.put(85, "iNAN_CD");
      sKeys.put(86, "iNJE");
      sKeys.put(87, "iNJE_YN");
      sKeys.put(88, "id");
      sKeys.put(89, "inLike");
      sKeys.put(90, "info");
      sKeys.put(91, "is24");
      sKeys.put(92, "isAdd");
      sKeys.put(93, "isCVS");
      sKeys.put(94, "isChange");
      sKeys.put(95, "isCharge");
      sKeys.put(96, "isCs");
      sKeys.put(97, "isEmpty");
      sKeys.put(98, "isFind");
      sKeys.put(99, "isLike");
      sKeys.put(100, "isLogin");
      sKeys.put(101, "isLpg");
      sKeys.put(102, "isMaint");
      sKeys.put(103, "isMapinit");
      sKeys.put(104, "isRGNFRCS");
      sKeys.put(105, "isReport");
      sKeys.put(106, "isSelcet");
      sKeys.put(107, "isUrea");
      sKeys.put(108, "isWash");
      sKeys.put(109, "item");
      sKeys.put(110, "jibunStr");
      sKeys.put(111, "k015");
      sKeys.put(112, "k015_DT");
      sKeys.put(113, "k015viewModel");
      sKeys.put(114, "kNOC_PD_CD");
      sKeys.put(115, "kPETRO");
      sKeys.put(116, "kPETRO_DP");
      sKeys.put(117, "keroseneViewModel");
      sKeys.put(118, "knoc_PD_CD");
      sKeys.put(119, "kpetro_OS_YN");
      sKeys.put(120, "lCodeNm");
      sKeys.put(121, "lHCodeNm");
      sKeys.put(122, "lPG");
      sKeys.put(123, "last");
      sKeys.put(124, "localDieselModel");
      sKeys.put(125, "localGasModel");
      sKeys.put(126, "locationSize");
      sKeys.put(127, "lotno_ADDR");
      sKeys.put(128, "lpg_CD");
      sKeys.put(129, "mAINT");
      sKeys.put(130, "mG_CD");
      sKeys.put(131, "mNG_NM");
      sKeys.put(132, "maint_YN");
      sKeys.put(133, "mileage");
      sKeys.put(134, "nAddrStr");
      sKeys.put(135, "nPostcode");
      sKeys.put(136, "name");
      sKeys.put(137, "navi");
      sKeys.put(138, "nowDieselModel");
      sKeys.put(139, "nowGasModel");
      sKeys.put(140, "oSNICNM");
      sKeys.put(141, "oSNM");
      sKeys.put(142, "oS_NICNM");
      sKeys.put(143, "oS_NM");
      sKeys.put(144, "oU_DIV_CD");
      sKeys.put(145, "oWNER");
      sKeys.put(146, "oner");
      sKeys.put(147, "os_NICNM");
      sKeys.put(148, "os_NM");
      sKeys.put(149, "pHN_NO");
      sKeys.put(150, "pOLL");
      sKeys.put(151, "pOLL_DIV_CD");
      sKeys.put(152, "pRICE");
      sKeys.put(153, "pRODCD");
      sKeys.put(154, "pROPANE20_PRICE");
      sKeys.put(155, "pROPANE50_PRICE");
      sKeys.put(156, "pUNISH");
      sKeys.put(157, "phn_NO");
      sKeys.put(158, "phn_NO1");
      sKeys.put(159, "plist");
      sKeys.put(160, "poiStr");
      sKeys.put(161, "poiX");
      sKeys.put(162, "poiY");
      sKeys.put(163, "poll_DIV_CD");
      sKeys.put(164, "poll_DIV_CD1");
      sKeys.put(165, "rEPEVENTCONTS");
      sKeys.put(166, "rGNFRCS");
      sKeys.put(167, "r_ID");
      sKeys.put(168, "r_NAME");
      sKeys.put(169, "rep_EVENT_CONTS");
      sKeys.put(170, "reportSize");
      sKeys.put(171, "rgn_FRCS_YN");
      sKeys.put(172, "sEL24H");
      sKeys.put(173, "sELF");
      sKeys.put(174, "sIGDIFF");
      sKeys.put(175, "sIGUNCD");
      sKeys.put(176, "sIGUN_CD");
      sKeys.put(177, "sIGUN_NM");
      sKeys.put(178, "sTARTDT");
      sKeys.put(179, "sT_DT");
      sKeys.put(180, "section");
      sKeys.put(181, "sel24_YN");
      sKeys.put(182, "showMenu");
      sKeys.put(183, "showY");
      sKeys.put(184, "sigunAvgViewModel");
      sKeys.put(185, "sigun_cd");
      sKeys.put(186, "size");
      sKeys.put(187, "tEL");
      sKeys.put(188, "tempDistance");
      sKeys.put(189, "text");
      sKeys.put(190, "title");
      sKeys.put(191, "u001");
      sKeys.put(192, "u001_DT");
      sKeys.put(193, "u001viewModel");
      sKeys.put(194, "uNIID");
      sKeys.put(195, "uNI_ID");
      sKeys.put(196, "uREA");
      sKeys.put(197, "urea_CUR_P");
      sKeys.put(198, "useMap");
      sKeys.put(199, "user_NM");
      sKeys.put(200, "vIOLATE");
      sKeys.put(201, "vLTTYP");
      sKeys.put(202, "vOLUME");
      sKeys.put(203, "van_ADDR");
      sKeys.put(204, "van_ZIP");
      // "viewModel" at 205 is separate from each prefixed name such as "dieselViewModel" at 56 or
      // "gasViewModel" at 82; each has its own id.
      sKeys.put(205, "viewModel");
      sKeys.put(206, "view_VAN_ZIP");
      sKeys.put(207, "view_ZIP");
      sKeys.put(208, "wDA_SIDO_CD");
      sKeys.put(209, "wDA_SIDO_NM");
      sKeys.put(210, "xCOOR");
      sKeys.put(211, "yCOOR");
      sKeys.put(212, "zIP");
      // This is the last entry. "zIP" at 212 and "zip" at 213 differ only in case and map to
      // different ids.
      sKeys.put(213, "zip");
    }
  }

  /**
   * Maps each root-view tag to its R.layout id. Its 79 keys are the same tag literals the
   * single-view getDataBinder switch accepts. Any tag that getDataBinder accepts therefore
   * resolves to a non-zero id in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 79 rounds up to a
     * 128-slot table with a resize threshold of 96. The 79 puts below therefore fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Uses the fully qualified com.lge.opinet.R, which is the same class referred to as plain R
      // elsewhere in this file, since the file sits in that package. Each key ends in "_0". If a
      // key were put twice, only the later id would be kept.
      sKeys.put("layout/activity_base_0", com.lge.opinet.R.layout.activity_base);
      sKeys.put("layout/activity_car_0", com.lge.opinet.R.layout.activity_car);
      sKeys.put("layout/activity_chatbot_0", com.lge.opinet.R.layout.activity_chatbot);
      sKeys.put("layout/activity_def_0", com.lge.opinet.R.layout.activity_def);
      sKeys.put("layout/activity_def_detail_0", com.lge.opinet.R.layout.activity_def_detail);
      sKeys.put("layout/activity_detail_0", com.lge.opinet.R.layout.activity_detail);
      sKeys.put("layout/activity_find_0", com.lge.opinet.R.layout.activity_find);
      sKeys.put("layout/activity_find_adress_0", com.lge.opinet.R.layout.activity_find_adress);
      sKeys.put("layout/activity_first_0", com.lge.opinet.R.layout.activity_first);
      sKeys.put("layout/activity_highway_0", com.lge.opinet.R.layout.activity_highway);
      sKeys.put("layout/activity_highway_list_0", com.lge.opinet.R.layout.activity_highway_list);
      sKeys.put("layout/activity_highway_list2_0", com.lge.opinet.R.layout.activity_highway_list2);
      sKeys.put("layout/activity_illegal_0", com.lge.opinet.R.layout.activity_illegal);
      sKeys.put("layout/activity_img_notice_pop_0", com.lge.opinet.R.layout.activity_img_notice_pop);
      sKeys.put("layout/activity_loacl_0", com.lge.opinet.R.layout.activity_loacl);
      sKeys.put("layout/activity_local_list_0", com.lge.opinet.R.layout.activity_local_list);
      sKeys.put("layout/activity_local_list2_0", com.lge.opinet.R.layout.activity_local_list2);
      sKeys.put("layout/activity_login_0", com.lge.opinet.R.layout.activity_login);
      sKeys.put("layout/activity_lpg_bottle_0", com.lge.opinet.R.layout.activity_lpg_bottle);
      sKeys.put("layout/activity_lpg_detail_0", com.lge.opinet.R.layout.activity_lpg_detail);
      sKeys.put("layout/activity_lpg_list_0", com.lge.opinet.R.layout.activity_lpg_list);
      sKeys.put("layout/activity_lpg_report_0", com.lge.opinet.R.layout.activity_lpg_report);
      sKeys.put("layout/activity_main_0", com.lge.opinet.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.lge.opinet.R.layout.activity_map);
      sKeys.put("layout/activity_near_list_0", com.lge.opinet.R.layout.activity_near_list);
      sKeys.put("layout/activity_near_list2_0", com.lge.opinet.R.layout.activity_near_list2);
      sKeys.put("layout/activity_notice_detail_0", com.lge.opinet.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_oil_trend_0", com.lge.opinet.R.layout.activity_oil_trend);
      sKeys.put("layout/activity_point_near_list_0", com.lge.opinet.R.layout.activity_point_near_list);
      sKeys.put("layout/activity_point_near_list2_0", com.lge.opinet.R.layout.activity_point_near_list2);
      sKeys.put("layout/activity_recent_0", com.lge.opinet.R.layout.activity_recent);
      sKeys.put("layout/activity_report_0", com.lge.opinet.R.layout.activity_report);
      sKeys.put("layout/activity_route_0", com.lge.opinet.R.layout.activity_route);
      sKeys.put("layout/activity_route_list_0", com.lge.opinet.R.layout.activity_route_list);
      sKeys.put("layout/activity_route_list2_0", com.lge.opinet.R.layout.activity_route_list2);
      sKeys.put("layout/activity_service_info_0", com.lge.opinet.R.layout.activity_service_info);
      sKeys.put("layout/activity_splash_0", com.lge.opinet.R.layout.activity_splash);
      sKeys.put("layout/activity_station_info_edit_0", com.lge.opinet.R.layout.activity_station_info_edit);
      sKeys.put("layout/activity_urea_0", com.lge.opinet.R.layout.activity_urea);
      sKeys.put("layout/activity_urea_detail_0", com.lge.opinet.R.layout.activity_urea_detail);
      sKeys.put("layout/activity_urea_list_0", com.lge.opinet.R.layout.activity_urea_list);
      sKeys.put("layout/activity_urea_list2_0", com.lge.opinet.R.layout.activity_urea_list2);
      sKeys.put("layout/activity_violate_0", com.lge.opinet.R.layout.activity_violate);
      sKeys.put("layout/activity_violate_detail_0", com.lge.opinet.R.layout.activity_violate_detail);
      sKeys.put("layout/activity_violate_list_0", com.lge.opinet.R.layout.activity_violate_list);
      sKeys.put("layout/activity_week_0", com.lge.opinet.R.layout.activity_week);
      sKeys.put("layout/dialog_bottom_0", com.lge.opinet.R.layout.dialog_bottom);
      sKeys.put("layout/dialog_list_0", com.lge.opinet.R.layout.dialog_list);
      sKeys.put("layout/dialog_one_button_0", com.lge.opinet.R.layout.dialog_one_button);
      sKeys.put("layout/dialog_price_report_0", com.lge.opinet.R.layout.dialog_price_report);
      sKeys.put("layout/dialog_two_button_0", com.lge.opinet.R.layout.dialog_two_button);
      sKeys.put("layout/dialog_urea_cnt_report_0", com.lge.opinet.R.layout.dialog_urea_cnt_report);
      sKeys.put("layout/dialog_urea_report_0", com.lge.opinet.R.layout.dialog_urea_report);
      sKeys.put("layout/fragment_home_0", com.lge.opinet.R.layout.fragment_home);
      sKeys.put("layout/fragment_like_0", com.lge.opinet.R.layout.fragment_like);
      sKeys.put("layout/fragment_local_0", com.lge.opinet.R.layout.fragment_local);
      // For example, "layout/fragment_nationwide_0" resolves to R.layout.fragment_nationwide, the
      // same id that INTERNAL_LAYOUT_ID_LOOKUP turns into 57.
      sKeys.put("layout/fragment_nationwide_0", com.lge.opinet.R.layout.fragment_nationwide);
      sKeys.put("layout/fragment_notice_0", com.lge.opinet.R.layout.fragment_notice);
      sKeys.put("layout/fragment_setting_0", com.lge.opinet.R.layout.fragment_setting);
      sKeys.put("layout/fragment_total_0", com.lge.opinet.R.layout.fragment_total);
      sKeys.put("layout/item_address_0", com.lge.opinet.R.layout.item_address);
      sKeys.put("layout/item_car_0", com.lge.opinet.R.layout.item_car);
      sKeys.put("layout/item_dialog_list_0", com.lge.opinet.R.layout.item_dialog_list);
      sKeys.put("layout/item_flow_layout_0", com.lge.opinet.R.layout.item_flow_layout);
      sKeys.put("layout/item_high_way_0", com.lge.opinet.R.layout.item_high_way);
      sKeys.put("layout/item_lpg_report_history_0", com.lge.opinet.R.layout.item_lpg_report_history);
      sKeys.put("layout/item_national_0", com.lge.opinet.R.layout.item_national);
      sKeys.put("layout/item_notice_card_0", com.lge.opinet.R.layout.item_notice_card);
      sKeys.put("layout/item_notice_section_0", com.lge.opinet.R.layout.item_notice_section);
      sKeys.put("layout/item_recent_station_0", com.lge.opinet.R.layout.item_recent_station);
      sKeys.put("layout/item_route_0", com.lge.opinet.R.layout.item_route);
      sKeys.put("layout/item_station_info_0", com.lge.opinet.R.layout.item_station_info);
      sKeys.put("layout/item_station_simple_0", com.lge.opinet.R.layout.item_station_simple);
      sKeys.put("layout/item_top_5_0", com.lge.opinet.R.layout.item_top_5);
      sKeys.put("layout/item_ud_station_info_0", com.lge.opinet.R.layout.item_ud_station_info);
      sKeys.put("layout/item_violate_station_0", com.lge.opinet.R.layout.item_violate_station);
      sKeys.put("layout/item_week_0", com.lge.opinet.R.layout.item_week);
      sKeys.put("layout/partial_menu_0", com.lge.opinet.R.layout.partial_menu);
      // This is the 79th and last entry, matching the PARTIALTOP case at number 79 in the switch.
      sKeys.put("layout/partial_top_0", com.lge.opinet.R.layout.partial_top);
    }
  }
}
