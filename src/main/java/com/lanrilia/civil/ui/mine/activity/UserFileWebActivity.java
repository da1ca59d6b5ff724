package com.lanrilia.civil.ui.mine.activity;

import com.lanrilia.civil.R;
import com.lanrilia.civil.ui.main.activity.WebDetailsActivity;

/**
 * The user agreement page shipped in the app's assets.
 */
public class UserFileWebActivity extends WebDetailsActivity {

    @Override
    protected String getPageUrl() {
        return "file:///android_asset/user.html";
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.user_agreement);
    }
}
