/*
 * Shows one category's wallpapers in a three-column grid, fetching them page by page and flagging
 * each tile whose wallpaper URL is in the favourites list saved in preferences. onCreateView
 * inflates the binding, reads the category id back from the arguments and calls setupViews.
 * setupViews borrows the host HomeActivity's progress dialog and preferences, wires the tile
 * callbacks and starts the first loadWallpapers. Each non-empty response appends tiles, reapplies
 * favourite flags, advances page and hides the title, which serves as the load-more control, once
 * the grid holds totalCount items. Tapping a tile shows an interstitial and then opens the preview
 * slider; the tile's other action toggles its favourite state and saves the whole list each time.
 */
package com.dravario.amazingwallpaper.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.model.CategoryResponseModel;
import com.dravario.amazingwallpaper.model.DataItem;
import com.dravario.amazingwallpaper.model.WallpaperListResponseModel;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.dravario.amazingwallpaper.utils.AppUtils;
import com.dravario.amazingwallpaper.utils.ProgressHelper;
import com.dravario.amazingwallpaper.utils.NoInternetHelper;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapters.WallpaperAdapter2;
import ads.AdsHelper;
import app.layout.binding.NestedScrollBinding;
import request.WallpaperRequest;

public class CategoryFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    NestedScrollBinding binding;
    private final String TAG = CategoryFragment.class.getSimpleName();
    int categoryPosition = 0;
    /**
     * Null when the fragment is built through the no-argument constructor.
     */
    private final CategoryResponseModel.DataCategoryItem category;
    /**
     * Overwritten in onCreateView from the arguments, so the id restored by the framework takes
     * precedence over the constructor's value.
     */
    String categoryId = "";

    private WallpaperAdapter2 adapter;
    /**
     * Next page number to request, starting at 1; it advances only when a response carries at
     * least one item, so an empty or failed page is requested again next time.
     */
    private int page = 1;
    /**
     * Total reported by the last successful response; while it is 0 the title stays hidden,
     * because an empty grid already satisfies 0 >= 0.
     */
    private int totalCount = 0;

    /**
     * Created lazily on the first offline attempt and reused afterwards.
     */
    private NoInternetHelper connectionHelper;
    private ProgressHelper loadingDialog;
    private SharedPreferences preferences;
    /**
     * Holds model.Wallpaper entries and is written back under FAVOURITES_KEY after every add or
     * remove.
     */
    private ArrayList favorites = new ArrayList();
    private File wallpaperFolder;

    /**
     * The framework re-creates a page with this after recreation; the id comes back in the
     * arguments that it restores.
     */
    public CategoryFragment() {
        // The category stays null here; only the id survives, through the arguments.
        this(0, null);
    }

    /**
     * A null category stores an empty string under category_id; the id always goes into the
     * arguments bundle.
     */
    public CategoryFragment(int position, CategoryResponseModel.DataCategoryItem category) {
        this.categoryPosition = position;
        this.category = category;
        categoryId = category != null ? category.getId() : "";
        Bundle arguments = new Bundle();
        arguments.putString("category_id", categoryId);
        setArguments(arguments);
    }

    /**
     * Re-reads the saved favourites JSON and recomputes every tile's flag by comparing wallpaper
     * URLs, clearing each flag first so that removed favourites drop out. For example, tiles with
     * URLs a, b and c and saved favourites [b] leave only b flagged. Only the flags change, so
     * callers redraw the adapter themselves when needed. The cost is the number of tiles times the
     * number of favourites.
     */
    private void loadFavorites() {
        favorites.clear();
        favorites = new ArrayList();
        // When isAdded() is false or nothing is stored, favorites stays empty and every flag below ends
        // up false.
        if (isAdded()) {
            String defaultString = AppUtils.getDefaultString(requireActivity(), AppSettings.FAVOURITES_KEY, "");
            if (!defaultString.isEmpty()) {
                // The TypeToken keeps the generic List<model.Wallpaper> type, so Gson builds
                // Wallpaper objects instead of maps, and the casts in the loops below depend on
                // this.
                Type listType = new TypeToken<List<model.Wallpaper>>() {
                }.getType();
                favorites.addAll(new Gson().fromJson(defaultString, listType));
            }
        }

        // Needs the adapter, so this may run only after setupViews has created it.
        if (!adapter.getItems().isEmpty()) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                adapter.getItems().get(i).setFavourite(false);
                if (!favorites.isEmpty()) {
                    for (int j = 0; j < favorites.size(); j++) {
                        if (((model.Wallpaper) favorites.get(j)).getWallpaperUrl().equals(adapter.getItems().get(i).getWallpaperUrl())) {
                            adapter.getItems().get(i).setFavourite(true);
                            // Stops at the first match, since one matching URL is enough to flag
                            // the tile.
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * When online, hides the empty-state footer, shows the shared progress dialog and requests
     * page `page` of this category; results arrive in the callback. When offline, shows the
     * no-internet helper, whose retry action runs reloadWallpapers.
     */
    private void loadWallpapers() {
        if (AppUtils.isNetworkConnected(requireActivity())) {
            binding.footer.group.setVisibility(View.GONE);

            // The dialog belongs to the host activity, so it is shown only if no other caller
            // already has it open.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            new WallpaperRequest(categoryId, String.valueOf(page), new WallpaperRequest.WallpaperCallback() {
                @Override
                public void onSuccess(List list, WallpaperListResponseModel wallpaperListResponseModel) {

                    // Updated even when the page is empty, so the load-more check always uses the
                    // latest total.
                    totalCount = wallpaperListResponseModel.getTotalItems();


                    // An empty page leaves page unchanged and shows the "no images" footer.
                    if (list == null || list.size() <= 0) {

                        showEmptyState();

                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            // Each DataItem becomes a tile. The image URL is passed in both the
                            // third and the fourth position, and the file name is guessed from
                            // that URL, typically its last path segment; for example, .../sea.jpg
                            // gives sea.jpg.
                            adapter.addItem(new model.Wallpaper(1, ((DataItem) list.get(i)).getThumbImage(), ((DataItem) list.get(i)).getImgUrl(), ((DataItem) list.get(i)).getImgUrl(), URLUtil.guessFileName(((DataItem) list.get(i)).getImgUrl(), null, null)));
                        }
                        // Reapplies the saved flags so that the newly appended tiles show their
                        // favourite state as well.
                        loadFavorites();
                        // Advances only after the items are appended; for example, after page 1
                        // loads, the next request asks for page 2.
                        page = page + 1;
                    }
                    loadingDialog.dismiss();
                    Log.w("msg", "onSuccess: " + totalCount + "   " + page + "  " + adapter.getItems().size());
                    Log.w("msg", "onSuccess getIntValue: " + preferences.getInt("totalItems", 0));
                    // Hides the title once the grid holds at least totalCount items; 30 of 45
                    // leaves it visible, and 30 of 30 hides it.
                    updateLoadMoreVisibility();
                }

                @Override
                public void onError(Throwable th) {
                    // Shows the empty-state footer; page and totalCount stay as they were.
                    loadingDialog.dismiss();
                    showEmptyState();
                }
            });

            // Runs right after the request is dispatched, before any response, so it uses the
            // previous totalCount and item count.
            updateLoadMoreVisibility();

        } else {
            if (connectionHelper == null) {
                connectionHelper = new NoInternetHelper(requireActivity());
            }

            if (!connectionHelper.isShowing()) {
                connectionHelper.show();
            }

            // The listener is set again on every offline attempt; reloadWallpapers checks
            // connectivity again before loading.
            connectionHelper.setListener(() -> reloadWallpapers());
        }
    }

    /**
     * Requires an inflated binding and a host that is a HomeActivity, because the casts below fail
     * for any other activity. Ends by loading the first page.
     */
    private void setupViews() {

        loadingDialog = ((HomeActivity) requireActivity()).loadingHelper;
        preferences = ((HomeActivity) requireActivity()).offlinePrefs;
        // Creates the folder before its path is read into wallpaperFolder.
        AppUtils.createWallpaperFolder(requireActivity());
        wallpaperFolder = new File(AppUtils.getWallpaperDirectory(requireActivity()));

        adapter = new WallpaperAdapter2(requireActivity());
        binding.list.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.list.setAdapter(adapter);

        // Refreshes the favorite flags when the preview screen returns RESULT_OK
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    loadFavorites();
                    if (adapter != null) {
                        // loadFavorites changes only the flags, so the whole list is redrawn to
                        // show them.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        adapter.setListener(new WallpaperAdapter2.WallpaperClickListener() {
            @Override
            public void onItemSelected(final int position) {
                // The preview opens only after the interstitial's callback, using the position
                // captured when the tile was tapped.
                AdsHelper.showInterstitial(requireActivity(), new AdsHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        if (adapter.getItem(position) != null) {
                            Intent intent = new Intent(requireActivity(), WallpaperPreviewSliderActivity.class);
                            intent.putExtra("wallpaper_position", position);
                            // Sends every tile as JSON, including its favourite flag, along with
                            // the index to start from.
                            intent.putExtra("wallpaper_list", new Gson().toJson(adapter.getItems()));
                            launcher.launch(intent);
                        }
                    }
                });
            }

            @Override
            public void onItemDownload(int position) {

                if (AppUtils.isNetworkConnected(requireActivity())) {
                    final model.Wallpaper item = adapter.getItem(position);

                    if (item != null) {
                        if (!item.isFavourite()) {
                            // The stored copy carries an empty string in the fourth position and 1
                            // in the first.
                            model.Wallpaper wallpaper = new model.Wallpaper(1, item.getThumbUrl(), item.getWallpaperUrl(), "", item.getFileName());
                            favorites.add(wallpaper);
                            item.setFavourite(true);
                            adapter.getItems().get(position).setFavourite(true);
                            // The whole favourites list is serialized again and saved after every
                            // add.
                            AppUtils.setDefaultString(requireActivity(), AppSettings.FAVOURITES_KEY, new Gson().toJson(favorites));
                            adapter.replaceItem(position, item);

                        } else {
                            AppUtils.showYesNoDialog(requireActivity(), "Are you sure you want to remove the image from your favorites?");
                            // The callback is registered after the dialog is shown; removal
                            // happens only in onYes.
                            AppUtils.setListener(new AppUtils.ConfirmCallback() {
                                @Override
                                public void onYes() {

                                    // Matches by wallpaper URL and stops after the first
                                    // successful removal.
                                    for (int i = 0; i < favorites.size(); i++) {
                                        if (((model.Wallpaper) favorites.get(i)).getWallpaperUrl().equals(item.getWallpaperUrl())) {
                                            boolean remove = favorites.remove(favorites.get(i));
                                            if (remove) {
                                                item.setFavourite(false);
                                                adapter.getItems().get(position).setFavourite(false);
                                                break;
                                            } else {
                                                Toast.makeText(requireActivity(), "Not remove", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                    // Saves the list even if no entry matched, and then redraws
                                    // the tile.
                                    AppUtils.setDefaultString(requireActivity(), AppSettings.FAVOURITES_KEY, new Gson().toJson(favorites));
                                    adapter.replaceItem(position, item);
                                }

                                @Override
                                public void onNo() {

                                }
                            });
                        }

                    }
                } else {
                    Toast.makeText(requireActivity(), R.string.internet_connection_error, Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The title is the load-more control; updateLoadMoreVisibility shows it only while the
        // grid holds fewer than totalCount items.
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetworkConnected(requireActivity())) {
                    loadWallpapers();
                } else {
                    if (connectionHelper == null) {
                        connectionHelper = new NoInternetHelper(requireActivity());
                    }

                    if (!connectionHelper.isShowing()) {
                        connectionHelper.show();
                    }

                    // retryLoad reuses this helper and shows it again if the device is still
                    // offline.
                    connectionHelper.setListener(() -> retryLoad());
                }
            }

            private void retryLoad() {
                if (AppUtils.isNetworkConnected(requireActivity())) {
                    loadWallpapers();
                } else {
                    if (!connectionHelper.isShowing()) {
                        connectionHelper.show();
                    }
                }
            }
        });

        // Loads the first page as soon as the views are wired.
        loadWallpapers();
    }

    /**
     * Retry action for the no-internet helper; connectionHelper is already set whenever this runs,
     * because only that helper's listener calls it.
     */
    private void reloadWallpapers() {
        if (AppUtils.isNetworkConnected(requireActivity())) {
            loadWallpapers();
        } else {
            if (!connectionHelper.isShowing()) {
                connectionHelper.show();
            }
        }
    }
    /**
     * The isAdded guard skips the update when the fragment is no longer attached to its activity.
     */
    private void updateLoadMoreVisibility() {
        if (isAdded()) {
            binding.title.setVisibility((adapter.getItems().size() >= totalCount) ?
                    View.GONE :
                    View.VISIBLE);
        }
    }

    private void showEmptyState() {
        // The request may finish after onDestroyView has cleared the binding.
        if (binding == null) return;
        // Replaces the grid's footer with the "no images found" message and error icon.
        binding.footer.group.setVisibility(View.VISIBLE);
        binding.footer.label.setText(getString(R.string.no_images_found));
        binding.footer.subtitle.setText(getString(R.string.no_images_found_description));
        binding.footer.image.setImageResource(R.drawable.error_icon);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = NestedScrollBinding.inflate(layoutInflater, viewGroup, false);
        // Reads the id back from the arguments, so an instance re-created through the no-argument
        // constructor still loads the right category.
        categoryId = requireArguments().getString("category_id");
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; showEmptyState checks for this null.
        binding = null;
    }

}
