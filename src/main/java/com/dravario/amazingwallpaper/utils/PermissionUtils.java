package com.dravario.amazingwallpaper.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.f_2;

/**
 * Static helpers only; the class is abstract so it cannot be instantiated directly.
 */
public abstract class PermissionUtils {

    public static void handlePermissionResult(@NonNull Activity activity,
                                              int requestCode, @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {

        // Passes null for the fragment because this result belongs to the activity itself.
        dispatchPermissionResult(activity, null, requestCode, permissions,
                grantResults);
    }

    private static void dispatchPermissionResult(
            @NonNull Activity activity, @Nullable f_2 fragment,
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

}
