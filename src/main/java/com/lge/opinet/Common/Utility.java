/*
 * Static helpers used across the app: time and display-unit conversion, map, JSON and XML
 * conversion, file reading, dialogs, logging, number formatting, status bar styling and link
 * handling for the map web views. The XML path is a chain: xmlStringtoMap or xmlStringtoMapString
 * escapes loose ampersands, convertXmlToJsonObject flattens the tags into a Gson JsonObject, and
 * its JSON text is read back with Jackson by parseJsonToMap or parseJsonToMap2. Parse and read
 * failures are logged and turned into empty maps or arrays rather than thrown. The methods share
 * no state; setStatusBarColor takes its color from the StatusBarStyle enum at the end.
 */
package com.lge.opinet.Common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lge.opinet.ColorRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.xmlpull.v1.XmlPullParser;

public class Utility {
    /**
     * Splits a millisecond duration into whole seconds, minutes, hours and days, returned in that
     * order (seconds first). For example 90061000 ms is 90061 s: one day uses 86400, leaving 3661,
     * which is 1 hour, 1 minute and 1 second, so the result is [1, 1, 1, 1].
     */
    public static int[] changeLong2Time(long timer) {
        int[] r = new int[4];

        long remain_time = timer / 1000;

        int day = (int) (remain_time / (3600 * 24));
        int hour = (int) ((remain_time - day * 3600 * 24) / 3600);
        int min = (int) ((remain_time - (day * 3600 * 24 + hour * 3600)) / 60);
        int sec = (int) (remain_time % 60);
        String timers = "" + day + "/" + hour + "/" + min + "/" + sec;
        r[0] = sec;
        r[1] = min;
        r[2] = hour;
        r[3] = day;

        Log.e("SMS Auth Timer", timers);
        return r;
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline with no rounding, so 10 dp on a 480 dpi
     * screen gives 30.0 px; convertPixelsToDp below is the exact inverse.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Builds a new map and leaves the input untouched; null values become empty strings and others
     * go through String.valueOf, so an Integer 5 becomes "5".
     */
    public static Map<String, String> convertParams(Map<String, Object> params) {
        Map<String, String> converted = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            converted.put(entry.getKey(), entry.getValue() != null ? String.valueOf(entry.getValue()) : "");
        }
        return converted;
    }

    /**
     * Uses the density factor rather than densityDpi and rounds to nearest by adding 0.5 before
     * truncating: 10 dp at density 2.625 is 26.25, plus 0.5, giving 26.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5F);
    }

    /**
     * Makes the list tall enough to show every row at once by setting its layout height to the sum
     * of its rows' heights.
     */
    public static void getListViewSize(ListView listView) {
        Adapter myListAdapter = listView.getAdapter();
        if (myListAdapter == null) {
            // nothing to measure
            return;
        }
        // sum the measured heights of all items
        int totalHeight = 0;
        for (int size = 0; size < myListAdapter.getCount(); size++) {
            // Passing null as the recycled view makes the adapter inflate a fresh view for each
            // row just for measuring.
            View listItem = myListAdapter.getView(size, null, listView);
            // Zero specs measure each row unconstrained, at its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        // apply the total height including dividers
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There is one divider between each pair of rows, so n rows add n - 1 divider heights.
        params.height = totalHeight
                + (listView.getDividerHeight() * (myListAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // print height of adapter on log
        Log.i("height of listItem:", String.valueOf(totalHeight));
    }

    /**
     * Returns a value from 1 to 6: the remainder of r divided by 6 lies between -5 and 5, its
     * absolute value between 0 and 5. The seed is the current millisecond, so calls within the
     * same millisecond return the same number.
     */
    public static int getRandNum() {
        Random rand = new Random();
        Date date = new Date();
        rand.setSeed(date.getTime());
        int r = rand.nextInt();
        r = Math.abs(r % 6) + 1;

        return r;
    }

    /**
     * Joins entries as key=value pairs separated by "&" in the map's iteration order, without
     * URL-encoding keys or values. Null values are replaced by "" in the caller's map itself
     * through setValue, so the map is changed as a side effect.
     */
    public static String map2Serialize(Map<String, Object> params) {
        params.keySet();
        String param = "";

        for (Map.Entry<String, Object> elem : params.entrySet()) {
            if (elem.getValue() == null) {
                elem.setValue("");
            }
            // Only the first pair goes without a leading "&"; since every pair contains "=", param
            // is non-empty after it.
            if (param.equals("")) {
                param += elem.getKey() + "=" + elem.getValue().toString();
            } else {
                param += "&" + elem.getKey() + "=" + elem.getValue().toString();
            }
        }

        return param;
    }

    /**
     * Reads a JSON object into a map whose values keep Jackson's natural types; on any caught
     * failure it logs and returns a new empty map, never null.
     */
    public static Map<String, Object> parseJsonToMap(String jsonStr) {
        try {
            Map<String, Object> map = new ObjectMapper().readValue(jsonStr,
                    new TypeReference<HashMap<String, Object>>() {
                    });

            return map;
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            showLog(e);
        }
        return new HashMap<>();
    }

    /**
     * Same as parseJsonToMap but asks Jackson for a String-to-String map type; an IOException
     * yields an empty map.
     */
    public static Map<String, String> parseJsonToMap2(String jsonStr) {
        ObjectMapper om = new ObjectMapper();

        Map<String, String> map = null;
        try {
            map = om.readValue(jsonStr, om.getTypeFactory()
                    .constructMapType(Map.class, String.class, String.class));
        } catch (IOException e) {
            e.printStackTrace();
            map = new HashMap<String, String>();
        }
        return map;
    }

    public static Map<String, String> parseJsonToMapString(String jsonStr) {
        try {
            Map<String, String> map = new ObjectMapper().readValue(jsonStr,
                    new TypeReference<HashMap<String, String>>() {
                    });
            return map;
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            showLog(e);
        }
        return new HashMap<>();
    }

    /**
     * Returns the whole file when it exists and is non-empty, otherwise an empty array; the result
     * is never null. The size comes from available() and the bytes from one read call; the stream
     * is closed in finally whatever happens.
     */
    public static byte[] readFile(final File f) {
        byte[] readData = null;
        FileInputStream fis = null;
        if (f != null && f.exists()) {
            try {
                fis = new FileInputStream(f);
                int fileSize = fis.available();
                if (fileSize > 0) {
                    readData = new byte[fileSize];
                    fis.read(readData);
                }
            } catch (FileNotFoundException e) {
                showLog(e);
            } catch (IOException ioe) {
                showLog(ioe);
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    showLog(e);
                }
            }
        }
        if (readData == null) {
            readData = new byte[0];
        }
        return readData;
    }

    /**
     * When the url contains the base-address literal, returns the second piece of splitting on it,
     * so base + "/a/b" becomes "/a/b"; any other url comes back unchanged.
     */
    public static String retroBaseUrlChk(String url) {
        String tempUrl = url;
        if (url.contains("https://www.fuelinfo.example")) {
            String[] temp = url.split("https://www.fuelinfo.example");
            return temp[1];
        }
        return tempUrl;
    }

    public static void setStatusBarColor(Activity activity, StatusBarStyle statusBarStyle) {
        Window window = activity.getWindow();
        window.clearFlags(67108864);
        window.addFlags(-2147483648);
        // The color comes from the resource id held by the chosen StatusBarStyle; passing false
        // below draws the status bar icons in a light color, suited to a dark background.
        window.setStatusBarColor(ContextCompat.getColor(activity, statusBarStyle.getColorRes()));
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        insetsController.setAppearanceLightStatusBars(false);
    }

    /**
     * Flattens XML into one level: each element's text becomes a string property named after its
     * tag, and nesting is lost. For example "<r><id>7</id><name>A</name></r>" gives
     * {"id":"7","name":"A"}. A repeated tag name keeps its last text, and on a parse error the
     * properties read so far are returned.
     */
    public static JsonObject convertXmlToJsonObject(String xmlStr) {
        JsonObject xmlToJsonObject = new JsonObject();
        try {
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlStr));
            int eventType = xmlPullParser.getEventType();
            String key = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        key = xmlPullParser.getName();
                        break;
                    case XmlPullParser.TEXT:
                        // Clearing key at each end tag means text that follows a closing tag is
                        // not attached to it; text between a parent's start tag and its first
                        // child, such as whitespace, is stored under the parent's name.
                        if (key != null) {
                            xmlToJsonObject.addProperty(key, xmlPullParser.getText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        key = null;
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return xmlToJsonObject;
    }

    public static Map<String, Object> xmlStringtoMap(String xmlStr) {
        Map<String, Object> xmlToMap = new HashMap<>();
        Log.e("#######################","1111");
        // Escapes every ampersand that does not already start one of the five predefined XML
        // entities, so "a&b" becomes "a&amp;b" while "&lt;" stays as it is. A bare ampersand would
        // otherwise make the pull parser throw, and the map would come back empty.
        String formattedStr = xmlStr.replaceAll("&(?!amp;|lt;|gt;|quot;|apos;)", "&amp;");
        // The JsonObject is serialized and parsed again with Jackson to get a plain map; since
        // every property was added as text, every value is a String.
        Map<String, Object> convertedMap = Utility.parseJsonToMap(Utility.convertXmlToJsonObject(formattedStr).toString());
        if (convertedMap != null) {
            xmlToMap.putAll(convertedMap);
        }

        return xmlToMap;
    }

    public static Map<String, String> xmlStringtoMapString(String xmlStr) {
        Map<String, String> xmlToMap = new HashMap<>();
        Log.e("#######################","1111");
        // Applies the same entity-aware ampersand escaping as xmlStringtoMap before handing the
        // text to the parser.
        String formattedStr = xmlStr.replaceAll("&(?!amp;|lt;|gt;|quot;|apos;)", "&amp;");
        Map<String, String> convertedMap = Utility.parseJsonToMap2(Utility.convertXmlToJsonObject(formattedStr).toString());

        if (convertedMap != null) {
            xmlToMap.putAll(convertedMap);
        }

        return xmlToMap;
    }

    /************************************* log func   *****************************************************/
    public static void showLog(Exception e) {
        showDebugLog(e);
    }

    public static void log(String message) {
    }

    /**
     * The single button runs the caller's listener; the second argument to the builder selects the
     * dialog theme.
     */
    public static void showAlert(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, 5);
        builder.setPositiveButton("확인", onClickListener);
        builder.setMessage(message);
        builder.show();
    }

    public static void showAlert(Context context, String message) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, 5);
        // This overload needs no listener: its button only dismisses the dialog.
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setMessage(message);
        builder.show();
    }

    /**
     * Shows a cancelable OK and Cancel dialog; only the OK button runs caller code, and Cancel has
     * an empty listener, so it just closes the dialog as AlertDialog buttons do.
     */
    public static void showConfirm(Activity context, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, 5);
        builder.setMessage(message)
                .setCancelable(true)
                .setPositiveButton("확인", onClickListener)
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface alertDialog, final int id) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public static void showDebugLog(Exception e) {
        Log.e("Error", e.getMessage());
    }

    public static void showLog(String msg) {
        Log.e("showLog############### ", msg);
    }

    /**
     * What the map pages' views do with a link: a page of the map assets loads in the view, another
     * page opens outside the app, away from the bridge, and another local file is not opened.
     */
    public static void loadMapAssetOrOpenOutside(WebView view, String url) {
        // A null url matches neither branch, so nothing happens.
        if (url != null && url.startsWith("file:///android_asset/www/")) {
            view.loadUrl(url);
        } else if (url != null && !url.startsWith("file:")) {
            try {
                // When no installed app can handle the url the exception is swallowed and the link
                // does nothing.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showReleaseLog(Exception e) {
        Log.e("Error : ", e.getMessage());
    }

    /**
     * A fixed 24 dp estimate converted with the density factor and truncated: at density 2.75 it
     * returns 66.
     */
    public static int statusBarHeight(Resources res) {
        return (int) (24 * res.getDisplayMetrics().density);
    }

    /**
     * double형 스트링 변환.
     */
    public static String stringToDouble(double num) {
        DecimalFormat format = null;
        format = new DecimalFormat("###,###.##");

        return format.format(num);
    }

    /**
     * float형 스트링 변환.
     */
    public static String stringToFloat(float num) {
        DecimalFormat format = null;
        format = new DecimalFormat("###,###.##");
        return format.format(num);
    }

    /**
     * String->float string 변환
     */
    public static String stringToFloat(String num) {
        // Null, the literal text "null" and blank text all format as "0"; any other text must
        // parse as a float, or Float.parseFloat throws NumberFormatException.
        if (num == null || num.equals("null") || num.trim().equals("")) {
            num = "0";
        }

        return stringToFloat(Float.parseFloat(num));
    }

    /**
     * int형 스트링 변경하기
     */
    public static String stringToNum(int num) {
        DecimalFormat format = null;

        format = new DecimalFormat("###,###,###");

        return format.format(num);
    }

    public static String stringToNum(String num) {
        if (num == null || num.equals("null") || num.trim().equals("")) {
            num = "0";
        }

        // After the "0" fallback the text must be a plain integer; Integer.parseInt rejects
        // decimals and grouping commas with NumberFormatException.
        return stringToNum(Integer.parseInt(num));
    }

    /**
     * Each constant holds a color resource id from ColorRes that setStatusBarColor resolves
     * through ContextCompat.getColor.
     */
    public enum StatusBarStyle {
        MAIN_STATUS_BAR(ColorRes.mainStatusBar),
        MAIN23_STATUS_BAR(ColorRes.main23StatusBar),
        SUB_STATUS_BAR(ColorRes.subStatusBar);
        private int colorRes;

        private StatusBarStyle(int colorRes) {
            this.colorRes = colorRes;
        }

        public int getColorRes() {
            return this.colorRes;
        }
    }
}
