/*
 * Static helpers used across the app: default-preference access, a yes/no confirm dialog, bitmap
 * downsampling, file copying, folder paths, screen size, file-name parsing and network checks.
 * fetchWallpapers is the asynchronous path: a background thread scrapes an HTML page's tables into
 * a JSON array of Name/ZipUrl objects, then posts to the main looper, where Gson turns that text
 * into ApiResponseModel objects for a ZipListCallback. showYesNoDialog answers through one static
 * ConfirmCallback, so whichever listener is set when a button is tapped receives the answer. The
 * ad check combines an AppPrefs setting with ConnectivityManager state.
 */
package com.dravario.amazingwallpaper.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.model.ApiResponseModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class AppUtils {
    private static String TAG = "UTILS";

    /**
     * Read when a button is tapped, not when the dialog is built, so a later setListener call
     * redirects an open dialog's answer; with null the buttons just close the dialog.
     */
    private static ConfirmCallback listener;

    /**
     * Writes to the default SharedPreferences, a different file from AppPrefs' SharedPref. commit
     * is synchronous and blocks until the value is written, unlike AppPrefs' apply.
     */
    public static void setDefaultBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setDefaultString(Context context, String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void showYesNoDialog(final Activity activity, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onYes();
                        }
                    }
                });

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onNo();
                        }
                    }
                });
        final Dialog dialog = builder.create();
        // Tapping outside cancels the dialog without calling onYes or onNo.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void setListener(ConfirmCallback listener) {
        AppUtils.listener = listener;
    }

    public interface ConfirmCallback {
        void onYes();

        void onNo();

    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request.
     * Example: 4000x3000 with a request of 1000x750 gives halves 2000 and 1500; 1 passes and
     * becomes 2, 2 passes (1000>=1000, 750>=750) and becomes 4, and 4 fails, so the result is 4.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within both bounds keeps a sample size of 1, so it is never scaled up.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and reqWidth.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, reads only the width and height
     * into options. The second decodes pixels at the computed sample size. The result can be up to
     * nearly twice the requested size on each side. RGB_565 stores 2 bytes per pixel and no alpha.
     * decodeFile returns null when the file can't be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Copies the file sFileName from directory sFile into directory sDest under the same name, in
     * 1 KB chunks, overwriting any file already there. Any exception is logged and swallowed, so
     * the caller gets no sign of failure.
     */
    public static void copyFile(Context context, String sFile, String sFileName, String sDest) {
        File f = new File(sDest, sFileName);
        try {
            File d = new File(sDest);
            if (!d.exists()) {
                // The mkdirs result is not checked; if the directory still doesn't exist, opening
                // the output stream throws and the catch logs it.
                d.mkdirs();
            }
            try (InputStream in = new FileInputStream(sFile + "/" + sFileName);
                 OutputStream out = new FileOutputStream(sDest + "/" + sFileName)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
            // Runs after try-with-resources has closed both streams, so the media scanner indexes
            // the complete copy; its completion callback does nothing.
            MediaScannerConnection.scanFile(context, new String[]{f.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            Log.w(TAG, "copyFile: " + f.getAbsoluteFile());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    /**
     * The private files-dir path built here is the same one getWallpaperDirectory returns.
     */
    public static void createWallpaperFolder(Context context) {
        File dir = new File(context.getFilesDir().getAbsolutePath(), "wallpaper");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Returns true when the Pictures/<app name> folder already exists or mkdirs creates it, and
     * false only when creation fails.
     */
    public static boolean createAppFolder(Context context) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));

        if (!dir.exists()) {
            boolean created = dir.mkdirs();
            if (created) {
                Log.d("APP_FOLDER", "Created successfully");
                return true;
            } else {
                Log.e("APP_FOLDER", "Fail to Create");
                return false;
            }
        }
        return true;
    }

    /**
     * Each call starts a new single-thread executor, shut down once its one task is done.
     * Scraping runs off the main thread, and the result is delivered on the main looper.
     */
    public static void fetchWallpapers(String url, ZipListCallback listener) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The builder is shared by the background scrape and the main-thread delivery;
        // handler.post runs after the scrape has finished with it, which hands it over.
        StringBuilder builder = new StringBuilder();

        executor.execute(() -> scrapeWallpapers(url, builder, handler, listener));
        // shutdown still runs the queued task but accepts no more, so the thread ends after this
        // one scrape.
        executor.shutdown();
    }

    /**
     * If the builder is empty because scraping failed, onError is called.
     */
    private static void deliverParsedResult(StringBuilder json, ZipListCallback listener) {
        if (!json.toString().isEmpty()) {
            try {
                // WallpaperListToken supplies the generic list type that Gson needs to build typed
                // elements.
                ArrayList<ApiResponseModel> modelList = new Gson().fromJson(json.toString(), new WallpaperListToken().getType());
                // drop the first scraped entry
                modelList.remove(0);
                // A page with no data rows yields "[]", so remove(0) throws
                // IndexOutOfBoundsException and the catch reports onError. An exception thrown
                // inside onSuccess is also caught and turns into an onError call.
                listener.onSuccess(modelList);
                Log.i("MyTag", "getDataFromApi: " + json);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onError();
            }
        } else {
            listener.onError();
        }
    }

    /**
     * Runs on the executor thread. It appends the JSON text to json only after every row has
     * parsed, so the builder is either empty or holds the whole array.
     */
    private static void scrapeWallpapers(String zipUrl, StringBuilder json, Handler handler,
                                         ZipListCallback callback) {
        try {
            // A blocking fetch and HTML parse; network and parse failures go to the catch and
            // leave the builder empty.
            Document doc = Jsoup.connect(zipUrl).get();

            JSONArray jsonArray = new JSONArray();

            Elements tableElements = doc.body().getElementsByTag("table");
            // loop through table element
            for (Element tableElement : tableElements) {
                // get row element
                Elements trElements = tableElement.getElementsByTag("tr");

                // loop through row elements
                for (Element trElement : trElements) {
                    // get col elements
                    Elements tdElements = trElement.getElementsByTag("td");
                    if (!tdElements.isEmpty()) {
                        // empty check for header element
                        // since header rows use <th> cells, they have no <td> elements
                        String name = tdElements.get(1).text();
                        // Rows need at least five cells. A shorter row throws, the catch skips the
                        // append, and the whole page yields onError.
                        String size = tdElements.get(2).text();
                        String dt = tdElements.get(3).text();
                        String dsc = tdElements.get(4).text();
                        JSONObject itemObj = new JSONObject();
                        itemObj.put("Name", name);
                        // The link is the page address followed by the name, so a page
                        // ".../packs/" with a name "sea.zip" gives ".../packs/sea.zip"; it forms a
                        // child path only when the address ends with a slash.
                        itemObj.put("ZipUrl", zipUrl + name);
                        jsonArray.put(itemObj);
                    }

                }

            }


            json.append(jsonArray);
        } catch (Exception ex) {
            Log.d("MyTag", ex.toString());
        } finally {
            // The finally block posts in both the success and the failure case, so the callback is
            // reached on the main thread whether or not the scrape worked.
            handler.post(() -> deliverParsedResult(json, callback));
        }
    }

    /**
     * Only builds the path; createWallpaperFolder is what creates the directory.
     */
    public static String getWallpaperDirectory(Context context) {
        File dir = new File(context.getFilesDir().getAbsolutePath(), "wallpaper");
        return dir.getAbsolutePath();
    }

    /**
     * Returns an empty string when the folder can't be created, so callers need to check for it
     * before appending file names.
     */
    public static String getAppFolderPath(Context context) {
        if (createAppFolder(context)) {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    context.getString(R.string.app_name));
            return dir.getAbsolutePath();

        }
        return "";
    }

    public static Point getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics measures the whole display, including system bars, in its current
        // rotation.
        display.getRealMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return new Point(width, height);
    }

    /**
     * Example: for "/a/b/photo.jpg", NameWithExtensions gives "photo.jpg" and
     * NameWithOutExtensions cuts at the last dot, then the last slash, giving "photo". A null or
     * empty path is returned unchanged.
     */
    public static String getFileName(String filePath, FileNameType type) {
        // returns the file name with or without its extension
        String fileName = "";
        if (filePath != null && !filePath.isEmpty()) {
            switch (type) {
                case NameWithExtensions:
                    fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    return fileName;
                case NameWithOutExtensions:
                    // With no dot in the path, fileName stays empty, so "/a/README" gives an empty
                    // result.
                    if (filePath.contains("."))
                        fileName = filePath.substring(0, filePath.lastIndexOf("."));
                    if (!fileName.isEmpty())
                        fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
                    return fileName;
                default:
                    return filePath;
            }
        }
        return filePath;
    }

    /**
     * Ads may be shown when the stored IsAdmobIntShow setting is "true" and a network is connected.
     */
    public static boolean isAdEnabled(Context context) {
        // Compared case-sensitively, so "True", or the empty string returned when the key is
        // absent, disables ads.
        return AppPrefs.getIsAdmobIntShow().equals("true") && isNetworkConnected(context);
    }

    public static boolean getDefaultBoolean(Context context, String key, boolean defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, defValue);
    }

    public static String getDefaultString(Context context, String key, String defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, defValue);
    }

    /**
     * Returns true at once when connected. Otherwise it shows the chosen notice and returns false
     * right away, and the user's choice arrives later through callback. Only the Dialog type uses
     * callback, and it must then be non-null. It also needs a context that can host a dialog
     * window, such as an Activity.
     */
    public static boolean checkInternetOrNotify(Context context, DialogType type, final PermissionCallback callback) {
        boolean isInternetAvailable = isNetworkConnected(context);
        if (isInternetAvailable) {
            return true;
        } else {
            switch (type) {
                case Dialog:
                    new AlertDialog.Builder(context)
                            .setTitle("No Internet connection")
                            .setMessage("Please turn on internet connection to continue")
                            .setPositiveButton("Try Again", (dialog, which) -> onRetryClicked(callback, dialog, which))
                            .setNegativeButton("Close", (dialog, which) -> onCloseClicked(callback, dialog, which))
                            .create()
                            .show();
                    break;
                case Toast:
                    Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    break;
                case None:
                    break;
            }
            return false;
        }
    }

    /**
     * onRetry runs while the dialog is still showing, and the dialog is dismissed after it.
     */
    private static void onRetryClicked(PermissionCallback callback, DialogInterface dialog, int which) {
        callback.onRetry();
        dialog.dismiss();
    }

    /**
     * The reverse order: the dialog is gone before onClose runs.
     */
    private static void onCloseClicked(PermissionCallback callback, DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.onClose();
    }


    /**
     * Reports true if any network from getAllNetworkInfo is connected. A null context or any
     * exception gives false, and the exception is logged.
     */
    public static boolean isInternetAvailable(Context context) {
        boolean isNetworkAvailable = false;
        if (context != null) {
            try {
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.isConnected()) {
                        isNetworkAvailable = true;
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Utils" + " Is Internet Connect", e);
                e.printStackTrace();
            }
        }
        return isNetworkAvailable;
    }

    /**
     * Checks only the active network; no active network gives false, and a null context throws.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public enum DialogType {Dialog, Toast, None}

    public interface PermissionCallback {
        // called when "Try Again" is tapped
        void onRetry();

        // called when "Close" is tapped
        void onClose();
    }


    public enum FileNameType {NameWithExtensions, NameWithOutExtensions}

    /**
     * Both methods are called on the main thread through deliverParsedResult.
     */
    public interface ZipListCallback {
        void onSuccess(ArrayList<ApiResponseModel> list);

        void onError();

    }
}
