/*
 * Checks the rules the app's jobs rest on, one test each: file-name parsing and sampled bitmap
 * decoding in AppUtils, the scrape of the pack index, the offline notice, the zip download and
 * unzip tasks, and the two JSON API clients. The network tests run against the host that the host
 * rule serves from stubs/data. Their callbacks only record what they get in the results list. Each
 * test then reads that list through waitFor, which sleeps and idles the main looper in 50 ms steps
 * until a condition on the list holds, and fails after 200 steps.
 */
package com.dravario.amazingwallpaper;

import static com.dravario.amazingwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.dravario.amazingwallpaper.model.ApiResponseModel;
import com.dravario.amazingwallpaper.model.CategoryResponseModel;
import com.dravario.amazingwallpaper.model.WallpaperListResponseModel;
import com.dravario.amazingwallpaper.utils.AppUtils;
import com.dravario.amazingwallpaper.utils.AppUtils.FileNameType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import download.FileDownloadTask;
import download.UnzipTask;
import network.WallpaperLoader;
import request.WallpaperRequest;

/** The rules the jobs rest on: AppUtils, the zip download and unzip, and the API clients. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Gives each test a fresh folder, deleted after it, for the image, the zip and the unzip
     * target.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Starts the host on stubs/data before each test and stops it after, so one test can stop it
     * early without harming the others.
     */
    @Rule
    public TestSupport.Host host = new TestSupport.Host();
    /**
     * Holds whatever the callbacks hand back, in order of arrival; JUnit makes a new instance per
     * test, so the list starts empty each time.
     */
    private final List<Object> results = new ArrayList<>();


    @Test
    public void fileNamesWithAndWithoutExtension() {
        String url = "http://testapp.example/amazingwallpr/Nature.zip";
        assertEquals("Nature.zip", AppUtils.getFileName(url, FileNameType.NameWithExtensions));
        assertEquals("Nature", AppUtils.getFileName(url, FileNameType.NameWithOutExtensions));
        // A last path segment with no extension gives an empty string, not the segment itself.
        assertEquals("", AppUtils.getFileName("/a/b/noext", FileNameType.NameWithOutExtensions));
        assertNull(AppUtils.getFileName(null, FileNameType.NameWithExtensions));
    }

    @Test
    public void decodesWithTheLargestPowerOfTwoThatStillFits() throws Exception {
        File image = temp.newFile("big.png");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", image);
        // The image is 400 by 300. For 100 by 75, a sample size of 4 gives exactly 100 wide. For
        // 101 wide, 4 would give 100, which is too small, so 2 is used and gives 200. Asking for
        // the full size keeps a sample size of 1.
        Bitmap quarter = AppUtils.decodeSampledBitmap(image.getPath(), 100, 75);
        assertEquals(100, quarter.getWidth());
        Bitmap half = AppUtils.decodeSampledBitmap(image.getPath(), 101, 75);
        assertEquals(200, half.getWidth());
        assertEquals(400, AppUtils.decodeSampledBitmap(image.getPath(), 400, 300).getWidth());
    }

    @Test
    public void indexScrapeDropsTheParentRowAndReportsAMissingIndex() throws Exception {
        AppUtils.ZipListCallback callback = new AppUtils.ZipListCallback() {
            @Override
            public void onSuccess(ArrayList<ApiResponseModel> list) {
                results.addAll(list);
            }

            @Override
            public void onError() {
                results.add("error");
            }
        };
        // The index has a header row, a parent-directory row and one row per pack, and only the
        // three pack rows come back. Each carries its name and a zip URL made from the base URL
        // plus that name.
        AppUtils.fetchWallpapers("https://testapp.example/amazingwallpr/", callback);
        waitFor(() -> !results.isEmpty());
        assertEquals(3, results.size());
        ApiResponseModel first = (ApiResponseModel) results.get(0);
        assertEquals("Abstract.zip", first.getName());
        assertEquals("https://testapp.example/amazingwallpr/Abstract.zip", first.getZipUrl());

        // This path matches none of the host's routes, so the host answers 404, and onError adds
        // one marker after the three packs.
        AppUtils.fetchWallpapers("https://testapp.example/amazingwallpr/missing/", callback);
        waitFor(() -> results.size() == 4);
        assertEquals("error", results.get(3));
    }

    @Test
    public void offlineNoticeByToastOrNothing() {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With DialogType.None the check only returns false and shows no toast.
        assertFalse(AppUtils.checkInternetOrNotify(context, AppUtils.DialogType.None, null));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(AppUtils.checkInternetOrNotify(context, AppUtils.DialogType.Toast, null));
        assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadFailureGivesNullAndLeavesNoFile() throws Exception {
        // The host has no Missing folder, so it answers 404 for this zip.
        File target = new File(temp.getRoot(), "Missing.zip");
        new FileDownloadTask(target.getPath(), RuntimeEnvironment.getApplication(), results::add)
                .execute("https://testapp.example/amazingwallpr/Missing.zip");
        waitFor(() -> !results.isEmpty());
        // The task reports failure by handing null to its callback, and it must leave no partial
        // file at the target.
        assertNull(results.get(0));
        assertFalse(target.exists());
    }

    @Test
    public void unzipWritesNestedEntriesAndFailsOnMissingZip() throws Exception {
        File zip = temp.newFile("pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // An entry under a subfolder checks that unzip creates the parent folders it needs
            // under the destination.
            out.putNextEntry(new ZipEntry("inner/a.png"));
            out.write(new byte[] {1, 2, 3});
            out.closeEntry();
        }
        File dest = new File(temp.getRoot(), "out");
        assertTrue(new UnzipTask(RuntimeEnvironment.getApplication(), zip, dest.getPath()).unzip());
        assertArrayEquals(new byte[] {1, 2, 3}, java.nio.file.Files.readAllBytes(new File(dest, "inner/a.png").toPath()));
        // A zip file that does not exist makes unzip return false instead of throwing.
        assertFalse(new UnzipTask(RuntimeEnvironment.getApplication(), new File(temp.getRoot(), "none.zip"), dest.getPath()).unzip());
    }

    @Test
    public void apiClientsParseTheirPagesAndReportErrors() throws Exception {
        // The callback stores the response's total first and then the page's items, so a total of
        // 3 and a list size of 2 mean this page holds exactly one item.
        new WallpaperRequest("3", "2", new WallpaperRequest.WallpaperCallback() {
            @Override
            public void onSuccess(List items, WallpaperListResponseModel response) {
                results.add(response.getTotalItems());
                results.addAll(items);
            }

            @Override
            public void onError(Throwable error) {
                results.add(error);
            }
        });
        waitFor(() -> !results.isEmpty());
        assertEquals(3, results.get(0));
        assertEquals(2, results.size());

        results.clear();
        // With the server stopped, the tunnelled connection fails, so the category loader must
        // call onError with a Throwable.
        host.server.stop(0);
        new WallpaperLoader("1", new WallpaperLoader.LoadCallback() {
            @Override
            public void onSuccess(ArrayList items, CategoryResponseModel response) {
                results.add(response);
            }

            @Override
            public void onError(Throwable error) {
                results.add(error);
            }
        });
        waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0) instanceof Throwable);
    }
}
