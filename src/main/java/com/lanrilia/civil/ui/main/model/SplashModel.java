/*
 * Gives SplashContract.Model its three startup requests, each wrapping one service call with the
 * map, Api.getCacheControl(), an unchanged map step and RxSchedulers.io_main. The first two go
 * through Api.getDefault(1) and getPayStatusInfo through Api.getDefault(3).
 */
package com.lanrilia.civil.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.civil.api.Api;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String,Object> map) {
        // getSettingCommonInfo is backed by the service's getCommonUpdateInfo, so the method names
        // on the two sides do not match.
        return Api.getDefault(1).getCommonUpdateInfo(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String,Object> map) {
        return Api.getDefault(1).getSplashAdvert(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String,Object> map) {
        // Passes 3 to getDefault where the two methods above pass 1; which service handles this
        // request is decided only by that argument.
        return Api.getDefault(3).getPayStatusInfo(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}
