/*
 * Unpacks each aar under the build directory's aar-files and test-aar-files folders, copying their
 * classes into classes and test-classes, then runs aapt package once to generate the R sources and
 * the packaged resource file. main drives the whole flow. It calls unpack for each aar, which
 * calls unjarClasses for each embedded jar, and list gives both loops their sorted folder
 * contents. The compile aars' res folders and manifest packages are collected as they are unpacked
 * and then fed into the single aapt command line.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): unpacks the aar libraries, puts their classes on the
 * class path and runs aapt once for the app's R, the libraries' R and the resource apk.
 * Arguments: basedir buildDir
 */
public class AndroidBuild {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        // compileAars holds file names so a test aar already unpacked for compile can be skipped;
        // packages is a LinkedHashSet, so two libraries with the same package add it only once, in
        // first-seen order.
        Set<String> compileAars = new TreeSet<>();
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : list(target.resolve("aar-files"))) {
            compileAars.add(aar.getFileName().toString());
            Path out = target.resolve("aar").resolve(aar.getFileName().toString());
            unpack(aar, out, classes);
            Path res = out.resolve("res");
            // Only non-empty res folders become -S arguments; an empty one is left out of the aapt
            // call.
            if (Files.isDirectory(res) && list(res).size() > 0) resDirs.add(res.toString());
            Path rtxt = out.resolve("R.txt");
            // A library whose R.txt is absent or empty adds no package. Otherwise its
            // AndroidManifest.xml must exist or readString throws, and only the first
            // package="..." match is taken.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        for (Path aar : list(target.resolve("test-aar-files"))) {
            // A test aar with the same file name as a compile aar is skipped, since its classes
            // are already in classes.
            if (compileAars.contains(aar.getFileName().toString())) continue;
            unpack(aar, target.resolve("test-aar").resolve(aar.getFileName().toString()), testClasses);
        }
        Files.createDirectories(target.resolve("tmp"));
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // The app's own res folder comes first and the libraries' folders follow in sorted order;
        // --auto-add-overlay lets a resource found only in a library be added instead of rejected.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // Packages are joined with ':', e.g. a.b and c.d give "a.b:c.d", and an empty set gives an
        // empty string; -J writes R.java into gen and -F writes resources.ap_.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log; a nonzero exit fails the build, quoting
        // the command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder yields an empty list, so a build with no aars still reaches aapt.
        if (!Files.isDirectory(dir)) return List.of();
        // Sorting fixes the unpack order, the -S order and the package order across runs.
        try (var s = Files.list(dir)) { List<Path> l = new ArrayList<>(s.toList()); Collections.sort(l); return l; }
    }

    /** Unzips the aar into out, and the classes of its classes.jar and libs/*.jar into classDir. */
    static void unpack(Path aar, Path out, Path classDir) throws IOException {
        // The .done marker is written only after every entry is extracted, so an interrupted
        // unpack is redone next run; a skipped aar also skips copying its classes.
        if (Files.exists(out.resolve(".done"))) return;
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                // The entry is read whole so the same bytes can be written to disk and scanned as
                // a jar.
                byte[] data = zin.readAllBytes();
                Path f = out.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                Files.write(f, data);
                // Only the root classes.jar and jars under libs/ are merged into classDir; other
                // jars are only written to out.
                if (e.getName().endsWith(".jar") && (e.getName().equals("classes.jar") || e.getName().startsWith("libs/")))
                    unjarClasses(data, classDir);
            }
        }
        Files.writeString(out.resolve(".done"), "");
    }

    static void unjarClasses(byte[] jar, Path classDir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Only .class entries are copied; a class present in two jars ends up with the
                // bytes of the later one.
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path f = classDir.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                Files.write(f, zin.readAllBytes());
            }
        }
    }
}
