/*
 * Streams the first URL given to execute into the file at targetPath on AsyncTask's background
 * thread, using UnzipTask.copy for the byte loop. It then passes the File, or null, to the
 * listener in onPostExecute on the main thread. A failed download leaves no partial file behind.
 */
package download;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads one URL to targetPath off the main thread and hands the file, or null on failure, to
 * the listener on the main thread.
 */
public class FileDownloadTask extends AsyncTask<String, Void, File> {

    public interface FileDownloadListener {
        void onDownloaded(File file);
    }

    private final String targetPath;
    private final FileDownloadListener listener;

    public FileDownloadTask(String targetPath, Context context, FileDownloadListener listener) {
        this.targetPath = targetPath;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(targetPath);
        try (InputStream in = new URL(urls[0]).openStream();
             OutputStream out = new FileOutputStream(file)) {
            UnzipTask.copy(in, out);
            return file;
        } catch (IOException e) {
            Log.e("FileDownloadTask", "download failed: " + urls[0], e);
            // Removes whatever part was written, so a null result never leaves a truncated file at
            // targetPath.
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        listener.onDownloaded(file);
    }
}
