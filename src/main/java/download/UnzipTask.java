/*
 * Extracts each entry of zipFile under destDir in stream order, making directories as it goes, and
 * reports overall success as a boolean. copy is also the byte loop FileDownloadTask uses.
 */
package download;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip's entries into destDir, which is created if needed.
 */
public class UnzipTask {
    private final File zipFile;
    private final String destDir;

    public UnzipTask(Context context, File zipFile, String destDir) {
        this.zipFile = zipFile;
        this.destDir = destDir;
    }

    /**
     * Returns true once every entry is written, false on the first failure.
     */
    public boolean unzip() {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Entry names are joined to destDir, so "Nature/a.png" with destDir "/data/w"
                // lands at /data/w/Nature/a.png.
                File target = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Zips need not list folder entries, so the file's own parent chain is made here.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    // On a ZipInputStream, read returns -1 at the end of the current entry, so
                    // copy writes just this entry; only out is closed, leaving in open for the
                    // next one.
                    copy(in, out);
                }
            }
            return true;
        } catch (IOException e) {
            Log.e("UnzipTask", "unzip failed: " + zipFile, e);
            return false;
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
