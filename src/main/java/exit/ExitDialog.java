package exit;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks whether to leave the app. Yes sets the shared flag and hands back to the activity's own
 * back handling, which then finishes; No only closes the dialog.
 */
public abstract class ExitDialog {

    /**
     * A null message asks the default question.
     */
    public static void show(Activity activity, String message) {
        // The message defaults only when null; an empty string is shown as it is.
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : "Do you want to exit the app?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Must be set before onBackPressed, because that back handling reads the flag
                    // to decide whether to finish.
                    AppExitState.exitConfirmed = true;
                    activity.onBackPressed();
                })
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
