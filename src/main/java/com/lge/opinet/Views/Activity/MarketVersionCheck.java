/*
 * Reads the version of the app published on the Play Store by scraping its details page. The
 * static method fetches the page with HtmlClient and collects the script elements under #yDmH0d.
 * It takes the fourth script that contains AF_initDataCallback and parses its call argument as
 * JSON. The version is pulled from that JSON's "data" value. The result is null when fewer than
 * four such scripts exist.
 */
package com.lge.opinet.Views.Activity;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Utility;

import java.io.IOException;

import org.jsoup.select.Elements;

import html.HtmlClient;

public class MarketVersionCheck extends BaseActivity {

    public static String getMarketVersion(String appId) {
        String marketVersion = null;
        Log.d("받은 값", appId);
        try {
            String url = "https://play.google.com/store/apps/details?id=" + appId;
            Elements elements = HtmlClient.connect(url).get().select("#yDmH0d script");
            int num = 0;

            // 네 번째 AF_initDataCallback 스크립트에서 버전을 읽는다.
            for (int i = 0; i < elements.size(); i++) {
                if (elements.get(i).data().contains("AF_initDataCallback")) {
                    num++;
                    if (num == 4) {

                        String jsonStr = elements.get(i).data();
                        jsonStr = jsonStr.replace("AF_initDataCallback(", "");
                        // Every ")" and ";" is removed, not only the trailing ones, so only the
                        // object passed to the call is left for the parser.
                        jsonStr = jsonStr.replace(")", "");
                        jsonStr = jsonStr.replace(";", "");
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonobject = (JsonObject) jsonParser.parse(jsonStr);
                        String version = String.valueOf(jsonobject.get("data"));
                        // For example, if "data" serialises as [["a"],"1.2.3",0], the second comma
                        // piece is "1.2.3", which becomes 1.2.3 once the quotes are stripped.
                        String[] versionArr = version.split(",");
                        marketVersion = versionArr[1].replace("\"", "");
                        break;
                    }
                }
            }
        } catch (IOException e) {
            // Only IOException is caught; the version is then still null, while parse or index
            // errors go on to the caller.
            Utility.showLog(e);
        }

        return marketVersion;
    }
}
