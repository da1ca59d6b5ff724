/*
 * Contract for the study lists. Five requests are named alike in Model and Presenter, and each is
 * answered by a View return method. Every reply is a BaseWordListBean, so the lists differ only in
 * which return method receives them.
 */
package com.lanrilia.civil.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.civil.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * The study lists: materials by scene, videos by type and images by type.
 */
public interface OfficeContract {

    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeList(Map<String, Object> map);

        /**
         * Paired in View with returnOfficeBottomList, whose name orders the words differently.
         */
        Observable<BaseWordListBean> getOfficeListBottom(Map<String, Object> map);

        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> map);

        Observable<BaseWordListBean> getImageList(Map<String, Object> map);

        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean bean);

        void returnOfficeBottomList(BaseWordListBean bean);

        void returnOfficeMoreList(BaseWordListBean bean);

        void returnImageList(BaseWordListBean bean);

        void returnPhotoTextList(BaseWordListBean bean);
    }

    /**
     * Each method takes the parameter map for one request.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOfficeList(Map<String, Object> map);

        public abstract void getOfficeListBottom(Map<String, Object> map);

        public abstract void getOfficeMoreList(Map<String, Object> map);

        public abstract void getImageList(Map<String, Object> map);

        public abstract void getPhotoTextList(Map<String, Object> map);
    }
}
