/*
 * Declares the GET endpoints as a Retrofit interface, which Api.getDefault turns into one
 * implementation per host type. Each method returns an RxJava Observable that sends its request
 * only when subscribed. Every call takes the same two arguments: a Cache-Control header value,
 * normally Api.getCacheControl(), and a map whose entries Retrofit writes as query parameters
 * through each value's toString. A null value in that map makes Retrofit throw when it builds the
 * request. The return type picks the Gson shape of the reply: one data object, a list of chapter
 * nodes, or a list of OfficeDataBean items.
 */
package com.lanrilia.civil.api;

import com.lanrilia.civil.bean.BaseDataArrayListBean;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The endpoints the models call. Each takes the cache-control header and the caller's map as query
 * parameters.
 */
public interface ApiService {

    /**
     * The reading-record and chapter-content calls reply with a single DataBean, read through
     * getData().
     */
    @GET("book/getUserReadRecordInfo")
    Observable<BaseDataListBean> getUserReadRecordInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("book/getAddChapterRecordInfo")
    Observable<BaseDataListBean> getAddChapterRecordInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("book/getChapterContent")
    Observable<BaseDataListBean> getChapterContent(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("book/getChapterContentNext")
    Observable<BaseDataListBean> getChapterContentNext(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    /**
     * The title list and the title tree both parse into BaseDataArrayListBean; tree nodes below
     * the top level arrive as nested Children lists.
     */
    @GET("book/getChapterTitleList")
    Observable<BaseDataArrayListBean> getChapterTitleList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("book/getChapterTitleTreeList")
    Observable<BaseDataArrayListBean> getChapterTitleTreeList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    /**
     * This call reports data to the server but is still a GET, so everything MainActivity puts in
     * the map (app code, version name and code, device) travels in the query string.
     */
    @GET("app/putApplicationInfo")
    Observable<BaseWordListBean> putApplicationInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("app/getAppUpdateInfo")
    Observable<BaseDataListBean> getAppUpdateInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    /**
     * Each material call returns BaseWordListBean, whose list items are OfficeDataBean.
     */
    @GET("material/getOfficeHomeList")
    Observable<BaseWordListBean> getOfficeHomeList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("material/getOfficeMoreList")
    Observable<BaseWordListBean> getOfficeMoreList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("material/getOfficeDetailsList")
    Observable<BaseWordListBean> getOfficeDetailsList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("material/getImageList")
    Observable<BaseWordListBean> getImageList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("material/getPhotoTextList")
    Observable<BaseWordListBean> getPhotoTextList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    /**
     * The settings, pay-status and user calls each reply with one DataBean rather than a list.
     */
    @GET("setting/getCommonUpdateInfo")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("setting/getSplashAdvert")
    Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("app/getPayStatusInfo")
    Observable<BaseDataListBean> getPayStatusInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("user/getLoginInfo")
    Observable<BaseDataListBean> getLoginInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("user/getUserInformationInfo")
    Observable<BaseDataListBean> getUserInformationInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    @GET("user/getQuestionInfo")
    Observable<BaseDataListBean> getQuestionInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);
}
