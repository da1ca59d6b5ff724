package com.lanrilia.civil.global;

/**
 * Values every request and ad slot names.
 */
public class AppConstant {
    /**
     * Tells the server which app asks.
     */
    public static final String APP_CODE = "civil";
    public static final String OPEN_TOUTIAO_AD_BANNER_ID_DIALOG_HOME = "945000001";
    public static final String OPEN_TOUTIAO_AD_BANNER_ID_CHAPTER = "945000002";
}
