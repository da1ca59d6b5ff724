/*
 * A settings screen. initView sets the status bar and shows the installed versionName. clickLogout
 * empties the token and finishes the screen. It has no presenter, so nothing here goes to the
 * network.
 */
package com.lanrilia.civil.ui.mine.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.civil.R;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.utils.PreferenceUtils;
import com.lanrilia.civil.utils.StatusBarUtil;

/**
 * Shows the installed version and logs out: the token is cleared in memory and in the preference.
 */
public class SystemSettingActivity extends BaseActivity {
    @BindView(R.id.tv_activity_system_setting_version)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    /**
     * Left empty because this screen makes no requests.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        try {
            // The label is the fixed prefix followed by versionName; if the package cannot be
            // found, the exception is swallowed and the label keeps its layout text.
            tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @OnClick(R.id.btn_activity_system_setting_logout)
    public void clickLogout() {
        // Memory and the preference are both set to empty, undoing both writes that LoginActivity
        // makes on sign-in.
        MyApplication.access_token = "";
        PreferenceUtils.putString(MyApplication.context, "token", "");
        ToastUitl.showShort(getString(R.string.logged_out));
        // The screen closes right after the logout toast.
        finish();
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
