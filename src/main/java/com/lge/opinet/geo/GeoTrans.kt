/*
 * Converts points between WGS84 longitude/latitude and two transverse Mercator grids, and measures
 * great-circle distance. convert always passes through WGS84 degrees: a KATEC or UTM-K source is
 * first inverse-projected, with KATEC also datum-shifted from Bessel to WGS84, and the destination
 * is then projected forward, so KATEC to UTM-K runs both halves. Ellipsoid and Projection hold
 * constants that are computed once when the companion object initialises, and each Projection
 * calls meridianArc for its origin. Any type code other than 1 or 4, GEO included, is read and
 * written as plain longitude/latitude.
 */
package com.lge.opinet.geo

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Converts between the coordinate systems the app meets: 0 = WGS84 longitude/latitude (degrees),
 * 1 = KATEC (the stations' XCOOR/YCOOR: transverse Mercator on Bessel 1841, shifted from WGS84),
 * 4 = UTM-K (the highway paths: transverse Mercator on GRS80).
 */
class GeoTrans { companion object {
    const val GEO = 0
    const val KATEC = 1
    const val UTMK = 4

    /**
     * e2 is the first eccentricity squared and ep2 the second, both derived from flattening f; for
     * example f = 1/298.257 gives e2 = 2f − f² ≈ 0.00669.
     */
    private class Ellipsoid(val a: Double, f: Double) {
        val e2 = 2 * f - f * f
        val ep2 = e2 / (1 - e2)
    }

    /**
     * Origin angles are passed in degrees and stored in radians. m0, the meridian arc at the
     * origin latitude, is subtracted in both directions, so the origin on the central meridian
     * maps exactly to (falseEasting, falseNorthing).
     */
    private class Projection(val ellipsoid: Ellipsoid, lon0: Double, lat0: Double,
                             val k0: Double, val falseEasting: Double, val falseNorthing: Double) {
        val lon0 = Math.toRadians(lon0)
        val m0 = meridianArc(ellipsoid, Math.toRadians(lat0))
    }

    private val WGS84 = Ellipsoid(6378137.0, 1 / 298.257223563)
    private val BESSEL = Ellipsoid(6377397.155, 1 / 299.1528128)
    private val GRS80 = Ellipsoid(6378137.0, 1 / 298.257222101)

    private val KATEC_TM = Projection(BESSEL, 128.0, 38.0, 0.9999, 400000.0, 600000.0)
    private val UTMK_TM = Projection(GRS80, 127.5, 38.0, 0.9996, 1000000.0, 2000000.0)

    /** Bessel (Korean datum) to WGS84 shift of the earth-centred coordinates, metres. */
    private val BESSEL_TO_WGS84 = doubleArrayOf(-146.43, 507.89, 681.46)

    private const val EARTH_RADIUS_KM = 6376.5

    /**
     * Always returns a new GeoPoint and leaves the argument untouched. Even when source and
     * destination are the same grid, the point is recomputed through WGS84 rather than copied.
     */
    @JvmStatic fun convert(srcType: Int, dstType: Int, point: GeoPoint): GeoPoint {
        val lonLat = when (srcType) {
            KATEC -> shift(toLonLat(KATEC_TM, point), BESSEL, WGS84, 1.0)
            UTMK -> toLonLat(UTMK_TM, point)
            else -> GeoPoint(point.x, point.y)
        }
        return when (dstType) {
            KATEC -> fromLonLat(KATEC_TM, shift(lonLat, WGS84, BESSEL, -1.0))
            UTMK -> fromLonLat(UTMK_TM, lonLat)
            else -> lonLat
        }
    }

    /** Great-circle distance in km between two WGS84 longitude/latitude points. */
    @JvmStatic fun getDistancebyGeo(from: GeoPoint, to: GeoPoint): Double {
        // Haversine formula on a sphere of 6376.5 km. For example, two points 1° of latitude apart
        // on one meridian give 6376.5 × π/180 ≈ 111.29 km.
        val lat1 = Math.toRadians(from.y)
        val lat2 = Math.toRadians(to.y)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(to.x - from.x)
        val h = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * atan2(sqrt(h), sqrt(1 - h))
    }

    /**
     * Length of the meridian in metres from the equator to lat, which is given in radians, as a
     * series truncated at e⁶.
     */
    private fun meridianArc(e: Ellipsoid, lat: Double): Double {
        val e2 = e.e2
        val e4 = e2 * e2
        val e6 = e4 * e2
        return e.a * ((1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * lat -
                (3 * e2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * sin(2 * lat) +
                (15 * e4 / 256 + 45 * e6 / 1024) * sin(4 * lat) -
                (35 * e6 / 3072) * sin(6 * lat))
    }

    /**
     * Forward projection from degrees to metres. a is the longitude offset from the central
     * meridian scaled by cos(lat); x and y are series in a up to the fifth and sixth power, scaled
     * by k0 and then shifted by the false easting and northing.
     */
    private fun fromLonLat(p: Projection, lonLat: GeoPoint): GeoPoint {
        val e = p.ellipsoid
        val lat = Math.toRadians(lonLat.y)
        val n = e.a / sqrt(1 - e.e2 * sin(lat).pow(2))
        val t = tan(lat).pow(2)
        val c = e.ep2 * cos(lat).pow(2)
        val a = (Math.toRadians(lonLat.x) - p.lon0) * cos(lat)
        val x = p.falseEasting + p.k0 * n * (a + (1 - t + c) * a.pow(3) / 6 +
                (5 - 18 * t + t * t + 72 * c - 58 * e.ep2) * a.pow(5) / 120)
        val y = p.falseNorthing + p.k0 * (meridianArc(e, lat) - p.m0 + n * tan(lat) * (a * a / 2 +
                (5 - t + 9 * c + 4 * c * c) * a.pow(4) / 24 +
                (61 - 58 * t + t * t + 600 * c - 330 * e.ep2) * a.pow(6) / 720))
        return GeoPoint(x, y)
    }

    /**
     * Inverse projection from metres to degrees. m recovers the meridian arc and mu the rectifying
     * latitude, and lat1 is the footpoint latitude from a series in e1. d is the scaled distance
     * from the central meridian, and latitude and longitude are corrected from lat1 and lon0 with
     * series in d.
     */
    private fun toLonLat(p: Projection, xy: GeoPoint): GeoPoint {
        val e = p.ellipsoid
        val e2 = e.e2
        val m = p.m0 + (xy.y - p.falseNorthing) / p.k0
        val mu = m / (e.a * (1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2.pow(3) / 256))
        val e1 = (1 - sqrt(1 - e2)) / (1 + sqrt(1 - e2))
        val lat1 = mu + (3 * e1 / 2 - 27 * e1.pow(3) / 32) * sin(2 * mu) +
                (21 * e1 * e1 / 16 - 55 * e1.pow(4) / 32) * sin(4 * mu) +
                (151 * e1.pow(3) / 96) * sin(6 * mu) + (1097 * e1.pow(4) / 512) * sin(8 * mu)
        val c1 = e.ep2 * cos(lat1).pow(2)
        val t1 = tan(lat1).pow(2)
        val n1 = e.a / sqrt(1 - e2 * sin(lat1).pow(2))
        val r1 = e.a * (1 - e2) / (1 - e2 * sin(lat1).pow(2)).pow(1.5)
        val d = (xy.x - p.falseEasting) / (n1 * p.k0)
        val lat = lat1 - (n1 * tan(lat1) / r1) * (d * d / 2 -
                (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * e.ep2) * d.pow(4) / 24 +
                (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * e.ep2 - 3 * c1 * c1) * d.pow(6) / 720)
        val lon = p.lon0 + (d - (1 + 2 * t1 + c1) * d.pow(3) / 6 +
                (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * e.ep2 + 24 * t1 * t1) * d.pow(5) / 120) / cos(lat1)
        return GeoPoint(Math.toDegrees(lon), Math.toDegrees(lat))
    }

    /** Moves a longitude/latitude from one datum to the other through earth-centred coordinates. */
    private fun shift(lonLat: GeoPoint, from: Ellipsoid, to: Ellipsoid, sign: Double): GeoPoint {
        // Converts to earth-centred x, y, z on the source ellipsoid at zero height and adds or
        // subtracts the fixed offset according to sign. Longitude comes directly from atan2(y, x),
        // and latitude is recovered on the target ellipsoid; the height is dropped.
        val lat = Math.toRadians(lonLat.y)
        val lon = Math.toRadians(lonLat.x)
        val n = from.a / sqrt(1 - from.e2 * sin(lat).pow(2))
        val x = n * cos(lat) * cos(lon) + sign * BESSEL_TO_WGS84[0]
        val y = n * cos(lat) * sin(lon) + sign * BESSEL_TO_WGS84[1]
        val z = n * (1 - from.e2) * sin(lat) + sign * BESSEL_TO_WGS84[2]
        val p = sqrt(x * x + y * y)
        var phi = atan2(z, p * (1 - to.e2))
        // A fixed six iterations with no convergence test. Each pass recomputes the radius nn and
        // the height h from the current phi.
        repeat(6) {
            val nn = to.a / sqrt(1 - to.e2 * sin(phi).pow(2))
            val h = p / cos(phi) - nn
            phi = atan2(z, p * (1 - to.e2 * nn / (nn + h)))
        }
        return GeoPoint(Math.toDegrees(atan2(y, x)), Math.toDegrees(phi))
    }
} }
