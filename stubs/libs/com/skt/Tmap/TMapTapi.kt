// Stand-in for the T map navigation client (SK's own SDK jar, on no public registry): checks the
// T map app through the PackageManager and opens it on a destination.
package com.skt.Tmap

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

class TMapTapi(private val context: Context) {
    private var appKey: String? = null

    fun setSKTmapAuthentication(key: String) {
        appKey = key
    }

    /** Starts T map on the named point (longitude, latitude); false when the app is missing or no key is set. */
    fun invokeRoute(name: String, lon: Float, lat: Float): Boolean {
        if (appKey.isNullOrBlank() || !installed()) return false
        val uri = Uri.Builder().scheme("tmap").authority("route")
            .appendQueryParameter("goalname", name)
            .appendQueryParameter("goalx", lon.toString())
            .appendQueryParameter("goaly", lat.toString())
            .build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(TMAP_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    /** Where to get the app: its store page; null until a key is set, as no lookup could be made. */
    fun getTMapDownUrl(): ArrayList<String>? =
        if (appKey.isNullOrBlank()) null else arrayListOf("market://details?id=$TMAP_PACKAGE")

    private fun installed() = try {
        context.packageManager.getPackageInfo(TMAP_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        const val TMAP_PACKAGE = "com.skt.tmap.ku"
    }
}
