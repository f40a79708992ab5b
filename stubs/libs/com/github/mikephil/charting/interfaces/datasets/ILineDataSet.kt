// Stand-in for MPAndroidChart's ILineDataSet (PhilJay, JitPack only, not on Maven Central): the
// type a list of line data sets is declared with; LineDataSet is its one kind.
package com.github.mikephil.charting.interfaces.datasets

interface ILineDataSet
