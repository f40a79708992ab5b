/*
 * Map screen for a single urea-solution seller. It reuses MapActivity but reads a UreaModel extra,
 * never marks a violation, and opens UreaDetailActivity from the marker.
 */
package com.lge.opinet.ui.map

import android.content.Intent
import com.lge.opinet.model.UreaModel
import com.lge.opinet.ui.detail.UreaDetailActivity

/** 요소수 판매소 한 곳의 지도 화면. extra: model(UreaModel) */
class UreaMapActivity : MapActivity() {
    override fun setMapMarker() {
        val model = intent.getSerializableExtra("model") as UreaModel
        showStation(model.UNI_ID, model.GIS_X_COOR, model.GIS_Y_COOR, model.POLL_DIV_CD, model.OS_NM, model.CUR_P, false)
    }

    override fun detailIntent(stationId: String) = Intent(this, UreaDetailActivity::class.java).putExtra("id", stationId)
}
