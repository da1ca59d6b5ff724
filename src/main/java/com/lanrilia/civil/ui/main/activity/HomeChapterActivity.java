/*
 * Lists the chapter entries of one scene in a single column and opens the tapped entry's preview
 * address in a web page screen. The screen's title and scene come from the "title" and "type"
 * extras of the starting intent. initView reads the extras, builds the adapter, then asks the
 * presenter for the scene's list. returnOfficeMoreList refills datas when the response code is
 * "200". The scene is passed on to the web screen with each tap.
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
import com.lanrilia.civil.ui.main.adapter.HomeChapterAdapter;
import com.lanrilia.civil.ui.main.contract.OfficeContract;
import com.lanrilia.civil.ui.main.model.OfficeModel;
import com.lanrilia.civil.ui.main.presenter.OfficePresenter;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeChapterActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_activity_continue_chess_title)
    TextView tvTitle;
    @BindView(R.id.rv_activity_continue_chess)
    RecyclerView rvChess;

    /**
     * Holds the "type" extra and is null if the caller did not supply one. It is used both in the
     * request and in each web-screen intent.
     */
    private String type;
    private List<OfficeDataBean> datas = new ArrayList<>();
    private HomeChapterAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_chapter;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //更改状态栏背景颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.gray_efeff1);

        // The extras are read before refresh, so the scene is already known when the request is
        // built.
        String title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        tvTitle.setText(title);

        initAdapter();
        refresh();
    }

    private void initAdapter() {
        rvChess.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeChapterAdapter(R.layout.item_home_hot_video, datas, this);
        rvChess.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The preview address of the tapped item becomes the page's url, and its name
                // becomes the page title.
                Intent intent = new Intent(HomeChapterActivity.this, WebDetailsActivity.class);
                intent.putExtra("url", datas.get(position).getMaterialPreview());
                intent.putExtra("title", datas.get(position).getMaterialName());
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    /**
     * Only the app code and the scene are sent; no materialType is set here, unlike in
     * ContinueChessActivity.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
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
        // Other codes leave the current list untouched. A "200" code clears the list first, so
        // items are replaced rather than appended.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }
}
