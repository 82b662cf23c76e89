// Build step (run by exec-maven-plugin with the JDK's single-file source launcher):
// unpacks the AARs that Maven resolved, copies their classes into target/classes, rewrites
// their resources for Debian's aapt v1, runs aapt once for the app (R.java and the resource
// package that Robolectric reads) and writes each library's R class with the app's final ids.
// Arguments: <target dir> <file listing the AARs (path-separated)> [<file listing the test-scope AARs>]
// (test-only AARs, such as Robolectric's androidx.test ones, give their classes to target/test-classes).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static and lives for one run: frameworkAttrs must be filled before any rewriteRes
 * call, and missingAttrs gathers every AAR's list before the extra attrs file is written.
 */
public class PrepareAndroid {
    /**
     * Serves as aapt's include for android: references and as the source of framework attr names.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * An AAR whose manifest names this package gets no library R class.
     */
    static final String APP_PACKAGE = "com.telnovan.android";
    /**
     * rewriteRes keeps an android: attr only if its name is here, so an empty set would drop or
     * rename all of them.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    static Set<String> missingAttrs = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        String list = Files.readString(Paths.get(args[1])).trim();
        Path classes = target.resolve("classes");
        Path aarRoot = target.resolve("aars");
        Files.createDirectories(classes);
        readFrameworkAttrs();

        List<Path> resDirs = new ArrayList<>();
        List<Path> unpacked = new ArrayList<>();
        // Splitting an empty string yields one empty element, hence the check.
        for (String a : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            Path aar = Paths.get(a);
            Path dir = aarRoot.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // The marker is written only after unzip, copy and rewrite succeed, so a half-done
            // folder is wiped and redone while a finished one is reused.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unzip(aar, dir);
                for (Path jar : jarsOf(dir)) copyJarClasses(jar, classes);
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) rewriteRes(res, dir.resolve("res-v1"));
                Files.writeString(dir.resolve(".done"), "");
            }
            // Runs for cached AARs too, since resDirs and missingAttrs are in memory only.
            Path fixed = dir.resolve("res-v1");
            if (Files.isDirectory(fixed)) {
                resDirs.add(fixed);
                Path missing = dir.resolve("missing-attrs.txt");
                if (Files.exists(missing)) missingAttrs.addAll(Files.readAllLines(missing));
            }
            unpacked.add(dir);
        }
        // local attrs standing for framework attrs that API 29 lacks (android:lStar -> android_lStar)
        Path extra = target.resolve("aapt-extra/res/values");
        Files.createDirectories(extra);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Names take the same android_ prefix that rewriteRes gives unknown attrs, so those
        // styleable entries resolve.
        for (String m : missingAttrs) {
            if (m.isBlank()) continue;
            sb.append("  <attr name=\"android_").append(m).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        }
        Files.writeString(extra.resolve("missing_framework_attrs.xml"), sb.append("</resources>\n").toString());

        Path rDir = target.resolve("generated-sources/r");
        // Cleared so R classes of AARs no longer listed do not linger.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        // aapt lets the leftmost -S folder win, so the app's res overrides the libraries';
        // --auto-add-overlay keeps resources found only in overlay folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK));
        if (Files.isDirectory(Paths.get("src/main/res"))) { cmd.add("-S"); cmd.add("src/main/res"); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S"); cmd.add(target.resolve("aapt-extra/res").toString());
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // A non-zero exit throws before any R class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Keys are "type name", such as "attr colorPrimary", mapped to the app's final id.
        Map<String, String> finalIds = readSymbols(symbols.resolve("R.txt"));
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        for (Path dir : unpacked) {
            Path rtxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            // AARs sharing a package merge into one R; for the same key the later AAR's line wins.
            Map<String, String> entries = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                // Lines read like "int attr name 0x7f010001" or "int[] styleable Name {
                // 0x7f010001, 0x7f010002 }"; the limit of four keeps a brace list whole.
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String key = f[1] + " " + f[2];
                // A library attr listed as 0x7f010005 but given 0x7f030011 by aapt is written as
                // 0x7f030011, matching resources.ap_; the library's own value is used only when
                // aapt has no such key.
                entries.put(key, f[0] + " " + finalIds.getOrDefault(key, f[3]));
            }
        }
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) writeR(rDir, e.getKey(), e.getValue());

        if (args.length > 2) {
            // AARs already on the runtime list are skipped, as their classes are in
            // target/classes.
            Set<String> runtime = new HashSet<>(Arrays.asList(list.split(File.pathSeparator)));
            Path testClasses = target.resolve("test-classes");
            for (String a : Files.readString(Paths.get(args[2])).trim().split(File.pathSeparator)) {
                if (a.isEmpty() || runtime.contains(a)) continue;
                // The test- prefix gives a test-only AAR its own folder and marker; only its
                // classes are used.
                Path dir = aarRoot.resolve("test-" + Paths.get(a).getFileName().toString().replaceAll("\\.aar$", ""));
                if (Files.exists(dir.resolve(".done"))) continue;
                deleteTree(dir);
                unzip(Paths.get(a), dir);
                Files.createDirectories(testClasses);
                for (Path jar : jarsOf(dir)) copyJarClasses(jar, testClasses);
                Files.writeString(dir.resolve(".done"), "");
            }
        }
    }

    /**
     * The output is read to its end before waitFor, so a full pipe cannot stall aapt; each line
     * adds at most its first android:attr name.
     */
    static void readFrameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /**
     * Lines with fewer than four fields are skipped; for a repeated key the last line wins.
     */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        return ids;
    }

    /**
     * Entries map "type name" to "javaType value"; each resource type becomes a nested class of R,
     * in sorted order.
     */
    static void writeR(Path rDir, String pkg, Map<String, String> entries) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Map.Entry<String, String> e : entries.entrySet()) {
            String[] key = e.getKey().split(" ");
            String[] val = e.getValue().split(" ", 2);
            String javaType = val[0].equals("int[]") ? "int[]" : "int";
            String value = val[1];
            // An R.txt brace list "{ 1, 2 }" becomes "new int[] { 1, 2 }".
            if (javaType.equals("int[]")) value = "new int[] " + value;
            // Fields are left non-final, like the R fields that library classes are compiled to
            // read at run time.
            types.computeIfAbsent(key[0], k -> new StringBuilder())
                    .append("    public static ").append(javaType).append(" ").append(key[1]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add);
        }
        return jars;
    }

    static void copyJarClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.endsWith("module-info.class")) continue;
                // META-INF is left out except .kotlin_module files, which the Kotlin compiler
                // reads to find top-level declarations.
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as ../x, are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parents.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    /**
     * Takes the API level from a -vNN qualifier at the end of a folder name or before another
     * qualifier, e.g. 31 from values-night-v31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR_USE = Pattern.compile("android:(\\w+)");

    /** Copies an AAR's res folder, rewritten into what aapt v1 reads. */
    static void rewriteRes(Path res, Path out) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // Macros from every values folder are gathered first, so any file can use them.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> fractions = new HashSet<>();
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            // Matches a dimen whose value is a number with %, such as 50%; these become fractions
            // below.
            Matcher m = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>[-0-9.]+%</dimen>").matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) fractions.add(m.group(1));
        }
        Set<String> missing = new TreeSet<>();
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSION.matcher(folder);
            // Folders for API 30 or above, such as values-v31, are left out; values-v29 is kept.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path dest = out.resolve(res.relativize(f));
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f, StandardCharsets.UTF_8);
            // Each @macro/name use gets the macro's body, then the definitions are removed.
            for (Map.Entry<String, String> m : macros.entrySet()) x = x.replace("@macro/" + m.getKey(), m.getValue());
            x = MACRO.matcher(x).replaceAll("");
            // The trailing < or quote limits the switch to whole names: @dimen/ratio< changes,
            // while @dimen/ratio_big< changes only if ratio_big is a fraction too.
            for (String fr : fractions) x = x.replace("@dimen/" + fr + "<", "@fraction/" + fr + "<").replace("@dimen/" + fr + "\"", "@fraction/" + fr + "\"");
            if (folder.startsWith("values")) {
                x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Percent dimens become fraction items, matching the references switched to
                // @fraction.
                x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%)</dimen>", "<item name=\"$1\" type=\"fraction\">$2</item>");
                // framework attrs inside styleables: no format; unknown ones become local attrs
                Matcher m = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:(\\w+)\"([^>]*?)/>").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String name = m.group(1);
                    String rep;
                    if (frameworkAttrs.contains(name)) rep = "<attr name=\"android:" + name + "\"/>";
                    else { missing.add(name); rep = "<attr name=\"android_" + name + "\"/>"; }
                    m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                }
                m.appendTail(sb);
                x = sb.toString();
                // style items naming an unknown framework attr are dropped
                Matcher it = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*>.*?</item>", Pattern.DOTALL).matcher(x);
                sb = new StringBuilder();
                while (it.find()) {
                    it.appendReplacement(sb, frameworkAttrs.contains(it.group(1)) ? Matcher.quoteReplacement(it.group()) : "");
                }
                it.appendTail(sb);
                x = sb.toString();
            } else {
                // @id/ becomes @+id/, so an id used without a declaration is created rather than
                // left unresolved.
                x = x.replace("\"@id/", "\"@+id/");
                // An unknown android: attribute is removed along with its leading whitespace and
                // value.
                Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                }
                m.appendTail(sb);
                x = sb.toString();
            }
            Files.writeString(dest, x, StandardCharsets.UTF_8);
        }
        // Written next to out, in the AAR's folder, even when empty; main reads it on this run and
        // on later runs.
        Files.write(out.getParent().resolve("missing-attrs.txt"), missing);
    }
}
