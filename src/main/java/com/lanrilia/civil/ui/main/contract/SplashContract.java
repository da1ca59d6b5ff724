/*
 * Contract behind SplashActivity's three start-up requests. Each Model call returns an Observable
 * of a BaseDataListBean, the Presenter method of the same name is what the screen calls, and the
 * View gets the bean through its return method.
 */
package com.lanrilia.civil.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.civil.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

/**
 * The splash screen: the advert, the common settings and the pay status.
 */
public interface SplashContract {

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map);
    }

    /**
     * SplashActivity counts each of these calls, plus any error tip, toward its three answers.
     */
    interface View extends BaseView {
        void returnSettingCommonInfo(BaseDataListBean info);

        void returnSplashAdvertInfo(BaseDataListBean info);

        void returnPayStatusInfo(BaseDataListBean info);
    }

    /**
     * SplashActivity calls all three from initView and passes the token only to the pay status
     * request.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSettingCommonInfo(Map<String, Object> map);

        public abstract void getSplashAdvertInfo(Map<String, Object> map);

        public abstract void getPayStatusInfo(Map<String, Object> map);
    }
}
