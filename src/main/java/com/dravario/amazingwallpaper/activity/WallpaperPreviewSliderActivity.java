/*
 * Full-screen preview that steps through a wallpaper list passed as JSON in the launching intent,
 * and lets the user apply, save, favourite, attach or share the current image. onCreate builds the
 * layout, reads the intent list and the saved favourites, marks wallpapers whose URL matches a
 * favourite, and routes the action buttons to onClick. onClick resolves its target from
 * viewPager's current item. Favourites are held in the favourites list and rewritten as JSON under
 * AppSettings.FAVOURITES_KEY on each change, with the matching Wallpaper flags in wallpapers
 * updated alongside. Applying a wallpaper runs WallpaperDownloadTask off the main thread, which
 * crops the local file to screenSize.
 */
package com.dravario.amazingwallpaper.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.dravario.amazingwallpaper.utils.AppUtils;
import com.dravario.amazingwallpaper.utils.CustomViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.AdsHelper;
import app.adapters.WallpaperAdapter;
import model.Wallpaper;

public class WallpaperPreviewSliderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds one page per entry of wallpapers; its current item is the index the actions use.
     */
    private CustomViewPager viewPager;
    private ImageView toggleButton, backButton2, favouriteIcon,infoButton;
    private LinearLayout homeScreenButton;
    private LinearLayout lockScreenButton;
    private LinearLayout bothScreensButton;
    private LinearLayout attachButton;
    private LinearLayout infoCloseButton;
    private LinearLayout favouriteOptionButton;
    private LinearLayout downloadButton;
    private FrameLayout adContainer;
    private LinearLayout bottomMenu;
    private RelativeLayout infoPanel;
    private LinearLayout shareButton;
    private File appFolder;

    private Bundle extras;
    private ProgressDialog progressDialog, adProgressDialog;
    /**
     * Starting page, read from the "wallpaper_position" extra. It indexes the filtered wallpapers
     * list, not the raw intent JSON.
     */
    private int wallpaperPosition;
    private com.google.gson.Gson gson;
    private WallpaperAdapter adapter;
    /**
     * Flipped on each toggle press; menu visibility itself is decided from bottomMenu.isShown().
     */
    private boolean menuVisible = false;
    /**
     * Raw list of Wallpaper objects, cast at each use. It holds only entries with wid >= 0 and is
     * shared with the adapter.
     */
    private final ArrayList wallpapers = new ArrayList();
    private final ArrayList unusedList = new ArrayList();
    /**
     * Target size for decoded wallpapers. It is set in onCreate before any apply action can run.
     */
    private Point screenSize;
    /**
     * Not final, because loadFavourites replaces it with a fresh list on each load.
     */
    private ArrayList favourites = new ArrayList();
    private final int offsetX;
    private final int offsetY;
    public void createAppFolder() {
        // Targets an app-named folder under the public Pictures directory. mkdirs also creates
        // missing parents, and a failure is only logged, never thrown.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
        if (!folder.exists()) {
            boolean wasSuccessful = folder.mkdirs();
            if (wasSuccessful) Log.d("APP_FOLDER", "Created successfully");
            else Log.e("APP_FOLDER", "Fail to Create");
        }
    }
    private void loadFavourites() {
        favourites.clear();
        favourites = new ArrayList();
        // An empty default means nothing is stored yet, which leaves favourites empty.
        String json = AppUtils.getDefaultString(this, AppSettings.FAVOURITES_KEY, "");
        if (!json.isEmpty()) {
            // The TypeToken's Type makes Gson build Wallpaper elements instead of generic maps.
            ArrayList obj = new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<List<Wallpaper>>() {
            }.getType());
            favourites.addAll(obj);
        }

    }
    private void loadWallpaperList() {
        // Cleared first, so a missing, null or empty "wallpaper_list" extra leaves an empty list.
        wallpapers.clear();
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("wallpaper_list")) {

            String json = getIntent().getStringExtra("wallpaper_list");
            if(json==null) return;
            if(json.isEmpty()) return;

            // Uses the gson field, so initializeWidgets must assign gson before calling this.
            ArrayList obj = gson.fromJson(getIntent().getStringExtra("wallpaper_list"), new com.google.gson.reflect.TypeToken<ArrayList<Wallpaper>>() {
            });
            for (int i = 0; i < obj.size(); i++) {
                // Entries with a negative wid are dropped. For example, wids [3, -1, 5] give a
                // two-item list [3, 5], shifting later positions down by one.
                if (((Wallpaper) obj.get(i)).getWid() >= 0) {
                    wallpapers.add(obj.get(i));
                }
            }
        }

    }
    private void initializeWidgets() {
        // Everything here depends on setContentView having run with the preview layout.
        backButton2 = findViewById(R.id.backButton2);
        toggleButton = findViewById(R.id.toggleButton);
        downloadButton = findViewById(R.id.llDownload);
        favouriteOptionButton = findViewById(R.id.llFavourite);
        favouriteIcon = findViewById(R.id.ivFavourite);
        shareButton = findViewById(R.id.llShare);
        bottomMenu = findViewById(R.id.bottomMenu);
        homeScreenButton = findViewById(R.id.llHomeScreen);
        lockScreenButton = findViewById(R.id.llLockScreen);
        bothScreensButton = findViewById(R.id.llBothScreens);
        attachButton = findViewById(R.id.llAttach);
        infoCloseButton = findViewById(R.id.llInfoClose);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setPagingEnabled(false);
        adContainer = findViewById(R.id.adContainer);
        infoPanel = findViewById(R.id.infoPanel);
        infoButton = findViewById(R.id.infoButton);

        // Path of the destination folder used when saving copies.
        appFolder = new File(AppUtils.getAppFolderPath(this));
        tintImage(WallpaperPreviewSliderActivity.this, backButton2, R.color.white);

        progressDialog = new ProgressDialog(this);
        adProgressDialog = new ProgressDialog(this);
        adProgressDialog.setMessage("Ad loading...");
        adProgressDialog.setCancelable(false);

        // Order matters: gson is set before loadWallpaperList uses it, and both lists are loaded
        // before the adapter receives wallpapers.
        gson = new com.google.gson.Gson();


        loadFavourites();
        loadWallpaperList();
        adapter = new WallpaperAdapter(this);
        adapter.setItems(wallpapers);
        // Whenever the adapter fires its listener, the bottom menu slides down if it is shown.
        adapter.setListener(() -> WallpaperPreviewSliderActivity.this.hideMenu());

        // The pager adapter and the start page are set only when the intent has extras, which is
        // also the only way wallpapers can be non-empty.
        if ((extras = getIntent().getExtras()) != null) {
            Log.w("msg", "initializeWidget WALLPAPER_POSITION: " + extras.getInt("wallpaper_position"));
            // getInt returns 0 when the key is absent, so the first page is the default.
            wallpaperPosition = extras.getInt("wallpaper_position");
            viewPager.setAdapter(adapter);

            // Compares every wallpaper with every favourite by URL string, so the cost is
            // wallpapers × favourites. Flags are only set true here, never cleared.
            for (int i = 0; i < wallpapers.size(); i++) {
                for (int j = 0; j < favourites.size(); j++) {
                    if (((Wallpaper) favourites.get(j)).getWallpaperUrl().equals(((Wallpaper) wallpapers.get(i)).getWallpaperUrl())) {
                        ((Wallpaper) wallpapers.get(i)).setFavourite(true);
                    }
                }
                if (wallpaperPosition == i) {
                    Log.w("msg", "initializeWidget getWallpaperUrl: " + ((Wallpaper) wallpapers.get(i)).getWallpaperUrl());
                }
            }
            viewPager.setCurrentItem(wallpaperPosition);
            // The pager keeps the position inside the list; an empty list shows the plain icon.
            if (!wallpapers.isEmpty() && ((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).isFavourite()) {
                favouriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.menu_favourite_selected));
            } else {
                favouriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_favourite));
            }
        }
    }


    /**
     * Applies a local image file as the wallpaper; execute takes a single profile integer.
     * onPreExecute shows a blocking dialog on the UI thread. doInBackground decodes the file and
     * calls WallpaperManager, and onPostExecute closes the dialog. As an inner class it reads the
     * activity's screenSize and posts toasts through runOnUiThread.
     */
    public class WallpaperDownloadTask extends AsyncTask<Integer, Void, Boolean> {
        /**
         * This task's own dialog, separate from the activity field of the same name; a new one is
         * created for each run.
         */
        ProgressDialog progressDialog;
        Context context;
        private final File wallpaperFile;

        public WallpaperDownloadTask(Context context, File wallpaperFile) {
            this.context = context;
            this.wallpaperFile = wallpaperFile;
        }

        @Override
        protected Boolean doInBackground(Integer... integers) {
            return setWallpaperInBackground(integers);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Success and failure toasts are already posted from the background method; this step
            // only closes the dialog.
            onWallpaperSet(aBoolean);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Applying Wallpaper...");
            progressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it while the wallpaper is being applied.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // profile: 0 = home screen, 1 = lock screen, anything else = both
        protected Boolean setWallpaperInBackground(Integer... profile) {
            try {

                // Decodes the file scaled to the screen and then centre-crops it to exactly screen
                // size. OPTIONS_RECYCLE_INPUT frees the intermediate bitmap.
                Bitmap bitmap = ThumbnailUtils.extractThumbnail(
                        AppUtils.decodeSampledBitmap(wallpaperFile.getPath(),
                                screenSize.x, screenSize.y),
                        screenSize.x, screenSize.y, ThumbnailUtils.OPTIONS_RECYCLE_INPUT
                );

                // Runs on the background thread, keeping the decoding and the system wallpaper
                // write off the UI thread.
                WallpaperManager wm = WallpaperManager.getInstance(context);

                wm.setWallpaperOffsetSteps(1, 1);
                // Asks for exactly the screen size, which matches the bitmap cropped above.
                wm.suggestDesiredDimensions(screenSize.x, screenSize.y);
                // Calling execute with no argument makes profile empty; profile[0] then throws
                // inside the try, and the catch below reports "Wallpaper not Set".
                if (profile[0] == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // FLAG_SYSTEM targets the home screen only. A null crop hint uses the
                        // whole bitmap, and true allows the wallpaper to be backed up.
                        wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    } else {
                        wm.setBitmap(bitmap);
                    }
                } else {
                    if (profile[0] == 1) {
                        // onCreate hides the lock-screen and both-screens buttons below Android N,
                        // so this branch is not normally reached from the UI.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "We cannot change wallpaper", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            wm.setBitmap(bitmap);
                        } else {
                            // Two calls give the home screen and the lock screen each their own
                            // copy of the same bitmap.
                            wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                            wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        }
                    }
                }
                // Toasts must be shown on the main thread, so the message is posted from this
                // worker thread with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, getResources().getString(R.string.wallpaper_set_successfully), Toast.LENGTH_SHORT).show();
                    }
                });

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Wallpaper not Set", Toast.LENGTH_SHORT).show();
                    }
                });
                return false;
            }

        }

        protected void onWallpaperSet(Boolean success) {
            System.out.println("Downloaded");
            try {
                // The dialog is dismissed only if it is still showing. Any error is swallowed, for
                // example one from a window that has already gone, and the finally block drops the
                // reference whatever happens.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {

            } finally {
                progressDialog = null;
            }
        }
    }

    private void hideMenu() {
        // isShown is checked so a hidden menu is not animated again.
        if (bottomMenu.isShown()) {
            slideDown(bottomMenu);
        }
    }

    public WallpaperPreviewSliderActivity() {
        // Final fields have to be assigned in the constructor; both offsets start at 0.
        offsetX = 0;
        offsetY = 0;
    }

    private void setupInfoButton() {

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the info panel and brings back the close and toggle controls.
                infoPanel.setVisibility(View.GONE);
                infoCloseButton.setVisibility(View.VISIBLE);
                toggleButton.setVisibility(View.VISIBLE);
            }
        });

    }

    private void attachWallpaper() {
        // The wallpaper URL is used as a local file path, which FileProvider turns into a content
        // URI.
        File wallpaper = new File(((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl());
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The authority must match a provider declared for packageName + ".fileProvider", and the
        // file must lie under that provider's configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", wallpaper);
        intent.setDataAndType(photoURI, "image/*");
        intent.putExtra("mimeType", "image/*");
        // Lets the chosen app read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("save_path", photoURI);
        startActivity(Intent.createChooser(intent, "Select service:"));
    }

    @Override
    public void onBackPressed() {
        // No extra handling; the default behaviour finishes the screen.
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallpaper_preview_slider);
        // Runs after setContentView, so the edge-to-edge flags apply to the inflated layout.
        setImmersiveMode();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Must be set before any WallpaperDownloadTask runs, since the task crops to this size.
        screenSize = AppUtils.getScreenSize(this);

        createAppFolder();
        // initializeWidgets must run before setupInfoButton, which uses infoButton and infoPanel
        // bound here.
        initializeWidgets();
        setupInfoButton();

        if (AppUtils.isInternetAvailable(this)) {
            // The interstitial is attempted only when the device is online.
            AdsHelper.showInterstitial(this);
        }

        // Setting the lock screen separately needs the WallpaperManager flag API added in Android
        // N, so those two options appear only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lockScreenButton.setVisibility(View.VISIBLE);
            bothScreensButton.setVisibility(View.VISIBLE);
        } else {
            lockScreenButton.setVisibility(View.GONE);
            bothScreensButton.setVisibility(View.GONE);
        }

        // Every action button shares the switch in onClick below.
        toggleButton.setOnClickListener(this);
        backButton2.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        favouriteOptionButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        homeScreenButton.setOnClickListener(this);
        lockScreenButton.setOnClickListener(this);
        bothScreensButton.setOnClickListener(this);
        attachButton.setOnClickListener(this);


        // onPageSelected is the page-selected callback. It closes the menu and syncs the favourite icon with
        // the newly shown wallpaper.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
        public void onPageSelected(int position) {
                Log.w("onSwipe", "onPageScrolled: " + position);
                int tempPosition = 0;
                Log.w("onSwipe", "tempPosition: " + tempPosition);
                if (bottomMenu.isShown()) {
                    slideDown(bottomMenu);
                }
                // The flag read here is the one the favourite action keeps up to date on each
                // Wallpaper.
                if (((Wallpaper) wallpapers.get(position)).isFavourite()) {
                    favouriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(WallpaperPreviewSliderActivity.this, R.drawable.menu_favourite_selected));
                } else {
                    favouriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(WallpaperPreviewSliderActivity.this, R.drawable.ic_favourite));
                }
            }

            @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
        public void onPageScrollStateChanged(int state) {}
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.backButton2:
                onBackPressed();
                break;

            case R.id.toggleButton:
                // The toggle decides from the menu's actual visibility; menuVisible only records
                // the press.
                if (bottomMenu.isShown()) {
                    slideDown(bottomMenu);
                } else {
                    slideUp(bottomMenu);
                }
                menuVisible = !menuVisible;
                break;

            case R.id.llHomeScreen:
                if (bottomMenu.isShown()) {
                    slideDown(bottomMenu);
                }
                // Profile 0 applies to the home screen. The file path comes from the current
                // item's URL.
                new WallpaperDownloadTask(WallpaperPreviewSliderActivity.this,
                        new File(((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl()))
                        .execute(0);
                break;

            case R.id.llLockScreen:
                if (bottomMenu.isShown()) {
                    slideDown(bottomMenu);
                }
                // Profile 1 applies to the lock screen only.
                new WallpaperDownloadTask(WallpaperPreviewSliderActivity.this,
                        new File(((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl()))
                        .execute(1);
                break;

            case R.id.llBothScreens:
                if (bottomMenu.isShown()) {
                    slideDown(bottomMenu);
                }
                // Profile 2 applies to both screens.
                new WallpaperDownloadTask(WallpaperPreviewSliderActivity.this,
                        new File(((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl()))
                        .execute(2);
                break;

            case R.id.llDownload:
                if (AppUtils.isInternetAvailable(this)) {
                    if (bottomMenu.isShown()) {
                        slideDown(bottomMenu);
                    }
                    Log.w("msg", "llDownload goAhead: " + ((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl());

                    // The URL is treated as a local path, and its file is copied into the app
                    // folder.
                    File localFile = new File(((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl());

                    // The URL is split into its parent and file name for copyFile. The
                    // completion toast appears as soon as the call returns, whatever the outcome.
                    AppUtils.copyFile(this,localFile.getParent(),localFile.getName(),AppUtils.getAppFolderPath(this));
                    Toast.makeText(this,"Download Complete",Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.llFavourite:
                if (AppUtils.isInternetAvailable(this)) {
                    // Removing asks for confirmation first, while adding happens at once.
                    if (((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).isFavourite()) {
                        AppUtils.showYesNoDialog(this, "Are you sure you want to remove the image from your favorites?");
                        // The confirm callback is registered with AppUtils after the dialog is
                        // shown.
                        AppUtils.setListener(new AppUtils.ConfirmCallback() {
                            @Override
                            public void onYes() {
                                // Matches by URL rather than object identity. On the first match
                                // the entry is removed, the list is saved, the flag is cleared and
                                // the loop ends.
                                for (int i = 0; i < favourites.size(); i++) {
                                    if (((Wallpaper) favourites.get(i)).getWallpaperUrl().equals(((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl())) {
                                        if (favourites.remove(favourites.get(i))) {
                                            favouriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(WallpaperPreviewSliderActivity.this, R.drawable.ic_favourite));
                                            AppUtils.setDefaultString(WallpaperPreviewSliderActivity.this, AppSettings.FAVOURITES_KEY, gson.toJson(favourites));
                                            Wallpaper w = (Wallpaper) wallpapers.get(viewPager.getCurrentItem());
                                            w.setFavourite(false);
                                            wallpapers.set(viewPager.getCurrentItem(), w);
                                            return;
                                        } else {
                                            Toast.makeText(WallpaperPreviewSliderActivity.this, "Not remove", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onNo() {

                            }

                        });
                    } else {
                        // Stores a new Wallpaper built from the current item's thumb URL,
                        // wallpaper URL and file name. The first argument is fixed at 1 and the
                        // fourth is empty.
                        Wallpaper wallpaper = new Wallpaper(1,
                                ((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getThumbUrl(),
                                ((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl(), "",
                                ((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getFileName()

                        );
                        favourites.add(wallpaper);
                        favouriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(WallpaperPreviewSliderActivity.this, R.drawable.menu_favourite_selected));
                        // The whole favourites list is written back as JSON on every add,
                        // replacing the stored value.
                        AppUtils.setDefaultString(this, AppSettings.FAVOURITES_KEY, gson.toJson(favourites));
                        Wallpaper w = (Wallpaper) wallpapers.get(viewPager.getCurrentItem());
                        w.setFavourite(true);
                        wallpapers.set(viewPager.getCurrentItem(), w);
                    }
                    if (bottomMenu.isShown()) {
                        slideDown(bottomMenu);
                    }
                    // Tells the caller that the favourites may have changed.
                    setResult(RESULT_OK);
                } else {
                    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.llAttach:
                attachWallpaper();
                if (bottomMenu.isShown()) {
                    slideDown(bottomMenu);
                }
                break;

            case R.id.llShare:
                // The current item's URL is again used as a local file path for the content URI.
                File wallpaper = new File(((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWallpaperUrl());
                Log.w("msg", "llShare fd: " + wallpaper);
                Log.w("msg", "llShare getWID: " + ((Wallpaper) wallpapers.get(viewPager.getCurrentItem())).getWid());
                Uri photoURI = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", wallpaper);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // setFlags replaces all flags with the read grant alone.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(photoURI, this.getContentResolver().getType(photoURI));
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                shareIntent.setType("image/*");
                Intent chooser = Intent.createChooser(shareIntent, "Share File");
                // Each target package is granted explicit URI access, because the flag on the
                // intent alone may not reach the chosen app through the chooser.
                for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)) {
                    this.grantUriPermission(resolveInfo.activityInfo.packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // The menu is closed after the chooser is launched, as with attach.
                startActivity(chooser);
                if (bottomMenu.isShown()) {
                    slideDown(bottomMenu);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        Log.e("onDestroy Call", "onDestroy Call");
        // Only logs before the default teardown.
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void slideDown(final View view) {
        // Fades to transparent and marks the view GONE at the end. The view stays shown until
        // then, so isShown checks during the fade still see it.
        view.animate()
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    public void slideUp(final View view) {
        // A menu hidden by slideDown is GONE with alpha 0. The start callback makes it visible at
        // alpha 0 so the fade to 1 begins from transparent.
        view.animate()
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setVisibility(View.VISIBLE);
                        view.setAlpha(0f);

                    }
                });
    }
}
