package com.lge.opinet.geo

/** The route search's point conversion: a place's WGS84 longitude/latitude to the UTM-K "Kt" pair it sends. */
class Proj4JTrans {
    /**
     * x is the WGS84 longitude and y the latitude in degrees. The result is UTM-K easting and
     * northing in metres.
     */
    fun ktToOpinet(point: GeoPoint): GeoPoint = GeoTrans.convert(GeoTrans.GEO, GeoTrans.UTMK, point)
}
