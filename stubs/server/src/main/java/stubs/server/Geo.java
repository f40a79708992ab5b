// Part of the stand-in of the vendor's API and of the map API: the coordinate systems the app
// uses. KATEC (the app's GeoTrans type 1: transverse Mercator on Bessel 1841 after a 3-parameter
// datum shift) for stations and request points, UTM-K (type 4, GRS80) for highway paths, lon/lat
// (type 0) for route lines and the map API.
package stubs.server;

final class Geo {
    private Geo() {}

    private static final double WGS_A = 6378137.0, WGS_F = 1 / 298.257223563;
    private static final double BES_A = 6377397.155, BES_F = 1 / 299.1528128;
    private static final double DX = -146.43, DY = 507.89, DZ = 681.46;

    /** lon/lat (WGS84) to KATEC metres {x, y}. */
    static double[] katec(double lon, double lat) {
        double[] b = datumToBessel(Math.toRadians(lon), Math.toRadians(lat));
        return tm(BES_A, BES_F, b[1], b[0], 38, 128, 0.9999, 400000, 600000);
    }

    /** lon/lat (WGS84) to UTM-K metres {x, y}. */
    static double[] utmk(double lon, double lat) {
        return tm(WGS_A, 1 / 298.257222101, Math.toRadians(lat), Math.toRadians(lon), 38, 127.5, 0.9996, 1000000, 2000000);
    }

    /** Great-circle distance in kilometres. */
    static double km(double lon1, double lat1, double lon2, double lat2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6376.5 * Math.asin(Math.sqrt(h));
    }

    /** WGS84 geodetic to Bessel geodetic {lon, lat} in radians, through geocentric coordinates. */
    private static double[] datumToBessel(double lon, double lat) {
        double e2 = WGS_F * (2 - WGS_F);
        double n = WGS_A / Math.sqrt(1 - e2 * Math.sin(lat) * Math.sin(lat));
        double x = n * Math.cos(lat) * Math.cos(lon) - DX;
        double y = n * Math.cos(lat) * Math.sin(lon) - DY;
        double z = n * (1 - e2) * Math.sin(lat) - DZ;
        double be2 = BES_F * (2 - BES_F), p = Math.hypot(x, y), phi = Math.atan2(z, p * (1 - be2));
        for (int i = 0; i < 10; i++) {
            double bn = BES_A / Math.sqrt(1 - be2 * Math.sin(phi) * Math.sin(phi));
            phi = Math.atan2(z + be2 * bn * Math.sin(phi), p);
        }
        return new double[] {Math.atan2(y, x), phi};
    }

    /** Transverse Mercator forward (Snyder), angles of the point in radians, origin in degrees. */
    private static double[] tm(double a, double f, double lat, double lon, double lat0, double lon0, double k0, double fe, double fn) {
        double e2 = f * (2 - f), ep2 = e2 / (1 - e2);
        double s = Math.sin(lat), c = Math.cos(lat), t = Math.tan(lat) * Math.tan(lat);
        double n = a / Math.sqrt(1 - e2 * s * s), cc = ep2 * c * c, aa = (lon - Math.toRadians(lon0)) * c;
        double x = fe + k0 * n * (aa + (1 - t + cc) * Math.pow(aa, 3) / 6
                + (5 - 18 * t + t * t + 72 * cc - 58 * ep2) * Math.pow(aa, 5) / 120);
        double y = fn + k0 * (arc(a, e2, lat) - arc(a, e2, Math.toRadians(lat0)) + n * Math.tan(lat) * (aa * aa / 2
                + (5 - t + 9 * cc + 4 * cc * cc) * Math.pow(aa, 4) / 24
                + (61 - 58 * t + t * t + 600 * cc - 330 * ep2) * Math.pow(aa, 6) / 720));
        return new double[] {x, y};
    }

    private static double arc(double a, double e2, double lat) {
        double e4 = e2 * e2, e6 = e4 * e2;
        return a * ((1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * lat
                - (3 * e2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * Math.sin(2 * lat)
                + (15 * e4 / 256 + 45 * e6 / 1024) * Math.sin(4 * lat)
                - (35 * e6 / 3072) * Math.sin(6 * lat));
    }
}
