/*
 * Shared base for the app's screens, offering window styling helpers (window flag toggling, status
 * bar colour, an edge-to-edge layout) and header widgets that are bound on first use. Each header
 * setter looks up its view by id the first time, keeps it in a field, tints it with
 * AppSettings.ACCENT_COLOR or TITLE_COLOR and attaches its click action. A subclass must therefore
 * call setContentView with a layout holding those ids before calling any setter. One favourite
 * button plays an interstitial ad before opening FavouriteActivity. The top favourite button opens
 * it directly, and both use request code 1010.
 */
package com.dravario.amazingwallpaper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsHelper;
import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.utils.AppSettings;

public abstract class BaseActivity extends AppCompatActivity  {

    // Static Function
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        // Edits the window's attribute object and writes it back, changing only the bits in the
        // mask. For example, flags 0x6 with bits 0x4 and on false gives 0x6 & ~0x4 = 0x2.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The edited flags take effect only once the attributes are set back on the window.
        win.setAttributes(winParams);
    }

    public void setStatusBarColor(String color) {
        Window window = getWindow();
        // The status bar colour only shows when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags change before the colour is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one that is neither "#RRGGBB", "#AARRGGBB" nor a known colour name.
        window.setStatusBarColor(Color.parseColor(color));
    }
    public void tintImage(Context context, ImageView backImage,int color){
        // color is a colour resource id, not an ARGB value; ContextCompat resolves it before it is
        // used as the filter.
        backImage.setColorFilter(androidx.core.content.ContextCompat.getColor(context,color));
    }
    private  String tag="BASE_ACTIVITY";
    public  BaseActivity getSelf(){
        // Anonymous listeners call this to pass the activity, because inside them `this` means the
        // listener.
        return this;
    }


    //Backbutton

    private ImageView backButton;
    private ImageView favouriteButton;
    private ImageView favouriteTopButton;
    private TextView titleView;

    public void setBackButtonVisible(Boolean visible){
        // The Boolean parameter is unboxed, so a null visible throws NullPointerException. The
        // view is cached after the first lookup.
        if (backButton==null){
            backButton = (ImageView)findViewById(R.id.backButton2);
        }

        if (visible){
            backButton.setColorFilter(Color.parseColor(AppSettings.ACCENT_COLOR));
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button ends this activity and returns to whichever screen started
                    // it.
                    finish();
                }
            });
        }else{
            backButton.setVisibility(View.GONE);
        }

    }

    public void setFavouriteButtonVisible(Boolean visible){
        if (favouriteButton==null){
            favouriteButton = (ImageView)findViewById(R.id.backButton);
        }

        if (visible){
            favouriteButton.setColorFilter(Color.parseColor(AppSettings.ACCENT_COLOR));
            favouriteButton.setVisibility(View.VISIBLE);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // FavouriteActivity opens only from the ad callback, so navigation waits until
                    // AdsHelper reports that the ad has finished.
                    AdsHelper.showInterstitial(getSelf(), new AdsHelper.AdCallback() {
                        @Override
                        public void onAdFinished() {
                            Intent intent=new Intent(getApplicationContext(), FavouriteActivity.class);
                            startActivityIfNeeded(intent,1010);
                        }
                    });

                }
            });
        }else{
            favouriteButton.setVisibility(View.GONE);
        }

    }

    public void setFavouriteTopButtonVisible(Boolean visible){
        if (favouriteTopButton==null){
            favouriteTopButton = (ImageView)findViewById(R.id.favouriteButton);
        }

        if (visible){
            favouriteTopButton.setColorFilter(Color.parseColor(AppSettings.ACCENT_COLOR));
            favouriteTopButton.setVisibility(View.VISIBLE);
            favouriteTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other favourite button, this one opens FavouriteActivity at once,
                    // without an ad.
                    Intent intent=new Intent(getApplicationContext(), FavouriteActivity.class);
                    startActivityIfNeeded(intent,1010);

                }
            });


        }else{
            favouriteTopButton.setVisibility(View.GONE);
        }

    }


    /**
     * Lays content out behind the status bar and keeps insets stable. It then clears translucent
     * status and makes the bar transparent, so the content shows through it.
     */
    public void setImmersiveMode() {



        //Make the Activity edge to edge
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //Clears out Transparent flag
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void setTitleText(String text){
        // Any failure is caught and logged, so a bad title never crashes the screen. Examples are
        // a layout without titleText, which leaves titleView null, or an unparsable TITLE_COLOR.
        Log.e(tag,"setTitleText text : "+text);
        try {


            if(titleView==null) {
                titleView = (TextView) findViewById(R.id.titleText);
            }
            titleView.setText(text);
            titleView.setTextColor(Color.parseColor(AppSettings.TITLE_COLOR));
        }catch (Exception ex){
            Log.e(tag,"set Title text", ex);
        }

    }

}
