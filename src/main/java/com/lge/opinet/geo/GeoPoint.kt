package com.lge.opinet.geo

/** A point of one of GeoTrans' coordinate systems: x = easting or longitude, y = northing or latitude. */
class GeoPoint(var x: Double, var y: Double) {
    /**
     * Throws NumberFormatException when either string is not a number, an empty string included.
     */
    constructor(x: String, y: String) : this(x.toDouble(), y.toDouble())
}
