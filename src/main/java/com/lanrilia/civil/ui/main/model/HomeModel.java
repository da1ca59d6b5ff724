/*
 * Supplies the two home-screen requests of HomeContract.Model, both through the service returned
 * by Api.getDefault(3), where BookModel and OfficeModel pass 1. Each call forwards the map with
 * Api.getCacheControl(), passes the response through unchanged and composes RxSchedulers.io_main
 * before the presenter subscribes.
 */
package com.lanrilia.civil.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.civil.api.Api;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> map){
        // putApplicationInfo yields BaseWordListBean while getAppUpdateInfo yields
        // BaseDataListBean, so the two results reach different view callbacks.
        return Api.getDefault(3).putApplicationInfo(Api.getCacheControl(),map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> map){
        return Api.getDefault(3).getAppUpdateInfo(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}
