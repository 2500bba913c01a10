import java.io.IOException;
import java.io.InputStream;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Maven build step (exec-maven-plugin runs `java PrepareAndroid.java --key value ...`, JDK 11+).
 * 1. Unzips each AAR in --aars and --test-aars (copied there by maven-dependency-plugin) to --unpack/NAME/.
 * 2. Copies the entries of each AAR's classes.jar and libs/*.jar into --classes (main AARs) or
 *    --test-classes (test AARs): Maven puts no AAR on a class path, but it does put those folders.
 * 3. Runs aapt once: R.java for the manifest package and --extra-packages into --gen, and the resource
 *    apk --apk, from --res plus every main AAR's res/ (the app's first, so it wins; then by file name),
 *    with the --assets folder when it exists.
 * 4. Deletes each generated .java file that --src already has (the committed class wins).
 */
public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i], args[i + 1]);
        Path unpack = Paths.get(o.get("--unpack"));
        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("--aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", o.get("--manifest"), "-I", o.get("--android-jar"), "-S", o.get("--res")));
        for (Path aar : aars(o.get("--aars"))) {
            Path dir = unzip(aar, unpack);
            copyClasses(dir, Paths.get(o.get("--classes")));
            if (Files.isDirectory(dir.resolve("res"))) cmd.addAll(List.of("-S", dir.resolve("res").toString()));
        }
        for (Path aar : aars(o.get("--test-aars"))) copyClasses(unzip(aar, unpack), Paths.get(o.get("--test-classes")));

        Path gen = Paths.get(o.get("--gen")), apk = Paths.get(o.get("--apk"));
        Files.createDirectories(gen);
        String extra = o.getOrDefault("--extra-packages", "").replaceAll("\\s+", "");
        if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", extra));
        if (o.containsKey("--assets") && Files.isDirectory(Paths.get(o.get("--assets")))) cmd.addAll(List.of("-A", o.get("--assets")));
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) {
            System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }
        if (o.containsKey("--src")) {
            Path src = Paths.get(o.get("--src"));
            try (Stream<Path> s = Files.walk(gen)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (Files.exists(src.resolve(gen.relativize(f).toString()))) Files.delete(f);
                }
            }
        }
    }

    private static List<Path> aars(String dir) throws IOException {
        if (dir == null || !Files.isDirectory(Paths.get(dir))) return List.of();
        try (Stream<Path> s = Files.list(Paths.get(dir))) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    private static Path unzip(Path aar, Path root) throws IOException {
        String name = aar.getFileName().toString();
        Path dir = root.resolve(name.substring(0, name.length() - 4));
        try (InputStream in = Files.newInputStream(aar)) {
            extract(in, dir, false);
        }
        return dir;
    }

    private static void copyClasses(Path aarDir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>(List.of(aarDir.resolve("classes.jar")));
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.isRegularFile(jar)) {
                try (InputStream in = Files.newInputStream(jar)) {
                    extract(in, dest, true);
                }
            }
        }
    }

    private static void extract(InputStream zip, Path dest, boolean skipManifest) throws IOException {
        dest = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(zip)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (skipManifest && e.getName().equals("META-INF/MANIFEST.MF"))) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("entry outside target: " + e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
