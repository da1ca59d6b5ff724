// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: only the
// types and members the app uses.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * 广告管理器，创建请求广告用的 TTAdNative
 */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
