/*
 * A fragment that shows a chat bot page in a web view and keeps link taps from navigating inside
 * it. The page address comes from ApplicationEX.chatbotUrl and is loaded once, when the view is
 * created, with JavaScript and DOM storage on and caching off. Link taps are handed to other apps
 * instead: tel links go to the dialer and links containing "http" go to a viewer. The back image
 * passes the tap on to the hosting activity's back handling.
 */
package com.lge.opinet.Views.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;

public class ChatBotActivity extends FragmentEX {

    WebView wbChatBot;
    ImageView ivBack;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_chat_bot, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        wbChatBot = (WebView)view.findViewById(ViewIds.wbChatBot);
        ivBack = (ImageView)view.findViewById(ViewIds.ivBack);

        // This client decides every navigation the web view asks about and never lets the web view
        // follow it itself.
        wbChatBot.setWebViewClient(new WebViewClient(){
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 전화 링크는 다이얼러로, 웹 링크는 외부 브라우저로 연다.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only a URL whose scheme is "tel" goes to the dialer; this is checked before "http".
                if("tel".equalsIgnoreCase(request.getUrl().getScheme())) {
                    Intent myIntent = new Intent(Intent.ACTION_DIAL, request.getUrl());
                    // If no app can dial, the exception is swallowed and the tap does nothing.
                    try { startActivity(myIntent); } catch (ActivityNotFoundException e) { }
                }else if(request.getUrl().toString().contains("http")) {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    try { startActivity(myIntent); } catch (ActivityNotFoundException e) { }
                }
                    // True is returned in every branch, so an unmatched URL, such as a mailto
                    // link, is simply dropped.
                    return true;
            }
        });

        WebSettings mWebSettings = wbChatBot.getSettings();
        // Together with the wide viewport on the next line, this lays the page out at its own
        // width and then scales it to fit the screen.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Each load goes to the network, so the page is never served from an earlier cached copy.
        mWebSettings.setCacheMode(mWebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);

        wbChatBot.loadUrl(ApplicationEX.chatbotUrl);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the back image acts like the system back key.
                getActivity().onBackPressed();

            }
        });

    }

}
