/*
 * Connects the reading screen's view to the BookContract.Model requests: each public method takes
 * a parameter map, asks mModel for the Observable, subscribes with an RxSubscriber and registers
 * the subscription in mRxManage. The subscriber shows a loading message on start, hands the result
 * to the matching mView return callback and then calls stopLoading; on failure it passes the
 * message to showErrorTip. mModel, mView, mContext and mRxManage come from BookContract.Presenter,
 * so they must be set before any of these methods runs, and requests may overlap since nothing
 * here waits for an earlier one.
 */
package com.lanrilia.civil.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataArrayListBean;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.ui.main.contract.BookContract;

import java.util.Map;

public class BookPresenter extends BookContract.Presenter {

    @Override
    public void getUserReadRecordInfo(Map<String, Object> map) {
        // The subscription goes into mRxManage, which every method of this presenter shares, so
        // all of its in-flight requests are held in one place.
        mRxManage.add(mModel.getUserReadRecordInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // showLoading runs when the subscription starts, before any response arrives;
                // every method here uses the same R.string.loading text.
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // The view gets the data before stopLoading, so the loading message is still up
                // while returnUserReadRecordInfo runs, and an exception thrown from it skips
                // stopLoading.
                mView.returnUserReadRecordInfo(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // stopLoading is not called on this path; after a failure the view receives only
                // showErrorTip with the message.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getAddChapterRecordInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getAddChapterRecordInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnAddChapterRecordInfo(baseDataListBean);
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
    public void getChapterContent(Map<String, Object> map) {
        mRxManage.add(mModel.getChapterContent(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // returnChapterContent and returnChapterContentNext are separate callbacks, so the
                // view can handle the current chapter and the next one differently although the
                // subscriber logic is identical.
                mView.returnChapterContent(baseDataListBean);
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
    public void getChapterContentNext(Map<String, Object> map) {
        mRxManage.add(mModel.getChapterContentNext(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnChapterContentNext(baseDataListBean);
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
    public void getChapterTitleList(Map<String, Object> map) {
        mRxManage.add(mModel.getChapterTitleList(map).subscribe(new RxSubscriber<BaseDataArrayListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataArrayListBean baseDataArrayListBean) {
                // The title-list subscribers are typed on BaseDataArrayListBean to match the
                // model's Observable; the loading and error steps are the same as above.
                mView.returnChapterTitleList(baseDataArrayListBean);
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
    public void getChapterTitleTreeList(Map<String, Object> map) {
        mRxManage.add(mModel.getChapterTitleTreeList(map).subscribe(new RxSubscriber<BaseDataArrayListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataArrayListBean baseDataArrayListBean) {
                mView.returnChapterTitleTreeList(baseDataArrayListBean);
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
