/*
 * Checks GeoTrans on three fixed points: lon/lat to KATEC and UTM-K within 2 m, back to lon/lat
 * within 0.0001 degrees, and distances in kilometres.
 */
package com.lge.opinet.geo

import org.junit.Assert.assertEquals
import org.junit.Test

class GeoTransTest {
    // (lon, lat) -> KATEC (x, y) and UTM-K (x, y), metres
    private val points = listOf(
        doubleArrayOf(126.9780, 37.5665, 309913.0, 552080.0, 953901.0, 1952032.0),
        doubleArrayOf(129.0414, 35.1151, 495125.0, 280089.0, 1140464.0, 1681079.0),
        doubleArrayOf(126.5312, 33.4996, 263718.0, 101370.0, 910011.0, 1501280.0),
    )

    @Test
    fun convertsBetweenLonLatKatecAndUtmkBothWays() {
        for (p in points) {
            // In these calls 0 is lon/lat, 1 KATEC and 4 UTM-K, matching the order of each row
            // above.
            val katec = GeoTrans.convert(0, 1, GeoPoint(p[0], p[1]))
            assertEquals(p[2], katec.x, 2.0)
            assertEquals(p[3], katec.y, 2.0)
            val utmk = GeoTrans.convert(0, 4, GeoPoint(p[0], p[1]))
            assertEquals(p[4], utmk.x, 2.0)
            assertEquals(p[5], utmk.y, 2.0)

            // The KATEC pair goes in as strings, so the String constructor of GeoPoint is
            // exercised too.
            val fromKatec = GeoTrans.convert(1, 0, GeoPoint(p[2].toString(), p[3].toString()))
            assertEquals(p[0], fromKatec.x, 0.0001)
            assertEquals(p[1], fromKatec.y, 0.0001)
            val fromUtmk = GeoTrans.convert(4, 0, GeoPoint(p[4], p[5]))
            assertEquals(p[0], fromUtmk.x, 0.0001)
            assertEquals(p[1], fromUtmk.y, 0.0001)
        }
    }

    @Test
    fun distanceIsInKilometres() {
        val cityHall = GeoPoint(126.9780, 37.5665)
        val gangnam = GeoPoint(127.0276, 37.4979)
        // Two points about 8.8 km apart, checked within 20 m; a point to itself gives zero.
        assertEquals(8.80, GeoTrans.getDistancebyGeo(cityHall, gangnam), 0.02)
        assertEquals(0.0, GeoTrans.getDistancebyGeo(cityHall, cityHall), 1e-9)
    }
}
