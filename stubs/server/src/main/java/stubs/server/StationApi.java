// Part of the stand-in of the vendor's API: regions and stations (near a point, in a region, by
// id, detail, price corrections), highways, route corridors, LPG cylinder stores, urea and
// tax-free stations, violations.
package stubs.server;

import static stubs.server.Data.dec1;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

import com.google.gson.JsonElement;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import stubs.server.Data.Event;
import stubs.server.Data.Region;
import stubs.server.Data.Station;
import stubs.server.StubServer.Api;
import stubs.server.StubServer.Req;

final class StationApi {
    private StationApi() {}

    static final List<String> FUELS = List.of("B027", "B034", "D047", "K015", "C004", "U001");
    static final String[] CYLINDERS = {"BUTANE13", "PROPANE20", "PROPANE50"};
    /** Route corridor half-width and the radius cap, in metres. */
    static final double CORRIDOR = 2000, MAX_RADIUS = 20000;

    static void register(Map<String, Api> r) {
        r.put("GeocodeByStep.do", StationApi::geocodeByStep);
        r.put("scopeVioOs.do", StationApi::scope);
        r.put("regionVioOs.do", StationApi::region);
        r.put("myOs.do", StationApi::myOs);
        r.put("getOsList.do", StationApi::osList);
        r.put("osDetail.do", StationApi::detail);
        r.put("OSModInsert.do", StationApi::correction);
        r.put("highway.do", StationApi::highway);
        r.put("highwayVioOs.do", StationApi::highwayStations);
        r.put("getHiwayPath.do", StationApi::highwayPath);
        r.put("GeocodeSelectAtlan.do", StationApi::route);
        r.put("searOSAtlanInfoAjax.do", StationApi::routeStations);
        r.put("lpgStoreList.do", StationApi::lpgList);
        r.put("lpgStoreDetail.do", StationApi::lpgDetail);
        r.put("getUreaList.do", StationApi::ureaList);
        r.put("getUreaDetail.do", StationApi::ureaDetail);
        r.put("getTaxFreeList.do", StationApi::taxFreeList);
        r.put("getTaxFreeDetail.do", StationApi::taxFreeDetail);
        r.put("violateOs.do", StationApi::violations);
        r.put("violateOSDetail.do", StationApi::violationDetail);
    }

    // ---- rows ----

    /** A station's identity, place and flags, under both key spellings the models read. */
    static Map<String, Object> base(Station s) {
        Map<String, String> f = s.f;
        Map<String, Object> m = obj("UNIID", s.id(), "UNI_ID", s.id(), "OSNM", s.name(), "OS_NM", s.name(),
                "OSNICNM", s.name(), "OS_NICNM", s.name(), "POLL", f.get("POLL"), "POLL_DIV_CD1", f.get("POLL"),
                "TEL", f.get("TEL"), "ADDR", f.get("ADDR"), "ADR", f.get("ADDR"), "ZIP", f.get("ZIP"),
                "BIZNO", f.get("BIZ_NO"), "CEO_NM", f.get("CEO_NM"),
                "SIGUNNM", s.sgg.fullName(), "DO_SIGUN_NM", s.sgg.fullName(),
                "XCOOR", dec1(s.x), "YCOOR", dec1(s.y), "GIS_X_COOR", dec1(s.x), "GIS_Y_COOR", dec1(s.y),
                "CARWASH", s.yn('W'), "MAINT", s.yn('M'), "LPG", s.yn('L'), "CVS", s.yn('C'), "SEL24H", s.yn('H'),
                "KPETRO", s.yn('K'), "KPETRO_DP", s.yn('D'), "SELF", s.yn('S'), "RGNFRCS", s.yn('R'),
                "UREA", s.yn('U'), "INJE", s.yn('I'), "VIOLATE", Data.violation(s.id()) == null ? "N" : "Y");
        m.putAll(obj("CWSH_YN", s.yn('W'), "MAINT_YN", s.yn('M'), "CVS_YN", s.yn('C'), "SEL24_YN", s.yn('H'),
                "SELF_DIV_CD", s.yn('S'), "KPETRO_YN", s.yn('K'), "KPETRO_DP_YN", s.yn('D'), "RGN_FRCS_YN", s.yn('R'),
                "INJE_YN", s.yn('I'), "CS_YN", s.yn('A')));
        return m;
    }

    /** A station row for one product: today's price ("99999" when not sold) and its change. */
    static Map<String, Object> row(Station s, String prod) {
        Map<String, Object> m = base(s);
        Integer now = s.price(prod, 0), before = s.price(prod, -1);
        int diff = now != null && before != null ? now - before : 0;
        m.putAll(obj("PRICE", now == null ? "99999" : now.toString(), "DD_PRICE", before != null ? before.toString() : now == null ? "99999" : now.toString(),
                "DIFF", String.valueOf(Math.abs(diff)), "SIGDIFF", String.valueOf(Integer.signum(diff))));
        return m;
    }

    static List<Map<String, Object>> rows(List<Station> ss, String prod) {
        List<Map<String, Object>> out = list();
        for (Station s : ss) out.add(row(s, prod));
        return out;
    }

    /** Stations that sell `prod` today, cheapest first (ties by name). */
    static List<Station> selling(List<Station> ss, String prod) {
        List<Station> out = new ArrayList<>();
        for (Station s : ss) if (s.price(prod, 0) != null) out.add(s);
        out.sort(Comparator.comparing((Station s) -> s.price(prod, 0)).thenComparing(Station::name));
        return out;
    }

    static List<Station> stations(String ids) {
        Set<Station> out = new LinkedHashSet<>();
        for (String id : ids.split("-")) if (Data.byId.containsKey(id)) out.add(Data.byId.get(id));
        return new ArrayList<>(out);
    }

    static String ymdhms(Event e) { return e == null ? "00000000000000" : e.day().format(Data.YMD) + e.time(); }

    // ---- regions ----

    static Map<String, Object> geocodeByStep(Req r) {
        String code = r.get("addrcd").equals("0") ? "" : r.get("addrcd");
        List<Region> found = new ArrayList<>();
        for (Region g : Data.regions)
            if (code.isEmpty() ? g.sido == null : g.sido != null && g.sido.rid.equals(code)) found.add(g);
        if (!code.isEmpty()) found.sort(Comparator.comparing(g -> g.name));
        List<Map<String, Object>> out = list();
        for (Region g : found) {
            double[] k = Geo.katec(g.lon, g.lat);
            out.add(obj("R_NAME", g.name, "R_ID", g.rid, "MG_CD", g.mg, "GIS_X", dec1(k[0]), "GIS_Y", dec1(k[1])));
        }
        return ok("list", out);
    }

    // ---- stations ----

    /** The request's encrypted KATEC point, or null. */
    static double[] point(Req r) {
        try {
            return new double[] {Double.parseDouble(r.secret("XCOOR")), Double.parseDouble(r.secret("YCOOR"))};
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Map<String, Object> scope(Req r) {
        double[] p = point(r);
        if (p == null) return ok("list", list());
        double radius = Math.min(MAX_RADIUS, r.num("SCOPE", 3) * 1000.0);
        String prod = r.get("PRODCD");
        List<Station> near = new ArrayList<>();
        for (Station s : Data.stations) if (s.price(prod, 0) != null && Math.hypot(s.x - p[0], s.y - p[1]) <= radius) near.add(s);
        near.sort(Comparator.comparing((Station s) -> s.price(prod, 0)).thenComparing(s -> Math.hypot(s.x - p[0], s.y - p[1])));
        return ok("list", rows(near, prod));
    }

    static Map<String, Object> region(Req r) {
        List<Station> in = new ArrayList<>();
        for (Station s : Data.stations)
            if (Data.inArea(s.sgg, r.get("GEO1"), r.get("GEO2"), false) && s.name().contains(r.get("OSNM"))) in.add(s);
        return ok("list", rows(selling(in, r.get("PRODCD")), r.get("PRODCD")));
    }

    static Map<String, Object> myOs(Req r) {
        return ok("list", rows(stations(r.get("UNIID")), r.get("PRODCD")));
    }

    static Map<String, Object> osList(Req r) {
        List<Map<String, Object>> out = list();
        for (Station s : stations(r.get("UNIID"))) out.add(base(s));
        return ok("list", out);
    }

    static Map<String, Object> detail(Req r) {
        Station s = Data.byId.get(r.get("UNIID"));
        if (s == null) return ok("list", list(), "plist", list(), "dtlist", list());
        Map<String, Object> m = base(s);
        m.putAll(obj("DISCIFCONTS", s.f.get("DISC"), "REPEVENTCONTS", s.f.get("EVENT"), "ETCBIZCONTS", s.f.get("ETC")));
        Map<String, Object> prices = obj(), dates = obj();
        for (String p : FUELS) {
            Integer now = s.price(p, 0);
            prices.put(p, now == null ? "0" : now.toString());
            dates.put(p + "_DT", ymdhms(now == null ? null : s.last(p, 0)));
        }
        return ok("list", List.of(m), "plist", List.of(prices), "dtlist", List.of(dates));
    }

    /** A user's correction of a station's prices: kept, and taken as the station's prices from now on. */
    static Map<String, Object> correction(Req r) {
        if (!Data.byId.containsKey(r.get("UNI_ID"))) return fail();
        List<Map<String, String>> found = new ArrayList<>();
        for (String p : List.of("B034", "B027", "D047", "C004", "K015")) {
            if (r.get(p).isEmpty()) continue;
            int price = r.num(p, -1);
            if (price <= 0) return fail();
            found.add(Map.of("UNI_ID", r.get("UNI_ID"), "PRODCD", p, "PRICE", String.valueOf(price), "TIME", LocalDateTime.now().toString()));
        }
        if (found.isEmpty()) return fail();
        Data.corrections.addAll(found);
        for (Map<String, String> c : found) Data.byId.get(c.get("UNI_ID")).report(c.get("PRODCD"), Integer.parseInt(c.get("PRICE")));
        return ok("count", String.valueOf(found.size()));
    }

    // ---- highways ----

    static Map<String, String> highwayBy(String key, String value) {
        for (Map<String, String> h : Data.highways) if (h.get(key).equals(value)) return h;
        return null;
    }

    /** A highway's vertices (lon, lat) in the direction D ("ha"), or reversed for U ("sang"). */
    static List<double[]> path(Map<String, String> h, boolean up) {
        List<double[]> out = new ArrayList<>();
        for (String v : h.get("PATH").split(" ")) {
            String[] c = v.split(",");
            out.add(new double[] {Double.parseDouble(c[0]), Double.parseDouble(c[1])});
        }
        if (up) Collections.reverse(out);
        return out;
    }

    static Map<String, Object> highway(Req r) {
        List<Map<String, Object>> out = list();
        for (Map<String, String> h : Data.highways)
            if (Data.stations.stream().anyMatch(s -> s.highway.equals(h.get("NO")))) out.add(obj("NO", h.get("NO"), "NM", h.get("NM")));
        out.sort(Comparator.comparing(h -> Integer.parseInt((String) h.get("NO"))));
        return ok("list", out);
    }

    static Map<String, Object> highwayStations(Req r) {
        Map<String, String> h = highwayBy("NO", r.get("HIGHWAY"));
        if (h == null) return ok("list", list());
        boolean up = r.get("UPDOWN").equals("U");
        List<double[]> line = katec(path(h, up));
        List<Station> on = new ArrayList<>();
        for (Station s : selling(Data.stations, r.get("PRODCD")))
            if (s.highway.equals(h.get("NO")) && s.updown.equals(up ? "U" : "D")) on.add(s);
        on.sort(Comparator.comparing(s -> along(line, s.x, s.y)[0]));
        return ok("list", rows(on, r.get("PRODCD")));
    }

    static Map<String, Object> highwayPath(Req r) {
        Map<String, String> h = highwayBy("NM", r.get("RD_NM"));
        if (h == null) return ok("pathList", list());
        String sangha = r.get("SANGHA").equals("sang") ? "sang" : "ha";
        List<Map<String, Object>> out = list();
        for (double[] v : path(h, sangha.equals("sang"))) {
            double[] k = Geo.katec(v[0], v[1]), u = Geo.utmk(v[0], v[1]);
            out.add(obj("RD_GB", h.get("RD_GB"), "RD_NM", h.get("NM"), "SANGHA", sangha, "VTX_NO", String.valueOf(out.size() + 1),
                    "X_KT", dec1(k[0]), "Y_KT", dec1(k[1]), "X_UTMK", dec1(u[0]), "Y_UTMK", dec1(u[1])));
        }
        return ok("pathList", out);
    }

    // ---- route ----

    static List<double[]> katec(List<double[]> lonLat) {
        List<double[]> out = new ArrayList<>();
        for (double[] p : lonLat) out.add(Geo.katec(p[0], p[1]));
        return out;
    }

    /** For a point and a polyline (metres): {distance along the line to the nearest point, distance off it}. */
    static double[] along(List<double[]> line, double x, double y) {
        double best = Double.MAX_VALUE, at = 0, walked = 0;
        for (int i = 0; i + 1 < line.size(); i++) {
            double[] a = line.get(i), b = line.get(i + 1);
            double dx = b[0] - a[0], dy = b[1] - a[1], len = Math.hypot(dx, dy);
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a[0]) * dx + (y - a[1]) * dy) / (len * len)));
            double off = Math.hypot(a[0] + t * dx - x, a[1] + t * dy - y);
            if (off < best) {
                best = off;
                at = walked + t * len;
            }
            walked += len;
        }
        return new double[] {at, best};
    }

    /** The line start, via, end (lon/lat) with a point about every kilometre, and the stations of the kind near it. */
    static Map<String, Object> route(Req r) {
        List<double[]> stops = new ArrayList<>();
        for (String i : List.of("1", "3", "2")) {
            try {
                stops.add(new double[] {Double.parseDouble(r.get("sx" + i)), Double.parseDouble(r.get("sy" + i))});
            } catch (NumberFormatException e) {
                if (!i.equals("3")) return obj("result", false, "atlanOSAPIData", list(), "atlanAPIData", list());
            }
        }
        List<Map<String, Object>> line = list();
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] a = stops.get(i), b = stops.get(i + 1);
            int n = Math.max(1, (int) Geo.km(a[0], a[1], b[0], b[1]));
            for (int j = i == 0 ? 0 : 1; j <= n; j++)
                line.add(obj("x", String.format(Locale.ROOT, "%.6f", a[0] + (b[0] - a[0]) * j / n),
                        "y", String.format(Locale.ROOT, "%.6f", a[1] + (b[1] - a[1]) * j / n)));
        }
        List<double[]> k = katec(stops);
        boolean lpg = r.get("csubType").equals("lpg_btn");
        List<Station> on = new ArrayList<>();
        for (Station s : Data.stations) {
            boolean kind = lpg ? s.price("K015", 0) != null
                    : List.of("B027", "B034", "D047", "C004").stream().anyMatch(p -> s.price(p, 0) != null);
            if (kind && along(k, s.x, s.y)[1] <= CORRIDOR) on.add(s);
        }
        on.sort(Comparator.comparing(s -> along(k, s.x, s.y)[0]));
        List<Map<String, Object>> found = list();
        for (Station s : on) found.add(obj("UNI_ID", s.id(), "X", dec1(s.x), "Y", dec1(s.y)));
        return ok("atlanOSAPIData", found, "atlanAPIData", line);
    }

    static Map<String, Object> routeStations(Req r) {
        List<Map<String, Object>> out = list();
        if (!r.json.has("atlanOSAPIData")) return ok("atlanOSAPIData", out);
        for (JsonElement e : r.json.getAsJsonArray("atlanOSAPIData")) {
            Station s = Data.byId.get(e.getAsJsonObject().get("UNI_ID").getAsString());
            if (s == null) continue;
            Map<String, Object> m = obj("UNI_ID", s.id(), "POLL_DIV_CD", s.f.get("POLL"), "OS_NM", s.name(), "OS_NICNM", s.name(),
                    "RD_ADDR", s.f.get("ADDR"), "PHN_NO", s.f.get("TEL"), "GIS_X_COOR", dec1(s.x), "GIS_Y_COOR", dec1(s.y),
                    "LPG_YN", s.yn('L'), "VLT_YN", Data.violation(s.id()) == null ? "N" : "Y",
                    "ETC_BIZ_CONTS", s.f.get("ETC"), "DISC_INF_CONTS", s.f.get("DISC"), "REP_EVENT_CONTS", s.f.get("EVENT"));
            Map<String, Object> b = base(s);
            for (String k : List.of("SELF_DIV_CD", "SEL24_YN", "CWSH_YN", "MAINT_YN", "CVS_YN", "KPETRO_YN", "KPETRO_DP_YN", "RGN_FRCS_YN", "INJE_YN"))
                m.put(k, b.get(k));
            for (String p : FUELS) {
                Integer now = s.price(p, 0);
                m.put(p + "_P", now == null ? "99999" : now.toString());
                m.put(p + "_DT", ymdhms(now == null ? null : s.last(p, 0)));
            }
            out.add(m);
        }
        return ok("atlanOSAPIData", out);
    }

    // ---- LPG cylinder stores ----

    static Map<String, Object> lpgRow(Map<String, String> m) {
        Region g = Data.region(m.get("R_ID"));
        double[] k = Geo.katec(Double.parseDouble(m.get("LON")), Double.parseDouble(m.get("LAT")));
        return obj("BIZNO", m.get("BIZNO"), "OSNM", m.get("OSNM"), "ADDR", m.get("ADDR"), "ADR", m.get("ADDR"), "TEL", m.get("TEL"),
                "SIGUNNM", g.fullName(), "XCOOR", dec1(k[0]), "YCOOR", dec1(k[1]));
    }

    static Map<String, Object> lpgList(Req r) {
        String cyl = r.get("POLL").isEmpty() ? CYLINDERS[0] : r.get("POLL");
        if (!List.of(CYLINDERS).contains(cyl)) return ok("list", list());
        List<Map<String, String>> in = new ArrayList<>();
        for (Map<String, String> m : Data.lpgStores)
            if (Data.inArea(Data.region(m.get("R_ID")), r.get("GEO1"), r.get("GEO2"), true) && m.get("OSNM").contains(r.get("OS_NM"))
                    && Integer.parseInt(m.get(cyl)) > 0) in.add(m);
        in.sort(Comparator.comparing((Map<String, String> m) -> Integer.parseInt(m.get(cyl))).thenComparing(m -> m.get("OSNM")));
        List<Map<String, Object>> out = list();
        for (Map<String, String> m : in) {
            Map<String, Object> row = lpgRow(m);
            row.putAll(obj("PRICE", m.get(cyl), "POLL", cyl));
            out.add(row);
        }
        return ok("list", out);
    }

    static Map<String, Object> lpgDetail(Req r) {
        Map<String, String> m = Data.lpgStore(r.get("BIZNO"));
        if (m == null) return ok("list", list());
        Map<String, Object> row = lpgRow(m);
        row.putAll(obj("POLL", m.get("POLL"), "ZIP", m.get("ZIP"), "FAX", m.get("FAX"), "CEO_NM", m.get("CEO_NM"), "MNG_NM", m.get("MNG_NM"),
                "SELF", "N", "KPETRO", "N", "KPETRO_DP", "N"));
        for (String c : CYLINDERS) row.put(c + "_PRICE", m.get(c));
        return ok("list", List.of(row));
    }

    // ---- urea and tax-free stations ----

    /** The row shape of the urea and tax-free lists (UreaModel / DefModel keys). */
    static Map<String, Object> apiRow(Station s, String prod) {
        Integer now = s.price(prod, 0);
        return obj("UNI_ID", s.id(), "OS_NM", s.name(), "os_NM", s.name(), "OS_NICNM", s.name(), "POLL_DIV_CD", s.f.get("POLL"),
                "poll_DIV_CD", s.f.get("POLL"), "CUR_P", now == null ? "0" : now.toString(), "GIS_X_COOR", dec1(s.x), "GIS_Y_COOR", dec1(s.y),
                "INJE_YN", s.yn('I'), "ADDR", s.f.get("ADDR"), "addr", s.f.get("ADDR"), "PHN_NO", s.f.get("TEL"), "phn_NO", s.f.get("TEL"),
                "SIGUN_CD", s.sgg.mg, "SIGUN_NM", s.sgg.fullName(), "INAN_CD", s.has('X') ? "N" : "Y", "knoc_PD_CD", prod, "KNOC_PD_CD", prod,
                "CWSH_YN", s.yn('W'), "MAINT_YN", s.yn('M'), "CVS_YN", s.yn('C'), "SEL24_YN", s.yn('H'), "SELF_DIV_CD", s.yn('S'),
                "KPETRO_YN", s.yn('K'), "KPETRO_DP_YN", s.yn('D'));
    }

    static List<Station> area(Req r, char flag, String prod) {
        List<Station> in = new ArrayList<>();
        for (Station s : Data.stations)
            if (s.has(flag) && Data.inArea(s.sgg, r.get("GEO1"), r.get("GEO2"), true) && s.name().contains(r.get("OS_NM"))) in.add(s);
        return selling(in, prod);
    }

    static Map<String, Object> ureaList(Req r) {
        List<Station> in = area(r, 'U', "U001");
        List<Map<String, Object>> out = list();
        for (Station s : in) out.add(apiRow(s, "U001"));
        Double mean = Data.mean(in, "U001", 0);
        Map<String, Object> summary = obj("CUR_P", mean == null ? "0" : String.valueOf(Math.round(mean)), "C_DT", Data.today().format(Data.YMD));
        return obj("result", true, "header", obj("code", "01", "message", "OK"),
                "body", obj("gasApiPriceVOList", out, "gasApiCommVO", List.of(summary)));
    }

    static Map<String, Object> ureaDetail(Req r) {
        Station s = Data.byId.get(r.get("UNI_ID"));
        if (s == null || !s.has('U') || s.price("U001", 0) == null) return fail();
        Event e = s.last("U001", 0);
        Map<String, Object> m = apiRow(s, "U001");
        m.putAll(obj("CHA_AFT_FIN_DT", e.day().format(Data.DOT), "CHA_AFT_FIN_TM", hms(e.time())));
        return ok("list", m);
    }

    static String hms(String t) { return t.substring(0, 2) + ":" + t.substring(2, 4) + ":" + t.substring(4, 6); }

    static Map<String, Object> taxFreeList(Req r) {
        List<Map<String, Object>> out = list();
        for (Station s : area(r, 'T', r.get("KNOC_PD_CD"))) out.add(apiRow(s, r.get("KNOC_PD_CD")));
        return obj("result", true, "header", obj("code", "01", "message", "OK"), "body", obj("apiInfoOsnm", out));
    }

    /** Three rows, B127 / D147 / C104: the tax-free price and the station's regular price of that fuel. */
    static Map<String, Object> taxFreeDetail(Req r) {
        Station s = Data.byId.get(r.get("UNIID"));
        if (s == null || !s.has('T')) return fail();
        List<Map<String, Object>> out = list();
        String[][] pairs = {{"B127", "B027"}, {"D147", "D047"}, {"C104", "C004"}};
        for (String[] p : pairs) {
            Event free = s.last(p[0], 0), regular = s.last(p[1], 0);
            Map<String, Object> m = apiRow(s, p[0]);
            m.putAll(obj("cur_P_A", free == null ? "0" : String.valueOf(free.price()), "cur_P_N_A", regular == null ? "0" : String.valueOf(regular.price()),
                    "fin_MOD_DT", free == null ? "" : free.day().format(Data.DOT), "fin_MOD_TM", free == null ? "" : hms(free.time()),
                    "fin_MOD_DT_N", regular == null ? "" : regular.day().format(Data.YMD), "fin_MOD_TM_N", regular == null ? "" : regular.time(),
                    "SELF", s.yn('S'), "KPETRO", s.yn('K'), "KPETRO_DP", s.yn('D')));
            out.add(m);
        }
        return ok("list", out);
    }

    // ---- violations ----

    static Map<String, Object> violationRow(Station s, Map<String, String> v) {
        Map<String, Object> m = base(s);
        m.putAll(obj("VIOLATE", v.get("VIOLATE"), "PUNISH", v.get("PUNISH"), "VLTTYP", v.get("VLT_TYP"), "OWNER", v.get("OWNER"),
                "DATE", ymd(v.get("DAY")), "AMSTARTDT", ymd(v.get("AMSTART")), "AMCLOSEDT", ymd(v.get("AMCLOSE")),
                "STARTDT", ymd(v.get("START")), "CLOSEDT", ymd(v.get("CLOSE"))));
        return m;
    }

    static String ymd(String off) { return Data.day(Integer.parseInt(off)).format(Data.YMD); }

    static Map<String, Object> violations(Req r) {
        List<Map<String, String>> in = new ArrayList<>();
        String type = r.get("VLT_TYP");
        for (Map<String, String> v : Data.violations) {
            Station s = Data.byId.get(v.get("UNI_ID"));
            if (Data.inArea(s.sgg, r.get("GEO1"), "", true) && s.name().contains(r.get("OSNM"))
                    && (!type.matches("[1-4]") || type.equals(v.get("VLT_TYP")))) in.add(v);
        }
        in.sort(Comparator.comparing((Map<String, String> v) -> Integer.parseInt(v.get("DAY"))).reversed());
        List<Map<String, Object>> out = list();
        for (Map<String, String> v : in) out.add(violationRow(Data.byId.get(v.get("UNI_ID")), v));
        return ok("Item", out);
    }

    static Map<String, Object> violationDetail(Req r) {
        Station s = Data.byId.get(r.get("UNI_ID"));
        Map<String, String> v = s == null ? null : Data.violation(s.id());
        return ok("list", v == null ? list() : List.of(violationRow(s, v)));
    }
}
