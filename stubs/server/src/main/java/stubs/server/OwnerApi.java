// Part of the stand-in of the vendor's API: operator login (the password arrives encrypted with
// the app's key) and the operators' reports: station prices, station info, urea price and stock,
// urea volumes, LPG monthly prices. Reports are kept in memory and seen on the next read.
package stubs.server;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import stubs.server.Data.Station;
import stubs.server.StubServer.Api;
import stubs.server.StubServer.Req;

final class OwnerApi {
    private OwnerApi() {}

    static final List<String> REPORTED = List.of("B034", "B027", "D047", "C004", "K015");
    /** Prices an operator may report, in won. */
    static final int MIN_PRICE = 500, MAX_PRICE = 5000;
    static final List<String> LPG_DIVISIONS = List.of("H", "I", "J");

    static void register(Map<String, Api> r) {
        r.put("doLogin.do", OwnerApi::login);
        r.put("GSView.do", OwnerApi::gsView);
        r.put("GSInsert.do", OwnerApi::gsInsert);
        r.put("GSInfoView.do", OwnerApi::infoView);
        r.put("GSInfoSave.do", OwnerApi::infoSave);
        r.put("UreaModView.do", OwnerApi::ureaView);
        r.put("UreaModInsert.do", OwnerApi::ureaInsert);
        r.put("UreaVolModView.do", OwnerApi::volumeView);
        r.put("UreaVolModInsert.do", OwnerApi::volumeInsert);
        r.put("LPGReportView.do", OwnerApi::lpgView);
        r.put("LPGReportList.do", OwnerApi::lpgList);
        r.put("LPGReportDetail.do", OwnerApi::lpgDetail);
        r.put("LPGReportInsert.do", OwnerApi::lpgInsert);
    }

    /** The user whose USR_ID and decrypted PWD match and who is not locked, or null. */
    static Map<String, String> user(Req r) {
        String pwd = r.secret("PWD");
        for (Map<String, String> u : Data.users)
            if (u.get("USR_ID").equals(r.get("USR_ID")) && u.get("PWD").equals(pwd) && u.get("LOCK_YN").equals("N")) return u;
        return null;
    }

    /** The station of a logged-in station operator (divisions other than J), or null. */
    static Station station(Map<String, String> u) {
        return u == null ? null : Data.byId.get(u.get("OWNS"));
    }

    static Map<String, Object> login(Req r) {
        Map<String, String> u = user(r);
        if (u == null) return fail();
        Station s = station(u);
        Map<String, String> store = Data.lpgStore(u.get("OWNS"));
        return ok("LoginVO", obj("usr_ID", u.get("USR_ID"), "uni_ID", s == null ? "" : s.id(), "ou_DIV_CD", u.get("OU_DIV_CD"),
                "user_NM", u.get("USER_NM"), "biz_NO", s != null ? s.f.get("BIZ_NO") : store != null ? store.get("BIZNO") : "",
                "usr_DIV_CD", u.get("OU_DIV_CD"), "biz_AP_CD", "Y", "lock_YN", u.get("LOCK_YN"), "pwd_CHN_YN", "N", "pw_MATCH", "Y", "pw_MATCH_KSIGN", "Y"));
    }

    /** The operator's record (OnerModel keys) from the user and the station or LPG store. */
    static Map<String, Object> owner(Map<String, String> u) {
        Station s = station(u);
        Map<String, String> store = Data.lpgStore(u.get("OWNS"));
        Map<String, Object> m = obj("uni_ID", s == null ? "" : s.id(), "user_NM", u.get("USER_NM"), "co_NM", u.get("CO_NM"),
                "user_P_ON_CD", u.get("PHN_NO"), "ou_DIV_CD", u.get("OU_DIV_CD"), "dir_R_CD", "");
        if (s != null)
            m.putAll(obj("os_NM", s.name(), "ceo_NM", s.f.get("CEO_NM"), "biz_NO", s.f.get("BIZ_NO"), "rd_ADDR", s.f.get("ADDR"), "phn_NO", s.f.get("TEL"),
                    "lpg_CD", s.yn('L'), "sigun_CD", s.sgg.mg, "poll_DIV_CD", s.f.get("POLL"), "gpoll_DIV_CD", s.f.get("POLL")));
        else if (store != null)
            m.putAll(obj("os_NM", store.get("OSNM"), "ceo_NM", store.get("CEO_NM"), "biz_NO", store.get("BIZNO"), "rd_ADDR", store.get("ADDR"),
                    "phn_NO", store.get("TEL"), "lpg_CD", "Y", "sigun_CD", Data.region(store.get("R_ID")).mg, "poll_DIV_CD", store.get("POLL"),
                    "gpoll_DIV_CD", store.get("POLL")));
        return m;
    }

    // ---- station prices ----

    static Map<String, Object> gsView(Req r) {
        Map<String, String> u = user(r);
        Station s = station(u);
        if (s == null || !u.get("OU_DIV_CD").equals("A")) return fail();
        List<Map<String, Object>> prices = list(), scopes = list();
        for (String p : StationApi.FUELS) {
            Integer now = s.price(p, 0);
            if (now != null) prices.add(obj("KNOC_PD_CD", p, "CUR_P", now.toString()));
        }
        List<Station> local = new ArrayList<>();
        for (Station o : Data.stations) if (o.sgg == s.sgg) local.add(o);
        for (String p : REPORTED) {
            Double mean = Data.mean(local, p, 0);
            if (mean == null) mean = Data.mean(Data.stations, p, 0);
            scopes.add(obj("KNOC_PD_CD", p, "STA_P", String.valueOf(Math.round(mean * 0.8)), "END_P", String.valueOf(Math.round(mean * 1.2)),
                    "MIN_P", String.valueOf(MIN_PRICE), "MAX_P", String.valueOf(MAX_PRICE)));
        }
        return ok("osrtInfoVO", owner(u), "list", prices, "osrtScopeList", scopes);
    }

    static Map<String, Object> gsInsert(Req r) {
        Map<String, String> u = user(r);
        Station s = station(u);
        Map<String, Object> error = obj("result", false, "errcode", 500);
        if (s == null || !u.get("OU_DIV_CD").equals("A")) return error;
        Map<String, Integer> given = new TreeMap<>();
        for (String p : REPORTED) {
            if (r.get(p).isEmpty()) continue;
            int price = r.num(p, -1);
            if (price < MIN_PRICE || price > MAX_PRICE) return error;
            given.put(p, price);
        }
        if (given.isEmpty()) return error;
        given.forEach(s::report);
        return ok("errcode", 0);
    }

    // ---- station info ----

    static Map<String, Object> infoView(Req r) {
        Map<String, String> u = user(r);
        Station s = station(u);
        if (s == null) return fail();
        Map<String, String> f = s.f;
        return ok("publicityDetail", obj("os_NM", s.name(), "os_NICNM", s.name(), "biz_NO", f.get("BIZ_NO"), "ceo_NM", f.get("CEO_NM"),
                "user_NM", u.get("USER_NM"), "cwsh_YN", s.yn('W'), "maint_YN", s.yn('M'), "cvs_YN", s.yn('C'), "sel24_YN", s.yn('H'),
                "cs_YN", s.yn('A'), "kpetro_OS_YN", s.yn('K'), "rgn_FRCS_YN", s.yn('R'), "lpg_CD", s.yn('L'),
                "disc_IF_CONTS", f.get("DISC"), "rep_EVENT_CONTS", f.get("EVENT"), "etc_BIZ_CONTS", f.get("ETC"),
                "zip", f.get("ZIP"), "view_ZIP", f.get("ZIP"), "van_ZIP", f.get("ZIP"), "view_VAN_ZIP", f.get("ZIP"),
                "van_ADDR", f.get("ADDR"), "lotno_ADDR", f.get("JIBUN"), "phn_NO", f.get("TEL"), "phn_NO1", f.get("TEL"), "fax_NO", "",
                "poll_DIV_CD1", f.get("POLL"), "dir_R_CD", ""));
    }

    static Map<String, Object> infoSave(Req r) {
        Station s = station(user(r));
        if (s == null) return fail();
        String[][] flags = {{"CWSH_YN", "W"}, {"MAINT_YN", "M"}, {"CVS_YN", "C"}, {"SEL24_YN", "H"}, {"CS_YN", "A"}, {"RGN_FRCS_YN", "R"}};
        for (String[] k : flags) if (!r.get(k[0]).isEmpty()) s.set(k[1].charAt(0), r.get(k[0]).equals("Y"));
        String[][] texts = {{"DISC_IF_CONTS", "DISC"}, {"REP_EVENT_CONTS", "EVENT"}, {"ETC_BIZ_CONTS", "ETC"}};
        for (String[] k : texts) if (r.p.containsKey(k[0])) s.f.put(k[1], r.get(k[0]));
        return ok();
    }

    // ---- urea ----

    /** The station of a logged-in operator whose station sells urea, or null. */
    static Station ureaStation(Req r) {
        Station s = station(user(r));
        return s != null && s.has('U') ? s : null;
    }

    static Map<String, Object> ureaView(Req r) {
        Station s = ureaStation(r);
        if (s == null) return fail();
        Data.Event e = s.last("U001", 0);
        return ok("osrtInfoVO", obj("os_NM", s.name(), "ceo_NM", s.f.get("CEO_NM")),
                "ureaVo", obj("urea_CUR_P", e == null ? "" : String.valueOf(e.price()), "INAN_CD", s.has('X') ? "N" : "Y",
                        "C_DT", e == null ? "" : e.day().format(Data.YMD)));
    }

    /** A new urea price (when given) and the stock state: UREA_INAN_CD "Y" in stock, "N" sold out. */
    static Map<String, Object> ureaInsert(Req r) {
        Station s = ureaStation(r);
        String stock = r.get("UREA_INAN_CD");
        if (s == null || !(stock.equals("Y") || stock.equals("N"))) return fail();
        if (!r.get("UREA_CUR_P").isEmpty()) {
            int price = r.num("UREA_CUR_P", -1);
            if (price < MIN_PRICE || price > MAX_PRICE) return fail();
            s.report("U001", price);
        }
        s.set('X', stock.equals("N"));
        return ok();
    }

    static Map<String, Object> volumeView(Req r) {
        Station s = ureaStation(r);
        if (s == null) return fail();
        TreeMap<LocalDate, String> v = Data.ureaVolumes.getOrDefault(s.id(), new TreeMap<>());
        List<Map<String, Object>> days = list();
        for (int d = -1; d >= -7; d--) days.add(obj("ST_DT", Data.day(d).format(Data.YMD), "VOLUME", v.getOrDefault(Data.day(d), "")));
        return ok("osrtInfoVO", obj("os_NM", s.name(), "ceo_NM", s.f.get("CEO_NM")), "wlist", days);
    }

    static Map<String, Object> volumeInsert(Req r) {
        Station s = ureaStation(r);
        if (s == null || !r.get("VOLUME").matches("\\d{1,6}")) return fail();
        for (int d = -1; d >= -7; d--)
            if (Data.day(d).format(Data.YMD).equals(r.get("YMD"))) {
                Data.ureaVolumes.computeIfAbsent(s.id(), k -> new TreeMap<>()).put(Data.day(d), String.valueOf(Integer.parseInt(r.get("VOLUME"))));
                return ok();
            }
        return fail();
    }

    // ---- LPG monthly report ----

    static Map<String, String> lpgUser(Req r) {
        Map<String, String> u = user(r);
        return u != null && LPG_DIVISIONS.contains(u.get("OU_DIV_CD")) ? u : null;
    }

    static List<String> lpgItems(Map<String, String> u) {
        return u.get("OU_DIV_CD").equals("J") ? List.of("K024") : List.of("K021", "K022");
    }

    /** Allowed range of an item: half to twice the mean of every stored report of it, else of today's LPG price. */
    static long[] bounds(String item) {
        double sum = 0;
        int n = 0;
        for (TreeMap<String, Map<String, String>> months : Data.lpgReports.values())
            for (Map<String, String> m : months.values())
                if (m.containsKey(item)) {
                    sum += Integer.parseInt(m.get(item));
                    n++;
                }
        double mean = n > 0 ? sum / n : Data.mean(Data.stations, "K015", 0);
        return new long[] {Math.round(mean / 2), Math.round(mean * 2)};
    }

    static TreeMap<String, Map<String, String>> reports(Map<String, String> u) {
        return Data.lpgReports.computeIfAbsent(u.get("USR_ID"), k -> new TreeMap<>());
    }

    static Map<String, Object> lpgView(Req r) {
        Map<String, String> u = lpgUser(r);
        if (u == null) return fail();
        List<Map<String, Object>> max = list();
        for (String item : lpgItems(u)) {
            long[] b = bounds(item);
            max.add(obj("KNOC_PD_CD", item, "MIN_P", String.valueOf(b[0]), "MAX_P", String.valueOf(b[1])));
        }
        return ok("isReport", reports(u).containsKey(Data.today().format(Data.YM)), "rocrtwInfoVO", owner(u), "rocrtMaxList", max);
    }

    static Map<String, Object> lpgList(Req r) {
        Map<String, String> u = lpgUser(r);
        if (u == null) return fail();
        List<Map<String, Object>> out = list();
        for (Map.Entry<String, Map<String, String>> e : reports(u).descendingMap().entrySet())
            out.add(obj("inq_STD_DT", e.getKey(), "rt_DT", e.getValue().get("RT_DT"), "inq_STD_CD", "M",
                    "tot_CNT", String.valueOf(e.getValue().size() - 1)));
        return ok("list", out);
    }

    static Map<String, Object> lpgDetail(Req r) {
        Map<String, String> u = lpgUser(r);
        if (u == null) return fail();
        Map<String, String> month = reports(u).get(r.get("INQ_STD_DT"));
        List<Map<String, Object>> out = list();
        if (month != null)
            for (String item : lpgItems(u)) if (month.containsKey(item)) out.add(obj("KNOC_PD_CD", item, "SEL_P", month.get(item)));
        return ok("list", out);
    }

    static Map<String, Object> lpgInsert(Req r) {
        Map<String, String> u = lpgUser(r);
        Map<String, Object> error = obj("result", false, "errcode", 500);
        String month = r.get("INQ_STD_DT").isEmpty() ? Data.today().format(Data.YM) : r.get("INQ_STD_DT");
        if (u == null || !month.matches("\\d{6}")) return error;
        Map<String, String> report = new TreeMap<>();
        for (String item : lpgItems(u)) {
            if (r.get(item).isEmpty()) continue;
            long price = r.num(item, -1);
            long[] b = bounds(item);
            if (price < b[0] || price > b[1]) return error;
            report.put(item, String.valueOf(price));
        }
        if (report.isEmpty()) return error;
        report.put("RT_DT", r.get("RT_DT").isEmpty() ? Data.today().format(Data.DOT) : r.get("RT_DT"));
        reports(u).put(month, report);
        return ok();
    }
}
