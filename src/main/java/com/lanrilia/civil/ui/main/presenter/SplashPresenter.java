/*
 * Drives three splash-time requests: advert info, common settings and pay status. Each goes from
 * the caller's map through mModel and an RxSubscriber to one view callback carrying a
 * BaseDataListBean, and its Subscription is kept in mRxManage. The methods share only the
 * inherited fields, so any of them can be called alone or in any order.
 */
package com.lanrilia.civil.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.ui.main.contract.SplashContract;

import java.util.Map;

/**
 * Presenter for the splash screen, in the shape of HomePresenter.
 */
public class SplashPresenter extends SplashContract.Presenter {

    /**
     * Requests the splash advert; the map is passed to the model as given.
     */
    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSplashAdvertInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading text comes from R.string.loading via mContext at subscription start.
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // The advert data is delivered before loading is stopped.
                mView.returnSplashAdvertInfo(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // A failure shows only the tip; stopLoading is not called on this path.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Requests the common settings, which reach the view through returnSettingCommonInfo.
     */
    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSettingCommonInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // The view receives the settings and then stops loading, in that order.
                mView.returnSettingCommonInfo(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Requests the pay status through the same subscribe-and-store flow.
     */
    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getPayStatusInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // The status is handed over first, then loading stops.
                mView.returnPayStatusInfo(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
