package com.lge.opinet.ui.stationList

/** 하단 시트 배치 후 우대 주유소 목록을 맨 위로 */
class BottomSheetDefScrollRunnable(private val act: UreaList2Activity) : Runnable {
    override fun run() {
        // The runnable holds a strong reference to the activity for as long as it is queued.
        act.bind.defStationList.scrollToPosition(0)
    }
}
