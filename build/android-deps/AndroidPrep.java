// Build-time helper for the android-deps module. Pure JDK; run with the JDK's
// single-file source launcher:  java AndroidPrep.java key=value ...
//
// 1. unpacks every AAR (classes.jar + libs/*.jar -> classes dir, res/ and assets/ -> work dir)
// 2. builds a tiny "android" stub package holding the public framework attrs that are newer
//    than the API-29 framework-res.apk Debian ships (android:lStar, ...), with their real ids
//    taken from android.R$attr in the android-all jar
// 3. aapt2 compile (one zip per AAR + one for the app), aapt2 link twice: pass 1 emits the ids,
//    pass 2 links with --stable-ids so every field of the committed app R.java keeps its value;
//    R.java is generated for every AAR package (--extra-packages), the app's own is dropped
// 4. checks the committed R.java values against the linked table, and writes
//    com/android/tools/test_config.properties for Robolectric
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares Android library resources and classes for a plain-JDK build and for Robolectric tests.
 * Everything is driven by key=value arguments held in the shared opt map. prep runs the steps in a
 * fixed order: unpack the AARs, inline macros, build the stub framework package, compile every res
 * dir in parallel, link, write one R.java per library package from the linked symbols, check the
 * committed ids, and write the test properties. Each step reads files the previous one wrote under
 * work. Every external tool call goes through run, which aborts the whole build on a non-zero
 * exit.
 */
public class AndroidPrep {
    /**
     * Filled once by prep from the arguments and read through o. A repeated key keeps its last
     * value.
     */
    static Map<String, String> opt = new HashMap<>();

    /**
     * Lookup for required options. A missing key throws IllegalArgumentException, which main turns
     * into exit status 1. The optional keys (aapt2, strictIds) are read with getOrDefault instead.
     */
    static String o(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing option " + k);
        return v;
    }

    public static void main(String[] args) {
        // Any Throwable, checked or not, prints a stack trace and gives exit status 1, so a
        // calling build sees the failure.
        try { prep(args); System.exit(0); }
        catch (Throwable t) { t.printStackTrace(); System.exit(1); } // exit also kills the aapt2 pool
    }

    static void prep(String[] args) throws Exception {
        // Each argument is split at its first '=', so a value may itself contain '='. An argument
        // with no '=' makes substring(0, -1) throw, which ends the run.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        long t0 = System.nanoTime();
        Path work = Paths.get(o("work")).toAbsolutePath();
        Path classes = Paths.get(o("classes")).toAbsolutePath();
        Path gen = Paths.get(o("gen")).toAbsolutePath();
        Path manifest = Paths.get(o("manifest")).toAbsolutePath().normalize();
        Path appRes = Paths.get(o("res")).toAbsolutePath().normalize();
        Path appAssets = Paths.get(o("assets")).toAbsolutePath().normalize();
        Path rJava = Paths.get(o("rjava")).toAbsolutePath().normalize();
        String appPkg = o("package");
        String aapt2 = opt.getOrDefault("aapt2", "aapt2");
        String framework = o("framework");
        // work and gen are wiped on every run so that flat files, stubs or generated R.java files
        // from an earlier run cannot leak in. classes is only created, so files already there are
        // overwritten entry by entry, not cleared.
        deleteTree(work); deleteTree(gen);
        Files.createDirectories(work); Files.createDirectories(classes); Files.createDirectories(gen);

        // ---- 1. unpack AARs
        List<Path> aars = new ArrayList<>();
        // The aars option names a file holding one path-separator-joined list. Entries that do not
        // end in .aar, such as plain jars, are ignored here.
        for (String p : Files.readString(Paths.get(o("aars"))).trim().split(File.pathSeparator))
            if (p.endsWith(".aar")) aars.add(Paths.get(p));
        // Sorting fixes the unpack order, and with it which AAR wins a duplicate class or a
        // duplicate asset.
        Collections.sort(aars);
        Map<String, Set<String>> libSymbols = new TreeMap<>();   // package -> "type name" from the AAR's R.txt
        List<Path> resDirs = new ArrayList<>();
        Path mergedAssets = work.resolve("assets");
        Files.createDirectories(mergedAssets);
        // App assets are copied before any AAR asset, and AAR assets are only written when the
        // target is absent. So the app wins every path clash.
        if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets);
        // Shared by every jar of every AAR. The first jar to provide a given entry path writes it,
        // and later jars skip that path.
        Set<String> seen = new HashSet<>();
        Map<String, String> pkgOf = new HashMap<>();
        for (Path aar : aars) {
            // The file name without .aar is the key for the unpack dir, the compiled zip name,
            // libSymbols and pkgOf.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unjar(in, classes, seen); }
                    } else if (n.startsWith("res/")) {
                        copy(z, e, dir.resolve(n));
                    } else if (n.startsWith("assets/")) {
                        // substring(7) strips the "assets/" prefix so the entry lands at its
                        // relative path under mergedAssets.
                        Path t = mergedAssets.resolve(n.substring(7));
                        if (!Files.exists(t)) copy(z, e, t);
                    } else if (n.equals("R.txt")) {
                        // R.txt lines read "int color white 0x7f050000" or "int[] styleable Foo {
                        // ... }". Splitting into at most four fields keeps an array value whole,
                        // and fields 1 and 2 form the key, for example "color white".
                        String txt = new String(z.getInputStream(e).readAllBytes(), "UTF-8");
                        Set<String> syms = new LinkedHashSet<>();
                        for (String l : txt.split("\n")) {
                            String[] f = l.trim().split(" ", 4);
                            if (f.length == 4) syms.add(f[1] + " " + f[2]);
                        }
                        // An AAR whose R.txt lists nothing contributes no R class.
                        if (!syms.isEmpty()) libSymbols.put(name, syms);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(z.getInputStream(e).readAllBytes(), "UTF-8");
                        // The package is taken from the manifest text with a regex, and only the
                        // first match is used.
                        Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
                        if (mm.find()) pkgOf.put(name, mm.group(1));
                    }
                }
            }
            // Only AARs that shipped a res/ tree get an aapt2 compile.
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
        }
        Map<String, Set<String>> rSymbols = new TreeMap<>();   // R package -> symbols
        // Several AARs that declare one package have their symbols merged into a single R class
        // for that package.
        for (var e : libSymbols.entrySet())
            rSymbols.computeIfAbsent(pkgOf.get(e.getKey()), k -> new LinkedHashSet<>()).addAll(e.getValue());
        // Removing the app's package means writeLibraryRs never writes the app R class. That class
        // comes from aapt2 --java or from the committed file.
        rSymbols.remove(appPkg);
        // Must run before the compile below, because aapt2 reads the res dirs as they are on disk.
        expandMacros(resDirs);
        log("unpacked %d AARs (%d with res/) into %s", aars.size(), resDirs.size(), classes);

        // ---- 2. stub "android" package for framework attrs newer than framework-res.apk
        Path stubApk = buildStub(work.resolve("stub"), aapt2, framework, o("androidAll"));

        // ---- 3a. aapt2 compile, in parallel
        Path flat = work.resolve("flat");
        Files.createDirectories(flat);
        // At least two threads even on one CPU, because each task mostly waits on an external
        // aapt2 process.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<Path>> fut = new ArrayList<>();
        for (Path r : resDirs) {
            // The zip is named after the AAR's unpack dir, which is the parent of its res dir.
            Path out = flat.resolve(r.getParent().getFileName() + ".zip");
            fut.add(pool.submit(() -> { run(aapt2, "compile", "--dir", r.toString(), "-o", out.toString()); return out; }));
        }
        Future<Path> appFlat = null;
        if (Files.isDirectory(appRes)) {
            Path out = flat.resolve("app.zip");
            appFlat = pool.submit(() -> { run(aapt2, "compile", "--dir", appRes.toString(), "-o", out.toString()); return out; });
        }
        List<String> linkInputs = new ArrayList<>();
        // Futures are read in submission order, so the -R order is the sorted AAR order with the
        // app last. With aapt2's overlay semantics the last conflicting -R input wins, so app
        // resources override library ones. get() rethrows a failed compile as ExecutionException.
        for (Future<Path> f : fut) { linkInputs.add("-R"); linkInputs.add(f.get().toString()); }
        if (appFlat != null) { linkInputs.add("-R"); linkInputs.add(appFlat.get().toString()); }
        pool.shutdown();
        // Each input adds two entries ("-R" and its path), hence the halving.
        log("compiled %d resource dirs", linkInputs.size() / 2);

        // ---- 3b. aapt2 link
        List<String> base = new ArrayList<>(List.of(aapt2, "link", "-I", framework, "-I", stubApk.toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay", "--no-version-vectors",
                "--warn-manifest-validation", // aapt2 10 predates <queries> (API 30)
                "-A", mergedAssets.toString()));
        // parseRJava gives type -> field -> value. Without a committed R.java only one link pass
        // runs, no stable ids are used, and the generated app R.java is kept.
        Map<String, Map<String, Integer>> committed = Files.exists(rJava) ? parseRJava(rJava) : Map.of();
        Path stableIds = work.resolve("stable-ids.txt");
        if (!committed.isEmpty()) {
            Path ids1 = work.resolve("pass1-ids.txt");
            List<String> c = new ArrayList<>(base);
            // Pass 1 only learns the names aapt2 assigns; its pass1.ap_ output is never read
            // again.
            c.addAll(List.of("--emit-ids", ids1.toString(), "-o", work.resolve("pass1.ap_").toString()));
            c.addAll(linkInputs);
            run(c.toArray(new String[0]));
            StringBuilder sb = new StringBuilder();
            // Matches --emit-ids lines such as "com.example:attr/fooBar = 0x7f040001". The groups
            // are package, type, entry name and id.
            Pattern idl = Pattern.compile("([^:]+):([^/]+)/(\\S+) = (0x[0-9a-fA-F]+)");
            for (String l : Files.readAllLines(ids1)) {
                Matcher m = idl.matcher(l.trim());
                if (!m.matches() || !m.group(1).equals(appPkg)) continue;
                // The resource name is turned into its field name, for example "Theme.App" gives
                // "Theme_App", to find the committed value. Names with no committed field get no
                // stable id, and aapt2 places them freely in pass 2.
                Integer v = committed.getOrDefault(m.group(2), Map.of()).get(javaName(m.group(3)));
                // Writes the committed value rather than the pass-1 one, so pass 2 reuses the
                // committed ids.
                if (v != null) sb.append(String.format("%s:%s/%s = 0x%08x%n", appPkg, m.group(2), m.group(3), v));
            }
            Files.writeString(stableIds, sb.toString());
        }
        Path ap = work.resolve("resources.ap_");
        Path rTxt = work.resolve("R.txt");
        List<String> c = new ArrayList<>(base);
        if (!committed.isEmpty()) c.addAll(List.of("--stable-ids", stableIds.toString()));
        // --output-text-symbols writes the whole linked table in R.txt form, which both
        // writeLibraryRs and the check below read.
        c.addAll(List.of("--java", gen.toString(), "--output-text-symbols", rTxt.toString(), "-o", ap.toString()));
        c.addAll(linkInputs);
        run(c.toArray(new String[0]));

        // Library R classes take their values from the final link, so they agree with the ids in
        // resources.ap_.
        writeLibraryRs(rTxt, rSymbols, gen);

        // ---- 4. the committed R.java wins: drop the generated one, verify every value
        if (!committed.isEmpty()) {
            // Deleting the generated app R.java leaves the committed one as the only class of that
            // name in the build.
            Files.deleteIfExists(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"));
            Map<String, Integer> linked = new HashMap<>();
            // Only scalar "int" entries are indexed, keyed "type/name". parseRJava never reads
            // int[] fields either, so styleable arrays are not compared.
            for (String l : Files.readAllLines(rTxt)) {
                String[] f = l.split(" ", 4);
                if (f.length == 4 && f[0].equals("int"))
                    linked.put(f[1] + "/" + f[2], Integer.decode(f[3]));
            }
            List<String> bad = new ArrayList<>();
            for (var t : committed.entrySet())
                for (var f : t.getValue().entrySet()) {
                    Integer v = linked.get(t.getKey() + "/" + f.getKey());
                    // Comparing against a possibly null boxed value makes a field missing from the
                    // table count as a mismatch too.
                    if (!f.getValue().equals(v))
                        bad.add(String.format("%s/%s: R.java 0x%08x, table %s", t.getKey(), f.getKey(), f.getValue(),
                                v == null ? "missing" : String.format("0x%08x", v)));
                }
            if (!bad.isEmpty()) {
                // Only the first five mismatches are printed. By default the build carries on;
                // strictIds=true makes it fail.
                log("WARNING: %d committed R ids not in the resource table, e.g. %s", bad.size(), bad.subList(0, Math.min(5, bad.size())));
                if (Boolean.parseBoolean(opt.getOrDefault("strictIds", "false"))) throw new IllegalStateException("R.java mismatch");
            }
        }

        // ---- 5. Robolectric's test config
        Path tc = classes.resolve("com/android/tools/test_config.properties");
        // The properties file is placed under classes so it lands on the test classpath next to
        // the unpacked library classes.
        Files.createDirectories(tc.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", ap.toString());
        p.setProperty("android_merged_assets", mergedAssets.toString());
        p.setProperty("android_custom_package", appPkg);
        try (OutputStream os = Files.newOutputStream(tc)) { p.store(os, "written by AndroidPrep.java"); }
        // The elapsed seconds come from the nanoTime taken at the start of prep.
        log("linked %s, wrote R.java for %d AAR packages, in %.1fs", ap.getFileName(), rSymbols.size(), (System.nanoTime() - t0) / 1e9);
    }

    // <macro> (AGP 7.2+, used by material 1.8+) is unknown to Debian's aapt2 10: macros are plain
    // compile-time text substitutions, so inline every @macro/NAME and drop the definitions.
    static void expandMacros(List<Path> resDirs) throws IOException {
        // The lazy body with DOTALL stops at the definition's own closing tag, even across lines.
        // The leading \s* also removes the whitespace before the tag, so removal leaves no blank
        // line.
        Pattern def = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls = new ArrayList<>();
        for (Path r : resDirs)
            try (Stream<Path> s = Files.walk(r)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
        for (Path x : xmls) {
            // Definitions are only looked for in values* folders, but uses are replaced in every
            // collected XML file.
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(x);
            if (!t.contains("<macro")) continue;
            Matcher m = def.matcher(t);
            while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
            // Every definition is removed from its file before the uses are rewritten.
            Files.writeString(x, def.matcher(t).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path x : xmls) {
            String t = Files.readString(x);
            if (!t.contains("@macro/")) continue;
            // At most five rounds, so a chain of macros naming macros resolves up to five levels
            // deep. Unknown names are put back unchanged, and quoteReplacement keeps any '$' or
            // '\' in a body literal.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++)   // macros may name macros
                t = use.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
            Files.writeString(x, t);
        }
        log("inlined %d <macro> definitions", macros.size());
    }

    // Debian's framework-res.apk is API 29; the AARs also name newer framework resources
    // (android:attr/lStar, android:color/system_neutral1_500, ...). This builds a stub package
    // "android" (package id 0x01, aapt2 -x) holding every public framework resource of the
    // android-all jar that framework-res.apk lacks, at its real id (from android.R$<type>), so the
    // app's table references the right ids; the values are placeholders and are never used
    // (Robolectric resolves 0x01 ids against its own SDK-35 framework).
    static Path buildStub(Path dir, String aapt2, String framework, String androidAll) throws Exception {
        Set<String> have = new HashSet<>();
        // Matches each entry of the dump as "resource 0x01xxxxxx type/name". The optional
        // "android:" prefix is dropped, so keys read like "attr/lStar", the same form as the check
        // below.
        Matcher m = Pattern.compile("resource 0x01[0-9a-f]{6} (?:android:)?(\\w+/\\S+)").matcher(run(aapt2, "dump", "resources", framework));
        while (m.find()) have.add(m.group(1));
        // Only the types listed here are stubbed; any other framework type is never added.
        // LinkedHashMap keeps this output order.
        Map<String, String> tmpl = new LinkedHashMap<>();
        tmpl.put("attr", "<attr name=\"%s\"/>");
        tmpl.put("color", "<color name=\"%s\">#00000000</color>");
        tmpl.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
        tmpl.put("string", "<string name=\"%s\">stub</string>");
        tmpl.put("integer", "<integer name=\"%s\">0</integer>");
        tmpl.put("bool", "<bool name=\"%s\">false</bool>");
        tmpl.put("id", "<item type=\"id\" name=\"%s\"/>");
        tmpl.put("style", "<style name=\"%s\" parent=\"\"/>");
        tmpl.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
        StringBuilder vals = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        int n = 0;
        // With a null parent loader, only this jar and the bootstrap classes are visible, so
        // android.R comes from the jar. forName loads each class without initialising it first.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (var t : tmpl.entrySet()) {
                Class<?> r = Class.forName("android.R$" + t.getKey(), false, cl);
                Map<Integer, Integer> typeIds = new HashMap<>();   // keep the main type id only:
                for (var f : r.getFields())                         // API 35 has a 2nd attr type 0x01b7
                    if (f.getType() == int.class) typeIds.merge(f.getInt(null) >>> 16, 1, Integer::sum);
                // Counts fields per high half of the id (id >>> 16, for example 0x01010003 gives
                // 0x0101) and keeps the most common one. A type class with no int fields makes
                // Collections.max throw.
                int typeId = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (var f : r.getFields()) {
                    if (f.getType() != int.class || (f.getInt(null) >>> 16) != typeId) continue;
                    // Style fields spell dots as underscores, for example Theme_Material, so they
                    // are turned back into resource names such as Theme.Material.
                    String name = t.getKey().equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Entries framework-res already has are skipped, so the stub never redefines
                    // an id the framework defines.
                    if (have.contains(t.getKey() + "/" + name)) continue;
                    vals.append("  ").append(String.format(t.getValue(), name)).append('\n');
                    // public.xml pins each stub entry at the id read from the class. %08x keeps
                    // the leading zero of ids like 0x01010000.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), name, f.getInt(null)));
                    n++;
                }
            }
        }
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), vals + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // The package name "android" is what lets @android: references resolve against the stub
        // during the app link.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(aapt2, "compile", "--dir", dir.resolve("res").toString(), "-o", dir.resolve("res.zip").toString());
        Path apk = dir.resolve("android-stub.apk");
        // -x links the stub with package id 0x01 instead of the app id, matching the ids pinned in
        // public.xml.
        run(aapt2, "link", "-x", "--manifest", dir.resolve("AndroidManifest.xml").toString(), "-o", apk.toString(),
                dir.resolve("res.zip").toString());
        log("stub android package: %d framework resources newer than %s", n, Paths.get(framework).getFileName());
        return apk;
    }

    // Like AGP: one R class per AAR package, holding the symbols of that AAR's R.txt, with the
    // values of the app's linked table (aapt2 --output-text-symbols).
    static void writeLibraryRs(Path appRTxt, Map<String, Set<String>> rSymbols, Path gen) throws IOException {
        // Indexes the linked table by "type name", the same key form as the AAR symbols, keeping
        // all four fields: kind, type, name and value.
        Map<String, String[]> linked = new HashMap<>();
        for (String l : Files.readAllLines(appRTxt)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) linked.put(f[1] + " " + f[2], f);
        }
        for (var e : rSymbols.entrySet()) {
            // TreeMap orders the nested classes by type name, while fields keep the order of the
            // AAR's R.txt.
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String sym : e.getValue()) {
                String[] f = linked.get(sym);
                if (f == null) continue;   // e.g. a resource removed by an overlay
                StringBuilder b = byType.computeIfAbsent(f[1], k -> new StringBuilder());
                // R.txt already writes an int[] value as a Java initialiser such as "{ 0x7f040001,
                // 0x7f040002 }", so it is pasted as is.
                if (f[0].equals("int[]")) b.append("        public static final int[] ").append(f[2]).append(" = ").append(f[3]).append(";\n");
                else b.append("        public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            }
            StringBuilder j = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n    private R() {}\n");
            for (var t : byType.entrySet())
                j.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey())
                 .append("() {}\n").append(t.getValue()).append("    }\n");
            // The class goes to gen under its package path, for example a.b.c gives
            // gen/a/b/c/R.java.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, j.append("}\n").toString());
        }
    }

    /**
     * Scans the committed R.java line by line. A "static final class X" line sets the current
     * type, and each later "static [final] int name = value;" is filed under it. Fields before the
     * first class are ignored. Values may be hex or signed decimal, and Integer.decode reads both.
     */
    static Map<String, Map<String, Integer>> parseRJava(Path r) throws IOException {
        Map<String, Map<String, Integer>> out = new HashMap<>();
        String cls = null;
        Pattern c = Pattern.compile("static final class (\\w+)"), f = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
        for (String l : Files.readAllLines(r)) {
            Matcher m = c.matcher(l);
            if (m.find()) { cls = m.group(1); continue; }
            m = f.matcher(l);
            if (m.find() && cls != null) out.computeIfAbsent(cls, k -> new HashMap<>()).put(m.group(1), Integer.decode(m.group(2)));
        }
        return out;
    }

    /**
     * Maps a resource name to its field name: '.', '-' and ':' all become '_'.
     */
    static String javaName(String res) { return res.replace('.', '_').replace('-', '_').replace(':', '_'); }

    /**
     * Writes each new entry once across all jars (seen), skipping manifests and module-info. The
     * ZipInputStream is not closed here; the caller's try closes the underlying stream.
     */
    static void unjar(InputStream in, Path dest, Set<String> seen) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || !seen.add(n)) continue;
            Path t = dest.resolve(n).normalize();
            // An entry whose normalised path would leave dest, such as "../x", is skipped.
            if (!t.startsWith(dest.normalize())) continue;
            Files.createDirectories(t.getParent());
            // Reading from z yields only the current entry's bytes.
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copy(ZipFile z, ZipEntry e, Path t) throws IOException {
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // The first path walked is from itself, with an empty relative path, so to is
                // created before anything is copied into it.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static String run(String... cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout and read fully before waitFor, so the process cannot stall
        // on a full pipe. The text is decoded with the platform charset and returned to callers
        // such as buildStub's dump.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes());
        if (pr.waitFor() != 0) {
            System.err.println(out);
            // The full tool output is printed first, then the command line is cut to 300
            // characters for the message, since link commands carry every -R path.
            throw new IOException("failed (" + pr.exitValue() + "): " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
        }
        return out;
    }

    /**
     * Every line is prefixed so the tool's output stands out in the build log.
     */
    static void log(String f, Object... a) { System.out.println("[AndroidPrep] " + String.format(f, a)); }
}
