/*
 * Drives HomeActivityZip against the host serving stubs/data. The first pack appears when the
 * activity opens, and each load-more click downloads and unpacks the next one. Favourites and the
 * theme are kept in the default preferences. The offline and exit dialogs are answered through
 * TestSupport.answer, which clicks a button of the latest dialog and idles the main looper. Every
 * test except the offline one starts from openWithFirstPack, which waits until the first pack's
 * three images fill the grid.
 */
package com.dravario.amazingwallpaper;

import static com.dravario.amazingwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingwallpaper.activity.HomeActivityZip;
import com.dravario.amazingwallpaper.utils.AppSettings;
import com.dravario.amazingwallpaper.utils.AppUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.io.File;

/** The zip home: packs from the host's index, favourites from its grid, its theme and exit. */
@RunWith(RobolectricTestRunner.class)
public class ZipHomeTest {
    @Rule
    public TestSupport.Host host = new TestSupport.Host();


    private static HomeActivityZip openWithFirstPack() throws InterruptedException {
        HomeActivityZip home = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.secondaryList);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        return home;
    }

    /**
     * Favourites are read back as one stored string, so the checks below only test whether it
     * contains a URL.
     */
    private static String storedFavourites(Context context) {
        return AppUtils.getDefaultString(context, AppSettings.FAVOURITES_KEY, "");
    }

    private static ShadowConnectivityManager network() {
        return Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void downloadsPacksIntoTheGridOneByOne() throws Exception {
        HomeActivityZip home = openWithFirstPack();
        File wallpapers = new File(AppUtils.getWallpaperDirectory(home));
        // After the first pack, the wallpaper directory holds a single entry, the Abstract folder
        // of three files, so the downloaded zip is not kept beside it.
        assertEquals(1, wallpapers.list().length);
        assertEquals(3, new File(wallpapers, "Abstract").list().length);

        RecyclerView grid = home.findViewById(R.id.secondaryList);
        View loadMore = home.findViewById(R.id.title);
        // Each click adds the next pack's three images to the grid, taking the count from 3 to 6
        // and then to 9.
        loadMore.performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
        loadMore.performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 9);
        assertFalse(new File(wallpapers, "Space.zip").exists());
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        // Once the three packs are loaded, the button is gone right after the fourth click, with
        // no waiting in between.
        loadMore.performClick();
        assertEquals(View.GONE, loadMore.getVisibility());
    }

    @Test
    public void offlineDialogRetriesAndCloses() throws Exception {
        // Kept so the connection can be restored before Try Again is pressed.
        NetworkInfo online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)
                .getActiveNetworkInfo();
        network().setActiveNetworkInfo(null);
        HomeActivityZip home = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        AlertDialog dialog = latestDialog();
        assertEquals("Try Again", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        network().setActiveNetworkInfo(online);
        // Try Again, with the network back, must go on to load the first pack into the grid.
        TestSupport.answer(AlertDialog.BUTTON_POSITIVE);
        RecyclerView grid = home.findViewById(R.id.secondaryList);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        network().setActiveNetworkInfo(null);
        HomeActivityZip offline = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        // Close on the dialog of a second home, opened offline, finishes that activity.
        TestSupport.answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(offline.isFinishing());
    }

    @Test
    public void favouriteButtonAddsAndRemovesAfterYes() throws Exception {
        HomeActivityZip home = openWithFirstPack();
        RecyclerView grid = home.findViewById(R.id.secondaryList);
        String url = ((app.adapters.WallpaperAdapter2) grid.getAdapter()).getItem(0).getWallpaperUrl();
        View favourite = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton);
        // The first click adds the item's URL with no dialog. A later click on a favourite asks
        // first, where No keeps it and Yes removes it.
        favourite.performClick();
        assertTrue(storedFavourites(home).contains(url));

        favourite.performClick();
        TestSupport.answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(storedFavourites(home).contains(url));
        favourite.performClick();
        TestSupport.answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(storedFavourites(home).contains(url));
    }

    @Test
    public void themeToggleIsStoredAndKeptByNextHome() throws Exception {
        HomeActivityZip home = openWithFirstPack();
        // On fresh preferences the first toggle stores light under pTHEME.
        home.findViewById(R.id.themeToggle).performClick();
        assertEquals("light", AppUtils.getDefaultString(home, "pTHEME", ""));

        // A new home reads the stored value into the static AppSettings.theme and paints its
        // background layout in the light colour.
        HomeActivityZip next = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        assertEquals("light", AppSettings.theme);
        ColorDrawable background = (ColorDrawable) next.findViewById(R.id.backgroundLayout).getBackground();
        assertEquals(ContextCompat.getColor(next, R.color.light_theme_background_layout_color), background.getColor());
        next.findViewById(R.id.themeToggle).performClick();
        assertEquals("dark", AppUtils.getDefaultString(next, "pTHEME", ""));
    }

    @Test
    public void backAsksAndLeavesOnlyOnYes() throws Exception {
        HomeActivityZip home = openWithFirstPack();
        // Back opens a confirmation, and only Yes finishes the activity.
        home.onBackPressed();
        TestSupport.answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        TestSupport.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
