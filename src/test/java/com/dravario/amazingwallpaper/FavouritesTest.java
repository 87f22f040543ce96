/*
 * Robolectric tests of FavouriteActivity, whose list comes from the favourites JSON stored under
 * AppSettings.FAVOURITES_KEY. The StartRecorder shadow replaces ActivityTaskManager's service with
 * a proxy that notes each Intent passed to startActivity in a static field, so the click on a card
 * can be checked. One test covers the empty list, the other opening the preview and removing a
 * favourite after confirmation.
 */
package com.dravario.amazingwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityTaskManager;
import android.app.AlertDialog;
import android.app.IActivityTaskManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingwallpaper.activity.FavouriteActivity;
import com.dravario.amazingwallpaper.activity.WallpaperPreviewSliderActivity;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.dravario.amazingwallpaper.utils.AppUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import java.util.List;

import model.Wallpaper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FavouritesTest.StartRecorder.class)
public class FavouritesTest {

    /** Robolectric drops startActivityIfNeeded, which the screen opens the preview with: record it. */
    @Implements(value = ActivityTaskManager.class, isInAndroidSdk = false)
    public static class StartRecorder {
        static Intent started;

        @Implementation
        protected static IActivityTaskManager getService() {
            // The deep proxy answers every interface method with a default or a further proxy,
            // giving the recorder something to delegate to.
            IActivityTaskManager service = ReflectionHelpers.createDeepProxy(IActivityTaskManager.class);
            return (IActivityTaskManager) Proxy.newProxyInstance(IActivityTaskManager.class.getClassLoader(),
                    new Class<?>[] {IActivityTaskManager.class}, (proxy, method, args) -> {
                        for (Object arg : args == null ? new Object[0] : args) {
                            // Only an Intent argument of a call named startActivity replaces the
                            // recorded value; every other call leaves it as it was.
                            started = method.getName().equals("startActivity") && arg instanceof Intent ? (Intent) arg : started;
                        }
                        // Every call, recorded or not, is then passed on to the deep proxy so its
                        // result still comes back.
                        return method.invoke(service, args);
                    });
        }
    }

    private static RecyclerView open() {
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        return favourites.findViewById(R.id.rv_favorite_list_activity_favorite);
    }

    @Test
    public void showsEmptyMessageWithoutFavourites() {
        RecyclerView list = open();
        // With nothing stored the adapter still has one row, the empty message.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView message = list.getChildAt(0).findViewById(R.id.message);
        assertEquals("No favorite images", message.getText().toString());
    }

    @Test
    public void listsOpensAndRemovesAfterYes() {
        // Both entries share wid 1; they differ in their image URLs, which is what the assertions
        // below look for.
        List<Wallpaper> stored = List.of(new Wallpaper(1, "/w/a.png", "/w/a.png", "", "a.png"),
                new Wallpaper(1, "/w/b.png", "/w/b.png", "", "b.png"));
        AppUtils.setDefaultString(RuntimeEnvironment.getApplication(), AppSettings.FAVOURITES_KEY, new Gson().toJson(stored));
        RecyclerView list = open();
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping row 1's card must open the preview at position 1 with the whole list sent as
        // JSON.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardView).performClick();
        Intent preview = StartRecorder.started;
        assertEquals(WallpaperPreviewSliderActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("wallpaper_position", -1));
        assertTrue(preview.getStringExtra("wallpaper_list").contains("/w/b.png"));

        // The action button asks first; only the positive answer drops the entry from storage and
        // from the adapter.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        TestSupport.answer(AlertDialog.BUTTON_POSITIVE);
        String left = AppUtils.getDefaultString(RuntimeEnvironment.getApplication(), AppSettings.FAVOURITES_KEY, "");
        assertFalse(left.contains("/w/a.png"));
        assertTrue(left.contains("/w/b.png"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
