// Stand-in for the ad consent service: consent is never required here, so loading the form
// completes at once.
package ads;

import android.app.Activity;

public class ConsentManager {

    public interface OnConsentCompleteListener {
        void onConsentComplete();
    }

    private final OnConsentCompleteListener listener;

    public ConsentManager(Activity activity, OnConsentCompleteListener listener) {
        this.listener = listener;
    }

    public void requestConsentUpdate() {
    }

    public void loadConsentForm() {
        listener.onConsentComplete();
    }
}
