package com.lanrilia.civil.ui.mine.activity;

import com.lanrilia.civil.R;
import com.lanrilia.civil.ui.main.activity.WebDetailsActivity;

/**
 * The privacy policy page shipped in the app's assets.
 */
public class PrivateFileWebActivity extends WebDetailsActivity {

    @Override
    protected String getPageUrl() {
        return "file:///android_asset/private.html";
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.private_policy);
    }
}
