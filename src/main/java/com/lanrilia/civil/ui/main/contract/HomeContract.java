/*
 * Contract for the main screen's two requests. Each Model call returns an Observable of the reply,
 * the Presenter method of the same name is what the screen calls, and the View's return method
 * takes the bean.
 */
package com.lanrilia.civil.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * The main screen: reports the installed app and asks for the newest version.
 */
public interface HomeContract {

    interface Model extends BaseModel {
        /**
         * Uses the word-list bean, unlike the update check's data-list bean.
         */
        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnApplicationInfo(BaseWordListBean info);

        void returnAppUpdateInfo(BaseDataListBean info);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void putApplicationInfo(Map<String, Object> map);

        public abstract void getAppUpdateInfo(Map<String, Object> map);
    }
}
