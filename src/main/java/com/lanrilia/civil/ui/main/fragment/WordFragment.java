/*
 * Shows an auto-playing banner, two two-column grids of study materials and tiles that open other
 * activities, and loads a full-screen video ad. initView sets up the banner and grids, asks
 * OfficePresenter for two material lists with materialType "02" and the scenes "kaijiang" and
 * "zhongdian", and starts the ad request. Replies come back through the OfficeContract.View
 * callbacks: returnOfficeList refills datasOne for rvWordOne, and returnOfficeBottomList refills
 * datas for rvWord, each only when the code is "200". Each time the fragment is shown again after
 * being hidden, refresh repeats both list requests. Grid taps, banner taps and tile taps start
 * other activities and pass the item's fields as Intent extras.
 */
package com.lanrilia.civil.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.bean.OfficeDataBean;
import com.lanrilia.civil.global.AppConstant;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.global.TTAdManagerHolder;
import com.lanrilia.civil.ui.main.activity.BookChapterActivity;
import com.lanrilia.civil.ui.main.activity.ContinueChessActivity;
import com.lanrilia.civil.ui.main.activity.HomeChapterActivity;
import com.lanrilia.civil.ui.main.activity.NewsPdfActivity;
import com.lanrilia.civil.ui.main.activity.PlayListActivity;
import com.lanrilia.civil.ui.main.activity.VideoStudyActivity;
import com.lanrilia.civil.ui.main.adapter.CollegeHomeAdapter;
import com.lanrilia.civil.ui.main.contract.OfficeContract;
import com.lanrilia.civil.ui.main.model.OfficeModel;
import com.lanrilia.civil.ui.main.presenter.OfficePresenter;
import com.lanrilia.civil.ui.mine.activity.LoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * WordFragment_ViewBinding fills the BindView fields and wires the OnClick methods by looking up
 * the ids given here; mPresenter and mModel are inherited from BaseFragment.
 */
public class WordFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_fragment_word)
    RecyclerView rvWord;
    @BindView(R.id.rv_fragment_word_two)
    RecyclerView rvWordOne;
    /**
     * Each list is handed to its adapter once and afterwards only cleared and refilled in place,
     * followed by notifyDataSetChanged, never reassigned.
     */
    private CollegeHomeAdapter mAdapter;
    private CollegeHomeAdapter mAdapter1;
    /**
     * Backs rvWord through mAdapter and is refilled by returnOfficeBottomList.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * Backs rvWordOne through mAdapter1 and is refilled by returnOfficeList.
     */
    private List<OfficeDataBean> datasOne = new ArrayList<>();
    private List<OfficeDataBean> datasBottom = new ArrayList<>();
    private List<OfficeDataBean> datasMore = new ArrayList<>();
    /**
     * Holds one entry per banner position, with its fields separated by tabs.
     */
    private List<String> dataBannerList = new ArrayList<>();
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();
    /**
     * Tracks whether the ad's app download has reported progress: onDownloadActive sets it and
     * onIdle clears it.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Each tile handler below starts an activity with a fixed "type" extra, and all of them except
     * this one also add a "title" extra.
     */
    @OnClick(R.id.ll_fragment_first_study_two)
    public void clickFirstStudyTwo() {
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "kaijiang");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_first_study)
    public void clickFirstStudy() {
        Intent intent = new Intent(getActivity(), ContinueChessActivity.class);
        intent.putExtra("type", "zhongdian");
        intent.putExtra("title", "民法典重点解读");
        startActivity(intent);
    }

    /**
     * clickOne to clickFour all open HomeChapterActivity and differ only in their title and type
     * pair, so another tile of this kind needs just another pair.
     */
    @OnClick(R.id.ll_fragment_center_one)
    public void clickOne() {
        Intent intent = new Intent(getActivity(), HomeChapterActivity.class);
        intent.putExtra("title", "案例库");
        intent.putExtra("type", "ajal");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_center_two)
    public void clickTwo() {
        Intent intent = new Intent(getActivity(), HomeChapterActivity.class);
        intent.putExtra("title", "诉讼指引");
        intent.putExtra("type", "sszy");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_center_three)
    public void clickThree() {
        Intent intent = new Intent(getActivity(), HomeChapterActivity.class);
        intent.putExtra("title", "法律法规");
        intent.putExtra("type", "flfg");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_center_four)
    public void clickFour() {
        Intent intent = new Intent(getActivity(), HomeChapterActivity.class);
        intent.putExtra("title", "文书模板");
        intent.putExtra("type", "wsmb");
        startActivity(intent);
    }


    public static final String TAG = "WordFragment";
    /**
     * State shared by the callbacks in loadDialogAd: mttFullVideoAd holds the loaded ad until it
     * is shown, and mIsLoaded marks that its video has been cached.
     */
    private TTAdNative mTTAdNative;
    private boolean mIsLoaded;
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * The requests in initView and refresh go through mPresenter, so this view and the model have
     * to be set on it before those requests are made.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected void initView() {
        // initBannerData also builds both grids and their adapters, so it runs before the list
        // requests whose replies call notifyDataSetChanged on those adapters.
        initBannerData();
        HashMap<String, Object> paramsOne = new HashMap<>();
        paramsOne.put("appCode", AppConstant.APP_CODE);
        paramsOne.put("materialType", "02");
        paramsOne.put("scenesAbbreviation", "kaijiang");
        // This request sends scene "kaijiang" and the next one sends "zhongdian", both with
        // materialType "02"; refresh sends the same pair.
        mPresenter.getOfficeList(paramsOne);
        HashMap<String, Object> paramsBottom = new HashMap<>();
        paramsBottom.put("appCode", AppConstant.APP_CODE);
        paramsBottom.put("materialType", "02");
        paramsBottom.put("scenesAbbreviation", "zhongdian");
        mPresenter.getOfficeListBottom(paramsBottom);
        // The ad is requested only here, so when onHiddenChanged shows the fragment again the
        // lists are reloaded but the ad is not.
        loadDialogAd();
    }

    /**
     * Repeats the two list requests from initView without touching the banner, grids or ad, so any
     * change to the request parameters has to be made in both places.
     */
    private void refresh() {
        HashMap<String, Object> paramsOne = new HashMap<>();
        paramsOne.put("appCode", AppConstant.APP_CODE);
        paramsOne.put("materialType", "02");
        paramsOne.put("scenesAbbreviation", "kaijiang");
        mPresenter.getOfficeList(paramsOne);
        HashMap<String, Object> paramsBottom = new HashMap<>();
        paramsBottom.put("appCode", AppConstant.APP_CODE);
        paramsBottom.put("materialType", "02");
        paramsBottom.put("scenesAbbreviation", "zhongdian");
        mPresenter.getOfficeListBottom(paramsBottom);
    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }


    /**
     * Configures the banner with one local drawable and its click routing, then sets up both
     * two-column grids with their adapters and item tap handlers.
     */
    private void initBannerData() {
        List<Integer> dataList = new ArrayList<>();
        dataList.add(R.drawable.icon_banner_word_one);
        // Glide loads each path, here a drawable resource id, into the slide's ImageView through
        // the application context, so the request is not tied to this fragment's lifecycle.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //具体方法内容自己去选择，次方法是为了减少banner过多的依赖第三方包，所以将这个权限开放给使用者去选择
                Glide.with(context.getApplicationContext())
                        .load(path)
                        .into(imageView);
            }
        });
        // Slides advance every 3000 ms while auto play is on.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        // start() is called last, once the loader, delay, auto play and image list are in place.
        mBanner.setImages(dataList).start();

        dataBannerList.add("R.drawable.icon_banner_ppt_one\tWord高效办公 怎么少得了这几技巧\thttp://203.0.113.10/statichtml/wordhtml/Word高效办公 怎么少得了这几技巧！_Word联盟.html");

        mBanner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                dataBannerList.get(position).split("\t");
                // Position 0, the one image in dataList, makes the same login check as
                // clickTipThree.
                if (position == 0) {
                    if (!MyApplication.access_token.equals("")) {
                        Intent intent = new Intent(getActivity(), BookChapterActivity.class);
                        intent.putExtra("type", "CivilCode");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "shouye2");
                    intent.putExtra("title", datasBottom.get(0).getMaterialName());
                    intent.putExtra("total_user", datasBottom.get(0).getMaterialClickVolume());
                    intent.putExtra("image_url", datasBottom.get(0).getMaterialCover());
                    intent.putExtra("collect_count", datasBottom.get(0).getLoveUser());
                    intent.putExtra("play_url", datasBottom.get(0).getMaterialContent());
                    startActivity(intent);
                }
            }
        });

        // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not change
        // the size of the RecyclerView itself.
        rvWord.setHasFixedSize(true);
        rvWord.setNestedScrollingEnabled(false);
        // Two columns, with vertical scrolling turned off in the layout manager and nested
        // scrolling disabled, so the grid never scrolls on its own and scrolling is left to the
        // views around it.
        rvWord.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new CollegeHomeAdapter(R.layout.item_word, datas, getActivity(), "one");
        rvWord.setAdapter(mAdapter);
        // A tap reads the item at the same position in datas, the list this adapter shows, and
        // opens PlayListActivity with type "kaijiang" and that item's name, cover and content as
        // extras.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "kaijiang");
                intent.putExtra("title", datas.get(position).getMaterialName());
                // total_user carries the click volume, collect_count the favourites.
                intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                intent.putExtra("image_url", datas.get(position).getMaterialCover());
                intent.putExtra("collect_count", datas.get(position).getLoveUser());
                intent.putExtra("play_url", datas.get(position).getMaterialContent());
                startActivity(intent);
            }
        });

        // Same setup as rvWord, here for datasOne through mAdapter1, whose adapter tag is "two"
        // instead of "one".
        rvWordOne.setHasFixedSize(true);
        rvWordOne.setNestedScrollingEnabled(false);
        rvWordOne.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter1 = new CollegeHomeAdapter(R.layout.item_word, datasOne, getActivity(), "two");
        rvWordOne.setAdapter(mAdapter1);
        // Sends the same extras as the first grid, still with type "kaijiang", but reads them from
        // datasOne; the index has to be taken from this adapter's own list, or the extras would
        // describe a different item.
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "kaijiang");
                intent.putExtra("title", datasOne.get(position).getMaterialName());
                intent.putExtra("total_user", datasOne.get(position).getMaterialClickVolume());
                intent.putExtra("image_url", datasOne.get(position).getMaterialCover());
                intent.putExtra("collect_count", datasOne.get(position).getLoveUser());
                intent.putExtra("play_url", datasOne.get(position).getMaterialContent());
                startActivity(intent);
            }
        });
    }


    /**
     * WordFragment_ViewBinding looks up every BindView and OnClick id in this layout, and the
     * binding throws if any of them is missing.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_word;
    }

    /**
     * When MyApplication.access_token is not empty, this opens BookChapterActivity with type
     * "CivilCode"; otherwise it opens LoginActivity.
     */
    @OnClick(R.id.ll_hot_video_head_tip_three)
    public void clickTipThree() {
        if (!MyApplication.access_token.equals("")) {
            Intent intent = new Intent(getActivity(), BookChapterActivity.class);
            intent.putExtra("type", "CivilCode");
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    /**
     * Shows the presenter's error message as a short toast, and the lists keep their previous
     * contents.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        // Only a reply whose code equals the string "200" replaces datasOne. For example, code
        // "500" leaves rvWordOne as it was, while "200" with three items clears the list and shows
        // exactly those three.
        if (bean.getCode().equals("200")) {
            datasOne.clear();
            datasOne.addAll(bean.getData());
            mAdapter1.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {
        // Refills datas, which rvWord shows, under the same "200" rule as returnOfficeList.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // Stores the reply in datasMore under the same "200" rule, without notifying any adapter.
        if (bean.getCode().equals("200")) {
            datasMore.clear();
            datasMore.addAll(bean.getData());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // With show and hide fragment switching, hidden becomes false each time this fragment is
        // shown again, and then both lists are reloaded. The first display is not reported here,
        // and initView covers it.
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Requests one full-screen video ad through the ad native from TTAdManagerHolder for the host
     * activity. The ad is shown without any user action once both the load callback and the cache
     * callback have arrived, and errors reported to onError are ignored.
     */
    private void loadDialogAd() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConstant.OPEN_TOUTIAO_AD_BANNER_ID_DIALOG_HOME) //广告位id
                //模板广告需要设置期望个性化模板广告的大小,单位dp,全屏视频场景，只要设置的值大于0即可
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告，请求到广告后的回调如下面各个方法所示
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，会有效减少视频播放卡顿。
            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                // Showing depends on the load callback arriving before this one:
                // onFullScreenVideoAdLoad stores the ad, and here mIsLoaded is set and the stored
                // ad is shown. If caching were reported first, mttFullVideoAd would still be null
                // and nothing would be shown.
                mIsLoaded = true;
                if (mttFullVideoAd != null && mIsLoaded) {
                    mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Clearing the reference means that a repeated cache callback cannot show the
                    // same ad twice.
                    mttFullVideoAd = null;
                }
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                // Keeps the ad for onFullScreenVideoCached and marks it as not yet cached; the
                // interaction listener below only logs.
                mttFullVideoAd = ad;
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }
                });
                // Follows the download of an app that the ad advertises; every callback except
                // onIdle and onDownloadActive only logs.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // The flag changes only on the first progress report after it was last
                        // cleared.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                    }
                });


            }
        });
    }

    private void initRefreshLayout() {
    }

}
