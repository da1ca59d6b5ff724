/*
 * Reads the intent extras once in initView, plays the first item through play, and asks
 * OfficeMorePresenter for the related list, which comes back in returnOfficeMoreList. isVideoType,
 * fixed from the "type" extra, decides three things together: which adapter draws the list, which
 * query keys are sent, and which OfficeDataBean fields a tapped item plays from. The first item
 * and every tap share play, so the header and the player show the last item chosen.
 */
package com.lanrilia.civil.ui.main.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.bean.OfficeDataBean;
import com.lanrilia.civil.global.AppConstant;
import com.lanrilia.civil.ui.main.adapter.ContinueVideoAdapter;
import com.lanrilia.civil.ui.main.adapter.NetHotVideoAdapter;
import com.lanrilia.civil.ui.main.contract.OfficeMoreContract;
import com.lanrilia.civil.ui.main.model.OfficeMoreModel;
import com.lanrilia.civil.ui.main.presenter.OfficeMorePresenter;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plays "play_url" and shows the title, viewers and favourites of the extras. Below it lists more
 * of the same "type": a number is a video type, anything else a study scene. A tap plays that one.
 */
public class PlayListActivity extends BaseActivity<OfficeMorePresenter, OfficeMoreModel> implements OfficeMoreContract.View {

    @BindView(R.id.vv_activity_play_list)
    VideoView vvPlay;
    @BindView(R.id.tv_activity_play_list_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_play_list_user)
    TextView tvUser;
    @BindView(R.id.tv_activity_play_list_collect)
    TextView tvCollect;
    @BindView(R.id.rv_activity_play_list)
    RecyclerView rvMore;

    private boolean isVideoType;
    /**
     * datas is refilled in place rather than replaced, because the adapter was built with this
     * list and the click listener reads positions from it.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private BaseQuickAdapter<OfficeDataBean, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        String type = getIntent().getStringExtra("type");
        // A null extra counts as not a video type. For example, "3" gives a video list queried by
        // videoType, while "abc" gives a study list queried by scenesAbbreviation.
        isVideoType = type != null && TextUtils.isDigitsOnly(type);
        play(getIntent().getStringExtra("title"), getIntent().getStringExtra("total_user"),
                getIntent().getStringExtra("collect_count"), getIntent().getStringExtra("play_url"));

        rvMore.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = isVideoType ? new NetHotVideoAdapter(R.layout.item_net_hot_video, datas, this)
                : new ContinueVideoAdapter(R.layout.item_home_hot_video, datas, this);
        rvMore.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Video items play from fileAddress. Study items play from materialContent and
                // show materialClickVolume as their viewer count.
                OfficeDataBean bean = datas.get(position);
                if (isVideoType) {
                    play(bean.getTitle(), bean.getTotalUser(), bean.getLoveUser(), bean.getFileAddress());
                } else {
                    play(bean.getMaterialName(), bean.getMaterialClickVolume(), bean.getLoveUser(), bean.getMaterialContent());
                }
            }
        });

        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        if (isVideoType) {
            map.put("videoType", type);
        } else {
            // Study lists send a fixed materialType of "02" together with the type as
            // scenesAbbreviation.
            map.put("materialType", "02");
            map.put("scenesAbbreviation", type);
        }
        mPresenter.getOfficeMoreList(map);
    }

    private void play(String title, String totalUser, String collectCount, String playUrl) {
        tvTitle.setText(title);
        // The count strings are shown as they arrive, followed by fixed suffixes.
        tvUser.setText(totalUser + "人观看");
        tvCollect.setText(collectCount + "人收藏");
        // A null address leaves the current video playing, although the title and counts still
        // change.
        if (playUrl != null) {
            vvPlay.setVideoURI(Uri.parse(playUrl));
            vvPlay.start();
        }
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // A reply other than "200" leaves the list as it was; a "200" reply replaces it entirely
        // and redraws it.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeDetailsList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreBottomList(BaseWordListBean bean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the activity's own teardown, so the VideoView does not keep
        // playing after the screen closes.
        vvPlay.stopPlayback();
        super.onDestroy();
    }
}
