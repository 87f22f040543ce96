/*
 * Shows a grid of wallpapers unpacked from zip archives listed by a remote service, with
 * favourites and a light/dark theme. onCreate inflates the layout, then setupViews wires the
 * adapter and listeners, loads the theme and calls fetchZipList. fetchZipList builds zipItems,
 * marks archives whose folders already exist on disk, or downloads the first archive when the
 * folder is empty. Each download is unzipped into its own subfolder of appFolder, and refreshList
 * rebuilds the grid from those folders. Favourites live as one JSON string in preferences and
 * theme values are mirrored into static AppSettings fields.
 */
package com.dravario.amazingwallpaper.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.model.ApiResponseModel;
import com.dravario.amazingwallpaper.model.ZipItem;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.dravario.amazingwallpaper.utils.AppUtils;
import com.dravario.amazingwallpaper.utils.ProgressHelper;

import ads.AdsHelper;
import app.adapters.WallpaperAdapter2;
import app.layout.binding.MainPagerBinding;
import download.FileDownloadTask;
import download.UnzipTask;
import model.Wallpaper;
import exit.AppExitState;
import exit.ExitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeActivityZip extends BaseActivity {

    /**
     * Found by id in setupViews; the adapter itself is attached through binding.secondaryList.
     */
    private RecyclerView recyclerView;

    ConstraintLayout mainLayout;

    private LinearLayout containerLayout;

    private final boolean initialized = false;

    private ImageView themeButton;

    private Toolbar toolbar;

    private AppBarLayout appBar;

    private int spanCount = 2;

    private Gson gson;

    private WallpaperAdapter2 wallpaperAdapter;

    /**
     * In-memory copy of the favourites JSON list; loadFavorites replaces it and the favourite
     * toggle edits it and writes the whole list back.
     */
    private ArrayList<Wallpaper> favorites = new ArrayList<>();

    /**
     * Opened in setupViews as the private "OfflineDataPref" preferences file.
     */
    public SharedPreferences offlinePrefs;


    /**
     * Non-cancelable dialog created in setupViews; onDestroy dereferences it, so setupViews must
     * have run first.
     */
    private ProgressDialog progressDialog;


    private ProgressDialog loadingDialog;
    /**
     * One entry per remote archive in server order; list indexes are the positions passed to
     * downloadZipItem and downloadAndUnzip, and a successful fetch replaces the whole list.
     */
    private ArrayList<ZipItem> zipItems = new ArrayList<>();
    /**
     * Wallpaper directory from AppUtils; each subdirectory holds one unpacked archive, which
     * refreshList scans.
     */
    private File appFolder;

    private List items;

    /**
     * Created in setupViews before fetchZipList, whose callbacks show and dismiss it.
     */
    public ProgressHelper loadingHelper;


    private final String logTag = HomeActivityZip.class.getSimpleName();


    /**
     * Reads only the static AppSettings values, so loadThemeSettings or toggleTheme must have
     * filled them and setupViews must have found the views. Color strings are built as "#" plus
     * the ARGB hex, e.g. 0xFF121212 becomes "#ff121212", which Color.parseColor reads as
     * #AARRGGBB.
     */
    private void applyThemeColors() {
        // The light-status-bar flag exists from API 23 on; below that only the colours below are
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int options;

            if (AppSettings.theme.equals("dark")) {
                // Clearing just this bit keeps the other system UI flags and makes status bar
                // icons light for the dark bar.
                options = decorView.getSystemUiVisibility();
                options &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(options);
            } else {
                // OR-ing the bit in keeps existing flags and switches status bar icons to dark for
                // the light theme.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        setStatusBarColor(AppSettings.statusBarColor);
        containerLayout.setBackgroundColor(Color.parseColor(AppSettings.backgroundColor));

        if (AppSettings.theme.equals("dark")) {
            appBar.setBackground(ContextCompat.getDrawable(this, R.drawable.toolbar_background_dark));
        } else {
            appBar.setBackground(ContextCompat.getDrawable(this, R.drawable.toolbar_background_light));
        }
        themeButton.setColorFilter(Color.parseColor(AppSettings.iconColor));

        if (AppSettings.theme.equals("dark")) {
            themeButton.setImageDrawable(ContextCompat.getDrawable(getSelf(), R.drawable.ic_theme_dark));
        } else {
            themeButton.setImageDrawable(ContextCompat.getDrawable(getSelf(), R.drawable.ic_theme_light));
        }

        setFavouriteButtonVisible(true);

        Log.d(logTag, "changeWidgetColor: " + getResources().getString(R.string.wallpaper));
        setTitleText("Wallpapers");
    }

    /**
     * Downloads downloadUrl to appDir/fileName, unzips it into appFolder/dirName, deletes the
     * archive, marks zipItems[position] downloaded and rebuilds the grid. A null file from the
     * download task leaves everything unchanged, and a failed unzip is only logged.
     */
    private void downloadAndUnzip(String appDir, String fileName, String dirName, String downloadUrl, int position) {
        Log.d(logTag, appFolder.getAbsolutePath());
        Log.d(logTag, "zipDriveLinks:: " + zipItems.size());
        FileDownloadTask downloadTask = new FileDownloadTask(appDir + "/" + fileName, this, new FileDownloadTask.FileDownloadListener() {

            @Override
            public void onDownloaded(File file) {
                if (file != null) {
                    Log.i(logTag, "file download completed");
                    Log.e(logTag, file.getAbsolutePath());
                    // The target becomes a direct subdirectory of appFolder, which is the only
                    // depth refreshList reads.
                    UnzipTask unzipTask = new UnzipTask(HomeActivityZip.this, file, appFolder.getAbsolutePath() + "/" + dirName);

                    // Unzip runs synchronously on whatever thread invokes the download listener.
                    boolean isUnzip = unzipTask.unzip();
                    if (isUnzip) {
                        Log.i(logTag, "file unzip completed");
                        // The archive is removed once unpacked, so only folders remain;
                        // refreshList skips top-level plain files anyway.
                        if (file.exists()) {
                            boolean isDelete = file.delete();
                            if (isDelete) {
                                Log.i(logTag, "zip Deleted");
                            } else {
                                Log.e(logTag, "zip not Deleted");
                            }
                        }
                        Log.d(logTag, "zipDriveLinks unzip :: " + zipItems.size());
                        // Relies on position still indexing the same zipItems list that existed
                        // when the download started.
                        ZipItem selectedItem = zipItems.get(position);
                        selectedItem.setDownload(true);
                        zipItems.set(position, selectedItem);
                        Log.d(logTag, "zipDriveLinks isDownload:: " + zipItems.get(position).isDownload());
                        refreshList();
                        loadingHelper.dismiss();
                    } else
                        Log.e(logTag, "file unzip not completed");
                }
            }
        });
        // The URL is passed to execute, not the constructor; the constructor only gets the
        // destination path and listener.
        downloadTask.execute(downloadUrl);
    }


    /**
     * Starts a download only when the connectivity check returns true; Retry re-runs this method
     * for the same position and Close does nothing. File and folder names are both derived from
     * the item's zip URL, with and without extension.
     */
    private void downloadZipItem(int position) {
        if (AppUtils.checkInternetOrNotify(this, AppUtils.DialogType.Dialog, new AppUtils.PermissionCallback() {
            @Override
            public void onRetry() {
                downloadZipItem(position);
            }

            @Override
            public void onClose() {
            }
        }))
            downloadAndUnzip(AppUtils.getWallpaperDirectory(HomeActivityZip.this), AppUtils.getFileName(zipItems.get(position).getZipUrl(), AppUtils.FileNameType.NameWithExtensions), AppUtils.getFileName(zipItems.get(position).getZipUrl(), AppUtils.FileNameType.NameWithOutExtensions), zipItems.get(position).getZipUrl(), position);
    }


    /**
     * Re-reads favourites from preferences and resets every adapter item's flag to false, then
     * sets it true where some favourite has an equal wallpaper URL. Example: favourites {A}, items
     * A and B give A true and B false, so stale flags are cleared. Items are changed in place
     * without notifying the adapter.
     */
    private void loadFavorites() {
        favorites.clear();
        favorites = new ArrayList<>();
        String fav = AppUtils.getDefaultString(this, AppSettings.FAVOURITES_KEY, "");
        // An empty stored string means no favourites and skips Gson parsing.
        if (!fav.isEmpty()) {
            favorites.addAll(new Gson().fromJson(fav, new com.google.gson.reflect.TypeToken<List<Wallpaper>>() {
            }.getType()));
        }

        if (!wallpaperAdapter.getItems().isEmpty()) {
            for (int i = 0; i < wallpaperAdapter.getItems().size(); i++) {
                wallpaperAdapter.getItems().get(i).setFavourite(false);
                if (!favorites.isEmpty()) {
                    for (int j = 0; j < favorites.size(); j++) {
                        // Matching is by URL string only; for items built by refreshList that URL
                        // is the absolute file path.
                        if (favorites.get(j).getWallpaperUrl().equals(wallpaperAdapter.getItems().get(i).getWallpaperUrl())) {
                            wallpaperAdapter.getItems().get(i).setFavourite(true);
                            break;
                        }
                    }
                }
            }
        }

    }


    /**
     * Needs connectivity; if the user closes the notice while the grid is still empty the activity
     * finishes instead of staying blank. An error from the fetch is ignored.
     */
    private void fetchZipList() {
        if (AppUtils.checkInternetOrNotify(this, AppUtils.DialogType.Dialog, new AppUtils.PermissionCallback() {
            @Override
            public void onRetry() {
                fetchZipList();
            }

            @Override
            public void onClose() {
                if (binding.secondaryList.getChildCount() == 0)
                    finish();
            }
        }))
            AppUtils.fetchWallpapers("https://testapp.example/amazingwallpr/", new AppUtils.ZipListCallback() {

                @Override
                public void onError() {
                }

                @Override
                public void onSuccess(ArrayList<ApiResponseModel> arrayList) {
                    // Ids are 1-based, and the unzip folder name comes from the API item's name
                    // without its extension.
                    zipItems = new ArrayList<>();
                    for (int i = 0; i < arrayList.size(); i++) {
                        Log.w(logTag, "arrayList: " + arrayList);
                        zipItems.add(new ZipItem(i + 1, arrayList.get(i).getZipUrl(), AppUtils.getFileName(arrayList.get(i).getName(), AppUtils.FileNameType.NameWithOutExtensions), AppUtils.getFileName(arrayList.get(i).getName(), AppUtils.FileNameType.NameWithExtensions)));
                    }

                    // listFiles can return null; sortFilesByName accepts null and the next
                    // condition guards it.
                    File[] files = appFolder.listFiles();
                    sortFilesByName(files);

                    // Existing entries trigger an on-disk match; an empty folder with a non-empty
                    // list downloads the first archive; with neither, nothing happens.
                    if (files != null && files.length > 0) {
                        loadingHelper.show();
                        // A single-thread executor runs the one matching task; shutdown lets that
                        // task finish and then releases the thread.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Mark every zip whose folder is already unpacked as downloaded
                                for (File file : files) {
                                    Log.w(logTag, "initializeWidget: " + files[0].getName() + "  " + zipItems.size() + " " + files[0].isDirectory());

                                    Log.w(logTag, "initializeWidget: " + (zipItems.isEmpty() ? "" : zipItems.get(0).getZipUrl()));
                                    Log.w(logTag, "contains: " + file.getAbsolutePath().contains("amazingwallpaper"));
                                    // Only directories whose absolute path contains
                                    // "amazingwallpaper" are matched against zipItems.
                                    if (file.isDirectory() && file.getAbsolutePath().contains("amazingwallpaper")) {
                                        for (int i = 0; i < zipItems.size(); i++) {
                                            Log.w(logTag, "zipDriveLinks: " + zipItems.get(i).getZipUrl());
                                            // An item counts as downloaded when a folder's name
                                            // equals its unzip folder name, e.g. folder "nature"
                                            // marks the item whose name was "nature.zip".
                                            if (file.getName().equals(zipItems.get(i).getUnzipFolderName())) {
                                                ZipItem selectedItem = zipItems.get(i);
                                                selectedItem.setDownload(true);
                                                zipItems.set(i, selectedItem);
                                            }
                                        }
                                    }
                                }
                                // zipItems is changed on the worker thread, but the adapter and
                                // loader are touched only back on the UI thread after the loop
                                // ends.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        refreshList();
                                        loadingHelper.dismiss();
                                    }
                                });
                            }
                        });
                        executor.shutdown();


                    } else if (!zipItems.isEmpty()) {
                        Log.w(logTag, "children 0: ");
                        downloadZipItem(0);
                    }
                }
            });
    }

    /**
     * Must run after binding is set, since it reads binding views and finds the toolbar used by
     * onCreate. The wallpaper folder is created before appFolder is resolved, and the result
     * launcher is registered here because AndroidX requires registration before the activity is
     * started.
     */
    private void setupViews() {
        items = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        AppUtils.createWallpaperFolder(this);
        appFolder = new File(AppUtils.getWallpaperDirectory(this));


        offlinePrefs = getSharedPreferences("OfflineDataPref", MODE_PRIVATE);


        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK from the preview re-reads favourites and redraws; other
                        // results leave the grid as it is.
                        if (result.getResultCode() == RESULT_OK) {
                            loadFavorites();
                            if (wallpaperAdapter != null) {
                                wallpaperAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });


        wallpaperAdapter = new WallpaperAdapter2(this);

        wallpaperAdapter.setListener(new WallpaperAdapter2.WallpaperClickListener() {


            @Override
            public void onItemSelected(int position) {

                // Navigation waits for the interstitial callback, so the preview opens only after
                // onAdFinished.
                AdsHelper.showInterstitial(HomeActivityZip.this, new AdsHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        Wallpaper wallpaper = wallpaperAdapter.getItem(position);
                        if (wallpaper != null) {
                            Intent intent = new Intent(HomeActivityZip.this, WallpaperPreviewSliderActivity.class);
                            intent.putExtra("wallpaper_position", position);
                            // The preview gets the full current list as JSON plus the tapped index
                            // rather than a single item.
                            intent.putExtra("wallpaper_list", new Gson().toJson(wallpaperAdapter.getItems()));
                            launcher.launch(intent);
                        }
                    }
                });


            }

            @Override
            public void onItemDownload(int position) {
                if (AppUtils.isNetworkConnected(HomeActivityZip.this)) {

                    Wallpaper wallpaper = wallpaperAdapter.getItem(position);
                    if (wallpaper != null) {
                        if (wallpaper.isFavourite()) {

                            // Removal needs confirmation; the dialog is shown, then the callback
                            // that handles its answer is registered.
                            AppUtils.showYesNoDialog(HomeActivityZip.this, "Are you sure you want to remove the image from your favorites?");

                            AppUtils.setListener(new AppUtils.ConfirmCallback() {
                                @Override
                                public void onYes() {
                                    // Removes the first favourite with the same URL and stops; the
                                    // list is saved even when no entry matched.
                                    for (int i = 0; i < favorites.size(); i++) {
                                        if (favorites.get(i).getWallpaperUrl().equals(wallpaper.getWallpaperUrl())) {
                                            if (favorites.remove(favorites.get(i))) {

                                                wallpaper.setFavourite(false);
                                                wallpaperAdapter.getItems().get(position).setFavourite(false);
                                                break;
                                            } else {
                                                Toast.makeText(HomeActivityZip.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                            }


                                        }
                                    }
                                    AppUtils.setDefaultString(HomeActivityZip.this, AppSettings.FAVOURITES_KEY, new Gson().toJson(favorites));
                                    wallpaperAdapter.replaceItem(position, wallpaper);
                                }

                                @Override
                                public void onNo() {
                                }
                            });


                        } else {
                            // Create a Wallpaper object based on the selected image info
                            Wallpaper favoriteImage = new Wallpaper(1, wallpaper.getThumbUrl(), wallpaper.getWallpaperUrl(), "", wallpaper.getFileName());

                            // Add the favorite image info object to the list of favorite images
                            favorites.add(favoriteImage);
                            wallpaper.setFavourite(true);
                            wallpaperAdapter.getItems().get(position).setFavourite(true);
                            // Save the updated list of favorite images
                            AppUtils.setDefaultString(HomeActivityZip.this, AppSettings.FAVOURITES_KEY, new Gson().toJson(favorites));
                            wallpaperAdapter.replaceItem(position, wallpaper);
                        }
                    }


                } else {
                    Toast.makeText(HomeActivityZip.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Adapter attachment happens before any data arrives; refreshList fills it later.
        binding.secondaryList.setAdapter(wallpaperAdapter);


        // Download the first zip not yet downloaded; hide the button once all are downloaded
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the list has been fetched do nothing.
                if (zipItems == null || zipItems.isEmpty())
                    return;

                boolean isZipFound = false;
                // Downloads only the first archive not yet marked downloaded; one tap starts at
                // most one download.
                for (int j = 0; j < zipItems.size(); j++) {
                    if (!zipItems.get(j).isDownload()) {
                        Log.w(logTag, "onLoadMore: " + zipItems.get(j).getZipUrl());
                        downloadZipItem(j);
                        isZipFound = true;
                        break;
                    }

                }
                // With every archive downloaded there is nothing left to fetch, so the title is
                // hidden.
                if (!isZipFound) {
                    binding.title.setVisibility(View.GONE);
                }
            }
        });


        // These lookups must precede applyThemeColors, which uses containerLayout, appBar and
        // themeButton.
        mainLayout = findViewById(R.id.container);
        recyclerView = findViewById(R.id.secondaryList);
        themeButton = findViewById(R.id.themeToggle);
        toolbar = findViewById(R.id.toolbar);
        appBar = findViewById(R.id.app_bar);
        containerLayout = findViewById(R.id.backgroundLayout);


        // Fills AppSettings so the applyThemeColors call in onCreate has values to parse.
        loadThemeSettings(); // load the saved theme, defaulting to dark

        setBackButtonVisible(false);
        setFavouriteButtonVisible(true);


        // Instantiate Gson
        gson = new Gson();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");

        loadingHelper = new ProgressHelper(this);

        // Called last-but-one so loadingHelper, appFolder and the adapter already exist when the
        // callbacks run.
        fetchZipList();


        themeButton.setOnClickListener(view -> toggleTheme(view));

    }


    /**
     * Flips between "dark" and "light", writes the theme name and five colour strings for the new
     * theme, reads all six back into AppSettings and reapplies the colours. Example: current
     * "dark" writes "light" and the light_theme colour resources.
     */
    private void toggleTheme(View view) {
        if (AppSettings.theme.equals("dark")) {
            AppUtils.setDefaultString(this, "pTHEME", "light");
            AppUtils.setDefaultString(this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.light_theme_icon_color)));
            AppUtils.setDefaultString(this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.light_theme_status_bar_color)));
            AppUtils.setDefaultString(this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.light_theme_background_layout_color)));
            AppUtils.setDefaultString(this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.light_theme_text_primary_color)));
            AppUtils.setDefaultString(this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.light_theme_toolbar)));
        } else {
            AppUtils.setDefaultString(this, "pTHEME", "dark");
            AppUtils.setDefaultString(this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_icon_color)));
            AppUtils.setDefaultString(this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_status_bar_color)));
            AppUtils.setDefaultString(this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_background_layout_color)));
            AppUtils.setDefaultString(this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_text_primary_color)));
            AppUtils.setDefaultString(this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_toolbar)));
        }

        // Reading back from preferences keeps AppSettings equal to what was just stored.
        AppSettings.theme = AppUtils.getDefaultString(this, "pTHEME", "");
        AppSettings.toolbarColor = AppUtils.getDefaultString(this, "pTOOLBAR_COLOR", "");
        AppSettings.statusBarColor = AppUtils.getDefaultString(this, "pSTATUS_BAR_COLOR", "");
        AppSettings.textColor = AppUtils.getDefaultString(this, "pTEXT_COLOR", "");
        AppSettings.iconColor = AppUtils.getDefaultString(this, "pICON_COLOR", "");
        AppSettings.backgroundColor = AppUtils.getDefaultString(this, "pBACKGROUND_COLOR", "");

        applyThemeColors();

    }


    /**
     * Sorts the array in place by file name with String.compareTo, which is case-sensitive: "b",
     * "a", "C" become "C", "a", "b". Null arrays and arrays of fewer than two files are left
     * alone.
     */
    private void sortFilesByName(File[] files) {
        if (files != null && files.length > 1) {
            Arrays.sort(files, new Comparator<File>() {
                // Compare files by their names
                public int compareByName(File file1, File file2) {
                    return file1.getName().compareTo(file2.getName());
                }

                @Override
                public int compare(File file1, File file2) {
                    return compareByName(file1, file2);
                }
            });
        }
    }


    /**
     * Clears the adapter and adds one Wallpaper per entry of each top-level subdirectory, using
     * the absolute path as both thumbnail and full URL. Ids restart at 0 in each folder, so they
     * repeat across folders. Order follows listFiles, which guarantees none; favourites are
     * reapplied only when the folder could be listed.
     */
    private void refreshList() {
        Log.d(logTag, "zipDriveLinks refreshList:: " + zipItems.size());
        wallpaperAdapter.clear();
        Wallpaper wallpaper;
        File fileDirs = new File(appFolder.getAbsolutePath());
        File[] files = fileDirs.listFiles();

        Log.d(logTag, "refreshList files:: " + Arrays.toString(files));

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    File myDirs = new File(file.getAbsolutePath());
                    File[] dirs = myDirs.listFiles();

                    if (dirs != null) {
                        for (int i = 0; i < dirs.length; i++) {

                            // Entries inside a folder are added without checking their type, so
                            // anything the archive unpacked there becomes a grid item.
                            wallpaper = new Wallpaper(i, dirs[i].getAbsolutePath(), dirs[i].getAbsolutePath(), "", dirs[i].getName());
                            wallpaperAdapter.addItem(wallpaper);
                        }
                    } else {
                        Log.e("UNZIP DIRS", "Files not found");
                    }
                }
            }
            loadFavorites();

        } else {
            Log.e("FILES DIR", "Files not found");
        }
    }


    /**
     * On first run, with no stored theme, defaults to dark and its colour resources, then copies
     * all six stored values into AppSettings.
     */
    private void loadThemeSettings() {
        String dTheme = AppUtils.getDefaultString(this, "pTHEME", "");
        if (dTheme.equals("")) {
            AppUtils.setDefaultString(this, "pTHEME", "dark");
            AppUtils.setDefaultString(this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_icon_color)));
            AppUtils.setDefaultString(this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_status_bar_color)));
            AppUtils.setDefaultString(this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_background_layout_color)));
            AppUtils.setDefaultString(this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_text_primary_color)));
            AppUtils.setDefaultString(this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_theme_toolbar)));
        }


        AppSettings.theme = AppUtils.getDefaultString(this, "pTHEME", "");
        AppSettings.toolbarColor = AppUtils.getDefaultString(this, "pTOOLBAR_COLOR", "");
        AppSettings.statusBarColor = AppUtils.getDefaultString(this, "pSTATUS_BAR_COLOR", "");
        AppSettings.textColor = AppUtils.getDefaultString(this, "pTEXT_COLOR", "");
        AppSettings.iconColor = AppUtils.getDefaultString(this, "pICON_COLOR", "");
        AppSettings.backgroundColor = AppUtils.getDefaultString(this, "pBACKGROUND_COLOR", "");

    }


    /**
     * Ensures a folder named after the app exists under the public Pictures directory; a failed
     * mkdirs is only logged.
     */
    public void createAppFolder() {
        File app = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));

        if (!app.exists()) {
            if (app.mkdirs())
                Log.d("APP_FOLDER", "Created successfully");
            else
                Log.e("APP_FOLDER", "Fail to Create");
        }

    }


    /**
     * When AppExitState.exitConfirmed is set the activity finishes and the flag is reset so a
     * later instance asks again; otherwise the exit dialog is shown.
     */
    @Override
    public void onBackPressed() {
        Log.w("msg", "onBackPressed: " + AppExitState.exitConfirmed);
        if (AppExitState.exitConfirmed) {
            finish();
            AppExitState.exitConfirmed = false;
        } else {
            ExitDialog.show(HomeActivityZip.this, null);
        }
    }


    /**
     * Assigned in onCreate before setupViews, which reads binding.secondaryList and binding.title.
     */
    MainPagerBinding binding;

    /**
     * Order matters: content view, then folders and views, then the toolbar found by setupViews,
     * then colours; ads load only when AppUtils reports them enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Initialize UI elements and perform other setup here
        createAppFolder();
        setupViews();
        // Set up the custom toolbar from the layout
        setSupportActionBar(toolbar);

        applyThemeColors();

        if (AppUtils.isAdEnabled(this)) {
            AdsHelper.loadBanner(this, (RelativeLayout) findViewById(R.id.banner_container), true);
            AdsHelper.showInterstitial(this);
        }
    }

    @Override
    protected void onDestroy() {
        // progressDialog is assumed non-null because setupViews always runs in onCreate.
        if (this.progressDialog.isShowing()) this.progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
