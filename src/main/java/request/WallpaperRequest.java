package request;

import com.dravario.amazingwallpaper.model.WallpaperListResponseModel;
import com.dravario.amazingwallpaper.utils.AppSettings;

import java.util.List;

import network.WallpaperLoader;

/**
 * Loads one page of a category's wallpapers from the API and calls back on the main thread.
 */
public class WallpaperRequest {

    public interface WallpaperCallback {
        void onSuccess(List items, WallpaperListResponseModel response);

        void onError(Throwable error);
    }

    public WallpaperRequest(String categoryId, String page, WallpaperCallback callback) {
        // The page is passed through as a string. Callbacks arrive on the main looper, and
        // failures, an empty body among them, go to onError.
        WallpaperLoader.get(AppSettings.API_URL + "wallpapers?category_id=" + categoryId + "&page=" + page,
                WallpaperListResponseModel.class,
                response -> callback.onSuccess(response.getData(), response), callback::onError);
    }
}
