/*
 * Provides the more-list and details requests of OfficeMoreContract.Model through
 * Api.getDefault(1), each forwarding its map with Api.getCacheControl(), passing the response
 * through an unchanged map step and composing RxSchedulers.io_main. getOfficeMoreBottomList and
 * getOfficeDetailsList both call getOfficeDetailsList on the service, so the presenter tells their
 * results apart by callback alone.
 */
package com.lanrilia.civil.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.civil.api.Api;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.ui.main.contract.OfficeMoreContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeMoreModel implements OfficeMoreContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> map){
        return Api.getDefault(1).getOfficeMoreList(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeDetailsList(Map<String, Object> map){
        return Api.getDefault(1).getOfficeDetailsList(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeMoreBottomList(Map<String, Object> map){
        // Because this shares the details service method, a change to that method's signature or
        // response type affects both this method and getOfficeDetailsList.
        return Api.getDefault(1).getOfficeDetailsList(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }
}
