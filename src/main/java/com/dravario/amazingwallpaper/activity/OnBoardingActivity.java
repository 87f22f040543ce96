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

/**
 * Four-page introduction. Leaving through the caption button records that it should not be shown
 * again.
 */
public class OnBoardingActivity extends AppCompatActivity {
    private ImageGalleryBinding binding;
    /**
     * The pager shows pages in the order they are added here. The scroll callback treats index 3
     * and above as the last page, so adding or removing pages means updating those branches.
     */
    ArrayList pagerItems = new ArrayList();
    private int currentPage = 0;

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
        this.binding.imageStart.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (OnBoardingActivity.this.currentPage < OnBoardingActivity.this.pagerItems.size()) {
                    OnBoardingActivity.this.currentPage--;
                    OnBoardingActivity.this.binding.pager.setCurrentItem(OnBoardingActivity.this.currentPage);
                }
            }
        });
    }

    private void registerPageChangeCallback() {
        this.binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int i6) {
                super.onPageScrollStateChanged(i6);
            }

            @Override
            public void onPageScrolled(int i6, float f6, int i7) {
                ImageView imageView;
                int i8;
                super.onPageScrolled(i6, f6, i7);
                // While dragging, the position is the leftmost visible page, so the buttons switch
                // as soon as a swipe back to an earlier page begins.
                if (i6 == 0) {
                    OnBoardingActivity.this.binding.imageEnd.setVisibility(View.VISIBLE);
                    OnBoardingActivity.this.binding.caption.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the previous button's space on the first
                    // page, so the row does not shift.
                    OnBoardingActivity.this.binding.imageStart.setVisibility(View.INVISIBLE);
                    imageView = OnBoardingActivity.this.binding.imageEnd;
                    i8 = R.drawable.ic_next_simple;
                } else if (i6 == 1) {
                    OnBoardingActivity.this.binding.imageEnd.setVisibility(View.VISIBLE);
                    OnBoardingActivity.this.binding.caption.setVisibility(View.GONE);
                    OnBoardingActivity.this.binding.imageStart.setVisibility(View.VISIBLE);
                    imageView = OnBoardingActivity.this.binding.imageEnd;
                    i8 = R.drawable.ic_next_simple2;
                } else if (i6 == 2) {
                    OnBoardingActivity.this.binding.imageEnd.setVisibility(View.VISIBLE);
                    OnBoardingActivity.this.binding.caption.setVisibility(View.GONE);
                    OnBoardingActivity.this.binding.imageStart.setVisibility(View.VISIBLE);
                    imageView = OnBoardingActivity.this.binding.imageEnd;
                    i8 = R.drawable.ic_next_simple1;
                } else {
                    // Any position from 3 up is the final page. The next arrow is removed and the
                    // caption becomes the way forward.
                    OnBoardingActivity.this.binding.imageEnd.setVisibility(View.GONE);
                    OnBoardingActivity.this.binding.caption.setVisibility(View.VISIBLE);
                    OnBoardingActivity.this.binding.imageStart.setVisibility(View.VISIBLE);
                    return;
                }
                imageView.setImageResource(i8);
            }

            @Override
            public void onPageSelected(int i6) {
                super.onPageSelected(i6);
                // Keeps button navigation in step with pages reached by swiping.
                OnBoardingActivity.this.currentPage = i6;
            }
        });
    }

    private void bindNavigationButtons() {
        this.binding.caption.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // SplashActivity reads this flag with a default of true, so clearing it sends
                // later launches straight to the home screen.
                AppPrefs.saveBoolean("isIntroductionVisible", false);
                OnBoardingActivity onBoardingActivity = OnBoardingActivity.this;
                onBoardingActivity.startActivity(new Intent(onBoardingActivity, HomeActivityZip.class));
                // Finishing removes the introduction from the back stack, so Back does not return
                // to it.
                OnBoardingActivity.this.finish();
            }
        });
        this.binding.imageEnd.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // With four items, the arrow stops advancing at index 3.
                if (OnBoardingActivity.this.currentPage < OnBoardingActivity.this.pagerItems.size() - 1) {
                    OnBoardingActivity.this.currentPage++;
                    OnBoardingActivity.this.binding.pager.setCurrentItem(OnBoardingActivity.this.currentPage);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImageGalleryBinding inflate = ImageGalleryBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // Pages are built before the adapter receives the list.
        addPagerItems();
        bindNavigationButtons();
        OnBoardingAdapter onBoardingAdapter = new OnBoardingAdapter(this);
        onBoardingAdapter.setItems(this.pagerItems);
        this.binding.pager.setAdapter(onBoardingAdapter);
        registerPageChangeCallback();
        applySystemBarInsets();
        bindPreviousButton();
    }
}
