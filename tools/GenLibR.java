/*
 * Generates one R.java per library package, declaring each symbol that the library's R.txt lists
 * but with the value the app's R.txt assigned to it. The app table is read first and keyed by
 * resource type and name. Each library folder with a non-empty R.txt and a manifest package then
 * adds its symbols to that package's entry, so libraries that share a package end up in one class.
 * Symbols missing from the app table are still declared, as 0 or an empty array, and counted.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

/** R of every unpacked AAR with a non-empty R.txt: its own symbols, values from the app's R.txt
 *  (aapt --output-text-symbols). java tools/GenLibR.java target/aar target/r-txt/R.txt target/generated-sources/r */
public class GenLibR {
    public static void main(String[] args) throws IOException {
        Path aarDir = Path.of(args[0]);
        Map<String, String> app = new HashMap<>(), appKind = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8)) {
            // A line splits into kind, type, name and value, and the value keeps its spaces, as in
            // int attr colorPrimary 0x7f030000 or int[] styleable View { 0x7f030000, 0x7f030001 }.
            // Shorter lines are skipped.
            String[] p = line.split(" ", 4);                 // int[] styleable X { ... } | int attr y 0x7f..
            if (p.length < 4) continue;
            app.put(p[1] + " " + p[2], p[3]); appKind.put(p[1] + " " + p[2], p[0]);
        }
        Path out = Path.of(args[2]);
        Pattern pkgAttr = Pattern.compile("\\spackage=\"([^\"]+)\"");
        int libs = 0, missing = 0;
        Map<String, Map<String, List<String>>> byPkg = new TreeMap<>();
        List<Path> dirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aarDir)) { s.sorted().forEach(dirs::add); }
        for (Path d : dirs) {
            Path rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            // A library is skipped if it has no R.txt with content or no manifest; the next step
            // also skips it when the manifest has no package attribute.
            if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0 || !Files.isRegularFile(man)) continue;
            Matcher m = pkgAttr.matcher(Files.readString(man, StandardCharsets.UTF_8));
            if (!m.find()) continue;
            Map<String, List<String>> types = byPkg.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String key = p[1] + " " + p[2], v = app.get(key), kind = p[0];
                // When the symbol is found, the app's kind replaces the library's so that the
                // declared type fits the value. A library line int attr colorPrimary 0x7f030000
                // with app value 0x7f0300a1 gives public static final int colorPrimary =
                // 0x7f0300a1; in class attr.
                if (v == null) { missing++; v = kind.equals("int[]") ? "{ }" : "0"; } else kind = appKind.get(key);
                String decl = (kind.equals("int[]") ? "public static final int[] " : "public static final int ")
                        + p[2] + " = " + v + ";";
                List<String> l = types.computeIfAbsent(p[1], k -> new ArrayList<>());
                // An identical declaration, such as the same symbol from two libraries of one
                // package, is added once. Fields keep first-seen order, while the type classes and
                // packages are sorted by name through the TreeMaps.
                if (!l.contains(decl)) l.add(decl);
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String decl : t.getValue()) sb.append("    ").append(decl).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Package foo.bar is written to <out>/foo/bar/R.java.
            Path f = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString(), StandardCharsets.UTF_8);
            // Counts packages written, not library folders read.
            libs++;
        }
        System.out.println("GenLibR: " + libs + " library R classes, " + missing + " symbols not in the app table (set to 0)");
    }
}
