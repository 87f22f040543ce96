/*
 * Robolectric tests of HomeActivity's category list and pager, run against a local HTTP server
 * that host.StandInHost starts over a temporary folder whose subfolders become the categories.
 * start builds that folder and the server before setup, open also waits for both category rows,
 * and page waits for the pager to attach a fragment and returns its view. The server is kept in a
 * field so stopHost can shut it after each test.
 */
package com.dravario.amazingwallpaper;

import static com.dravario.amazingwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.CategoryAdapter;

import com.dravario.amazingwallpaper.activity.CategoryFragment;
import com.dravario.amazingwallpaper.activity.HomeActivity;
import com.dravario.amazingwallpaper.model.CategoryResponseModel;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** The category home and its pages, from the API of the stand-in host. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stopHost() {
        server.stop(0);
    }

    /** Two categories: "Empty" with no images, then "Nature" with three. */
    private HomeActivity open() throws Exception {
        return open(Robolectric.buildActivity(HomeActivity.class));
    }

    private HomeActivity open(ActivityController<HomeActivity> controller) throws Exception {
        HomeActivity home = start(controller);
        RecyclerView categories = home.findViewById(R.id.list);
        // Loading is asynchronous, so the test waits for both folders to show as rows before
        // touching the list.
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        return home;
    }

    private HomeActivity start(ActivityController<HomeActivity> controller) throws Exception {
        // Folders are made before the server starts and before setup, so the first category
        // request already sees both.
        data.newFolder("Empty");
        File nature = data.newFolder("Nature");
        for (File image : new File("stubs/data/Nature").listFiles()) {
            Files.copy(image.toPath(), new File(nature, image.getName()).toPath());
        }
        server = host.StandInHost.start(data.getRoot());
        return controller.setup().get();
    }

    private static View page(HomeActivity home, int position) throws Exception {
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which with
        // default ids is the position; the fragment appears only once the pager attaches it.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment.requireView();
    }

    /** The one highlighted row of the category list. */
    private static int highlighted(RecyclerView list) {
        int row = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row counts as highlighted when its text view has any background; a second such row
            // fails the assert, and -1 comes back when no attached row has one.
            if (list.getChildAt(i).findViewById(R.id.text).getBackground() != null) {
                assertEquals("one row highlighted", -1, row);
                row = list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        return row;
    }

    @Test
    public void categoriesFillListAndPagerAndFollowEachOther() throws Exception {
        HomeActivity home = open();
        ViewPager2 pager = home.findViewById(R.id.pager);
        RecyclerView list = home.findViewById(R.id.list);
        assertEquals(2, pager.getAdapter().getItemCount());
        CategoryAdapter adapter = (CategoryAdapter) list.getAdapter();
        assertEquals(0, adapter.getSelectedIndex());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, adapter.getSelectedIndex());
        assertEquals(1, highlighted(list));

        // The reverse direction: a pager change alone must move the list's selection and highlight
        // back to 0.
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, adapter.getSelectedIndex());
        assertEquals(0, highlighted(list));
    }

    @Test
    public void offlineHomeRetriesFromItsNoInternetDialog() throws Exception {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the home shows its no-internet dialog during setup instead of
        // loading; online keeps the real value for restoring later.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        HomeActivity home = start(Robolectric.buildActivity(HomeActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TypedValue floating = new TypedValue();
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.windowIsFloating, floating, true);
        // windowIsFloating resolves nonzero only for a dialog-style window theme.
        assertTrue("a dialog, not a whole screen", floating.data != 0);

        // The network is restored before the confirm click, so the retry it triggers can load the
        // two categories.
        Shadows.shadowOf(manager).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.confirmButton).performClick();
        assertFalse(dialog.isShowing());
        RecyclerView categories = home.findViewById(R.id.list);
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
    }

    @Test
    public void pageLoadsMoreUntilAllAreInAndEmptyCategoryShowsFooter() throws Exception {
        HomeActivity home = open();
        View empty = page(home, 0);
        waitFor(() -> empty.findViewById(R.id.label).getVisibility() == View.VISIBLE);
        ViewPager2 pager = home.findViewById(R.id.pager);
        pager.setCurrentItem(1, false);
        View nature = page(home, 1);
        RecyclerView grid = nature.findViewById(R.id.nestedList);
        // The first load shows two of Nature's images and leaves the load-more view visible; one
        // click brings in the last and hides it, and the label that the Empty page shows stays
        // hidden here.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        View loadMore = nature.findViewById(R.id.title);
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        loadMore.performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, loadMore.getVisibility());
        assertEquals(View.GONE, nature.findViewById(R.id.label).getVisibility());
    }

    @Test
    public void pagesComeBackAfterRecreationAndAGonePageDropsItsEmptyResult() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        HomeActivity home = open(controller);
        ((ViewPager2) home.findViewById(R.id.pager)).setCurrentItem(1, false);
        page(home, 1);
        // recreate tears the activity down and builds a new one; page 1 must come back with its
        // grid refilled.
        HomeActivity recreated = controller.recreate().get();
        View nature = page(recreated, 1);
        RecyclerView grid = nature.findViewById(R.id.nestedList);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);

        // the empty category's page, gone before its empty result arrives
        CategoryFragment gone = new CategoryFragment(0,
                new Gson().fromJson("{\"id\":\"1\"}", CategoryResponseModel.DataCategoryItem.class));
        // Waits out the recreated home's own loading first, so the final wait depends only on the
        // fragment below.
        waitFor(() -> !recreated.loadingHelper.isShowing());
        // commitNow runs each transaction at once, so the fragment is removed while its request is
        // still in flight and its result arrives after it is gone.
        recreated.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gone).commitNow();
        recreated.getSupportFragmentManager().beginTransaction().remove(gone).commitNow();
        // Passes only if that late result neither fails on the removed fragment nor leaves the
        // loading indicator showing.
        waitFor(() -> !recreated.loadingHelper.isShowing());
    }
}
