// Stand-in for MPAndroidChart's CombinedChart (PhilJay, JitPack only, not on Maven Central): a
// LineChart fed from CombinedData, whose line data is the only kind drawn here.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.data.CombinedData

class CombinedChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LineChart(context, attrs) {
    fun setData(data: CombinedData) {
        this.data = data.lineData
    }
}
