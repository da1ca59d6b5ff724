package com.lanrilia.civil.utils;

import android.content.Context;

import com.lanrilia.civil.global.MyApplication;

/**
 * The application context for code that has no screen at hand.
 */
public class CoreUtils {

    public static Context getContext() {
        return MyApplication.context;
    }
}
