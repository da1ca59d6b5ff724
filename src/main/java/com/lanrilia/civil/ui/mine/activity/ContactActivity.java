package com.lanrilia.civil.ui.mine.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.utils.PreferenceUtils;
import com.lanrilia.civil.utils.StatusBarUtil;

/**
 * The contact QR code and text. The text is the common setting the splash screen kept, or the
 * built-in one before the server has sent it.
 */
public class ContactActivity extends BaseActivity {
    @BindView(R.id.tv_activity_contact_text)
    TextView tvText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvText.setText(PreferenceUtils.getString(MyApplication.context, "setting_common", getString(R.string.contact_text)));
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
