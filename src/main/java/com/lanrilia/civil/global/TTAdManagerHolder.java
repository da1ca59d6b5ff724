/*
 * Hands out the ad SDK's manager by calling TTAdSdk.getAdManager on each request; this class
 * caches nothing itself.
 */
package com.lanrilia.civil.global;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告管理器的持有者，全应用共用一个 TTAdManager
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
