/*
 * Rewrites the XML resources of unpacked Android libraries in place so that aapt v1 accepts them,
 * in two passes over one file list. The first pass collects every <macro> body from values folders
 * and deletes the definitions. The second pass inlines @macro/ references with those bodies, then
 * applies regex rewrites chosen by folder: values files get their shorthand tags and newer
 * android: attribute names rewritten, and other files lose uses of those attributes. A file is
 * written back only when its text changed, and the counts are printed at the end.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Rewrites unpacked AAR res so aapt v1 (API 29 framework) accepts it. Idempotent.
 *  java tools/FixAarRes.java target/aar aapt-shim/android-attrs-api30-35.txt */
public class FixAarRes {
    public static void main(String[] args) throws IOException {
        Path aarDir = Path.of(args[0]);
        List<String> newAttrs = Files.readAllLines(Path.of(args[1])).stream()
                .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        // The names are joined as written into one alternation, so a list of a and b gives
        // android:(a|b) in both patterns below.
        String alt = String.join("|", newAttrs);
        Pattern newAttrName = Pattern.compile("name=\"android:(" + alt + ")\"");
        Pattern newAttrUse = Pattern.compile("\\s+android:(" + alt + ")=\"[^\"]*\"");
        Pattern fractionDimen = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>");
        Pattern idShort = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        Pattern fmtAndroid1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
        Pattern fmtAndroid2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(aarDir)) {
            // Keeps .xml files at least two folders below a library's res folder, such as
            // lib/res/values/values.xml relative to aarDir; the check on getName(1) leaves out
            // manifests and files outside res.
            xmls = s.filter(p -> p.toString().endsWith(".xml"))
                    .filter(p -> aarDir.relativize(p).getNameCount() >= 4
                            && aarDir.relativize(p).getName(1).toString().equals("res"))
                    .collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {                       // pass 1: collect and remove <macro>
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(p, StandardCharsets.UTF_8);
            Matcher m = macro.matcher(t);
            boolean found = false;
            // Bodies are stored trimmed and keyed by name across all libraries, so a later
            // definition of the same name replaces an earlier one.
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); found = true; }
            if (found) Files.writeString(p, macro.matcher(t).replaceAll(""), StandardCharsets.UTF_8);
        }
        int changed = 0;
        for (Path p : xmls) {
            String t = Files.readString(p, StandardCharsets.UTF_8), o = t;
            // Up to five rounds, so a macro whose body names another macro is also expanded. A
            // name with no collected body is put back unchanged, which leaves @macro/ in the text
            // and runs all five rounds.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String body = macros.get(m.group(1));
                    // quoteReplacement keeps any $ or backslash in a body literal.
                    m.appendReplacement(sb, Matcher.quoteReplacement(body != null ? body : m.group()));
                }
                m.appendTail(sb);
                t = sb.toString();
            }
            if (p.getParent().getFileName().toString().startsWith("values")) {
                t = idShort.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // For example <dimen name="gap">50%p</dimen> becomes <item name="gap" type="dimen"
                // format="fraction">50%p</item>.
                t = fractionDimen.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Drops the format from an <attr> that redeclares an android: attribute, whether
                // name or format comes first.
                t = fmtAndroid1.matcher(t).replaceAll("<attr name=\"$1\"");
                t = fmtAndroid2.matcher(t).replaceAll("<attr name=\"$1\"");
                // A listed android: attribute declared in a styleable or set in a style is renamed
                // to android_<name> rather than removed.
                t = newAttrName.matcher(t).replaceAll("name=\"android_$1\"");
            } else {
                t = newAttrUse.matcher(t).replaceAll("");
                // @+id/ does not contain ="@id/, so a second run leaves these values alone.
                t = t.replace("=\"@id/", "=\"@+id/");   // aapt v1 rejects forward references
            }
            if (!t.equals(o)) { Files.writeString(p, t, StandardCharsets.UTF_8); changed++; }
        }
        System.out.println("FixAarRes: " + xmls.size() + " res xml files, " + changed + " rewritten, "
                + macros.size() + " macros inlined");
    }
}
