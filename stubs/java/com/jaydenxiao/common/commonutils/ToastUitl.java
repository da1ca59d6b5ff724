// Stand-in for the base MVP library com.jaydenxiao.common, which no registry serves: called members only.
package com.jaydenxiao.common.commonutils;

import android.widget.Toast;

import com.lanrilia.civil.utils.CoreUtils;

/**
 * Short and long toasts on the application's context.
 */
public class ToastUitl {

    public static void showShort(CharSequence message) {
        Toast.makeText(CoreUtils.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence message) {
        Toast.makeText(CoreUtils.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
