/*
 * Ties together the model, view and presenter for the user screens. The Model returns Observables,
 * the Presenter calls the matching Model method, and results come back through the View's return
 * callbacks. Any View must implement all eight callbacks, and LoginActivity and QuestionActivity
 * leave empty the ones they do not use.
 */
package com.lanrilia.civil.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.BaseDataStringBean;

import java.util.Map;

import rx.Observable;

/**
 * The user screens: sign-in, the user's details and a question or feedback.
 */
public interface UserContract {

    /**
     * Each method takes the request map as given and returns a BaseDataListBean stream.
     */
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getLoginInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> map);
    }

    /**
     * Alongside BaseView's loading and error methods, a View gets one return callback for each
     * kind of user result.
     */
    interface View extends BaseView {
        void returnLoginInfo(BaseDataListBean data);

        /**
         * The only callback here that takes a BaseDataStringBean; all the others take a
         * BaseDataListBean.
         */
        void returnRegisterVerifyInfo(BaseDataStringBean data);

        void returnRegisterInfo(BaseDataListBean data);

        void returnUserInformationInfo(BaseDataListBean data);

        void returnLoginOffMemberInfo(BaseDataListBean data);

        void returnChangePasswordInfo(BaseDataListBean data);

        void returnPayStatusInfo(BaseDataListBean data);

        void returnQuestionInfo(BaseDataListBean data);
    }

    /**
     * Gives BasePresenter the View and Model types, so mView and mModel are typed to this
     * contract.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLoginInfo(Map<String, Object> map);

        public abstract void getUserInformationInfo(Map<String, Object> map);

        public abstract void getQuestionInfo(Map<String, Object> map);
    }
}
