/*
 * An Application subclass holding process-wide static state, plus static lookups that screens call
 * without an instance. onCreate must run before anything reads the static preference or location
 * fields: it creates one Preferences and one GpsInfo and assigns each to all of its alias fields,
 * which stay null until then. The lookups map between fuel names, product codes and price columns;
 * map brand codes to logos, pins, settings keys and filter flags; and check a station's facilities
 * against an EtcSelect. Most public methods forward to one implementation, so a behaviour change
 * belongs there.
 */
package com.lge.opinet.Common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lge.opinet.Common.GPS.GpsInfo;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanLogin;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.R;
import com.lge.opinet.util.Const;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The older version's application: the state its screens share (preferences, the device
 * position, the operator's login, the chosen fuel, the station list handed to a map) and the
 * look-ups they all make (fuel name to product code, brand to logo and map pin, the settings' brand
 * choice, the filter screen's choice). Several screens name one thing differently; those names are
 * the one-line aliases beside it.
 */
public class ApplicationEX extends Application {

    /** The app's preferences ("opinet"); every instance reads the same file. */
    public static Preferences preferences;
    /**
     * Assigned together with preferences in onCreate; reassigning one later leaves the others
     * unchanged.
     */
    public static Preferences prefs, settings;

    /** The device position, tracked from the start; screens may put a new tracker in gpsInfo, the other names keep the first. */
    public static GpsInfo gpsInfo;
    public static GpsInfo currentLocation, location, myLocation;

    /** The logged-in operator, or null. */
    public static BeanLogin loginInfo;

    /** The fuel last chosen on a list screen ("gasolin", "diesel", ...). */
    public static String fuelType = "gasolin";

    /** The stations a list screen hands to its map screen. */
    public static List<BeanGS> mapGsList = new ArrayList<>();

    /** The chatbot page. */
    public static String chatbotUrl = Const.INSTANCE.getUrlChatbot();

    public static boolean isFirstEntry = true;
    public static boolean isStartMenuMoved = false;
    public static boolean isManualLocation = false;
    public static boolean nearbyListFlag = false;
    public static boolean skipGps = false;
    public static boolean showImagePopup = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Chained assignment: all three names refer to one Preferences built on the application
        // context.
        preferences = prefs = settings = new Preferences(this);
        // One tracker is created at startup and shared by all four names.
        gpsInfo = currentLocation = location = myLocation = new GpsInfo(this);
    }

    /**
     * Builds a new Preferences for the given context on every call, rather than returning the
     * shared static one.
     */
    public static Preferences getPrefs(Context context) {
        return new Preferences(context);
    }

    /**
     * A fuel's product code: the settings' and spinners' names ("gasolin", "duty_diesel", ...) and
     * the price map's columns ("BPRICE", ...); no name (nothing saved yet) means gasoline, and a
     * code is returned as it is.
     */
    public static String getProdCode(String name) {
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (name == null) return "B027";
        switch (name) {
            case "high_gasolin": return "B034";
            // The settings name and the price column give the same code: "gasolin" and "BPRICE"
            // both give B027.
            case "gasolin": case "BPRICE": return "B027";
            case "diesel": case "DPRICE": return "D047";
            case "lpg": case "KPRICE": return "K015";
            case "kerosene": return "C004";
            case "duty_gasolin": return "B127";
            case "duty_diesel": return "D147";
            case "duty_kerosene": return "C104";
            // Unknown names pass through, so a value that is already a code, such as D047, comes
            // back as D047.
            default: return name;
        }
    }
    /**
     * This and every method below down to toOilCodeFromSetting forwards to getProdCode with
     * identical results.
     */
    public static String getProdcd(String name) { return getProdCode(name); }
    public static String getFuelCode(String name) { return getProdCode(name); }
    public static String toProductCode(String name) { return getProdCode(name); }
    public static String getGsCode(String name) { return getProdCode(name); }
    public static String toGsCode(String name) { return getProdCode(name); }
    public static String convertGsName(String name) { return getProdCode(name); }
    public static String getGsNameCode(String name) { return getProdCode(name); }
    public static String getProdCd(String name) { return getProdCode(name); }
    public static String getProductCode(String name) { return getProdCode(name); }
    public static String getPollCode(String name) { return getProdCode(name); }
    public static String toOilCodeFromSetting(String name) { return getProdCode(name); }

    /** The settings' name of a product code; other codes are returned as they are. */
    public static String toGsName(String code) {
        // A null code throws from the switch. Only the five regular fuels map back; duty-free
        // codes such as B127 return unchanged.
        switch (code) {
            case "B034": return "high_gasolin";
            case "B027": return "gasolin";
            case "D047": return "diesel";
            case "K015": return "lpg";
            case "C004": return "kerosene";
            default: return code;
        }
    }

    /** The price map's column of a product code: diesel and LPG have their own, the rest read gasoline's. */
    public static String toMapOilType(String code) {
        // Every other code reads gasoline's column; for example B034 and C004 both give BPRICE. A
        // null code throws from the switch.
        switch (code) {
            case "D047": return "DPRICE";
            case "K015": return "KPRICE";
            default: return "BPRICE";
        }
    }

    /** The brand's logo. */
    public static int getPollLogo(String poll) {
        // The resource id comes entirely from Const, and the five aliases below return the same
        // value.
        return Const.INSTANCE.getProviderImage24(poll);
    }
    public static int getPollLogoRes(String poll) { return getPollLogo(poll); }
    public static int getListLogoRes(String poll) { return getPollLogo(poll); }
    public static int getPollDrawable(String poll) { return getPollLogo(poll); }
    public static int getDetailLogoRes(String poll) { return getPollLogo(poll); }
    public static int getLogo(String poll) { return getPollLogo(poll); }

    /** The file name of the brand's pin on the map pages. */
    public static String getPinImage(String poll) {
        return Const.INSTANCE.getProviderPinName(poll);
    }
    public static String getMarkerImage(String poll) { return getPinImage(poll); }
    public static String getPollPinImage(String poll) { return getPinImage(poll); }
    public static String getPollImage(String poll) { return getPinImage(poll); }
    public static String pollMarkerImage(String poll) { return getPinImage(poll); }

    /** The name of a product (B027, ... and the LPG report's K021, K022, K024). */
    public static int getProductStringId(String code) {
        // Any unlisted code, including B027 and the duty-free codes, falls through to the gasoline
        // name.
        switch (code) {
            case "B034": return R.string.high_gas;
            case "D047": return R.string.diesel;
            case "K015": return R.string.lpg;
            case "C004": return R.string.kerosene_in;
            case "K021": return R.string.propane20;
            case "K022": return R.string.butane13;
            case "K024": return R.string.volume_propane;
            default: return R.string.gas;
        }
    }
    public static int getProductNameRes(String code) { return getProductStringId(code); }

    /** The settings' key part of a brand: the budget brands share "save", unknown brands are "pb". */
    private static String providerKey(String poll) {
        // Four budget codes (RTO, RTX, NHO, NHC) map to "save", so one setting and one filter flag
        // cover all four. A null brand throws from the switch.
        switch (poll) {
            case "SKE": return "sk";
            case "GSC": return "gs";
            case "HDO": return "oilbank";
            case "SOL": return "soil";
            case "RTO": case "RTX": case "NHO": case "NHC": return "save";
            case "E1G": return "e1";
            case "SKG": return "skgas";
            default: return "pb";
        }
    }

    /** Whether the settings show the brand (SetGsProvider_*; unset means shown). */
    public static boolean isPollVisible(Context context, String poll) {
        // Reads the key, for example SetGsProvider_sk, through a fresh Preferences. Any stored
        // value other than "true", ignoring case, hides the brand.
        String val = new Preferences(context).getVal("SetGsProvider_" + providerKey(poll));
        return val == null || Boolean.parseBoolean(val);
    }
    public static boolean isPollEnabled(Context context, String poll) { return isPollVisible(context, poll); }
    public static boolean isPollAllowed(Context context, String poll) { return isPollVisible(context, poll); }
    public static boolean isValidPoll(Context context, String poll) { return isPollVisible(context, poll); }
    public static boolean checkPoll(Context context, String poll) { return isPollVisible(context, poll); }
    public static boolean isBrandVisible(Context context, String poll) { return isPollVisible(context, poll); }

    /** Whether the filter screen keeps the brand ticked. */
    public static boolean matchesPollFilter(String poll, EtcSelect model) {
        // Uses the same providerKey grouping as isPollVisible, so the settings and the filter
        // screen group brands identically.
        switch (providerKey(poll)) {
            case "sk": return model.getBoolSk();
            case "gs": return model.getBoolGs();
            case "oilbank": return model.getBoolHd();
            case "soil": return model.getBoolSoil();
            case "save": return model.getBoolSave();
            case "e1": return model.getBoolE1();
            case "skgas": return model.getBoolSkGas();
            default: return model.getBoolPb();
        }
    }
    public static boolean matchesProvider(String poll, EtcSelect model) { return matchesPollFilter(poll, model); }
    public static boolean isPollSelected(String poll, EtcSelect model) { return matchesPollFilter(poll, model); }
    public static boolean isProviderSelected(String poll, EtcSelect model) { return matchesPollFilter(poll, model); }
    public static boolean matchesPollModel(String poll, EtcSelect model) { return matchesPollFilter(poll, model); }
    public static boolean matchesEtc(String poll, EtcSelect model) { return matchesPollFilter(poll, model); }

    /** Whether the station has every facility ticked on the filter screen (24 hours, car wash, repair, shop). */
    public static boolean matchesEtcFilter(String sel24, String carwash, String maint, String cvs, EtcSelect model) {
        // For each facility, a ticked filter requires the station's flag to be exactly "Y"; a null
        // or "N" flag fails, and an unticked facility sets no requirement. Example: with only car
        // wash ticked and carwash "N", the result is false.
        return !(model.getBool24() && !"Y".equals(sel24)) && !(model.getBoolWash() && !"Y".equals(carwash))
                && !(model.getBoolMaint() && !"Y".equals(maint)) && !(model.getBoolCvs() && !"Y".equals(cvs));
    }
    public static boolean matchesEtcFilter(BeanGS gs, EtcSelect model) {
        return matchesEtcFilter(gs.getSel24(), gs.getCarwash(), gs.getMaint(), gs.getCvs(), model);
    }
    public static boolean matchesFilter(BeanGS gs, EtcSelect model) { return matchesEtcFilter(gs, model); }
    public static boolean matchesGsFilter(BeanGS gs, EtcSelect model) { return matchesEtcFilter(gs, model); }
    public static boolean matchesModel(BeanGS gs, EtcSelect model) { return matchesEtcFilter(gs, model); }
    public static boolean isEtcMatched(BeanGS gs, EtcSelect model) { return matchesEtcFilter(gs, model); }
    /**
     * Unlike the String overload of matchesProvider, which checks the brand, this BeanGS overload
     * checks facilities only.
     */
    public static boolean matchesProvider(BeanGS gs, EtcSelect model) { return matchesEtcFilter(gs, model); }
    /**
     * Applies the same facility rule to a BeanOS by reading its four flags.
     */
    public static boolean matchesOsFilter(BeanOS os, EtcSelect model) {
        return matchesEtcFilter(os.getSel24(), os.getCarwash(), os.getMaint(), os.getCvs(), model);
    }
    public static boolean isEtcMatchedOS(BeanOS os, EtcSelect model) { return matchesOsFilter(os, model); }

    /** The regions with the first of each MG_CD code kept, in order. */
    public static List<BeanSidoGugun2> removeDuplicates(List<BeanSidoGugun2> regions) {
        Set<String> seen = new HashSet<>();
        List<BeanSidoGugun2> kept = new ArrayList<>();
        for (BeanSidoGugun2 region : regions) {
            // add returns false for an MG_CD already seen, so later regions with that code are
            // dropped while order is kept.
            if (seen.add(region.getMG_CD())) kept.add(region);
        }
        return kept;
    }
    public static List<BeanSidoGugun2> removeDuplicateRegions(List<BeanSidoGugun2> regions) { return removeDuplicates(regions); }
    public static List<BeanSidoGugun2> filterDuplicateGugun(List<BeanSidoGugun2> regions) { return removeDuplicates(regions); }

    /** An address's province as the region lists name it: "서울특별시" gives "서울", "충청북도" gives "충북". */
    public static String convertSidoName(String name) {
        // Abbreviations that are not a plain suffix strip are listed explicitly; stripping 도 from
        // 충청북도 would give 충청북. The regex tries longer suffixes before 도, so 제주특별자치도 gives 제주. A
        // null name throws from the switch.
        switch (name) {
            case "충청북도": return "충북";
            case "충청남도": return "충남";
            case "전라북도": case "전북특별자치도": return "전북";
            case "전라남도": return "전남";
            case "경상북도": return "경북";
            case "경상남도": return "경남";
            default: return name.replaceAll("(특별자치시|특별자치도|특별시|광역시|도)$", "");
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Lookup for an absent package throws NameNotFoundException, which becomes the false
            // result.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens a store page: a web address as it is, a package name as its market page. */
    public static void openStore(Context context, String target) {
        // A target starting with "http", which includes https, opens as a web address; anything
        // else is treated as a package id. FLAG_ACTIVITY_NEW_TASK lets a non-activity context,
        // such as the application, start the activity.
        Uri uri = Uri.parse(target.startsWith("http") ? target : "market://details?id=" + target);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
