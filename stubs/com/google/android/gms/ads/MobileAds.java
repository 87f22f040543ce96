// Stand-in for the Google Mobile Ads SDK's MobileAds: the ad service can't be had here, so
// nothing is initialised and no ad is ever requested. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
