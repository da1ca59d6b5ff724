/*
 * Contract for the player's extra lists. Three requests are named alike in Model and Presenter,
 * each with a View return method that takes a BaseWordListBean.
 */
package com.lanrilia.civil.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.civil.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * The player's list of more videos.
 */
public interface OfficeMoreContract {

    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> map);

        /**
         * The details reply uses the same bean type as the two list replies.
         */
        Observable<BaseWordListBean> getOfficeDetailsList(Map<String, Object> map);

        Observable<BaseWordListBean> getOfficeMoreBottomList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnOfficeMoreList(BaseWordListBean bean);

        void returnOfficeDetailsList(BaseWordListBean bean);

        void returnOfficeMoreBottomList(BaseWordListBean bean);
    }

    /**
     * Parameters arrive as a map for each request.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOfficeMoreList(Map<String, Object> map);

        public abstract void getOfficeDetailsList(Map<String, Object> map);

        public abstract void getOfficeMoreBottomList(Map<String, Object> map);
    }
}
