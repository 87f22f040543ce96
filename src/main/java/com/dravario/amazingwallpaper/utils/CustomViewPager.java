/*
 * A ViewPager whose swipe paging can be switched off. While pagingEnabled is false, both touch
 * hooks return false without calling the superclass, so drags are neither taken from child views
 * nor turned into page changes. Page changes made in code go through other methods and are
 * unaffected.
 */
package com.dravario.amazingwallpaper.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Starts true, so the pager behaves as a plain ViewPager until setPagingEnabled(false).
     */
    private boolean pagingEnabled = true;

    public CustomViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
