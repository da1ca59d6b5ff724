// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: only the
// types and members the app uses.
package com.bytedance.sdk.openadsdk;

/**
 * 下载类广告的下载进度回调
 */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
