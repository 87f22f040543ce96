/*
 * Robolectric tests of WallpaperPreviewSliderActivity. Before each test the images in
 * stubs/data/Nature are copied into the app's wallpaper directory and listed as Wallpaper objects
 * whose thumb and image URLs are both the copied file path and whose wid is the list index; open
 * then sends a position and that list as JSON in the intent. press clicks a view and runs one
 * second of main-looper time so posted work finishes, and favouriteIcon reads which drawable
 * resource the favourite icon was inflated from.
 */
package com.dravario.amazingwallpaper;

import static com.dravario.amazingwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dravario.amazingwallpaper.activity.WallpaperPreviewSliderActivity;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.dravario.amazingwallpaper.utils.AppUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.Wallpaper;

/** The preview of an unpacked pack, opened as the zip home opens it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private final List<Wallpaper> wallpapers = new ArrayList<>();

    @Before
    public void unpackPack() throws Exception {
        File folder = new File(AppUtils.getWallpaperDirectory(RuntimeEnvironment.getApplication()), "Nature");
        folder.mkdirs();
        // The source folder is resolved against the test's working directory; the list order
        // decides the positions used below.
        File[] images = new File("stubs/data/Nature").listFiles();
        for (int i = 0; i < images.length; i++) {
            File copy = new File(folder, images[i].getName());
            Files.copy(images[i].toPath(), copy.toPath());
            wallpapers.add(new Wallpaper(i, copy.getPath(), copy.getPath(), "", copy.getName()));
        }
    }

    private WallpaperPreviewSliderActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperPreviewSliderActivity.class);
        intent.putExtra("wallpaper_position", position);
        intent.putExtra("wallpaper_list", new Gson().toJson(wallpapers));
        return Robolectric.buildActivity(WallpaperPreviewSliderActivity.class, intent).setup().get();
    }

    private static int favouriteIcon(Activity preview) {
        ImageView icon = preview.findViewById(R.id.ivFavourite);
        // Shadows record the resource id a drawable was created from, so the icon can be told
        // apart without comparing bitmaps.
        return Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static void press(Activity preview, int id) {
        preview.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void opensAtPositionWithFavouriteStateAndTogglesMenu() {
        // stored favourites keep only the image URL of a wallpaper, and are matched on it
        Wallpaper stored = new Wallpaper(1, "other-thumb", wallpapers.get(1).getWallpaperUrl(), "", "x");
        AppUtils.setDefaultString(RuntimeEnvironment.getApplication(), AppSettings.FAVOURITES_KEY,
                new Gson().toJson(List.of(stored)));
        // Position 1 holds the matching URL, so its page shows the selected icon and position 0
        // the plain one.
        WallpaperPreviewSliderActivity preview = open(1);
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(R.drawable.menu_favourite_selected, favouriteIcon(preview));
        assertEquals(R.drawable.ic_favourite, favouriteIcon(open(0)));
        // Without wallpaper_list the screen must still open, with the plain icon.
        Intent noList = new Intent(RuntimeEnvironment.getApplication(), WallpaperPreviewSliderActivity.class)
                .putExtra("wallpaper_position", 0);
        assertEquals(R.drawable.ic_favourite,
                favouriteIcon(Robolectric.buildActivity(WallpaperPreviewSliderActivity.class, noList).setup().get()));

        // The info button is pressed before the toggle; after that each toggle press flips
        // bottomMenu between VISIBLE and GONE.
        press(preview, R.id.infoButton);
        View menu = preview.findViewById(R.id.bottomMenu);
        press(preview, R.id.toggleButton);
        assertEquals(View.VISIBLE, menu.getVisibility());
        press(preview, R.id.toggleButton);
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void setsHomeThenLockScreen() throws Exception {
        ShadowWallpaperManager manager = Shadows.shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        WallpaperPreviewSliderActivity preview = open(0);
        press(preview, R.id.llHomeScreen);
        // The bitmap is polled for with waitFor rather than read straight after the press; the
        // lock screen must still be empty after the home-screen action.
        waitFor(() -> manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertNull(manager.getBitmap(WallpaperManager.FLAG_LOCK));
        press(preview, R.id.llLockScreen);
        waitFor(() -> manager.getBitmap(WallpaperManager.FLAG_LOCK) != null);
    }

    @Test
    public void setsBothScreens() throws Exception {
        ShadowWallpaperManager manager = Shadows.shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        press(open(0), R.id.llBothScreens);
        // One press sets both screens; the lock bitmap is awaited and the system one must be there
        // too.
        waitFor(() -> manager.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNotNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void downloadsSharesAndAttachesTheFile() {
        WallpaperPreviewSliderActivity preview = open(2);
        String name = wallpapers.get(2).getFileName();
        press(preview, R.id.llDownload);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(new File(pictures, preview.getString(R.string.app_name)), name).isFile());

        press(preview, R.id.llShare);
        // Share starts a chooser; the intent being shared is its EXTRA_INTENT, carrying a
        // FileProvider content Uri for the file.
        Intent share = Shadows.shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dravario.amazingwallpaper.fileProvider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith(name));

        press(preview, R.id.llAttach);
        Intent attach = Shadows.shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // Attach must point at the same Uri that share sent.
        assertEquals(shared, attach.getData());
    }

    @Test
    public void favouriteToggleUpdatesStoredListAndReturnsOk() {
        WallpaperPreviewSliderActivity preview = open(0);
        String url = wallpapers.get(0).getWallpaperUrl();
        // The first press adds the image URL to the stored JSON, swaps the icon and sets RESULT_OK
        // for the caller.
        press(preview, R.id.llFavourite);
        assertTrue(AppUtils.getDefaultString(preview, AppSettings.FAVOURITES_KEY, "").contains(url));
        assertEquals(R.drawable.menu_favourite_selected, favouriteIcon(preview));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(preview).getResultCode());

        // Removing asks for confirmation; the positive answer takes the URL out of storage and
        // restores the plain icon.
        press(preview, R.id.llFavourite);
        TestSupport.answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(AppUtils.getDefaultString(preview, AppSettings.FAVOURITES_KEY, "").contains(url));
        assertEquals(R.drawable.ic_favourite, favouriteIcon(preview));
    }
}
