/*
 * Disclosure screen with three tappable rows and an accept control. The first two rows open the
 * privacy policy and terms URLs from string resources in a viewing app, and the third shows a
 * non-cancelable info dialog. Accepting stores a flag through AppUtils, then moves to onboarding
 * or home depending on an AppPrefs flag, and finishes this screen. onCreate binds the views before
 * attaching listeners, because the listeners are set on the bound fields.
 */
package com.dravario.amazingwallpaper.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.utils.AppPrefs;
import com.dravario.amazingwallpaper.utils.AppUtils;

public class DisclosureActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout layoutOne, layoutTwo, layoutThree;
    private TextView acceptText;

    private void bindViews() {
        layoutOne = findViewById(R.id.layout_one);
        layoutTwo = findViewById(R.id.layout_two);
        layoutThree = findViewById(R.id.layout_three);
        acceptText = findViewById(R.id.accept_text);
    }

    /**
     * The first attempt adds FLAG_ACTIVITY_CLEAR_TOP; if no activity handles it, the plain intent
     * is tried once more, and an exception from that second start is not caught here.
     */
    private void openLink(Context context, String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    private void openNextScreen() {
        try {
            // With no stored value, "isIntroductionVisible" defaults to true and leads to
            // OnBoardingActivity. Only a stored false opens HomeActivityZip. finish() drops this
            // screen so Back cannot return to it. If an exception is thrown, it is printed and the
            // user stays here.
            Intent intent = AppPrefs.getBoolean("isIntroductionVisible", true) ? new Intent(DisclosureActivity.this, OnBoardingActivity.class) : new Intent(DisclosureActivity.this, HomeActivityZip.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setClickListeners() {
        layoutOne.setOnClickListener(this);
        layoutTwo.setOnClickListener(this);
        layoutThree.setOnClickListener(this);
        acceptText.setOnClickListener(this);
    }

    public void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.disclosure_msg2));
        // The dialog can only be closed through its button; AlertDialog dismisses on a button
        // press even though the listener body is empty.
        builder.setCancelable(false);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });


        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_one:
                openLink(this, getResources().getString(R.string.url_privacy_policy));
                break;
            case R.id.layout_two:
                openLink(this, getResources().getString(R.string.url_terms_of_services));
                break;
            case R.id.layout_three:
                showInfoDialog();
                break;
            case R.id.accept_text:
                // The acceptance flag is written through AppUtils before navigating, while the
                // next-screen choice reads only the AppPrefs introduction flag.
                AppUtils.setDefaultBoolean(this, "sIS_TERMS_OF_ACCEPT", true);
                openNextScreen();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);
        bindViews();
        // Must run after bindViews, since it dereferences the fields that bindViews assigns.
        setClickListeners();
    }
}
