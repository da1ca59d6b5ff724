// Stand-in for the base MVP library com.jaydenxiao.common, which no registry serves: called members only.
package com.jaydenxiao.common.baserx;

import android.content.Context;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands a result to _onNext and turns a failure into a message for _onError.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    protected Context mContext;

    /**
     * showDialog is taken for the callers' sake; no progress dialog is shown.
     */
    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            _onError("服务器错误 " + ((HttpException) e).code());
        } else if (e instanceof IOException) {
            _onError("网络连接失败，请稍后再试");
        } else {
            _onError(e.getMessage() == null ? "请求失败" : e.getMessage());
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
