package network;

import android.os.Handler;
import android.os.Looper;

import com.dravario.amazingwallpaper.model.CategoryResponseModel;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Loads the category list from the API and calls back on the main thread.
 */
public class WallpaperLoader {

    public interface LoadCallback {
        /**
         * Receives the raw list that response.getData() returns, together with the whole response.
         */
        void onSuccess(ArrayList items, CategoryResponseModel categoryResponse);

        void onError(Throwable error);
    }

    /**
     * Starts the request as soon as the object is built; there is no handle to cancel it.
     */
    public WallpaperLoader(String categoryId, LoadCallback callback) {
        get(AppSettings.API_URL + "categories?id=" + categoryId, CategoryResponseModel.class,
                response -> callback.onSuccess(response.getData(), response), callback::onError);
    }

    /**
     * Fetches url on a single-thread executor, shut down once its one task is done, and parses its
     * JSON into type. The model, or the failure (an empty body among them), is handed on on the
     * main looper.
     */
    public static <T> void get(String url, Class<T> type, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        // Each call gets its own thread, so concurrent requests never queue behind one another.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Both callbacks run on the main looper, whatever thread get was called from.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                // Gson returns null for an empty body; this turns that into a NullPointerException
                // that goes to onError.
                T model = Objects.requireNonNull(new Gson().fromJson(reader, type), "empty response");
                handler.post(() -> onSuccess.accept(model));
            } catch (Exception e) {
                handler.post(() -> onError.accept(e));
            }
        });
        // shutdown does not cancel the task already queued; it lets that task finish and then ends
        // the thread.
        executor.shutdown();
    }
}
