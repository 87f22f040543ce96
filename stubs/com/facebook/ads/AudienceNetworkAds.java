// Stand-in for the Audience Network SDK: the ad service can't be had here, so initialising does
// nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
