/*
 * Map screen for a single tax-free fuel station. It reuses MapActivity's page and bridge but reads
 * a DefModel extra, never marks a violation, and opens DefDetailActivity from the marker.
 */
package com.lge.opinet.ui.map

import android.content.Intent
import com.lge.opinet.model.DefModel
import com.lge.opinet.ui.detail.DefDetailActivity

/** 면세유 주유소 한 곳의 지도 화면. extra: model(DefModel) */
class DefMapActivity : MapActivity() {
    override fun setMapMarker() {
        val model = intent.getSerializableExtra("model") as DefModel
        showStation(model.UNI_ID, model.GIS_X_COOR, model.GIS_Y_COOR, model.POLL_DIV_CD, model.OS_NM, model.CUR_P, false)
    }

    override fun detailIntent(stationId: String) = Intent(this, DefDetailActivity::class.java).putExtra("id", stationId)
}
