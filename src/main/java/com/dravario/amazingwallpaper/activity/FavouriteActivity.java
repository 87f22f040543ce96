/*
 * Shows the wallpapers saved as favourites, which are kept as one Gson JSON string under
 * AppSettings.FAVOURITES_KEY through AppUtils. initViews loads that string into the favourites
 * list and hands it to FavoriteAdapter. Tapping an item shows an interstitial and then opens the
 * preview slider with request code 1010, passing the position and a JSON copy of the list.
 * Removing an item asks for confirmation and rewrites the stored JSON. After each change the grid
 * switches between one column when empty and two otherwise, and RESULT_OK is set so the caller
 * knows the favourites changed.
 */
package com.dravario.amazingwallpaper.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.dravario.amazingwallpaper.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FavoriteAdapter;

import ads.AdsHelper;

import model.Wallpaper;

public class FavouriteActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * Raw list holding Wallpaper objects. loadFavourites replaces the reference, so the adapter is
     * handed the list again after every load.
     */
    private ArrayList favourites = new ArrayList();
    private FavoriteAdapter adapter;
    private AppBarLayout appBar;
    private ImageView back;
    /**
     * Created in initViews before loadFavourites, which needs it to parse the stored JSON.
     */
    private com.google.gson.Gson gson;
    private ProgressDialog pDialog;
    private LinearLayout header;

    private void initViews() {
        recyclerView = findViewById(R.id.rv_favorite_list_activity_favorite);
        appBar = findViewById(R.id.app_bar);
        back = findViewById(R.id.back);
        header = findViewById(R.id.header2);
        gson = new com.google.gson.Gson();
        setTitleText(getResources().getString(R.string.favourite_wallpaper));
        adapter = new FavoriteAdapter(this);
        loadFavourites();
        adapter.setItems(favourites);
        // An empty list gets a one-column grid and a non-empty one gets two; the same rule is
        // applied again after a removal and after returning from the preview.
        if (favourites.size() <= 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        recyclerView.setAdapter(adapter);
        adapter.setListener(new FavoriteAdapter.FavoriteListener() {
            @Override
            public void onItemClick(int position) {
                // Navigation happens only inside onAdFinished, so the preview opens when the
                // interstitial callback fires.
                AdsHelper.showInterstitial(FavouriteActivity.this, new AdsHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        Intent intent = new Intent(FavouriteActivity.this, WallpaperPreviewSliderActivity.class);
                        // buildWallpaperList keeps the order of favourites, so this index points
                        // at the tapped item in the JSON list.
                        intent.putExtra("wallpaper_position", position);
                        intent.putExtra("wallpaper_list", gson.toJson(buildWallpaperList()));
                        startActivityIfNeeded(intent, 1010);
                    }
                });
            }

            @Override
            public void onItemRemove(int position) {
                // Removal only goes ahead when AppUtils reports a connection; otherwise a
                // no-internet toast is shown and nothing changes.
                if (AppUtils.isNetworkConnected(FavouriteActivity.this)) {
                    // The object is captured now, and onYes removes it by equality with
                    // remove(Object), while the adapter gets the original position.
                    final Wallpaper wallpaper = (Wallpaper) favourites.get(position);
                    AppUtils.showYesNoDialog(FavouriteActivity.this, "Are you sure you want to remove the image from your favorites?");
                    // The answer to the yes/no dialog arrives through this listener registered on
                    // AppUtils.
                    AppUtils.setListener(new AppUtils.ConfirmCallback() {
                        @Override
                        public void onYes() {
                            if (favourites.remove(wallpaper)) {
                                // The stored value is replaced with the JSON of the shortened
                                // list, so the removal survives a reload.
                                AppUtils.setDefaultString(FavouriteActivity.this, AppSettings.FAVOURITES_KEY, gson.toJson(favourites));
                                adapter.removeItem(wallpaper, position);
                                if (favourites.size() == 0) {
                                    recyclerView.setLayoutManager(new GridLayoutManager(FavouriteActivity.this, 1));
                                } else {
                                    recyclerView.setLayoutManager(new GridLayoutManager(FavouriteActivity.this, 2));
                                }
                                // Tells the launching activity that the favourites changed.
                                setResult(RESULT_OK);
                            } else {
                                Toast.makeText(FavouriteActivity.this, "Not remove", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNo() {
                        }
                    });
                } else {
                    Toast.makeText(FavouriteActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void applyTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // AppSettings.theme must be non-null here. In dark mode only the light-status-bar bit
            // is cleared and the other flags are kept; otherwise the visibility is replaced by
            // that single flag.
            if (AppSettings.theme.equals("dark")) {
                decorView.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
        if (AppSettings.iconColor != null && !AppSettings.iconColor.isEmpty()) {
            // Only null and empty strings are skipped; any other value must be a color that
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            back.setColorFilter(Color.parseColor(AppSettings.iconColor));
        }
        if (AppSettings.statusBarColor != null && !AppSettings.statusBarColor.isEmpty()) {
            setStatusBarColor(AppSettings.statusBarColor);
        }
        if (AppSettings.toolbarColor != null && !AppSettings.toolbarColor.isEmpty()) {
            header.setBackgroundColor(Color.parseColor(AppSettings.toolbarColor));
        }

        if (AppSettings.theme.equals("dark")) {
            appBar.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.toolbar_background_dark));
        } else {
            appBar.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.toolbar_background_light));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites_activity);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Ad loading...");
        pDialog.setCancelable(false);
        // Runs before applyTheme, which uses the back, header and appBar fields that initViews
        // assigns.
        initViews();
        if (AppUtils.isNetworkConnected(FavouriteActivity.this)) {
            RelativeLayout mBannerContainer = findViewById(R.id.banner_container);
            AdsHelper.loadBanner(FavouriteActivity.this, mBannerContainer, true);
        }
        applyTheme();
        setFavouriteButtonVisible(false);
        setFavouriteTopButtonVisible(false);
        // The toolbar back icon behaves like the system Back button.
        back.setOnClickListener(view -> onBackClicked(view));
    }

    private void loadFavourites() {
        favourites.clear();
        // Starts from a fresh empty list. With nothing stored, the default "" makes Gson return
        // null, so the list stays empty and the grid gets one column.
        favourites = new ArrayList();
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<List<Wallpaper>>() {
        }.getType();
        List<Wallpaper> newFavouriteImages = gson.fromJson(AppUtils.getDefaultString(FavouriteActivity.this, AppSettings.FAVOURITES_KEY, ""), type);
        if (newFavouriteImages != null) {
            favourites.addAll(newFavouriteImages);
        }
    }

    private List buildWallpaperList() {
        List wallpaperList = new ArrayList();
        if (favourites != null && favourites.size() > 0) {
            for (int i = 0; i < favourites.size(); i++) {
                android.util.Log.w("msg", "getArrayList: " + ((Wallpaper) favourites.get(i)).getWallpaperUrl());
                // Each favourite is copied into a new Wallpaper that keeps its thumb URL,
                // wallpaper URL and file name, with 1 and "" as the other constructor arguments.
                wallpaperList.add(new Wallpaper(1, ((Wallpaper) favourites.get(i)).getThumbUrl(), ((Wallpaper) favourites.get(i)).getWallpaperUrl(), "", ((Wallpaper) favourites.get(i)).getFileName()));
            }
        }
        return wallpaperList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code used when opening the preview. On RESULT_OK, favourites are
        // reloaded from storage, the column count is chosen again, the new list is given to the
        // adapter, and RESULT_OK is passed on to this activity's caller.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            loadFavourites();
            if (favourites.size() <= 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            }
            adapter.setItems(favourites);
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
