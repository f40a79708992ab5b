// Part of the stand-in of the vendor's API: the version check, international prices, national
// and regional averages and their changes, price charts, the cheapest five, weekly report posts,
// notices, owner popups, the home tab's banners and partners, and the car models.
package stubs.server;

import static stubs.server.Data.dec1;
import static stubs.server.Data.dec2;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.server.Data.Region;
import stubs.server.Data.Station;
import stubs.server.StubServer.Api;
import stubs.server.StubServer.Req;

final class PriceApi {
    private PriceApi() {}

    static final List<String> AVERAGED = List.of("B027", "B034", "D047", "K015", "C004");
    static final List<String> TOP = List.of("B027", "D047", "K015");

    static void register(Map<String, Api> r) {
        r.put("appVaildVerChk.do", PriceApi::version);
        r.put("nationalAvgPrice.do", PriceApi::international);
        r.put("nationalAvgPrice7.do", PriceApi::international7);
        r.put("avgOilPrice.do", PriceApi::averages);
        r.put("priceChart.do", PriceApi::chart);
        r.put("priceStat.do", PriceApi::sidoAverages);
        r.put("getTOP5.do", PriceApi::top5);
        r.put("getOilPriceTrend.do", PriceApi::posts);
        r.put("cunfList.do", PriceApi::notices);
        r.put("osPopup.do", PriceApi::popups);
        r.put("mainList.do", PriceApi::mainList);
        r.put("fuelList.do", PriceApi::cars);
    }

    /**
     * Valid when the key hash is the Base64 of a SHA-1 digest; an update is due when the app's
     * version is older than the system property stubs.server.version (default 1.0.0).
     */
    static Map<String, Object> version(Req r) {
        try {
            if (Base64.getDecoder().decode(r.get("appVaildChk")).length != 20) return fail();
        } catch (IllegalArgumentException e) {
            return fail();
        }
        String[] app = r.get("appRelVer").split("\\."), cur = System.getProperty("stubs.server.version", "1.0.0").split("\\.");
        int cmp = 0;
        for (int i = 0; i < Math.max(app.length, cur.length) && cmp == 0; i++)
            cmp = Integer.compare(part(app, i), part(cur, i));
        return ok("update_yn", cmp < 0 ? "Y" : "N");
    }

    static int part(String[] v, int i) {
        String digits = i < v.length ? v[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** DIFF (absolute, 2 decimals) and SIGDIFF ("1", "-1", "0") of a change. */
    static Map<String, Object> change(double now, double before) {
        long cents = Math.round(now * 100) - Math.round(before * 100);
        return obj("DIFF", dec2(Math.abs(cents) / 100.0), "SIGDIFF", String.valueOf(Long.signum(cents)));
    }

    // ---- international prices ----

    static List<Map<String, String>> intlDays() {
        List<Map<String, String>> days = new ArrayList<>();
        for (Map<String, String> m : Data.intl) if (Integer.parseInt(m.get("DAY")) <= 0) days.add(m);
        days.sort(Comparator.comparing(m -> Integer.parseInt(m.get("DAY"))));
        return days;
    }

    static String name(String series) { return series.equals("B007") ? "휘발유" : "경유"; }

    static Map<String, Object> international(Req r) {
        List<Map<String, String>> days = intlDays();
        Map<String, String> now = days.get(days.size() - 1), before = days.get(days.size() - 2);
        String date = StationApi.ymd(now.get("DAY"));
        List<Map<String, Object>> out = list();
        for (String k : List.of("B007", "D008")) {
            Map<String, Object> m = obj("KNOC_PD_CD", k, "KNOC_PD_NM", name(k), "PD_P", now.get(k), "STD_DT", date, "ORG_DIV_CD", "1");
            m.putAll(change(Double.parseDouble(now.get(k)), Double.parseDouble(before.get(k))));
            out.add(m);
        }
        Map<String, Object> dubai = obj("PRODCD", "DUBAI", "DATE", date, "PRICE", now.get("DUBAI"));
        dubai.putAll(change(Double.parseDouble(now.get("DUBAI")), Double.parseDouble(before.get("DUBAI"))));
        return ok("list", out, "dubai", dubai);
    }

    static Map<String, Object> international7(Req r) {
        List<Map<String, String>> days = intlDays();
        List<Map<String, Object>> crude = list(), products = list();
        for (int i = days.size() - 1; i >= Math.max(0, days.size() - 7); i--) {
            Map<String, String> d = days.get(i);
            String date = StationApi.ymd(d.get("DAY"));
            crude.add(obj("STD_DT", date, "COIL_CD", "DUBAI", "COIL_P", d.get("DUBAI")));
            for (String k : List.of("B007", "D008"))
                products.add(obj("STD_DT", date, "KNOC_PD_CD", k, "KNOC_PD_NM", name(k), "PD_P", d.get(k), "ORG_DIV_CD", "1"));
        }
        return ok("list", crude, "list2", products);
    }

    // ---- averages ----

    /** The stations of an area given in MG_CD codes: sigungu GEO2, else sido GEO1, else all. */
    static List<Station> area(Req r) {
        List<Station> in = new ArrayList<>();
        for (Station s : Data.stations) if (Data.inArea(s.sgg, r.get("GEO1"), r.get("GEO2"), true)) in.add(s);
        return in;
    }

    static List<Map<String, Object>> averageRows(List<Station> ss, String code) {
        List<Map<String, Object>> out = list();
        for (String p : AVERAGED) {
            Double now = Data.mean(ss, p, 0), before = Data.mean(ss, p, -1);
            if (now == null) continue;
            Map<String, Object> m = obj("PRODCD", p, "PRICE", dec2(now));
            m.putAll(change(now, before == null ? now : before));
            if (code != null) m.put("SIGUNCD", code);
            out.add(m);
        }
        return out;
    }

    static Map<String, Object> averages(Req r) {
        Map<String, Object> out = ok("mainList", averageRows(Data.stations, null));
        if (!r.get("GEO1").isEmpty())
            out.put("sigunList", averageRows(area(r), r.get("GEO2").isEmpty() ? r.get("GEO1") + "00" : r.get("GEO2")));
        return out;
    }

    /** The national daily mean of `prod` over the days [from, to] (offsets), or null. */
    static Double mean(String prod, int from, int to) {
        double sum = 0;
        int n = 0;
        for (int d = from; d <= to; d++) {
            Double m = Data.mean(Data.stations, prod, d);
            if (m != null) {
                sum += m;
                n++;
            }
        }
        return n == 0 ? null : sum / n;
    }

    static Map<String, Object> chart(Req r) {
        String prod = r.get("PRODCD").isEmpty() ? "B027" : r.get("PRODCD");
        LocalDate today = Data.today();
        List<int[]> spans = new ArrayList<>(); // {from, to} offsets, dated by `to`
        switch (r.get("TERMCD")) {
            case "MONTH" -> { for (int d = -29; d <= 0; d++) spans.add(new int[] {d, d}); }
            case "QUARTER" -> { for (int w = 12; w >= 0; w--) spans.add(new int[] {-7 * w - 6, -7 * w}); }
            case "YEAR" -> {
                for (int m = 11; m >= 0; m--) {
                    LocalDate first = today.minusMonths(m).withDayOfMonth(1), last = first.plusMonths(1).minusDays(1);
                    spans.add(new int[] {(int) ChronoUnit.DAYS.between(today, first), (int) Math.min(0, ChronoUnit.DAYS.between(today, last))});
                }
            }
            default -> { for (int d = -6; d <= 0; d++) spans.add(new int[] {d, d}); }
        }
        List<Map<String, Object>> out = list();
        for (int[] s : spans) {
            Double m = mean(prod, s[0], s[1]);
            if (m != null) out.add(obj("YYYY", today.plusDays(s[1]).format(Data.YMD), "PRICE", dec2(m)));
        }
        return ok("list", out);
    }

    static Map<String, Object> sidoAverages(Req r) {
        List<Map<String, Object>> out = list();
        out.add(stat("0000", Data.stations));
        for (Region g : Data.regions) {
            if (g.sido != null) continue;
            List<Station> in = new ArrayList<>();
            for (Station s : Data.stations) if (s.sgg.sido == g) in.add(s);
            if (!in.isEmpty()) out.add(stat(g.rid + "00", in));
        }
        return ok("list", out);
    }

    static Map<String, Object> stat(String code, List<Station> ss) {
        Map<String, Object> m = obj("SIGUN_CD", code);
        String[][] keys = {{"BPRICE", "B027"}, {"DPRICE", "D047"}, {"KPRICE", "K015"}};
        for (String[] k : keys) {
            Double v = Data.mean(ss, k[1], 0);
            m.put(k[0], v == null ? "0" : dec2(v));
        }
        return m;
    }

    static Map<String, Object> top5(Req r) {
        List<Station> in = area(r);
        Map<String, Object> all = obj(), local = obj("STD_DT", Data.today().format(Data.YMD));
        LocalDate latest = null;
        for (Station s : Data.stations)
            for (String p : AVERAGED) {
                Data.Event e = s.last(p, 0);
                if (e != null && (latest == null || e.day().isAfter(latest))) latest = e.day();
            }
        Map<String, Object> out = ok();
        for (String p : TOP) {
            List<Station> selling = StationApi.selling(Data.stations, p);
            Double now = Data.mean(Data.stations, p, 0), before = Data.mean(Data.stations, p, -1);
            Map<String, Object> c = change(now, before == null ? now : before);
            all.putAll(obj(p + "_MAX_P", selling.get(selling.size() - 1).price(p, 0).toString(), p + "_MIN_P", selling.get(0).price(p, 0).toString(),
                    p + "_AVG_P", dec2(now), p + "_AV_DIF", c.get("DIFF"), p + "_FLC_DIV", c.get("SIGDIFF")));
            Double areaNow = Data.mean(in, p, 0), areaBefore = Data.mean(in, p, -1);
            Map<String, Object> ac = change(areaNow == null ? 0 : areaNow, areaBefore == null ? (areaNow == null ? 0 : areaNow) : areaBefore);
            local.putAll(obj(p + "_AVG_P", areaNow == null ? "0" : dec2(areaNow), p + "_CHA_P", ac.get("DIFF"), p + "_CHA", ac.get("SIGDIFF")));
            List<Map<String, Object>> five = list();
            for (Station s : StationApi.selling(in, p).stream().limit(5).toList())
                five.add(obj("UNI_ID", s.id(), "OS_NM", s.name(), "CUR_P", s.price(p, 0).toString(), "BIZ_NO", s.f.get("BIZ_NO"),
                        "SIGUN_CD", s.sgg.mg, "SIGUNGU_NM", s.sgg.name, "SIDO_NM", s.sgg.sido.name,
                        "GIS_X_COOR", dec1(s.x), "GIS_Y_COOR", dec1(s.y)));
            out.put("listOS" + p, five);
        }
        all.put("LATY_C_DT", latest == null ? "" : latest.format(Data.YMD));
        out.put("allAvg", all);
        out.put("sigunAvg", local);
        return out;
    }

    // ---- posts, notices, popups ----

    static String size(String dir, String name) {
        byte[] f = StubServer.file(dir, name);
        return f == null ? "" : String.valueOf(f.length);
    }

    static Map<String, Object> posts(Req r) {
        String text = r.get("SEARCH_TEXT").toLowerCase();
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> p : Data.posts) if (p.get("TITL").toLowerCase().contains(text)) found.add(p);
        found.sort(Comparator.comparing((Map<String, String> p) -> Integer.parseInt(p.get("DAY")))
                .thenComparing(p -> Integer.parseInt(p.get("BORD_SN"))).reversed());
        int page = Math.max(1, r.num("page", 1));
        List<Map<String, Object>> rows = list(), files = list();
        for (Map<String, String> p : found.subList(Math.min(found.size(), (page - 1) * 10), Math.min(found.size(), page * 10))) {
            rows.add(obj("BORD_SN", p.get("BORD_SN"), "TITL", p.get("TITL"), "C_DT", Data.day(Integer.parseInt(p.get("DAY"))).format(Data.DOT)));
            if (!p.get("FIL_NM").isEmpty())
                files.add(obj("BORD_SN", p.get("BORD_SN"), "FIL_PATH", p.get("FIL_PATH"), "FIL_NM", p.get("FIL_NM"), "FIL_SIZE", size(p.get("FIL_PATH"), p.get("FIL_NM"))));
        }
        return ok("list", rows, "file", files);
    }

    static Map<String, Object> notices(Req r) {
        List<Map<String, String>> sorted = new ArrayList<>(Data.notices);
        sorted.sort(Comparator.comparing((Map<String, String> n) -> Integer.parseInt(n.get("DAY")))
                .thenComparing(n -> Integer.parseInt(n.get("NOTICE_NO"))).reversed());
        List<Map<String, Object>> out = list();
        for (Map<String, String> n : sorted)
            out.add(obj("NOTICE_NO", n.get("NOTICE_NO"), "TIL", n.get("TIL"), "CONTENT", n.get("CONTENT"), "DATE", StationApi.ymd(n.get("DAY")),
                    "FIL_PATH", n.get("FIL_PATH"), "FIL_NM", n.get("FIL_NM"), "FIL_SIZE", size(n.get("FIL_PATH"), n.get("FIL_NM")),
                    "LINK_URL", n.get("LINK_URL"), "home_yn", n.get("HOME_YN"), "img_url", "", "img_notice_no", n.get("FIL_NM").isEmpty() ? "" : n.get("NOTICE_NO")));
        return ok("list", out);
    }

    /** The popups of one audience (POPUP_CD), newest first. */
    static List<Map<String, Object>> popupRows(String code) {
        List<Map<String, String>> sorted = new ArrayList<>();
        for (Map<String, String> p : Data.popups) if (p.get("POPUP_CD").equals(code)) sorted.add(p);
        sorted.sort(Comparator.comparing((Map<String, String> p) -> Integer.parseInt(p.get("POPUP_ID"))).reversed());
        List<Map<String, Object>> out = list();
        for (Map<String, String> p : sorted)
            out.add(obj("POPUP_ID", p.get("POPUP_ID"), "POPUP_SJ_NM", p.get("POPUP_SJ_NM"), "FIL_PATH", p.get("FIL_PATH"), "FIL_NM", p.get("FIL_NM"),
                    "C_DT", StationApi.ymd(p.get("DAY")), "POPUP_CD", p.get("POPUP_CD"), "LINK_URL", p.get("LINK_URL")));
        return out;
    }

    static Map<String, Object> popups(Req r) {
        List<Map<String, Object>> out = popupRows("OWNER");
        return ok("imgcnt", out.size(), "imglist", out);
    }

    /** The home tab: the notices that have an image (its banner) and the partner banners. */
    static Map<String, Object> mainList(Req r) {
        List<Object> banners = list();
        for (Object n : (List<?>) notices(r).get("list")) if (!((Map<?, ?>) n).get("FIL_NM").equals("")) banners.add(n);
        return ok("noticeList", banners, "partnerList", popupRows("PARTNER"));
    }

    /** Car models whose maker or model name holds SEARCH_TEXT, by model name. */
    static Map<String, Object> cars(Req r) {
        String text = r.get("SEARCH_TEXT").toLowerCase();
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> c : Data.cars) if ((c.get("OSNM") + " " + c.get("MDLNM")).toLowerCase().contains(text)) found.add(c);
        found.sort(Comparator.comparing(c -> c.get("MDLNM")));
        return ok("list", found);
    }
}
