// The stand-in of the map API (Const.mapUrl): reverse geocoding to the nearest region of the data
// set and keyword search over its places (landmarks, stations, LPG stores, regions). Any authKey
// is accepted. Points are lon/lat.
package stubs.server;

import static stubs.server.StubServer.list;
import static stubs.server.StubServer.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.server.Data.Region;
import stubs.server.Data.Station;
import stubs.server.StubServer.Req;

final class MapApi {
    private MapApi() {}

    /** A place found near a point within this many kilometres names the point. */
    static final double NEAR_KM = 0.3;

    record Place(String name, String addr, double lon, double lat) {}

    static List<Place> places() {
        List<Place> out = new ArrayList<>();
        for (Map<String, String> m : Data.pois)
            out.add(new Place(m.get("NAME"), m.get("ADDR"), Double.parseDouble(m.get("LON")), Double.parseDouble(m.get("LAT"))));
        for (Station s : Data.stations) out.add(new Place(s.name(), s.f.get("ADDR"), s.lon, s.lat));
        for (Map<String, String> m : Data.lpgStores)
            out.add(new Place(m.get("OSNM"), m.get("ADDR"), Double.parseDouble(m.get("LON")), Double.parseDouble(m.get("LAT"))));
        for (Region g : Data.regions) out.add(new Place(g.fullName(), "", g.lon, g.lat));
        return out;
    }

    /** One AtranModel item: the place and the region it lies in. */
    static Map<String, Object> item(Place p) {
        Region g = Data.nearestSigungu(p.lon, p.lat);
        String lon = String.format(Locale.ROOT, "%.6f", p.lon), lat = String.format(Locale.ROOT, "%.6f", p.lat);
        String lh = g.fullName() + " " + g.dong;
        return obj("PoiStr", p.name, "NAddrStr", p.addr, "JibunStr", lh, "LHCodeNm", lh, "LCodeNm", g.fullName(), "HCodeNm", g.dong,
                "AddrCode", g.mg + "00000", "NPostcode", "", "CateID", "", "CateTag", "", "PoiX", lon, "PoiY", lat, "EPoiX", lon, "EPoiY", lat);
    }

    static Map<String, Object> coord2addr(Req r) {
        double lon, lat;
        try {
            lon = Double.parseDouble(r.get("coordX"));
            lat = Double.parseDouble(r.get("coordY"));
        } catch (NumberFormatException e) {
            return obj("Item", list());
        }
        Place near = null;
        for (Place p : places())
            if (!p.addr.isEmpty() && Geo.km(lon, lat, p.lon, p.lat) <= NEAR_KM
                    && (near == null || Geo.km(lon, lat, p.lon, p.lat) < Geo.km(lon, lat, near.lon, near.lat))) near = p;
        Map<String, Object> item = item(new Place(near == null ? "" : near.name, near == null ? "" : near.addr, lon, lat));
        return obj("Item", List.of(item));
    }

    static Map<String, Object> search(Req r) {
        String word = r.get("keyword").toLowerCase();
        List<Place> found = new ArrayList<>();
        if (!word.isEmpty()) for (Place p : places()) if (p.name.toLowerCase().contains(word) || p.addr.toLowerCase().contains(word)) found.add(p);
        try {
            double lon = Double.parseDouble(r.get("curPosX")), lat = Double.parseDouble(r.get("curPosY"));
            found.sort(Comparator.comparing(p -> Geo.km(lon, lat, p.lon, p.lat)));
        } catch (NumberFormatException e) {
            found.sort(Comparator.comparing(Place::name));
        }
        int rows = Math.max(1, r.num("rows", 20)), page = Math.max(1, r.num("page", 1));
        List<Map<String, Object>> out = list();
        for (Place p : found.subList(Math.min(found.size(), (page - 1) * rows), Math.min(found.size(), page * rows))) out.add(item(p));
        return obj("Item", out);
    }
}
