/*
 * Signs the user in. clickLogin checks the two fields and builds the request map, UserPresenter
 * sends it, and returnLoginInfo reads the answer. A code of "200" stores the token and closes the
 * screen. Any other code shows the server's message and keeps the screen open. Only the login
 * callback and showErrorTip do anything; the other UserContract callbacks are left empty.
 */
package com.lanrilia.civil.ui.mine.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.BaseDataStringBean;
import com.lanrilia.civil.global.AppConstant;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.mine.contract.UserContract;
import com.lanrilia.civil.ui.mine.model.UserModel;
import com.lanrilia.civil.ui.mine.presenter.UserPresenter;
import com.lanrilia.civil.utils.PreferenceUtils;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Sign-in with phone number and password. The token goes to MyApplication.access_token and the
 * "token" preference, then the screen closes. An empty field is told and nothing is sent.
 */
public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    /**
     * Both fields are filled in by LoginActivity_ViewBinding.
     */
    @BindView(R.id.et_activity_login_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_login_password)
    EditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model before any click can reach it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickLogin() {
        // The phone is trimmed, so a phone of only spaces becomes "" and gets the phone hint.
        String phone = etPhone.getText().toString().trim();
        // The password is taken as typed, with no trim, so leading or trailing spaces are sent.
        String password = etPassword.getText().toString();
        // The phone is checked first, so with both fields empty only the phone hint is shown.
        if (phone.equals("")) {
            ToastUitl.showShort(getString(R.string.hint_phone));
            return;
        }
        if (password.equals("")) {
            ToastUitl.showShort(getString(R.string.hint_password));
            return;
        }
        // A fresh map is built on every click, with the keys appCode, phonenumber and password.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("phonenumber", phone);
        map.put("password", password);
        mPresenter.getLoginInfo(map);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnLoginInfo(BaseDataListBean data) {
        // Success is the string code "200"; any other code, such as "401", falls to the else
        // branch and toasts getMsg().
        if (data.getCode().equals("200")) {
            // The in-memory token is what QuestionActivity sends as app_sso_token, and
            // SystemSettingActivity clears both this copy and the preference on logout.
            MyApplication.access_token = data.getData().getToken();
            PreferenceUtils.putString(MyApplication.context, "token", MyApplication.access_token);
            // The screen closes only on success; after a failed sign-in the fields keep what the
            // user typed.
            finish();
        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    /**
     * Left empty, as this screen only signs in.
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    /**
     * No loading UI exists here, so the presenter's showLoading and stopLoading calls have no
     * effect.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * A request failure reaches the user as a short toast with the presenter's message.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }
}
