/*
 * Turns server responses into the app's model beans, and picks a spinner entry from the device
 * position. The parse methods are independent static converters: JSON text or a JsonObject bound
 * through Gson, KeyValueRecord rows copied field by field, and Map rows with per-key defaults and
 * number parsing. The Map-based converters also pass the stored XCOOR/YCOOR pair through
 * GeoTrans.convert(1, 0, ...) to fill longitude and latitude; the LPG one does this only for
 * positive coordinates. getHighwayList parses a fixed embedded JSON table instead of caller input.
 * The two setNowLocal methods read the shared ApplicationEX.currentLocation, ask RouteApiClient
 * for the region at that point, and in an asynchronous callback select the spinner item that
 * matches a word of the returned LHCodeNm.
 */
package com.lge.opinet.callers.retrofit2.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Adapter;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.AVGChart;
import com.lge.opinet.Models.AVGMap;
import com.lge.opinet.Models.AVGPrice;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.BeanLPGStoreDetail;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.Models.BeanViolate;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.Models.PriceStatRegion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import parser.KeyValueRecord;

import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields, so its methods share no state of their own; the one
 * shared input is ApplicationEX.currentLocation, read by the two setNowLocal methods.
 */
public class ModelParser {

    // Road name
    public static List<Map<String, Object>> getHighwayList() {
        // The table is parsed again on every call. Each object must carry the four string keys cd,
        // nm, st and ed, because the loop below reads all four and a missing key would throw.
        // Codes are strings such as "10-1", so entries keep this literal order rather than a
        // numeric one. A comma inside an nm value is part of that value, not a separator.
        String jsonStr = "[\n" +
                "    {\n" +
                "        \"cd\": \"1\",\n" +
                "        \"nm\": \"경부\",\n" +
                "        \"st\": \"서울\",\n" +
                "        \"ed\": \"부산\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"10\",\n" +
                "        \"nm\": \"남해\",\n" +
                "        \"st\": \"부산\",\n" +
                "        \"ed\": \"순천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"10-1\",\n" +
                "        \"nm\": \"영암순천\",\n" +
                "        \"st\": \"순천\",\n" +
                "        \"ed\": \"영암\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"17\",\n" +
                "        \"nm\": \"서울문산\",\n" +
                "        \"st\": \"서울\",\n" +
                "        \"ed\": \"문산\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"27\",\n" +
                "        \"nm\": \"순천완주\",\n" +
                "        \"st\": \"완주\",\n" +
                "        \"ed\": \"순천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"30-2\",\n" +
                "        \"nm\": \"상주영덕\",\n" +
                "        \"st\": \"상주\",\n" +
                "        \"ed\": \"영덕\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"32\",\n" +
                "        \"nm\": \"옥산오창\",\n" +
                "        \"st\": \"청주(옥산)\",\n" +
                "        \"ed\": \"청주(오창)\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"35-1\",\n" +
                "        \"nm\": \"통영대전\",\n" +
                "        \"st\": \"대전\",\n" +
                "        \"ed\": \"통영\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"600\",\n" +
                "        \"nm\": \"부산외곽순환\",\n" +
                "        \"st\": \"김해\",\n" +
                "        \"ed\": \"부산(기장)\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"52\",\n" +
                "        \"nm\": \"제2영동\",\n" +
                "        \"st\": \"광주\",\n" +
                "        \"ed\": \"원주\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"65-2\",\n" +
                "        \"nm\": \"울산포항\",\n" +
                "        \"st\": \"포항\",\n" +
                "        \"ed\": \"울산\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"100\",\n" +
                "        \"nm\": \"서울외곽순환\",\n" +
                "        \"st\": \"판교(구리)\",\n" +
                "        \"ed\": \"판교(일산)\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"102\",\n" +
                "        \"nm\": \"남해제1고속\",\n" +
                "        \"st\": \"창원\",\n" +
                "        \"ed\": \"함안\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"104\",\n" +
                "        \"nm\": \"남해제2고속\",\n" +
                "        \"st\": \"김해\",\n" +
                "        \"ed\": \"부산\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"110\",\n" +
                "        \"nm\": \"제2경인\",\n" +
                "        \"st\": \"인천\",\n" +
                "        \"ed\": \"성남\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"12\",\n" +
                "        \"nm\": \"광주대구\",\n" +
                "        \"st\": \"광주\",\n" +
                "        \"ed\": \"대구\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"12-1\",\n" +
                "        \"nm\": \"무안광주\",\n" +
                "        \"st\": \"광주\",\n" +
                "        \"ed\": \"무안\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"120\",\n" +
                "        \"nm\": \"경인\",\n" +
                "        \"st\": \"서울\",\n" +
                "        \"ed\": \"인천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"130\",\n" +
                "        \"nm\": \"인천국제공항\",\n" +
                "        \"st\": \"고양\",\n" +
                "        \"ed\": \"인천(영종도)\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"15\",\n" +
                "        \"nm\": \"서해안\",\n" +
                "        \"st\": \"서울\",\n" +
                "        \"ed\": \"목포\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"151\",\n" +
                "        \"nm\": \"서천공주\",\n" +
                "        \"st\": \"공주\",\n" +
                "        \"ed\": \"서천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"153\",\n" +
                "        \"nm\": \"제2서해안\",\n" +
                "        \"st\": \"시흥\",\n" +
                "        \"ed\": \"평택\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"16\",\n" +
                "        \"nm\": \"울산고속\",\n" +
                "        \"st\": \"울산\",\n" +
                "        \"ed\": \"언양\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"171\",\n" +
                "        \"nm\": \"용인서울\",\n" +
                "        \"st\": \"서울\",\n" +
                "        \"ed\": \"용인\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"20\",\n" +
                "        \"nm\": \"대구포항\",\n" +
                "        \"st\": \"대구\",\n" +
                "        \"ed\": \"포항\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"20-1\",\n" +
                "        \"nm\": \"익산장수\",\n" +
                "        \"st\": \"익산\",\n" +
                "        \"ed\": \"장수\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"25\",\n" +
                "        \"nm\": \"호남\",\n" +
                "        \"st\": \"논산\",\n" +
                "        \"ed\": \"순천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"25-1\",\n" +
                "        \"nm\": \"논산천안\",\n" +
                "        \"st\": \"천안\",\n" +
                "        \"ed\": \"논산\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"251\",\n" +
                "        \"nm\": \"호남고속\",\n" +
                "        \"st\": \"대전\",\n" +
                "        \"ed\": \"논산\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"30\",\n" +
                "        \"nm\": \"당진대전\",\n" +
                "        \"st\": \"당진\",\n" +
                "        \"ed\": \"대전\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"30-1\",\n" +
                "        \"nm\": \"청원상주\",\n" +
                "        \"st\": \"청주\",\n" +
                "        \"ed\": \"상주\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"300\",\n" +
                "        \"nm\": \"대전남부순환\",\n" +
                "        \"st\": \"서대전\",\n" +
                "        \"ed\": \"산내\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"35\",\n" +
                "        \"nm\": \"통영대전,중부\",\n" +
                "        \"st\": \"대전\",\n" +
                "        \"ed\": \"통영\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"37\",\n" +
                "        \"nm\": \"제2중부\",\n" +
                "        \"st\": \"하남\",\n" +
                "        \"ed\": \"이천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"40\",\n" +
                "        \"nm\": \"평택제천\",\n" +
                "        \"st\": \"평택\",\n" +
                "        \"ed\": \"제천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"400\",\n" +
                "        \"nm\": \"봉담동탄\",\n" +
                "        \"st\": \"봉담\",\n" +
                "        \"ed\": \"동탄\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"45\",\n" +
                "        \"nm\": \"중부내륙\",\n" +
                "        \"st\": \"북여주\",\n" +
                "        \"ed\": \"마산\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"451\",\n" +
                "        \"nm\": \"중부내륙고속도로지선\",\n" +
                "        \"st\": \"대구\",\n" +
                "        \"ed\": \"현풍\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"50\",\n" +
                "        \"nm\": \"영동\",\n" +
                "        \"st\": \"인천\",\n" +
                "        \"ed\": \"강릉\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"55\",\n" +
                "        \"nm\": \"중앙\",\n" +
                "        \"st\": \"춘천\",\n" +
                "        \"ed\": \"대구\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"55-1\",\n" +
                "        \"nm\": \"대구부산\",\n" +
                "        \"st\": \"대구\",\n" +
                "        \"ed\": \"부산\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"551\",\n" +
                "        \"nm\": \"중앙고속도로지선\",\n" +
                "        \"st\": \"양산\",\n" +
                "        \"ed\": \"대동\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"60\",\n" +
                "        \"nm\": \"경춘\",\n" +
                "        \"st\": \"서울\",\n" +
                "        \"ed\": \"동홍천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"65\",\n" +
                "        \"nm\": \"동해\",\n" +
                "        \"st\": \"양양\",\n" +
                "        \"ed\": \"동해\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"301\",\n" +
                "        \"nm\": \"상주영천\",\n" +
                "        \"st\": \"상주\",\n" +
                "        \"ed\": \"영천\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"29\",\n" +
                "        \"nm\": \"구리포천\",\n" +
                "        \"st\": \"포천\",\n" +
                "        \"ed\": \"구리\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"29-1\",\n" +
                "        \"nm\": \"구리안성\",\n" +
                "        \"st\": \"구리\",\n" +
                "        \"ed\": \"안성\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"60-1\",\n" +
                "        \"nm\": \"동홍천양양\",\n" +
                "        \"st\": \"동홍천\",\n" +
                "        \"ed\": \"양양\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"17-1\",\n" +
                "        \"nm\": \"서부내륙\",\n" +
                "        \"st\": \"평택\",\n" +
                "        \"ed\": \"부여\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"17-2\",\n" +
                "        \"nm\": \"서부내륙고속도로지선\",\n" +
                "        \"st\": \"평택(포승)\",\n" +
                "        \"ed\": \"평택(현덕)\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"14\",\n" +
                "        \"nm\": \"함양울산\",\n" +
                "        \"st\": \"창녕\",\n" +
                "        \"ed\": \"울산(울주)\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cd\": \"65-1\",\n" +
                "        \"nm\": \"부산울산\",\n" +
                "        \"st\": \"울산\",\n" +
                "        \"ed\": \"부산\"\n" +
                "    }\n" +
                "]";
        // Gson parses the literal into a JsonArray, so a syntax slip in the text above throws
        // JsonSyntaxException here, at run time rather than at compile time.
        JsonArray list = JsonParser.parseString(jsonStr).getAsJsonArray();
        List<Map<String, Object>> mapList = new ArrayList<>();
        // The size check only guards the loop, which would already do nothing on an empty array;
        // either way an empty list comes back.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject item = list.get(i).getAsJsonObject();
                // A fresh HashMap per entry lets callers change one row without touching the
                // others; values are stored as String even though the map is typed Object.
                Map<String, Object> map = new HashMap<>();
                map.put("cd", item.get("cd").getAsString());
                map.put("nm", item.get("nm").getAsString());
                map.put("st", item.get("st").getAsString());
                map.put("ed", item.get("ed").getAsString());
                mapList.add(map);
            }
        }
        // Nothing is cached, so every call returns a newly built list.
        return mapList;
    }

    // 유가정보 지역코드 모델
    public static List<BeanSidoGugun2> getLocalList2(String json) {
        List<BeanSidoGugun2> list = new ArrayList<>();
        // The input must be JSON array text: a top-level object or primitive makes getAsJsonArray
        // throw IllegalStateException, and an empty array yields an empty list.
        JsonArray data = JsonParser.parseString(json).getAsJsonArray();
        for (int i = 0; i < data.size(); i++) {
            JsonObject item = data.get(i).getAsJsonObject();
            // Each element is serialised back to text and bound by a new Gson instance, so the
            // BeanSidoGugun2 field names decide which keys get filled. Keys with no matching field
            // are dropped, and a non-object element throws before binding.
            list.add(new Gson().fromJson(item.toString(), BeanSidoGugun2.class));
        }
        return list;
    }

    /**
     * Copies six keys from one route item into a BeanRoute as strings, with no numeric conversion.
     * Every key must be present and non-null: get returns null for a missing key, so getAsString
     * then throws, and a JSON null value throws as well.
     */
    public static BeanRoute parseRouteItem(JsonObject item) {
        BeanRoute beanRoute = new BeanRoute();
        beanRoute.setTitle(item.get("title").getAsString());
        beanRoute.setNewAddress(item.get("newAddress").getAsString());
        beanRoute.setLongitude(item.get("longitude").getAsString());    // longitude
        beanRoute.setLatitude(item.get("latitude").getAsString());      // latitude
        // The ktlong/ktlat pair is stored beside longitude/latitude with no conversion between the
        // two pairs.
        beanRoute.setKtlong(item.get("ktlong").getAsString());
        beanRoute.setKtlat(item.get("ktlat").getAsString());
        return beanRoute;
    }

    /**
     * Copies fields from a KeyValueRecord; values go to the setters exactly as getValue returns
     * them, and no parsing of PRICE or DIFF happens in this method.
     */
    public static AVGPrice parserAVG(KeyValueRecord record) {
        AVGPrice avg = new AVGPrice();
        avg.setStrPRODCD(record.getValue("PRODCD"));
        avg.setStrPRICE(record.getValue("PRICE"));
        avg.setStrDIFF(record.getValue("DIFF"));
        avg.setStrSIGDIFF(record.getValue("SIGDIFF"));
        return avg;
    }

    // 유가평균 차트 데이터
    public static AVGChart parserAVGChart(KeyValueRecord record) {
        // Same copy pattern as parserAVG, but it takes DATE instead of the difference fields; the
        // date stays text and is not parsed here.
        AVGChart avg = new AVGChart();
        avg.setStrPRODCD(record.getValue("PRODCD"));
        avg.setStrPRICE(record.getValue("PRICE"));
        avg.setStrDATE(record.getValue("DATE"));
        return avg;
    }

    // 유가평균 지도(시/군/구) 리스트
    public static AVGMap parserAVGMap(KeyValueRecord record) {
        // Copies the three price columns and SIGUNCD unchanged; parserStatRegion reads the same
        // keys plus SIGUNNM.
        AVGMap avg = new AVGMap();
        avg.setStrBPRICE(record.getValue("BPRICE"));
        avg.setStrDPRICE(record.getValue("DPRICE"));
        avg.setStrKPRICE(record.getValue("KPRICE"));
        avg.setStrSIGUNCD(record.getValue("SIGUNCD"));
        return avg;
    }

    /**
     * Builds a station summary from one map row. UNIID, OSNM, POLL, RGNFRCS and PRICE are
     * required, and a missing one throws NullPointerException from toString or equals. Optional
     * flags fall back to "N", SIGUNNM to an empty address, and the coordinates to 0.
     */
    public static BeanGS parserGS(Map<String, Object> result) {
        BeanGS gas = new BeanGS();

        // CNT is parsed with Integer.parseInt, so a value that is present but not numeric throws
        // NumberFormatException; only a missing key gives 0.
        gas.setCnt(result.get("CNT") != null ? Integer.parseInt(result.get("CNT").toString()) : 0);
        gas.setUniid(result.get("UNIID").toString());
        gas.setOsnm(result.get("OSNM").toString());
        gas.setPoll(result.get("POLL").toString());
        gas.setRGNFRCS(result.get("RGNFRCS").toString());
        // An empty PRICE becomes 9999999, and anything else is parsed, so "1689" gives 1689.
        // equals compares the stored object itself, so only a String "" takes the 9999999 branch,
        // and a non-numeric price throws.
        gas.setPrice(result.get("PRICE").equals("") ? 9999999 : Integer.parseInt(result.get("PRICE").toString()));
        // GAP is set only when the key exists, so a missing GAP leaves whatever default BeanGS
        // holds. A single space maps to 999999 and a lone "-" maps to 0; "-35" matches neither and
        // parses to -35. Two spaces would match neither and throw.
        if (result.get("GAP") != null) {
            if (result.get("GAP").equals(" ")) {
                gas.setGap(999999);
            } else if (result.get("GAP").equals("-")) {
                gas.setGap(0);
            } else {
                gas.setGap(Integer.parseInt(result.get("GAP").toString()));
            }
        }
        // Each yes/no flag defaults to "N" when absent; a present value is copied as it is,
        // without any check that it is Y or N.
        gas.setCarwash(result.get("CARWASH") != null ? result.get("CARWASH").toString() : "N");
        gas.setMaint(result.get("MAINT") != null ? result.get("MAINT").toString() : "N");
        gas.setLpg(result.get("LPG") != null ? result.get("LPG").toString() : "N");
        gas.setSelf(result.get("SELF") != null ? result.get("SELF").toString() : "N");
        gas.setViolate(result.get("VIOLATE") != null ? result.get("VIOLATE").toString() : "N");
        gas.setSel24(result.get("SEL24H") != null ? result.get("SEL24H").toString() : "N");
        gas.setCvs(result.get("CVS") != null ? result.get("CVS").toString() : "N");
        gas.setAddr(result.get("SIGUNNM") != null ? result.get("SIGUNNM").toString() : "");
        // A missing coordinate becomes 0, but a present non-numeric one throws
        // NumberFormatException from parseDouble.
        gas.setXcoor(Double.parseDouble(result.get("XCOOR") != null ? result.get("XCOOR").toString() : "0"));
        gas.setYcoor(Double.parseDouble(result.get("YCOOR") != null ? result.get("YCOOR").toString() : "0"));
        // The conversion reads XCOOR/YCOOR back through the getters, so it must stay below the two
        // setters. Unlike parserLPGStore, it also runs when both coordinates are 0.
        GeoPoint geoPoint = GeoTrans.convert(1, 0, new GeoPoint(gas.getXcoor(), gas.getYcoor()));
        gas.setLongitude(geoPoint.getX());
        gas.setLatitude(geoPoint.getY());

        // KPETRO and KPETRO_DP default to "N", just like the flags above.
        gas.setKpetro(result.get("KPETRO") != null ? result.get("KPETRO").toString() : "N");
        gas.setKpetrodp(result.get("KPETRO_DP") != null ? result.get("KPETRO_DP").toString() : "N");

        return gas;
    }

    /**
     * Builds the detail bean from one map row. Unlike parserGS, no key is required: text fields
     * fall back to null, the VIOLATE and SEL24H flags to "N", the five prices to 0, and their
     * timestamps to a fixed zero string.
     */
    public static BeanGSDetail parserGSDetail(Map<String, Object> result) {
        BeanGSDetail detail = new BeanGSDetail();

        detail.setUniid(result.get("UNIID") != null ? result.get("UNIID").toString() : null);
        detail.setOsnm(result.get("OSNM") != null ? result.get("OSNM").toString() : null);
        detail.setPoll(result.get("POLL") != null ? result.get("POLL").toString() : null);
        detail.setTel(result.get("TEL") != null ? result.get("TEL").toString() : null);
        detail.setAdr(result.get("ADR") != null ? result.get("ADR").toString() : null);
        detail.setCarwash(result.get("CARWASH") != null ? result.get("CARWASH").toString() : null);
        detail.setMaint(result.get("MAINT") != null ? result.get("MAINT").toString() : null);
        detail.setLpg(result.get("LPG") != null ? result.get("LPG").toString() : null);
        detail.setViolate(result.get("VIOLATE") == null ? "N" : result.get("VIOLATE").toString());
        detail.setSel24(result.get("SEL24H") == null ? "N" : result.get("SEL24H").toString());
        detail.setCvs(result.get("CVS") != null ? result.get("CVS").toString() : "N");
        // A present price is parsed with Integer.parseInt, so an empty string or a decimal such as
        // "1689.5" throws NumberFormatException; only absence gives 0.
        detail.setB034(result.get("B034") == null ? 0 : Integer.parseInt(result.get("B034").toString()));
        detail.setB027(result.get("B027") == null ? 0 : Integer.parseInt(result.get("B027").toString()));
        detail.setD047(result.get("D047") == null ? 0 : Integer.parseInt(result.get("D047").toString()));
        detail.setK015(result.get("K015") == null ? 0 : Integer.parseInt(result.get("K015").toString()));
        detail.setC004(result.get("C004") == null ? 0 : Integer.parseInt(result.get("C004").toString()));
        // A missing timestamp becomes the literal "0000.00.00 00:00:00"; present values are copied
        // as text and are neither parsed nor checked.
        detail.setB034_dt(result.get("B034_DT") == null ? "0000.00.00 00:00:00" : result.get("B034_DT").toString());
        detail.setB027_dt(result.get("B027_DT") == null ? "0000.00.00 00:00:00" : result.get("B027_DT").toString());
        detail.setD047_dt(result.get("D047_DT") == null ? "0000.00.00 00:00:00" : result.get("D047_DT").toString());
        detail.setK015_dt(result.get("K015_DT") == null ? "0000.00.00 00:00:00" : result.get("K015_DT").toString());
        detail.setC004_dt(result.get("C004_DT") == null ? "0000.00.00 00:00:00" : result.get("C004_DT").toString());
        // A missing coordinate becomes 0 here, and the conversion below still runs on the point
        // (0, 0).
        detail.setXcoor(result.get("XCOOR") != null ? Double.parseDouble(result.get("XCOOR").toString()) : 0);
        detail.setYcoor(result.get("YCOOR") != null ? Double.parseDouble(result.get("YCOOR").toString()) : 0);
        // This second CVS assignment runs after the one above and replaces it, so a missing CVS
        // ends up null here, not "N".
        detail.setCvs(result.get("CVS") != null ? result.get("CVS").toString() : null);
        // This call must follow the XCOOR/YCOOR setters, since it reads both values back through
        // the getters.
        GeoPoint geoPoint = GeoTrans.convert(1, 0, new GeoPoint(detail.getXcoor(), detail.getYcoor()));
        detail.setLongitude(geoPoint.getX());
        detail.setLatitude(geoPoint.getY());
        // EVENT, KPETRO and KPETRO_DP stay null when absent, whereas parserGS defaults the last
        // two to "N".
        detail.setEvent(result.get("EVENT") != null ? result.get("EVENT").toString() : null);
        detail.setKpetro(result.get("KPETRO") != null ? result.get("KPETRO").toString() : null);
        detail.setKpetrodp(result.get("KPETRO_DP") != null ? result.get("KPETRO_DP").toString() : null);

        return detail;
    }

    /**
     * Fills the given bean, or a new one when item is null, and returns it, so a caller can merge
     * a row into an existing object. Every key overwrites its field: BIZNO, OSNM, POLL and ADDR
     * are copied even when null, while ZIP, TEL, FAX, CEO_NM and MNG_NM fall back to an empty
     * string.
     */
    public static BeanLPGStoreDetail parserLPGStore(BeanLPGStoreDetail item, Map<String, String> map) {
        if (item == null)
            item = new BeanLPGStoreDetail();
        item.setBizno(map.get("BIZNO"));
        item.setOsnm(map.get("OSNM"));
        // A missing price parses as "0", but an empty or non-numeric value throws
        // NumberFormatException. The same holds for the three BUTANE/PROPANE prices below.
        item.setPrice(Integer.parseInt(map.get("PRICE") != null ? map.get("PRICE") : "0"));
        item.setPoll(map.get("POLL"));
        item.setAddr(map.get("ADDR"));
        item.setZip(map.get("ZIP") != null ? map.get("ZIP") : "");
        item.setTel(map.get("TEL") != null ? map.get("TEL") : "");
        item.setFax(map.get("FAX") != null ? map.get("FAX") : "");
        item.setCeo_nm(map.get("CEO_NM") != null ? map.get("CEO_NM") : "");
        item.setMng_nm(map.get("MNG_NM") != null ? map.get("MNG_NM") : "");
        item.setButane13(Integer.parseInt(map.get("BUTANE13_PRICE") != null ? map.get("BUTANE13_PRICE") : "0"));
        item.setPropane20(Integer.parseInt(map.get("PROPANE20_PRICE") != null ? map.get("PROPANE20_PRICE") : "0"));
        item.setPropane50(Integer.parseInt(map.get("PROPANE50_PRICE") != null ? map.get("PROPANE50_PRICE") : "0"));
        item.setXcoor(Double.parseDouble(map.get("XCOOR") != null ? map.get("XCOOR") : "0"));
        item.setYcoor(Double.parseDouble(map.get("YCOOR") != null ? map.get("YCOOR") : "0"));
        // The conversion runs only when both coordinates are positive; otherwise longitude and
        // latitude are left untouched. A reused item keeps its earlier values and a new one keeps
        // the bean defaults. For example, XCOOR "0" with YCOOR "300" skips the conversion.
        if (item.getXcoor() > 0 && item.getYcoor() > 0) {
            GeoPoint geoPoint = GeoTrans.convert(1, 0, new GeoPoint(item.getXcoor(), item.getYcoor()));
            item.setLongitude(geoPoint.getX());
            item.setLatitude(geoPoint.getY());
        }
        return item;
    }

    /**
     * Copies the KPRICE, DPRICE, BPRICE, SIGUNCD and SIGUNNM values unchanged; no price parsing or
     * validation happens here.
     */
    public static PriceStatRegion parserStatRegion(KeyValueRecord record) {
        PriceStatRegion avg = new PriceStatRegion();
        avg.setStrKPRICE(record.getValue("KPRICE"));
        avg.setStrDPRICE(record.getValue("DPRICE"));
        avg.setStrBPRICE(record.getValue("BPRICE"));
        avg.setStrSIGUNCD(record.getValue("SIGUNCD"));
        avg.setStrSIGUNNM(record.getValue("SIGUNNM"));
        return avg;
    }

    /**
     * Builds a violation record from one map row. UNIID, OSNM, POLL, ADDR, OWNER, XCOOR, YCOOR,
     * VIOLATE and PUNISH are required: a missing one throws NullPointerException, and a
     * non-numeric coordinate throws NumberFormatException.
     */
    public static BeanViolate parserViolateGS(Map<String, Object> result) {
        BeanViolate bean = new BeanViolate();
        // A new formatter per call means no SimpleDateFormat instance is shared between calls or
        // threads. Dates must be eight digits in yyyyMMdd form with no separators.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        bean.setUniid(result.get("UNIID").toString());
        bean.setOsnm(result.get("OSNM").toString());
        bean.setPoll(result.get("POLL").toString());
        bean.setAddr(result.get("ADDR").toString());
        bean.setOwner(result.get("OWNER").toString());
        try {
            // A missing or empty DATE leaves the date null, while a value that does not parse
            // throws ParseException. DATE is compared without trimming, unlike the four fields
            // below.
            bean.setDate(result.get("DATE") != null && !String.valueOf(result.get("DATE")).equals("") ? format.parse(String.valueOf(result.get("DATE"))) : null);
            // For the four period fields, null, blank or "0" all map to the parse of the constant
            // "19000101", so these fields are never null when parsing succeeds. Any other value is
            // parsed as given, untrimmed.
            bean.setAmstartdt(result.get("AMSTARTDT") == null || result.get("AMSTARTDT").toString().trim().equals("") || result.get("AMSTARTDT").toString().trim().equals("0") ? format.parse("19000101") : format.parse(result.get("AMSTARTDT").toString()));
            bean.setAmclosedt(result.get("AMCLOSEDT") == null || result.get("AMCLOSEDT").toString().trim().equals("") || result.get("AMCLOSEDT").toString().trim().equals("0") ? format.parse("19000101") : format.parse(result.get("AMCLOSEDT").toString()));
            bean.setStartdt(result.get("STARTDT") == null || result.get("STARTDT").toString().trim().equals("") || result.get("STARTDT").toString().trim().equals("0") ? format.parse("19000101") : format.parse(result.get("STARTDT").toString()));
            bean.setClosedt(result.get("CLOSEDT") == null || result.get("CLOSEDT").toString().trim().equals("") || result.get("CLOSEDT").toString().trim().equals("0") ? format.parse("19000101") : format.parse(result.get("CLOSEDT").toString()));
        } catch (ParseException e) {
            // The catch sits outside all five setters, so one bad value skips the date setters
            // after it and leaves them unset, but the method still goes on to return a bean.
            Utility.showLog(e);
        }
        bean.setXcoor(Double.parseDouble(result.get("XCOOR").toString()));
        bean.setYcoor(Double.parseDouble(result.get("YCOOR").toString()));
        bean.setVioloate(result.get("VIOLATE").toString());
        bean.setPunish(result.get("PUNISH").toString());
        // The conversion reads the parsed coordinates back through the getters, so it must stay
        // after the two coordinate setters.
        GeoPoint geoPoint = GeoTrans.convert(1, 0, new GeoPoint(bean.getXcoor(), bean.getYcoor()));
        bean.setLongitude(geoPoint.getX());
        bean.setLatitude(geoPoint.getY());
        return bean;
    }

    /**
     * 좌표를 이용한 현재 지역 가져오기
     */
    public static void setNowLocal(Context context, Spinner SCodeSpin, final int nLocal) {
        // ApplicationEX.currentLocation must be set before this call. It is read here and again
        // for the request, so a null location throws NullPointerException before any request
        // starts.
        Log.d("local lon", String.valueOf(ApplicationEX.currentLocation.getLongitude()));
        Log.d("local lat", String.valueOf(ApplicationEX.currentLocation.getLatitude()));
        RouteApiClient routeApiClient = new RouteApiClient(context);
        // The request is asynchronous: this method returns at once and the spinner changes later
        // inside the callback, so callers cannot rely on a new selection when it returns.
        routeApiClient.getRegionByCoord(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude(), new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                // A null body, a body with no Item key or an empty Item array resets the spinner
                // to its first entry.
                if (result == null || !result.has("Item") || result.get("Item").getAsJsonArray().size() <= 0) {
                    SCodeSpin.setSelection(0);
                    return;
                }
                // spinLocal is recomputed from the first Item on every pass of the loop and gives
                // the same result each time. In effect the loop looks for the first adapter entry
                // whose toString equals that value.
                String spinLocal = null;
                Adapter adapter = SCodeSpin.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    // nLocal 0 matches on the first word of LHCodeNm after convertSidoName; any
                    // other value matches on the second word as it stands. For "A B C", nLocal 0
                    // looks for convertSidoName("A") and nLocal 1 looks for "B".
                    if (nLocal == 0) {
                        try {
                            String[] arr = result.get("Item").getAsJsonArray().get(0).getAsJsonObject().get("LHCodeNm").getAsString().split(" ");
                            spinLocal = ApplicationEX.convertSidoName(arr[0]);
                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }
                    } else {
                        try {
                            String[] arr = result.get("Item").getAsJsonArray().get(0).getAsJsonObject().get("LHCodeNm").getAsString().split(" ");
                            // With fewer than two words, arr[1] throws
                            // ArrayIndexOutOfBoundsException, which the second catch handles.
                            // spinLocal then stays null and no entry is selected.
                            spinLocal = arr[1];
                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }
                    }
                    // The first equal entry wins. With no match the spinner keeps its current
                    // selection, unlike the empty-response case above, which resets it to index 0.
                    if (spinLocal != null && adapter.getItem(i).toString().equals(spinLocal)) {
                        SCodeSpin.setSelection(i);
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure is only logged, and the current selection stays as it was.
                Log.d("local failure", String.valueOf(t));
            }
        });
    }

    /**
     * Does the same lookup as setNowLocal, but every outcome ends in a selection. An unsuccessful,
     * empty or unmatched result, a thrown exception, or a failed call all select index 0, and
     * every selection goes through postSelect.
     */
    public static void setNowLocal2(Context context, Spinner spinner, final int nLocal) {

        // The location is read once into locals, so the logged values and the request use the same
        // coordinates; a null ApplicationEX.currentLocation still throws here, before any callback
        // exists.
        double longitude = ApplicationEX.currentLocation.getLongitude();
        double latitude = ApplicationEX.currentLocation.getLatitude();
        Log.d("local lon", String.valueOf(longitude));
        Log.d("local lat", String.valueOf(latitude));

        RouteApiClient routeApiClient = new RouteApiClient(context);
        routeApiClient.getRegionByCoord(longitude, latitude, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // A non-2xx response resets the spinner to index 0 before the body is read;
                    // Retrofit leaves body() null in that case anyway.
                    if (!response.isSuccessful()) {
                        postSelect(spinner, 0);
                        return;
                    }

                    JsonObject result = response.body();
                    // Checking isJsonArray first avoids the IllegalStateException that
                    // getAsJsonArray would throw if Item were an object or a primitive.
                    if (result == null || !result.has("Item") || !result.get("Item").isJsonArray()) {
                        postSelect(spinner, 0);
                        return;
                    }

                    JsonArray items = result.getAsJsonArray("Item");
                    if (items.size() == 0) {
                        postSelect(spinner, 0);
                        return;
                    }

                    JsonObject first = items.get(0).getAsJsonObject();
                    // A missing or JSON-null LHCodeNm resets the spinner to 0. A non-string value
                    // such as an object would instead throw from getAsString and reach the catch
                    // below, with the same result.
                    if (!first.has("LHCodeNm") || first.get("LHCodeNm").isJsonNull()) {
                        postSelect(spinner, 0);
                        return;
                    }

                    String raw = String.valueOf(first.get("LHCodeNm").getAsString());
                    // Trimming and then splitting on runs of whitespace drops empty tokens, so "
                    // A   B " gives ["A", "B"], where setNowLocal's split(" ") keeps empty
                    // strings. A blank name gives [""], which the emptiness checks below turn into
                    // index 0.
                    String[] arr = raw.trim().split("\\s+");

                    String keyword;
                    if (nLocal == 0) {
                        // nLocal 0 passes the first word through convertSidoName; any other value
                        // uses the second word unchanged. A one-word name leaves that keyword
                        // empty, so index 0 is chosen.
                        keyword = (arr.length >= 1) ? arr[0] : "";
                        if (keyword.isEmpty()) {
                            postSelect(spinner, 0);
                            return;
                        }
                        keyword = ApplicationEX.convertSidoName(keyword);
                    } else {
                        keyword = (arr.length >= 2) ? arr[1] : "";
                        if (keyword.isEmpty()) {
                            postSelect(spinner, 0);
                            return;
                        }
                    }

                    // The adapter may be unset when the response arrives. In that case index 0 is
                    // posted, and postSelect acts on it only if an adapter exists by the time the
                    // message runs.
                    Adapter adapter = spinner.getAdapter();
                    if (adapter == null) {
                        Log.w("setNowLocal", "Spinner adapter is null");
                        postSelect(spinner, 0);
                        return;
                    }

                    int selectedIndex = -1;
                    int count = adapter.getCount();
                    // Items are compared through String.valueOf, so the adapter's toString text
                    // must equal the keyword exactly, case and spacing included. Null items are
                    // skipped and the first match wins.
                    for (int i = 0; i < count; i++) {
                        Object item = adapter.getItem(i);
                        if (item == null) continue;
                        if (keyword.equals(String.valueOf(item))) {
                            selectedIndex = i;
                            break;
                        }
                    }

                    if (selectedIndex < 0) selectedIndex = 0; // 미매칭 시 첫 항목
                    postSelect(spinner, selectedIndex);

                } catch (Exception e) {
                    // Any exception in parsing or matching is logged and still ends in a reset to
                    // index 0, so bad data never leaves the spinner untouched.
                    Utility.showLog(e);
                    postSelect(spinner, 0);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("local failure", String.valueOf(t));
                // Unlike setNowLocal, a failed call here also resets the spinner to index 0.
                postSelect(spinner, 0);
            }

            // ---------- 유틸 ----------
            private void postSelect(Spinner spinner, int index) {
                // postSelect belongs to the anonymous callback, so only this callback's two
                // methods use it. The outer try catches a failure to create the Handler or post to
                // it.
                try {
                    // Posting to the main looper runs setSelection on the UI thread, whatever
                    // thread delivers the callback. The selection happens in a later message, not
                    // during this call.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            // The bounds are checked again when the message runs, because the
                            // adapter may have changed since the index was chosen. For example,
                            // index 5 with 3 items falls back to 0, and an empty or missing
                            // adapter selects nothing.
                            if (spinner.getAdapter() != null && index >= 0 && index < spinner.getAdapter().getCount()) {
                                spinner.setSelection(index);
                            } else if (spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0) {
                                spinner.setSelection(0);
                            }
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }
                    });
                } catch (Exception e) {
                    Utility.showLog(e);
                }
            }

        });
    }

}
