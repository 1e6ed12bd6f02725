// Build step run by the pom in generate-sources (JDK only): what the Android Gradle plugin would do.
// Unpacks each AAR's classes onto the class path (main AARs into target/classes, test ones into
// target/test-classes), gathers their res/ (rewriting the few aapt2-only forms that aapt 1 refuses),
// runs aapt over the app's and the libraries' res to make R (final ids) and the resource apk, writes
// each library's R from its own R.txt with the app's ids, and writes Robolectric's test config.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prep {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder and args[1] the framework package passed to aapt with -I;
        // both are required, so a missing argument stops the run with an index error.
        base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        target = base.resolve("target");
        Path mainClasses = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res");
        // Sorted by AAR file name, so the library res folders join the aapt command in the same
        // order on every run.
        Map<String, Path> libs = new TreeMap<>();
        Set<String> mainNames = new HashSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            mainNames.add(aar.getFileName().toString());
            libs.put(aar.getFileName().toString(), unpack(aar, mainClasses, resRoot));
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // An AAR in both folders is unpacked once, as main; test-only AARs keep just their
            // classes, because resRoot is null for them.
            if (!mainNames.contains(aar.getFileName().toString())) unpack(aar, testClasses, null);
        }

        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("aapt");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m writes R.java under package folders in gen, -F writes the resource apk, and
        // --output-text-symbols writes the R.txt read below. aapt takes the first match among the
        // -S folders from left to right, so the app's res outranks every library's.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path lib : libs.values()) {
            if (lib != null && Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before R.txt is read; inheritIO shows aapt's messages in
        // the build log.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // R.txt lines have four space-separated fields, e.g. "int[] styleable Foo { 0x1, 0x2
            // }". The limit of 4 keeps the braced array whole in f[3], and the key becomes
            // "styleable Foo".
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        // Seeded with the app's own package so no library R overwrites the app's. add returns
        // false for a package already written, so two libraries sharing one package yield a single
        // R.
        Set<String> done = new HashSet<>(Set.of("com.lorsator.android"));
        for (Path lib : libs.values()) {
            if (lib == null) continue;
            String pkg = Files.readString(lib.resolve("package")).trim();
            Path rtxt = lib.resolve("R.txt");
            if (pkg.isEmpty() || !Files.exists(rtxt) || !done.add(pkg)) continue;
            writeLibraryR(pkg, Files.readAllLines(rtxt), ids, gen);
        }

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.lorsator.android\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder yields no AARs; sorting fixes which jar's copy of a class wins in the
        // class folders.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Unpacks one AAR; returns its folder under resRoot (res, R.txt, package) or null. */
    static Path unpack(Path aar, Path classes, Path resRoot) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path stamp = target.resolve("aar-stamps").resolve(name + (resRoot == null ? ".test" : ".main"));
        Path out = resRoot == null ? null : resRoot.resolve(name);
        // A rerun skips the AAR while its stamp and the class folder both exist, so clearing
        // target/classes forces every main AAR to unpack again.
        if (Files.exists(stamp) && Files.exists(classes)) return out;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unzip(zip.getInputStream(e), classes);
                } else if (out != null && n.startsWith("res/")) {
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML passes through fixRes; other res files are copied byte for byte.
                    if (n.endsWith(".xml")) data = fixRes(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(f, data);
                } else if (out != null && n.equals("R.txt")) {
                    Files.createDirectories(out);
                    Files.copy(zip.getInputStream(e), out.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
                } else if (out != null && n.equals("AndroidManifest.xml")) {
                    Files.createDirectories(out);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    Files.writeString(out.resolve("package"), m.find() ? m.group(1) : "");
                }
            }
        }
        // main reads this file for every main library without checking, so it must exist even when
        // the AAR has no manifest.
        if (out != null && !Files.exists(out.resolve("package"))) {
            Files.createDirectories(out);
            Files.writeString(out.resolve("package"), "");
        }
        // Written last, so an exception part-way leaves no stamp and the next run retries the AAR.
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");
        return out;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path f = dir.resolve(e.getName());
            Files.createDirectories(f.getParent());
            // Copying from the ZipInputStream stops at the end of the current entry, so the loop
            // moves on to the next one.
            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The aapt2-only forms that aapt 1 refuses. */
    static String fixRes(String name, String xml) {
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Strips format from attr declarations of android: attributes in either attribute
            // order, e.g. <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>.
            xml = xml.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        } else if (name.startsWith("res/layout")) {
            // Rewrites every quoted @id/ reference, so aapt creates the id wherever a layout names
            // it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /**
     * Builds one R for a library package. Names and types come from the library's own R.txt and
     * values from the app's ids, falling back to the library's value when the app has no such
     * entry.
     */
    static void writeLibraryR(String pkg, List<String> lines, Map<String, String> ids, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String value = ids.getOrDefault(f[1] + " " + f[2], f[3]);
            // Fields are grouped by resource type and arrays get a new int[] prefix, e.g. "int[]
            // styleable Foo { 0x1, 0x2 }" becomes public static int[] Foo = new int[]{ 0x1, 0x2
            // };.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[]" : "").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }
}
