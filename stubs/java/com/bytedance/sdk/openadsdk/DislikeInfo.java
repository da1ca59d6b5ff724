// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: only the
// types and members the app uses.
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * 广告可选的“不感兴趣”理由
 */
public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
