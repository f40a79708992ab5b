// Stand-in for MPAndroidChart's MPPointF (PhilJay, JitPack only, not on Maven Central): a point or offset in pixels.
package com.github.mikephil.charting.utils

class MPPointF(var x: Float, var y: Float)
