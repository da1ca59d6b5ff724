/*
 * Builds the three user requests as Observables. Each one passes the caller's map and
 * Api.getCacheControl() to the matching Api call, maps the result, and then applies
 * RxSchedulers.io_main. The map keys come from the screens, for example appCode, phonenumber and
 * password from LoginActivity.
 */
package com.lanrilia.civil.ui.mine.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.civil.api.Api;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.ui.mine.contract.UserContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * User model. All calls use Api.getDefault(1) and pass BaseDataListBean through unchanged after
 * io_main.
 */
public class UserModel implements UserContract.Model {

    @Override
    public Observable<BaseDataListBean> getLoginInfo(Map<String, Object> map) {
        // The map is forwarded as given, after the cache-control value that comes first in the
        // call.
        return Api.getDefault(1).getLoginInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * Same chain as sign-in, but for the user's details request.
     */
    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map) {
        return Api.getDefault(1).getUserInformationInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * Same chain for a question; QuestionActivity's map carries appCode, app_sso_token and
     * content.
     */
    @Override
    public Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> map) {
        return Api.getDefault(1).getQuestionInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}
