/*
 * Launch screen that sends three requests from initView, and each reply updates the screen or the
 * preferences and then calls answer(). The shared counter answered reaches three once every reply
 * is in, with errors counted through showErrorTip. Only then is MainActivity started, after
 * SHOW_TIME milliseconds. The presenter must be linked to this view and the model by initPresenter
 * before initView's requests go out.
 */
package com.lanrilia.civil.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.global.AppConstant;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.main.contract.SplashContract;
import com.lanrilia.civil.ui.main.model.SplashModel;
import com.lanrilia.civil.ui.main.presenter.SplashPresenter;
import com.lanrilia.civil.utils.PreferenceUtils;

import java.util.HashMap;

/**
 * Launcher. Asks for the splash advert, the common settings and the pay status, shows the advert's
 * image and keeps the other two in the preferences; once all three have answered, it opens
 * MainActivity after a short pause.
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {
    /**
     * The pause in milliseconds between the last answer and the switch to MainActivity, as
     * postDelayed takes it: 1500 ms.
     */
    public static final long SHOW_TIME = 1500;

    @BindView(R.id.iv_activity_splash_advert)
    ImageView ivAdvert;
    /**
     * Replies counted so far. It starts at zero with each new activity instance.
     */
    private int answered;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        mPresenter.getSplashAdvertInfo(map);
        mPresenter.getSettingCommonInfo(map);
        // Copies the appCode map so that the token goes only to the pay status request. The first
        // two requests keep a map without it.
        HashMap<String, Object> payMap = new HashMap<>(map);
        // An empty token is sent when none is stored.
        payMap.put("app_sso_token", PreferenceUtils.getString(MyApplication.context, "token", ""));
        mPresenter.getPayStatusInfo(payMap);
    }

    /**
     * Counts the three answers, errors included; the third opens the main screen.
     */
    private void answer() {
        answered++;
        // Testing for equality means the delayed start is posted at most once, even if more calls
        // arrive after the third.
        if (answered == 3) {
            // A main-looper handler, so the start runs on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    // Finishing removes the splash from the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                }
            }, SHOW_TIME);
        }
    }

    @Override
    public void returnSplashAdvertInfo(BaseDataListBean info) {
        // The image loads only for code 200 with a non-empty address. Otherwise the image view is
        // left as the layout set it, but the reply still counts.
        if (info.getCode().equals("200") && info.getData().getImage() != null && !info.getData().getImage().equals("")) {
            Glide.with(this).load(info.getData().getImage()).into(ivAdvert);
        }
        answer();
    }

    @Override
    public void returnSettingCommonInfo(BaseDataListBean info) {
        if (info.getCode().equals("200")) {
            PreferenceUtils.putString(MyApplication.context, "setting_common", info.getData().getContent());
        }
        answer();
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean info) {
        if (info.getCode().equals("200")) {
            PreferenceUtils.putString(MyApplication.context, "pay_status", info.getData().getPayStatus());
        }
        answer();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed request still counts as an answer, so one error does not keep the splash open.
        answer();
    }
}
