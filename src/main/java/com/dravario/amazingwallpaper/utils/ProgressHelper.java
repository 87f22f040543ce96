/*
 * Shows a blocking loading indicator. Each show inflates loading_view into a new non-cancelable
 * AlertDialog and keeps only the newest one in dialog, so dismiss and isShowing act on the dialog
 * from the latest show. Before the first show, isShowing returns false.
 */
package com.dravario.amazingwallpaper.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.dravario.amazingwallpaper.R;

public class ProgressHelper {

    AlertDialog dialog;

    Activity activity;

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Null root because a dialog has no parent view yet; the lint warning for that is
        // suppressed.
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.loading_view, null);

        builder.setView(v);
        builder.setCancelable(false);
        dialog = builder.create();
        // A transparent window background leaves only the inflated view visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public ProgressHelper(Activity activity) {
        this.activity = activity;
    }
}
