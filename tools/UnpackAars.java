import java.io.IOException;
import java.io.InputStream;
import java.nio.file.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unzips every target/aar-files/X.aar into target/aar/X/ (skipped when X/ is newer than X.aar).
 *  java tools/UnpackAars.java target/aar-files target/aar */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path from = Path.of(args[0]), to = Path.of(args[1]);
        int n = 0;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(from, "*.aar")) {
            for (Path aar : ds) {
                String name = aar.getFileName().toString();
                Path dir = to.resolve(name.substring(0, name.length() - 4));
                if (Files.isDirectory(dir)
                        && Files.getLastModifiedTime(dir).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
                try (InputStream in = Files.newInputStream(aar); ZipInputStream zip = new ZipInputStream(in)) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        Path out = dir.resolve(e.getName()).normalize();
                        if (!out.startsWith(dir)) throw new IOException("bad entry " + e.getName() + " in " + aar);
                        if (e.isDirectory()) { Files.createDirectories(out); continue; }
                        Files.createDirectories(out.getParent());
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                Files.setLastModifiedTime(dir, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis()));
                n++;
            }
        }
        System.out.println("UnpackAars: " + n + " unpacked");
    }
}
