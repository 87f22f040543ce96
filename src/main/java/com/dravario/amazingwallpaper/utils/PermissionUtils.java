/*
 * Routes an Activity's permission-request result toward a Fragment. The public entry passes a null
 * fragment, so on that path dispatchPermissionResult makes no call.
 */
package com.dravario.amazingwallpaper.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class PermissionUtils {

    public static void handlePermissionResult(@NonNull Activity activity,
                                              int requestCode, @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {

        dispatchPermissionResult(activity, null, requestCode, permissions,
                grantResults);
    }

    private static void dispatchPermissionResult(
            @NonNull Activity activity, @Nullable Fragment fragment,
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The activity has had the result already; a fragment that asked gets it too.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
