/*
 * Reader screen for one content entry of a book. initView reads the id, catalogId and
 * bookAbbreviation extras, requests the entry's text, sends a read record and starts loading a
 * banner ad. The next and previous buttons send the current `id` with an adjacentType to
 * getChapterContentNext. Their callback shows the new text, resets the scroll and moves `id`
 * forward, so consecutive taps walk through the book, and sends another read record. The ad path
 * runs loadBannerAd, then the load callback, bindAdListener and render. onRenderSuccess then
 * places the ad view in flContainer, and a dislike choice removes it.
 */
package com.lanrilia.civil.ui.main.activity;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataArrayListBean;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.global.AppConstant;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.global.TTAdManagerHolder;
import com.lanrilia.civil.ui.main.contract.BookContract;
import com.lanrilia.civil.ui.main.model.BookModel;
import com.lanrilia.civil.ui.main.presenter.BookPresenter;
import com.lanrilia.civil.utils.StatusBarUtil;
import com.lanrilia.civil.widget.DislikeDialog;

import java.util.HashMap;
import java.util.List;

public class BookDetailsActivity extends BaseActivity<BookPresenter, BookModel> implements BookContract.View {
    @BindView(R.id.rl_activity_book_details_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_activity_book_details_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_book_details_text)
    TextView tvDetails;
    @BindView(R.id.tv_activity_book_title)
    TextView tvTitle;
    @BindView(R.id.banner_ad_container)
    FrameLayout flContainer;
    /**
     * The current content id as a String. It starts from the intent and is replaced after each
     * successful next or previous response.
     */
    private String id;
    /**
     * Set only from the intent, so every read record from this screen carries the catalog id of
     * the entry first opened.
     */
    private String catalogId;
    private String bookAbbreviation;
    private TTAdNative mTTAdNative;
    /**
     * The first ad from the latest banner load, kept after rendering starts.
     */
    private TTNativeExpressAd mTTAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_32323E);
        // The TextView scrolls its own text, which lets returnChapterContentNext jump back to the
        // top with setScrollY.
        tvDetails.setMovementMethod(ScrollingMovementMethod.getInstance());
        id = getIntent().getStringExtra("id");
        catalogId = getIntent().getStringExtra("catalogId");
        bookAbbreviation = getIntent().getStringExtra("bookAbbreviation");
        // Picks the title by abbreviation. Other values keep the layout's title.
        if (bookAbbreviation.equals("ArchivesBill")) {
            tvTitle.setText("档案法");
        } else if (bookAbbreviation.equals("CivilCode")) {
            tvTitle.setText("民法典");
        }
        HashMap<String, Object> contentMap = new HashMap<>();
        contentMap.put("appCode", AppConstant.APP_CODE);
        contentMap.put("app_sso_token", MyApplication.access_token);
        contentMap.put("contentId", id);
        mPresenter.getChapterContent(contentMap);
        HashMap<String, Object> recordMap = new HashMap<>();
        recordMap.put("appCode", AppConstant.APP_CODE);
        recordMap.put("app_sso_token", MyApplication.access_token);
        recordMap.put("bookAbbreviation", bookAbbreviation);
        recordMap.put("contentId", id);
        recordMap.put("catalogId", catalogId);
        // The read record is sent when the screen opens, without waiting for the content response.
        mPresenter.getAddChapterRecordInfo(recordMap);
        // Long press toggles the top and bottom bars
        tvDetails.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (rlBottom.getVisibility() == View.GONE) {
                    rlBottom.setVisibility(View.VISIBLE);
                    rlTop.setVisibility(View.VISIBLE);
                } else {
                    rlBottom.setVisibility(View.GONE);
                    rlTop.setVisibility(View.GONE);
                }
                // Returning false reports the long press as unhandled, so the view's default
                // long-press handling still runs after the bars toggle.
                return false;
            }
        });
        loadBannerAd();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnUserReadRecordInfo(BaseDataListBean info) {

    }

    @Override
    public void returnChapterContent(BaseDataListBean info) {
        // Any other code leaves the text empty and shows no message.
        if (info.getCode().equals("200")) {
            tvDetails.setText(info.getData().getContent());
        }
    }

    @Override
    public void returnChapterContentNext(BaseDataListBean info) {
        if (info.getCode().equals("200")) {
            tvDetails.setText(info.getData().getContent());
            // The new entry starts at its top instead of keeping the previous entry's scroll
            // offset.
            tvDetails.setScrollY(0);
            // Moves the reading position: if `id` was "12" and the response holds contentId 13,
            // `id` becomes "13", so the next tap asks for the neighbour of 13.
            id = info.getData().getContentId() + "";
            HashMap<String, Object> recordMap = new HashMap<>();
            recordMap.put("appCode", AppConstant.APP_CODE);
            recordMap.put("app_sso_token", MyApplication.access_token);
            recordMap.put("bookAbbreviation", bookAbbreviation);
            recordMap.put("contentId", id);
            recordMap.put("catalogId", catalogId);
            mPresenter.getAddChapterRecordInfo(recordMap);
        } else {
            // The server's message is shown, and the text and `id` stay as they were.
            ToastUitl.showShort(info.getMsg());
        }
    }

    @Override
    public void returnChapterTitleList(BaseDataArrayListBean info) {

    }

    @Override
    public void returnChapterTitleTreeList(BaseDataArrayListBean info) {

    }

    @Override
    public void returnAddChapterRecordInfo(BaseDataListBean info) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.iv_menu)
    public void clickMenu() {
        // Opens the menu for the same book and closes this reader, so going back from the menu
        // does not return here.
        Intent intent = new Intent(BookDetailsActivity.this, BookMenuActivity.class);
        intent.putExtra("type", bookAbbreviation);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_activity_book_chapter_next)
    public void clickEnterNext() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("bookAbbreviation", bookAbbreviation);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("contentId", id);
        // "1" is sent by the next button and "0" by the previous button. Both are answered in
        // returnChapterContentNext.
        map.put("adjacentType", "1");
        mPresenter.getChapterContentNext(map);
    }

    @OnClick(R.id.tv_activity_book_chapter_up)
    public void clickEnterUp() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("bookAbbreviation", bookAbbreviation);
        map.put("contentId", id);
        map.put("adjacentType", "0");
        mPresenter.getChapterContentNext(map);
    }

    private void loadBannerAd() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        // Clears any earlier ad before a new one is requested.
        flContainer.removeAllViews();
        // Requests one ad with an accepted size of 320 by 50.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConstant.OPEN_TOUTIAO_AD_BANNER_ID_CHAPTER)
                .setAdCount(1)
                .setExpressViewAcceptedSize(320f, 50f)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // On failure the container is emptied and hidden, so no blank banner area remains.
                flContainer.removeAllViews();
                flContainer.setVisibility(View.GONE);
                Log.e("ExpressView", "ads fail:" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result returns early and leaves the container as it was.
                if (list == null || list.size() == 0) {
                    return;
                }
                flContainer.setVisibility(View.VISIBLE);
                mTTAd = list.get(0);
                // The interval is given in milliseconds: 30 * 1000 = 30000, so the banner rotates
                // every 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Listeners are set before render so the render result reaches onRenderSuccess or
                // onRenderFail.
                bindAdListener(mTTAd);
                Log.e("ExpressView", "ads suc:");
                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("ExpressView", "render Show:");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:");
                //返回view的宽高 单位 dp
                flContainer.removeAllViews();
                // The container is emptied first, so only the newly rendered ad view is shown.
                flContainer.addView(view);
            }
        });

        // Always passes false here, which selects the SDK's default dislike prompt.
        bindDislike(ad, false);
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            // With customStyle, the dialog is built from the ad's filter words. With no words, the
            // method returns without setting any dislike handling.
            List<FilterWord> words = ad.getDislikeInfo().getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(BookDetailsActivity.this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    flContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(BookDetailsActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value) {
                // Choosing a dislike reason removes the banner and hides its container.
                flContainer.removeAllViews();
                flContainer.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }
}
