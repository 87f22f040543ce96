/*
 * Robolectric tests of OnBoardingActivity's pager and finish caption and of DisclosureActivity's
 * policy, terms, information and accept actions. Progress is kept in two stored flags,
 * isIntroductionVisible in AppPrefs and sIS_TERMS_OF_ACCEPT in default preferences, and the tests
 * read both the flags and the next started activity from the activity's shadow.
 */
package com.dravario.amazingwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dravario.amazingwallpaper.activity.DisclosureActivity;
import com.dravario.amazingwallpaper.activity.HomeActivityZip;
import com.dravario.amazingwallpaper.activity.OnBoardingActivity;
import com.dravario.amazingwallpaper.utils.AppPrefs;
import com.dravario.amazingwallpaper.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The first-run screens: the disclosure and the four-page introduction. */
@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {

    @Test
    public void nextAndPreviousMoveThroughPagesAndCaptionOpensZipHome() {
        OnBoardingActivity intro = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.galleryPager);
        View next = intro.findViewById(R.id.imageEnd);
        assertEquals(4, pager.getAdapter().getItemCount());
        // Five clicks on a four-page pager: the last must stop at index 3 rather than pass the
        // end; each idle lets the page change settle before the next click.
        for (int i = 0; i < 5; i++) {
            next.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, pager.getCurrentItem());
        intro.findViewById(R.id.imageStart).performClick();
        assertEquals(2, pager.getCurrentItem());
        // Finds a title in whichever page views the pager has attached and only checks that it has
        // text.
        TextView title = pager.findViewById(R.id.titleText);
        assertTrue(title.getText().length() > 0);

        // The caption ends the introduction: it stores isIntroductionVisible as false, starts
        // HomeActivityZip and finishes.
        intro.findViewById(R.id.caption).performClick();
        assertFalse(AppPrefs.getBoolean("isIntroductionVisible", true));
        assertEquals(HomeActivityZip.class.getName(),
                Shadows.shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void disclosureOpensPolicyTermsAndInformation() {
        DisclosureActivity disclosure = Robolectric.buildActivity(DisclosureActivity.class).setup().get();
        // Each getNextStartedActivity call takes the next queued intent, so the two link checks
        // read one start each.
        disclosure.findViewById(R.id.layout_one).performClick();
        Intent policy = Shadows.shadowOf(disclosure).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(disclosure.getString(R.string.url_privacy_policy)), policy.getData());
        disclosure.findViewById(R.id.layout_two).performClick();
        assertEquals(Uri.parse(disclosure.getString(R.string.url_terms_of_services)),
                Shadows.shadowOf(disclosure).getNextStartedActivity().getData());
        // The third row starts nothing and shows an AlertDialog with the disclosure_msg2 text
        // instead.
        disclosure.findViewById(R.id.layout_three).performClick();
        AlertDialog info = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals(disclosure.getString(R.string.disclosure_msg2),
                Shadows.shadowOf(info).getMessage().toString());
    }

    @Test
    public void acceptingOpensIntroductionOnFirstRunAndZipHomeAfterIt() {
        DisclosureActivity first = Robolectric.buildActivity(DisclosureActivity.class).setup().get();
        // No isIntroductionVisible flag is stored yet, so accepting takes the first-run path to
        // OnBoardingActivity.
        first.findViewById(R.id.accept_text).performClick();
        assertTrue(AppUtils.getDefaultBoolean(first, "sIS_TERMS_OF_ACCEPT", false));
        assertEquals(OnBoardingActivity.class.getName(),
                Shadows.shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // With the introduction marked as seen, the same accept goes straight to HomeActivityZip.
        AppPrefs.saveBoolean("isIntroductionVisible", false);
        DisclosureActivity later = Robolectric.buildActivity(DisclosureActivity.class).setup().get();
        later.findViewById(R.id.accept_text).performClick();
        assertEquals(HomeActivityZip.class.getName(),
                Shadows.shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
