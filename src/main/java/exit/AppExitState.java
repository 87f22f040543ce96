package exit;

/**
 * Set by ExitDialog once the user has agreed to leave; the home screen's back handling reads it.
 */
public abstract class AppExitState {
    /**
     * Nothing in this class clears it, so it stays true for the rest of the process.
     */
    public static boolean exitConfirmed = false;
}
