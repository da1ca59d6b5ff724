/*
 * Drives the office more and details screens: each of the three methods subscribes to one
 * OfficeMoreContract.Model request, adds the subscription to mRxManage, shows a loading message on
 * start, hands the BaseWordListBean to its own mView callback and then stops loading. All three
 * share showErrorTip for failures, and nothing stops two requests from running at once, so results
 * reach their callbacks in the order the responses complete.
 */
package com.lanrilia.civil.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.ui.main.contract.OfficeMoreContract;

import java.util.Map;

public class OfficeMorePresenter extends OfficeMoreContract.Presenter {

    @Override
    public void getOfficeDetailsList(Map<String,Object> map) {
        mRxManage.add(mModel.getOfficeDetailsList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                // Delivered before stopLoading, so an exception in returnOfficeDetailsList leaves
                // the loading message shown.
                mView.returnOfficeDetailsList(baseWordListBean);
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
    public void getOfficeMoreList(Map<String,Object> map) {
        mRxManage.add(mModel.getOfficeMoreList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                // When mModel is an OfficeMoreModel, this result comes from the same service call
                // that OfficeModel.getOfficeMoreList makes.
                mView.returnOfficeMoreList(baseWordListBean);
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
     * The model sends the same request as getOfficeDetailsList. The results are told apart only by
     * landing in returnOfficeMoreBottomList instead of returnOfficeDetailsList.
     */
    @Override
    public void getOfficeMoreBottomList(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeMoreBottomList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                mView.returnOfficeMoreBottomList(baseWordListBean);
                // stopLoading shares the closing brace's line but still runs after
                // returnOfficeMoreBottomList, as in the other two methods.
                mView.stopLoading();}

            @Override
            protected void _onError(String message) {
                // Same error path as the other methods: only showErrorTip, with no stopLoading.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
