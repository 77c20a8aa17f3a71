/*
 * Wraps ActivityManager and WindowInsetsController calls for reading process exit records and for
 * switching light system bar appearance.
 */
package app.editor;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemBarsKt {
    /**
     * A null package, pid 0 and limit 0 ask for every recorded exit of this app's own processes;
     * the call needs API 30.
     */
    public static List getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void resetSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        // Mask 24 (8 | 16) clears both light flags set below.
        windowInsetsController.setSystemBarsAppearance(0, 24);
    }

    /**
     * Only the bits in the mask change, so this sets bit 8 and leaves bit 16 untouched.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
