/*
 * Sends the three user requests and routes each answer to its View callback. Each method
 * subscribes to the matching UserModel Observable with an RxSubscriber and keeps the Subscription
 * in mRxManage. mView and mModel must be set first, as LoginActivity and QuestionActivity do with
 * setVM in initPresenter.
 */
package com.lanrilia.civil.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.ui.mine.contract.UserContract;

import java.util.Map;

/**
 * Presenter for the user screens: sign-in, the user's details and a question or feedback.
 */
public class UserPresenter extends UserContract.Presenter {

    /**
     * Sign-in; the map built in LoginActivity.clickLogin goes to the model unread.
     */
    @Override
    public void getLoginInfo(Map<String, Object> map) {
        // The Subscription is stored in the presenter's shared mRxManage rather than kept locally.
        mRxManage.add(mModel.getLoginInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // The answer is delivered before loading stops, so LoginActivity may already have
                // called finish when stopLoading runs.
                mView.returnLoginInfo(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On failure only the tip is shown, and stopLoading is not called on this path.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Requests the user's details through the same subscribe-and-store flow.
     */
    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserInformationInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // The details reach returnUserInformationInfo before loading stops.
                mView.returnUserInformationInfo(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Sends a question; the map built in QuestionActivity.clickSend is passed as given.
     */
    @Override
    public void getQuestionInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getQuestionInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // returnQuestionInfo runs first, so the toast, and the close on "200", happen
                // before stopLoading.
                mView.returnQuestionInfo(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
