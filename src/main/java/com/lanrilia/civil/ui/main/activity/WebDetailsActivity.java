package com.lanrilia.civil.ui.main.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.utils.StatusBarUtil;

/**
 * Shows the page of the "url" extra under the "title" extra. Subclasses name a page of their own.
 */
public class WebDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_web_details_title)
    TextView tvTitle;
    @BindView(R.id.wv_activity_web_details)
    WebView wvDetails;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvTitle.setText(getPageTitle());
        // Links open inside this view rather than in a browser.
        wvDetails.setWebViewClient(new WebViewClient());
        wvDetails.loadUrl(getPageUrl());
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    protected String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
