package com.lge.opinet.ui.stationList

import android.webkit.WebChromeClient

/** 요소수/우대 주유소 지도 WebView 의 WebChromeClient (기본 동작) */
class UreaWebChromeClient : WebChromeClient()
