// Part of the stand-in of the vendor's API: the data set it ships (the *.tsv files beside this
// class), loaded once, plus what the app reports at run time (kept in memory). Dates in the files
// are day offsets from today, so changes and charts stay current whenever the server runs.
package stubs.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Data {
    private Data() {}

    /** A sido (2-digit R_ID) or a sigungu (4-digit R_ID, `sido` set). */
    static final class Region {
        String rid, mg, name, dong;
        double lon, lat;
        Region sido;

        String fullName() { return sido == null ? name : sido.name + " " + name; }
    }

    /** A price as reported: the day, the time (HHmmss) and won. */
    record Event(LocalDate day, String time, int price) {}

    /**
     * A station. `f` holds the columns of stations.tsv; FLAGS is a set of letters, one per "Y"
     * attribute: S self, W car wash, M maintenance, C store, H 24 hours, L LPG, K quality mark,
     * D quality mark (DP), R regional partner, U sells urea, I urea pump, T tax-free designated,
     * X urea sold out, A CS.
     */
    static final class Station {
        final Map<String, String> f;
        final Map<String, List<Event>> log = new HashMap<>();
        Region sgg;
        double lon, lat, x, y;
        String highway = "", updown = "";

        Station(Map<String, String> f) { this.f = f; }

        String id() { return f.get("UNI_ID"); }
        String name() { return f.get("OS_NM"); }
        boolean has(char flag) { return f.get("FLAGS").indexOf(flag) >= 0; }
        String yn(char flag) { return has(flag) ? "Y" : "N"; }

        void set(char flag, boolean on) {
            String s = f.get("FLAGS").replace(String.valueOf(flag), "");
            f.put("FLAGS", on ? s + flag : s);
        }

        /** The price of `prod` on the day `off` days from today, or null when not sold then. */
        Integer price(String prod, int off) {
            Event e = last(prod, off);
            return e == null ? null : e.price;
        }

        Event last(String prod, int off) {
            LocalDate day = today().plusDays(off);
            Event found = null;
            for (Event e : log.getOrDefault(prod, List.of())) if (!e.day.isAfter(day)) found = e;
            return found;
        }

        void report(String prod, int price) {
            LocalDateTime now = LocalDateTime.now();
            log.computeIfAbsent(prod, k -> new ArrayList<>()).add(new Event(now.toLocalDate(), now.format(HMS), price));
        }
    }

    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter YM = DateTimeFormatter.ofPattern("yyyyMM");
    static final DateTimeFormatter DOT = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HHmmss");

    static final List<Region> regions = new ArrayList<>();
    static final List<Station> stations = new ArrayList<>();
    static final Map<String, Station> byId = new HashMap<>();
    static final List<Map<String, String>> lpgStores = tsv("lpg_stores.tsv");
    static final List<Map<String, String>> highways = tsv("highways.tsv");
    static final List<Map<String, String>> violations = tsv("violations.tsv");
    static final List<Map<String, String>> intl = tsv("intl.tsv");
    static final List<Map<String, String>> notices = tsv("notices.tsv");
    static final List<Map<String, String>> popups = tsv("popups.tsv");
    static final List<Map<String, String>> posts = tsv("posts.tsv");
    static final List<Map<String, String>> users = tsv("users.tsv");
    static final List<Map<String, String>> pois = tsv("pois.tsv");
    static final List<Map<String, String>> cars = tsv("cars.tsv");
    /** LPG monthly reports: user id to month (yyyyMM) to {RT_DT, K021, K022, K024}. */
    static final Map<String, TreeMap<String, Map<String, String>>> lpgReports = new HashMap<>();
    /** Urea sales volumes: station id to day to volume. */
    static final Map<String, TreeMap<LocalDate, String>> ureaVolumes = new HashMap<>();
    /** Anonymous price corrections sent from a station's detail page. */
    static final List<Map<String, String>> corrections = new ArrayList<>();

    static {
        Map<String, Region> rid = new HashMap<>();
        for (Map<String, String> m : tsv("regions.tsv")) {
            Region r = new Region();
            r.rid = m.get("R_ID");
            r.mg = m.get("MG_CD");
            r.name = m.get("R_NAME");
            r.dong = m.get("DONG");
            r.lon = Double.parseDouble(m.get("LON"));
            r.lat = Double.parseDouble(m.get("LAT"));
            r.sido = r.rid.length() == 4 ? rid.get(r.rid.substring(0, 2)) : null;
            rid.put(r.rid, r);
            regions.add(r);
        }
        for (Map<String, String> m : tsv("stations.tsv")) {
            Station s = new Station(m);
            s.sgg = rid.get(m.get("R_ID"));
            s.lon = Double.parseDouble(m.get("LON"));
            s.lat = Double.parseDouble(m.get("LAT"));
            double[] k = Geo.katec(s.lon, s.lat);
            s.x = k[0];
            s.y = k[1];
            if (!m.get("HIGHWAY").isEmpty()) {
                String[] h = m.get("HIGHWAY").split(" ");
                s.highway = h[0];
                s.updown = h[1];
            }
            stations.add(s);
            byId.put(s.id(), s);
        }
        for (Map<String, String> m : tsv("prices.tsv")) {
            List<Event> events = new ArrayList<>();
            for (String e : m.get("EVENTS").split(" ")) {
                String[] p = e.split("[@=]");
                events.add(new Event(today().plusDays(Integer.parseInt(p[0])), p[1] + "00", Integer.parseInt(p[2])));
            }
            events.sort(Comparator.comparing(Event::day).thenComparing(Event::time));
            byId.get(m.get("UNI_ID")).log.put(m.get("PRODCD"), events);
        }
        for (Map<String, String> m : tsv("lpg_reports.tsv")) {
            Map<String, String> r = new HashMap<>();
            r.put("RT_DT", day(Integer.parseInt(m.get("RT_DAY"))).format(DOT));
            for (String k : List.of("K021", "K022", "K024")) if (!m.get(k).isEmpty()) r.put(k, m.get(k));
            String month = today().plusMonths(Integer.parseInt(m.get("MONTH"))).format(YM);
            lpgReports.computeIfAbsent(m.get("USR_ID"), k -> new TreeMap<>()).put(month, r);
        }
        for (Map<String, String> m : tsv("urea_volumes.tsv"))
            ureaVolumes.computeIfAbsent(m.get("UNI_ID"), k -> new TreeMap<>()).put(day(Integer.parseInt(m.get("DAY"))), m.get("VOLUME"));
    }

    static LocalDate today() { return LocalDate.now(); }

    static LocalDate day(int off) { return today().plusDays(off); }

    /** Reads a tab-separated file with a header line into one map per row. */
    static List<Map<String, String>> tsv(String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Objects.requireNonNull(Data.class.getResourceAsStream(name), name), StandardCharsets.UTF_8))) {
            String[] head = in.readLine().split("\t");
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank()) continue;
                String[] cells = line.split("\t", -1);
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < head.length; i++) row.put(head[i], i < cells.length ? cells[i] : "");
                rows.add(row);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    static Region region(String rid) {
        for (Region r : regions) if (r.rid.equals(rid)) return r;
        return null;
    }

    /** The sigungu whose centre is nearest to the point. */
    static Region nearestSigungu(double lon, double lat) {
        Region best = null;
        for (Region r : regions)
            if (r.sido != null && (best == null || Geo.km(lon, lat, r.lon, r.lat) < Geo.km(lon, lat, best.lon, best.lat))) best = r;
        return best;
    }

    /**
     * Whether a sigungu lies in the area GEO1 (sido) / GEO2 (sigungu, or sido code + "00" for the
     * whole sido), both in R_ID codes or both in MG_CD codes. Blank codes do not filter.
     */
    static boolean inArea(Region sgg, String geo1, String geo2, boolean mg) {
        String sidoCode = mg ? sgg.sido.mg : sgg.sido.rid, code = mg ? sgg.mg : sgg.rid;
        if (!geo1.isEmpty() && !geo1.equals(sidoCode)) return false;
        return geo2.isEmpty() || geo2.equals(code) || geo2.equals(sidoCode) || geo2.equals(sidoCode + "00");
    }

    /** Today's (off = 0) or an earlier day's mean price of `prod` over the stations, or null. */
    static Double mean(List<Station> ss, String prod, int off) {
        double sum = 0;
        int n = 0;
        for (Station s : ss) {
            Integer p = s.price(prod, off);
            if (p != null) {
                sum += p;
                n++;
            }
        }
        return n == 0 ? null : sum / n;
    }

    static Map<String, String> violation(String id) {
        Map<String, String> found = null;
        for (Map<String, String> v : violations)
            if (v.get("UNI_ID").equals(id) && (found == null || Integer.parseInt(v.get("DAY")) > Integer.parseInt(found.get("DAY")))) found = v;
        return found;
    }

    static Map<String, String> lpgStore(String bizNo) {
        for (Map<String, String> m : lpgStores) if (m.get("BIZNO").equals(bizNo)) return m;
        return null;
    }

    static String dec2(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String dec1(double v) { return String.format(Locale.ROOT, "%.1f", v); }
}
