// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: only the
// types and members the app uses.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * 替身 SDK 的入口：唯一的 TTAdManager，它的每个广告请求都同步回调 onError
 */
public class TTAdSdk {
    /** 替身回调 onError 时的错误码与信息 */
    public static final int ERROR_NO_AD = 20001;
    public static final String MESSAGE_NO_AD = "no ad in the stand-in";

    private static final TTAdManager AD_MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return AD_NATIVE;
        }
    };

    private static final TTAdNative AD_NATIVE = new TTAdNative() {
        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
        }
    };

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
