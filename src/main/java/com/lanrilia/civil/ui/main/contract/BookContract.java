/*
 * Groups the model, view and presenter types for the reading screens. Each of the six requests is
 * named the same in Model and Presenter and has a View return method that takes its reply bean.
 * Requests carry their parameters in a map.
 */
package com.lanrilia.civil.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.civil.bean.BaseDataArrayListBean;
import com.lanrilia.civil.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

/**
 * The book screens: the chapter tree, a chapter's text, the next or previous text and the reading record.
 */
public interface BookContract {

    /**
     * Each method returns an RxJava Observable of the raw reply for the given parameter map.
     */
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getUserReadRecordInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getAddChapterRecordInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getChapterContent(Map<String, Object> map);

        Observable<BaseDataListBean> getChapterContentNext(Map<String, Object> map);

        /**
         * The two title requests return array-list beans, unlike the single-data beans of the
         * other four.
         */
        Observable<BaseDataArrayListBean> getChapterTitleList(Map<String, Object> map);

        Observable<BaseDataArrayListBean> getChapterTitleTreeList(Map<String, Object> map);
    }

    /**
     * One return method for each request, taking that request's reply bean.
     */
    interface View extends BaseView {
        void returnUserReadRecordInfo(BaseDataListBean info);

        void returnAddChapterRecordInfo(BaseDataListBean info);

        void returnChapterContent(BaseDataListBean info);

        void returnChapterContentNext(BaseDataListBean info);

        void returnChapterTitleList(BaseDataArrayListBean info);

        void returnChapterTitleTreeList(BaseDataArrayListBean info);
    }

    /**
     * Bound to this contract's View and Model types.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserReadRecordInfo(Map<String, Object> map);

        public abstract void getAddChapterRecordInfo(Map<String, Object> map);

        public abstract void getChapterContent(Map<String, Object> map);

        public abstract void getChapterContentNext(Map<String, Object> map);

        public abstract void getChapterTitleList(Map<String, Object> map);

        public abstract void getChapterTitleTreeList(Map<String, Object> map);
    }
}
