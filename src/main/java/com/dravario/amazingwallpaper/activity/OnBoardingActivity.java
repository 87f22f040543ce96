/*
 * Runs a four-page intro in a ViewPager2 with previous and next arrows and a closing caption
 * button. The current page index lives in currentPage. Arrow taps move it, and onPageSelected
 * resets it after a swipe, so the arrows step from the page on screen. The scroll callback decides
 * which controls show: arrows on the first three pages, the caption on the last. Tapping the
 * caption records that the intro was seen, opens the home screen and closes this one.
 */
package com.dravario.amazingwallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.model.OnBoardingPagerItemModel;
import com.dravario.amazingwallpaper.utils.AppPrefs;

import ads.AdsHelper;
import app.adapters.OnBoardingAdapter;
import app.layout.binding.ImageGalleryBinding;

import java.util.ArrayList;

public class OnBoardingActivity extends AppCompatActivity {
    private ImageGalleryBinding binding;
    /**
     * Page models in display order. onCreate hands this list to the adapter, and its size bounds
     * how far the next arrow moves.
     */
    ArrayList pagerItems = new ArrayList();
    private int currentPage = 0;

    /**
     * Adds four pages, each with a title, a two-line body and a background drawable. The
     * onPageScrolled branches treat indexes 0 to 2 as earlier pages and anything else as the last
     * page, which matches this count of four.
     */
    private void addPagerItems() {
        this.pagerItems.add(new OnBoardingPagerItemModel("Lasting Up Your Phone Screen", "Best Wallpaper Apps for Android, \nto Lasting Up Your Phone Screen", ContextCompat.getDrawable(this, R.drawable.featured_bg02)));
        this.pagerItems.add(new OnBoardingPagerItemModel("Amazing wallpaper Wide Collection", "High resolution wallpaper collections., \nWide collection for tablet & smartphone.", ContextCompat.getDrawable(this, R.drawable.featured_bg04)));
        this.pagerItems.add(new OnBoardingPagerItemModel("Follow Trend & Many More", "Wallpaper trends 2023, \nstylized design.", ContextCompat.getDrawable(this, R.drawable.featured_bg03)));
        this.pagerItems.add(new OnBoardingPagerItemModel("Best Wallpaper App", "This is the best wallpaper apps, \n for android and tablet's Homescreen and Lockscreen decorates.", ContextCompat.getDrawable(this, R.drawable.featured_bg01)));
    }

    private void applySystemBarInsets() {
        AdsHelper.applyInsets(this, this.binding.header, true);
    }

    private void bindPreviousButton() {
        // Steps back one page. On the first page the scroll callback makes this button invisible,
        // so it receives no taps there.
        this.binding.imageStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPage < pagerItems.size()) {
                    currentPage--;
                    binding.pager.setCurrentItem(currentPage);
                }
            }
        });
    }

    private void registerPageChangeCallback() {
        this.binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ImageView imageView;
                int nextIcon;
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While dragging, the position is the leftmost visible page, so the buttons switch
                // as soon as a swipe back to an earlier page begins.
                if (position == 0) {
                    binding.imageEnd.setVisibility(View.VISIBLE);
                    binding.caption.setVisibility(View.GONE);
                    binding.imageStart.setVisibility(View.INVISIBLE);
                    imageView = binding.imageEnd;
                    nextIcon = R.drawable.ic_next_simple;
                } else if (position == 1) {
                    binding.imageEnd.setVisibility(View.VISIBLE);
                    binding.caption.setVisibility(View.GONE);
                    binding.imageStart.setVisibility(View.VISIBLE);
                    imageView = binding.imageEnd;
                    nextIcon = R.drawable.ic_next_simple2;
                } else if (position == 2) {
                    binding.imageEnd.setVisibility(View.VISIBLE);
                    binding.caption.setVisibility(View.GONE);
                    binding.imageStart.setVisibility(View.VISIBLE);
                    imageView = binding.imageEnd;
                    nextIcon = R.drawable.ic_next_simple1;
                } else {
                    binding.imageEnd.setVisibility(View.GONE);
                    binding.caption.setVisibility(View.VISIBLE);
                    binding.imageStart.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached only from the first three branches, each of which picks its own arrow
                // icon. The last-page branch returns before this, so the hidden arrow's icon is
                // left as it was.
                imageView.setImageResource(nextIcon);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps arrow taps in step with swipes: after swiping to page 2, a next tap moves
                // to page 3, not to the page the arrows last set.
                currentPage = position;
            }
        });
    }

    private void bindNavigationButtons() {
        this.binding.caption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The splash screen's timer reads this cleared flag and then opens the home screen
                // instead of this intro on later launches.
                AppPrefs.saveBoolean("isIntroductionVisible", false);
                startActivity(new Intent(OnBoardingActivity.this, HomeActivityZip.class));
                // Finishing removes the intro from the back stack, so Back from the home screen
                // does not return here.
                finish();
            }
        });
        this.binding.imageEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the last index: with four items, a tap while currentPage is 3 leaves it
                // at 3.
                if (currentPage < pagerItems.size() - 1) {
                    currentPage++;
                    binding.pager.setCurrentItem(currentPage);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before any of the setup steps below, since each one reads views
        // from it.
        binding = ImageGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        addPagerItems();
        bindNavigationButtons();
        OnBoardingAdapter onBoardingAdapter = new OnBoardingAdapter(this);
        // Items are added before the adapter receives the list, so the pager starts with all four
        // pages.
        onBoardingAdapter.setItems(pagerItems);
        this.binding.pager.setAdapter(onBoardingAdapter);
        registerPageChangeCallback();
        applySystemBarInsets();
        bindPreviousButton();
    }
}
