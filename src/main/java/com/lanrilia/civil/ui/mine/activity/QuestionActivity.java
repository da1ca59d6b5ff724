/*
 * Sends a question or piece of feedback. clickSend trims and checks the text, then builds a map
 * with the app code, the current token and the content, and UserPresenter sends it.
 * returnQuestionInfo always toasts the server's message and closes the screen only on code "200".
 * The other UserContract callbacks are empty.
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
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * A question or feedback, typed and sent to the server. Empty text is told and not sent.
 */
public class QuestionActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    /**
     * Filled in by QuestionActivity_ViewBinding.
     */
    @BindView(R.id.et_activity_question_content)
    EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and model before any send can run.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.btn_activity_question_confirm)
    public void clickSend() {
        // The text is trimmed, so input of only spaces or line breaks counts as empty.
        String content = etContent.getText().toString().trim();
        if (content.equals("")) {
            ToastUitl.showShort(getString(R.string.hint_question));
            return;
        }
        // A new map is built per send, with the keys appCode, app_sso_token and content.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        // The token comes from MyApplication.access_token, which LoginActivity sets on sign-in and
        // SystemSettingActivity clears on logout.
        map.put("app_sso_token", MyApplication.access_token);
        map.put("content", content);
        mPresenter.getQuestionInfo(map);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {
        // The message is shown for every answer, whether it succeeded or not.
        ToastUitl.showShort(data.getMsg());
        // Only "200" closes the screen; on any other code the typed text stays so it can be sent
        // again.
        if (data.getCode().equals("200")) {
            finish();
        }
    }

    /**
     * Left empty, as this screen only sends questions.
     */
    @Override
    public void returnLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {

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
     * There is no loading UI here, so this call does nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A request failure is shown as a short toast.
        ToastUitl.showShort(msg);
    }
}
