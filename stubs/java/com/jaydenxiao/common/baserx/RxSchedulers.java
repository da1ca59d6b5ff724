// Stand-in for the base MVP library com.jaydenxiao.common, which no registry serves: called members only.
package com.jaydenxiao.common.baserx;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Requests run on the io threads and their results arrive on the Android main thread.
 */
public class RxSchedulers {
    private static final Scheduler MAIN = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    public static <T> Observable.Transformer<T, T> io_main() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(MAIN);
    }
}
