/*
 * Turns five list requests into view callbacks. Each public method passes the caller's map to the
 * matching mModel call, subscribes with an RxSubscriber and hands the returned Subscription to
 * mRxManage. The five methods all deliver a BaseWordListBean. They differ only in which model
 * method they call and which return method of the view receives the result. mModel, mView,
 * mContext and mRxManage come from OfficeContract.Presenter and must be in place before any call,
 * or the first use of them throws.
 */
package com.lanrilia.civil.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.ui.main.contract.OfficeContract;

import java.util.Map;

/**
 * Presenter for the study lists. Each call shows loading on start, stops it after delivering data,
 * and shows an error tip on failure.
 */
public class OfficePresenter extends OfficeContract.Presenter {

    /**
     * Requests the main study list; the map goes to the model unread, so its keys are whatever the
     * calling screen put in it.
     */
    @Override
    public void getOfficeList(Map<String, Object> map) {
        // The Subscription returned by subscribe is stored in mRxManage, the presenter's shared
        // holder, rather than kept in a local.
        mRxManage.add(mModel.getOfficeList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading text is resolved from R.string.loading through mContext each time a
                // subscription starts.
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                // The view gets the data first and is told to stop loading only afterwards, so
                // returnOfficeList runs while the loading state is still on.
                mView.returnOfficeList(baseWordListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On this path only the message reaches the view; stopLoading is not called here.
                mView.showErrorTip(message);
            }

            // This override adds nothing of its own and only calls the RxSubscriber version.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Same flow as getOfficeList, but uses the model's bottom-list request and hands the result to
     * returnOfficeBottomList.
     */
    @Override
    public void getOfficeListBottom(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeListBottom(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                mView.returnOfficeBottomList(baseWordListBean);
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
     * Same flow for the further list, with the result going to returnOfficeMoreList.
     */
    @Override
    public void getOfficeMoreList(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeMoreList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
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
     * Same flow for the image list, with the result going to returnImageList before loading stops.
     */
    @Override
    public void getImageList(Map<String, Object> map) {
        mRxManage.add(mModel.getImageList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                mView.returnImageList(baseWordListBean);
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
     * Same flow for the photo-text list, with the result going to returnPhotoTextList before
     * loading stops.
     */
    @Override
    public void getPhotoTextList(Map<String, Object> map) {
        mRxManage.add(mModel.getPhotoTextList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                mView.returnPhotoTextList(baseWordListBean);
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
