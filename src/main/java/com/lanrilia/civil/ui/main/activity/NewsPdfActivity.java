package com.lanrilia.civil.ui.main.activity;

import com.lanrilia.civil.R;

/**
 * The news page shipped in the app's assets.
 */
public class NewsPdfActivity extends WebDetailsActivity {

    @Override
    protected String getPageUrl() {
        return "file:///android_asset/news.html";
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.news);
    }
}
