// Stand-in for MPAndroidChart's Highlight (PhilJay, JitPack only, not on Maven Central):
// the selected entry of a chart and the index of its data set.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
