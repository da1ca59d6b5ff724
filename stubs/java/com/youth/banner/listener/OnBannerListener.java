// Stand-in for the com.youth.banner library, which no registry serves: called members only.
package com.youth.banner.listener;

/**
 * Told the position of the banner page that was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
