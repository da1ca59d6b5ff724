/*
 * Builds the office-list Observables of OfficeContract.Model from the service returned by
 * Api.getDefault(1). Every method passes its map and Api.getCacheControl() to one service call,
 * returns each BaseWordListBean unchanged from the map step and composes RxSchedulers.io_main.
 * Five methods share four service calls: getOfficeList and getOfficeListBottom both call
 * getOfficeHomeList, so they differ only in which caller subscribes and where the result goes.
 */
package com.lanrilia.civil.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.civil.api.Api;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeModel implements OfficeContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> map){
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeListBottom(Map<String, Object> map){
        // Same service call as getOfficeList with the map unchanged, so any difference between the
        // two lists comes from the keys the caller puts in map or from which callback handles the
        // result.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> map){
        // Repeats the service call made by OfficeMoreModel.getOfficeMoreList; a change to one of
        // the two methods does not carry over to the other.
        return Api.getDefault(1).getOfficeMoreList(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getImageList(Map<String, Object> map){
        // getImageList and getPhotoTextList follow the same pattern, each with its own service
        // method.
        return Api.getDefault(1).getImageList(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> map){
        return Api.getDefault(1).getPhotoTextList(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }
}
