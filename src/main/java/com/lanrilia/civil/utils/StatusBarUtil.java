/*
 * Sets the status bar colour from a colour resource id and switches its icons: dark true sets the
 * light-status-bar flag, which asks for dark icons, and false clears it; the other visibility
 * flags are read first and kept.
 */
package com.lanrilia.civil.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar and picks dark or light icons on it.
 */
public class StatusBarUtil {

    public static void setStatusBarMode(Activity activity, boolean dark, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
