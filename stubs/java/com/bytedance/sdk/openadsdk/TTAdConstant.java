// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: only the
// types and members the app uses.
package com.bytedance.sdk.openadsdk;

/**
 * 广告常量
 */
public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;

    /**
     * 广告展示场景
     */
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
