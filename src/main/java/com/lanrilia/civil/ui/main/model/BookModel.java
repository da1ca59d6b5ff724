/*
 * Wraps six network calls for the reading screen behind BookContract.Model. Each method hands its
 * parameter map, together with Api.getCacheControl(), to the matching method of the service
 * returned by Api.getDefault(1), passes the response through a map step that returns it unchanged,
 * and then composes RxSchedulers.io_main before returning the Observable. No state is kept between
 * calls; the presenter subscribes and decides what the view sees.
 */
package com.lanrilia.civil.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.civil.api.Api;
import com.lanrilia.civil.bean.BaseDataArrayListBean;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.ui.main.contract.BookContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class BookModel implements BookContract.Model {

    @Override
    public Observable<BaseDataListBean> getUserReadRecordInfo(Map<String, Object> map){
        // The map is forwarded as received, so which keys a request needs is up to the caller, and
        // a null or empty map is not checked here.
        return Api.getDefault(1).getUserReadRecordInfo(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAddChapterRecordInfo(Map<String, Object> map){
        return Api.getDefault(1).getAddChapterRecordInfo(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getChapterContent(Map<String, Object> map){
        return Api.getDefault(1).getChapterContent(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getChapterContentNext(Map<String, Object> map){
        return Api.getDefault(1).getChapterContentNext(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * Unlike the four methods above, the two title-list calls produce BaseDataArrayListBean, so
     * the view handlers for them take that type instead of BaseDataListBean.
     */
    @Override
    public Observable<BaseDataArrayListBean> getChapterTitleList(Map<String, Object> map){
        return Api.getDefault(1).getChapterTitleList(Api.getCacheControl(),map)
                .map(new Func1<BaseDataArrayListBean, BaseDataArrayListBean>() {
                    @Override
                    public BaseDataArrayListBean call(BaseDataArrayListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataArrayListBean>io_main());
    }

    @Override
    public Observable<BaseDataArrayListBean> getChapterTitleTreeList(Map<String, Object> map){
        return Api.getDefault(1).getChapterTitleTreeList(Api.getCacheControl(),map)
                .map(new Func1<BaseDataArrayListBean, BaseDataArrayListBean>() {
                    @Override
                    public BaseDataArrayListBean call(BaseDataArrayListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataArrayListBean>io_main());
    }

}
