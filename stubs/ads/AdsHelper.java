// Stand-in for the app's ad helper over the ad services, which can't be had here: there is no ad
// to show, so a call with a callback goes straight on to it and a banner stays empty.
// applyInsets is no ad call: it pads the view by the system bars' top inset.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class AdsHelper {

    public interface AdCallback {
        void onAdFinished();
    }

    public static void initialize(Context context) {
    }

    public static void loadBanner(Activity activity, RelativeLayout container, boolean adaptive) {
    }

    public static void showInterstitial(Activity activity) {
    }

    public static void showInterstitial(Activity activity, AdCallback callback) {
        callback.onAdFinished();
    }

    public static void applyInsets(Activity activity, View view, boolean top) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int inset = top ? insets.getInsets(WindowInsetsCompat.Type.systemBars()).top : 0;
            v.setPadding(v.getPaddingLeft(), inset, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }
}
