/*
 * Lists the items of one scene in a single column and opens the list player for the tapped item.
 * The screen's title and scene come from the "title" and "type" extras of the starting intent.
 * initView reads those extras, builds the adapter, then requests data with the app code,
 * materialType "02" and the scene. The presenter answers through returnOfficeMoreList, which
 * refills datas. The same scene value is passed on to the player.
 */
package com.lanrilia.civil.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.bean.OfficeDataBean;
import com.lanrilia.civil.global.AppConstant;
import com.lanrilia.civil.ui.main.adapter.ContinueVideoAdapter;
import com.lanrilia.civil.ui.main.contract.OfficeContract;
import com.lanrilia.civil.ui.main.model.OfficeModel;
import com.lanrilia.civil.ui.main.presenter.OfficePresenter;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContinueChessActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_activity_continue_chess_title)
    TextView tvTitle;
    @BindView(R.id.rv_activity_continue_chess)
    RecyclerView rvChess;

    /**
     * Set from the "type" extra. If the caller leaves that extra out, this is null, and null then
     * goes into both the request map and the player intent.
     */
    private String type;
    private List<OfficeDataBean> datas = new ArrayList<>();
    private ContinueVideoAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_countinue_chess;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //更改状态栏背景颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The extras are read before refresh runs, so type is already set when the request map is
        // built.
        String title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        tvTitle.setText(title);

        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // A single vertical column: each item takes a full row.
        rvChess.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContinueVideoAdapter(R.layout.item_home_hot_video, datas, this);
        rvChess.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Material fields are passed to the player as follows: name as title, click volume
                // as total_user, cover as image_url, and content as play_url. The tapped position
                // indexes datas directly.
                Intent intent = new Intent(ContinueChessActivity.this, PlayListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", datas.get(position).getMaterialName());
                intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                intent.putExtra("image_url", datas.get(position).getMaterialCover());
                intent.putExtra("collect_count", datas.get(position).getLoveUser());
                intent.putExtra("play_url", datas.get(position).getMaterialContent());
                startActivity(intent);
            }
        });
    }

    /**
     * materialType stays fixed at "02", while scenesAbbreviation changes with the scene the caller
     * passed in.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("materialType", "02");
        map.put("scenesAbbreviation", type);
        mPresenter.getOfficeMoreList(map);
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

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
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // A "200" code replaces the list with the new data. Any other code keeps what is already
        // shown.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }
}
