/*
 * Home screen that lists wallpaper categories in a horizontal list kept in step with a ViewPager2
 * of category pages. onCreate sets up views, copies stored theme colours into the static
 * AppSettings fields and paints the status bar, toolbar, background and toggle icon from them.
 * When online, WallpaperLoader fetches the categories, and one result list feeds both the category
 * adapter and the pager adapter, so list index and page index match. When offline, a retry dialog
 * calls the load again. The theme toggle stores six colour strings, reads them back into
 * AppSettings and repaints.
 */
package com.dravario.amazingwallpaper.activity;

import android.app.ProgressDialog;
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.model.CategoryResponseModel;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.dravario.amazingwallpaper.utils.AppUtils;
import com.dravario.amazingwallpaper.utils.NoInternetHelper;
import com.dravario.amazingwallpaper.utils.ProgressHelper;

import ads.AdsHelper;
import app.adapters.CategoryAdapter;
import app.adapters.CategoryPagerAdapter;
import app.layout.binding.MainPagerBinding;
import exit.AppExitState;
import exit.ExitDialog;
import network.WallpaperLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {
    private com.google.gson.Gson gson;
    public SharedPreferences offlinePrefs;

    ConstraintLayout constraintLayout;
    MainPagerBinding binding;
    private final String logTag = HomeActivity.class.getSimpleName();
    private RecyclerView categoryRecycler;
    private ImageView themeToggle;
    private LinearLayout backgroundLayout;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private List items;
    private ProgressDialog progressDialog;
    public ProgressHelper loadingHelper;
    private NoInternetHelper noInternetHelper;
    private ProgressDialog loadingDialog;
    private CategoryAdapter categoryAdapter;
    private File offlineDir;
    /**
     * Sent to WallpaperLoader as a string, starting at 2; a category click replaces it with that
     * category's parsed id, so a later retry of loadCategories uses the last clicked category.
     */
    private int categoryId = 2;
    private final boolean isInitialized = false;

    @Override
    public void onBackPressed() {
        Log.w("msg", "onBackPressed: " + AppExitState.exitConfirmed);
        // While the shared flag is false, back opens the exit dialog instead of closing; once it
        // is true, the next back finishes this screen and clears the flag so the next visit asks
        // again.
        if (AppExitState.exitConfirmed) {
            finish();
            AppExitState.exitConfirmed = false; // reset for next time
        } else {
            ExitDialog.show(this, null);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which registers the page callback on
        // binding.pager and later sets its adapter.
        binding = MainPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        createAppFolder();
        // setupViews must run first: it finds the toolbar, app bar, background layout and toggle,
        // and fills AppSettings through loadThemeFromPrefs, all of which applyThemeColors needs.
        setupViews();
        setSupportActionBar(toolbar);
        applyThemeColors();

        // Ads run only when AppUtils.isAdEnabled allows: a banner goes into banner_container and
        // an interstitial is requested at the same time.
        if (AppUtils.isAdEnabled(this)) {
            RelativeLayout adContainer = findViewById(R.id.banner_container);
            AdsHelper.loadBanner(HomeActivity.this, adContainer, true);
            AdsHelper.showInterstitial(HomeActivity.this);
        }

    }

    private void setupViews() {
        items = new ArrayList<>();

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setCancelable(false);

        // The folder is created before its path is wrapped in offlineDir.
        AppUtils.createWallpaperFolder(this);
        offlineDir = new File(AppUtils.getWallpaperDirectory(this));

        offlinePrefs = getSharedPreferences("OfflineDataPref", MODE_PRIVATE);
        constraintLayout = findViewById(R.id.container);
        categoryRecycler = findViewById(R.id.list);
        themeToggle = findViewById(R.id.themeToggle);

        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.app_bar);
        backgroundLayout = findViewById(R.id.backgroundLayout);

        // Keep one page on each side of the current one
        binding.pager.setOffscreenPageLimit(1);

        // Keep the category list in sync with the pager
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Fires both for swipes and for setCurrentItem calls from the category click
                // listener, so the list highlight and scroll position follow the pager either way.
                categoryAdapter.select(position, false);
                binding.list.smoothScrollToPosition(position);
            }
        });


        // Fills AppSettings here so the colours are set before onCreate calls applyThemeColors.
        loadThemeFromPrefs();

        setBackButtonVisible(Boolean.FALSE);
        setFavouriteButtonVisible(true);


        gson = new com.google.gson.Gson();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        loadingHelper = new ProgressHelper(this);
        // A null category is ignored. Integer.parseInt throws NumberFormatException on a
        // non-numeric id. The pager jumps to the adapter's selected index, which works because
        // loadCategories builds pages and list entries from the same list in the same order.
        categoryAdapter = new CategoryAdapter(this, category -> {
            if (category != null) {
                categoryId = Integer.parseInt(category.getId());
                binding.pager.setCurrentItem(categoryAdapter.getSelectedIndex());
            }
        });

        categoryRecycler.setAdapter(categoryAdapter);
        // Called only after the adapter is attached, because the success callback adds items to
        // categoryAdapter and sets the pager adapter.
        loadCategories();


        themeToggle.setOnClickListener(this::toggleTheme);
    }

    /**
     * Online, this shows the progress helper and fetches with the current categoryId; offline, it
     * shows a retry dialog whose confirm calls this method again, repeating until a connection
     * exists.
     */
    private void loadCategories() {
        if (AppUtils.isNetworkConnected(this)) {
            loadingHelper.show();
            new WallpaperLoader(String.valueOf(categoryId), new WallpaperLoader.LoadCallback() {
                @Override
                public void onSuccess(ArrayList items, CategoryResponseModel categoryResponse) {
                    loadingHelper.dismiss();
                    // A null or empty result leaves the list and pager as they were. The pager
                    // adapter is set only here, so the pager has no pages until a load succeeds.
                    // select(0) highlights the first category to match the pager's first page.
                    if (items != null && items.size() > 0) {
                        categoryAdapter.addItems(items);
                        categoryAdapter.select(0, false);
                        binding.pager.setAdapter(new CategoryPagerAdapter(HomeActivity.this, items));
                    }

                }

                @Override
                public void onError(Throwable error) {
                    // Failure only hides the progress helper; no retry dialog is shown on this
                    // path.
                    loadingHelper.dismiss();
                }
            });
        } else {
            // One helper is made on first use and reused. The isShowing check keeps a second retry
            // from stacking dialogs, and the listener is set again on every call.
            if (noInternetHelper == null) {
                noInternetHelper = new NoInternetHelper(getSelf());
            }

            if (!noInternetHelper.isShowing()) {
                noInternetHelper.show();
            }

            noInternetHelper.setListener(new NoInternetHelper.RetryListener() {
                @Override
                public void onConfirm() {
                    loadCategories();
                }
            });
        }
    }


    /**
     * Flips the stored theme from dark to light or the reverse. Each colour is stored as "#" plus
     * the ARGB int in hex; for example, opaque white 0xFFFFFFFF becomes "#ffffffff", which
     * Color.parseColor reads as #AARRGGBB.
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

        // Reading the values back from preferences keeps AppSettings the same as what was just
        // stored, and the repaint then uses the new colours.
        AppSettings.theme = AppUtils.getDefaultString(this, "pTHEME", "");
        AppSettings.toolbarColor = AppUtils.getDefaultString(this, "pTOOLBAR_COLOR", "");
        AppSettings.statusBarColor = AppUtils.getDefaultString(this, "pSTATUS_BAR_COLOR", "");
        AppSettings.textColor = AppUtils.getDefaultString(this, "pTEXT_COLOR", "");
        AppSettings.iconColor = AppUtils.getDefaultString(this, "pICON_COLOR", "");
        AppSettings.backgroundColor = AppUtils.getDefaultString(this, "pBACKGROUND_COLOR", "");
        applyThemeColors();

    }

    private void loadThemeFromPrefs() {

        // An empty stored theme means no theme was ever saved, so dark defaults are written once;
        // later launches keep whatever was stored, including a light choice.
        if (AppUtils.getDefaultString(this, "pTHEME", "").equals(""))

        {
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
     * Paints every themed surface from the AppSettings strings, so those fields must be filled
     * first, as loadThemeFromPrefs and toggleTheme do.
     */
    private void applyThemeColors() {
        // Status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Reading the current flags and changing one bit keeps the other system UI flags.
            // Clearing the light-status-bar flag gives light status icons for the dark theme. The
            // flag is used only from API 23 (M) on.
            int flags = decorView.getSystemUiVisibility();
            if (AppSettings.theme.equals("dark")) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // light theme adds only the light status bar flag
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }

        setStatusBarColor(AppSettings.statusBarColor);
        // Color.parseColor throws IllegalArgumentException on an empty or malformed string, which
        // is why the preference values must hold "#" hex colours.
        backgroundLayout.setBackgroundColor(Color.parseColor(AppSettings.backgroundColor));

        // Toolbar background and theme toggle icon
        appBarLayout.setBackground(AppSettings.theme.equals("dark") ? ContextCompat.getDrawable(this, R.drawable.toolbar_background_dark) : ContextCompat.getDrawable(this, R.drawable.toolbar_background_light));
        themeToggle.setColorFilter(Color.parseColor(AppSettings.iconColor));
        // The icon shows the theme a tap would switch to: the light icon while dark, the dark icon
        // while light.
        themeToggle.setImageDrawable(AppSettings.theme.equals("dark") ? ContextCompat.getDrawable(getSelf(), R.drawable.ic_theme_light) : ContextCompat.getDrawable(getSelf(), R.drawable.ic_theme_dark));


        setFavouriteButtonVisible(true);
        Log.d(logTag, "changeWidgetColor: " + getResources().getString(R.string.my_favorites));
        // The title is set again on every repaint, so a toggle leaves it as "Wallpapers".
        setTitleText("Wallpapers");
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, so a dialog still showing is not
        // left attached to a destroyed activity.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Makes a folder named after app_name under the public Pictures directory. An existing folder
     * is left alone, and a failed mkdirs is only logged, so startup goes on either way.
     */
    public void createAppFolder() {
        File wallpaperDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getResources().getString(R.string.app_name));

        if (!wallpaperDir.exists()) {
            boolean created = wallpaperDir.mkdirs();
            if (created) {
                Log.d("APP_FOLDER", "Created successfully");
            } else {
                Log.e("APP_FOLDER", "Fail to Create");
            }
        }
    }
}
