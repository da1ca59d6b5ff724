/*
 * Shows a two-column grid of items requested with videoType "5" and opens the list player for the
 * tapped item, passing type "4". initView sets the status bar, builds the adapter over datas, then
 * asks the presenter for the list. returnOfficeMoreList refills datas when the code is "200". The
 * other view callbacks are empty, so loading and errors show nothing.
 */
package com.lanrilia.civil.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.bean.OfficeDataBean;
import com.lanrilia.civil.ui.main.adapter.MoreHorizontalAdapter;
import com.lanrilia.civil.ui.main.contract.OfficeContract;
import com.lanrilia.civil.ui.main.model.OfficeModel;
import com.lanrilia.civil.ui.main.presenter.OfficePresenter;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeOldChessActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_activity_continue_chess)
    RecyclerView rvChess;

    private List<OfficeDataBean> datas = new ArrayList<>();
    private MoreHorizontalAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_chess;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //更改状态栏背景颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The adapter must exist before the request, since the success callback calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // Two columns: position p sits in row p / 2, so for example position 3 is in row 1, right
        // column.
        rvChess.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new MoreHorizontalAdapter(R.layout.item_home_hot_video, datas, this);
        rvChess.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title, audience count, image, like count and file address of the tapped item
                // are passed as extras. The position indexes datas, which is the list the adapter
                // shows.
                Intent intent = new Intent(HomeOldChessActivity.this, PlayListActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("title", datas.get(position).getTitle());
                intent.putExtra("total_user", datas.get(position).getTotalUser());
                intent.putExtra("image_url", datas.get(position).getImageFile());
                intent.putExtra("collect_count", datas.get(position).getLoveUser());
                intent.putExtra("play_url", datas.get(position).getFileAddress());
                startActivity(intent);
            }
        });
    }

    /**
     * Only videoType "5" is sent, with no app code or scene.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoType", "5");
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
        // Other codes keep the old list. On "200", clear followed by addAll replaces the items, so
        // a refresh never duplicates them.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }
}
