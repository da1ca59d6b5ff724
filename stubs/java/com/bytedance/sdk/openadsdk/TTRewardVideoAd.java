// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: only the
// types and members the app uses.
package com.bytedance.sdk.openadsdk;

/**
 * 激励视频广告；应用只声明了这个类型的字段
 */
public interface TTRewardVideoAd {
}
