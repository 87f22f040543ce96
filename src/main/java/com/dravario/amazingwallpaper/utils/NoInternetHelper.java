/*
 * Builds one full-width, non-cancelable dialog from dialog_no_internet when constructed and reuses
 * it. show and dismissDialog act only when visibility would change, so repeated calls do nothing
 * extra. A tap on confirmButton dismisses the dialog first and then notifies the RetryListener, so
 * the listener can call show to reopen it.
 */
package com.dravario.amazingwallpaper.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravario.amazingwallpaper.R;

public class NoInternetHelper {
    private final Dialog dialog;
    /**
     * May stay null; a tap then only dismisses the dialog.
     */
    private RetryListener listener;

    private TextView confirmButton;

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setListener(RetryListener listener) {
        this.listener = listener;
    }

    public NoInternetHelper(Activity activity) {
        dialog = new Dialog(activity, R.style.NoInternetDialog);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps don't close it, so it closes through the button or a
        // dismissDialog call.
        dialog.setCancelable(false);

        // The layout needs a view with the id confirmButton; otherwise this is null and the next
        // line throws.
        confirmButton = dialog.findViewById(R.id.confirmButton);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                if (listener != null){
                    listener.onConfirm();
                }
            }
        });
    }

    public interface RetryListener{
        void onConfirm();
    }
}
