package com.lanrilia.civil.api;

import android.util.SparseArray;

import com.lanrilia.civil.R;
import com.lanrilia.civil.global.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service per host type: 1 is the content host, 3 the app host. Their base addresses
 * are the settings api_host_content and api_host_app.
 */
public class Api {
    private static final SparseArray<ApiService> services = new SparseArray<>();

    public static synchronized ApiService getDefault(int hostType) {
        ApiService service = services.get(hostType);
        if (service == null) {
            String baseUrl = MyApplication.context.getString(hostType == 3 ? R.string.api_host_app : R.string.api_host_content);
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            services.put(hostType, service);
        }
        return service;
    }

    /**
     * Asks for a fresh answer; nothing is read from a cache.
     */
    public static String getCacheControl() {
        return "no-cache";
    }
}
