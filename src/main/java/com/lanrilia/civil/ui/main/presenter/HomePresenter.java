/*
 * Runs the two HomeContract requests: each method subscribes to mModel's Observable with an
 * RxSubscriber, keeps the subscription in mRxManage, shows a loading message when it starts and,
 * on success, calls the matching mView return method before stopLoading. Errors go to showErrorTip
 * only.
 */
package com.lanrilia.civil.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.ui.main.contract.HomeContract;

import java.util.Map;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        mRxManage.add(mModel.putApplicationInfo(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                // returnApplicationInfo runs before stopLoading, so the loading state lasts
                // through the view's handling of the result.
                mView.returnApplicationInfo(baseWordListBean);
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

    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getAppUpdateInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnAppUpdateInfo(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Both methods report failures through the same showErrorTip, so the view cannot
                // tell from this call which request failed.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

}
