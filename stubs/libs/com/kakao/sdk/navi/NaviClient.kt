// Stand-in for the Kakao SDK v2 navi client (Kakao's own Maven repo is not reachable here): checks
// the Kakao Navi app through the PackageManager and builds the Intent that opens it on a destination.
package com.kakao.sdk.navi

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

class NaviClient private constructor() {

    fun isKakaoNaviInstalled(context: Context) = try {
        context.packageManager.getPackageInfo(NAVI_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun navigateIntent(destination: Location, option: NaviOption? = null): Intent {
        val uri = Uri.Builder().scheme("kakaonavi-sdk").authority("navigate")
            .appendQueryParameter("name", destination.name)
            .appendQueryParameter("x", destination.x)
            .appendQueryParameter("y", destination.y)
            .appendQueryParameter("coord_type", (option?.coordType ?: CoordType.KATEC).name.lowercase())
            .build()
        return Intent(Intent.ACTION_VIEW, uri).setPackage(NAVI_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    companion object {
        const val NAVI_PACKAGE = "com.locnall.KimGiSa"
        @JvmStatic
        val instance by lazy { NaviClient() }
    }
}
