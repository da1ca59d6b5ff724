/*
 * Shows a two-column grid of images, split into a history tab and a collect tab. Tapping a tab
 * restyles both buttons, sets type to "1" or "2", and calls refresh, which asks the presenter for
 * that list. The presenter answers through returnImageList, which refills datas for the adapter.
 * Tapping a cell opens ChessBitmapActivity with that entry's image path. queryUser reads a
 * separate local greenDAO table into two lists.
 */
package com.lanrilia.civil.ui.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseTextBean;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.bean.OfficeDataBean;
import com.lanrilia.civil.database.greenDao.db.DaoSession;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.main.adapter.ChessPhotoAdapter;
import com.lanrilia.civil.ui.main.contract.OfficeContract;
import com.lanrilia.civil.ui.main.fragment.ExcelFragment;
import com.lanrilia.civil.ui.main.model.OfficeModel;
import com.lanrilia.civil.ui.main.presenter.OfficePresenter;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChessPhotoTextActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = ExcelFragment.class.getSimpleName();

    @BindView(R.id.btn_fragment_history_list)
    Button btnHistory;
    @BindView(R.id.btn_fragment_history_collect_list)
    Button btnCollect;
    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;

    private ChessPhotoAdapter mAdapter;
    private Context mContext;
    /**
     * "1" matches the history tab, and refresh sends this value with each request.
     */
    private String type = "1";
    private Dialog dialogDelete;

    List<BaseTextBean> listRight = new ArrayList<>();
    List<BaseTextBean> listRightCopy = new ArrayList<>();

    private String thisClick = "history";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_photo_text;
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.btn_fragment_history_list)
    public void clickHistory() {
        thisClick = "history";
        // Both buttons are restyled on every tap, so only the chosen tab ever looks active: a
        // white background and dark text for it, gray and light text for the other.
        btnHistory.setBackgroundResource(R.drawable.bg_button_white_confirm);
        btnCollect.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnHistory.setTextColor(Color.parseColor("#333333"));
        btnCollect.setTextColor(Color.parseColor("#cccccc"));

        // type must be set before refresh, because refresh builds its request from it.
        type = "1";
        refresh();
    }

    @OnClick(R.id.btn_fragment_history_collect_list)
    public void clickCollect() {
        thisClick = "collect";
        btnCollect.setBackgroundResource(R.drawable.bg_button_white_confirm);
        btnHistory.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnCollect.setTextColor(Color.parseColor("#333333"));
        btnHistory.setTextColor(Color.parseColor("#cccccc"));

        type = "2";
        refresh();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        mContext = this;
        rvSortRight.setLayoutManager(new GridLayoutManager(this, 2));
        // Passing the parent with attachToRoot false gives the empty view proper layout params
        // without adding it to the hierarchy; the adapter adds it later.
        final View view = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);

        // datas is declared further down, but field initializers run before initView, so the
        // adapter receives a non-null list.
        mAdapter = new ChessPhotoAdapter(R.layout.item_word, datas, this);
        rvSortRight.setAdapter(mAdapter);
        // The empty view shows whenever datas has no entries, including before the first response
        // arrives.
        mAdapter.setEmptyView(view);
        refresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(ChessPhotoTextActivity.this, ChessBitmapActivity.class);
                // The tapped position indexes datas directly, because the adapter displays that
                // same list.
                intent.putExtra("image", datas.get(i).getImageFilePath());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        mPresenter.getImageList(map);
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
    public void returnOfficeList(BaseWordListBean bean) {

    }

    /**
     * This list is shared with mAdapter, so it must be updated in place and followed by a notify
     * call.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    @Override
    public void returnImageList(BaseWordListBean bean) {
        // Only a "200" code replaces the grid's contents; other codes keep what is shown.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    /**
     * Both lists are cleared first, so repeated calls do not duplicate rows. The copy then
     * receives the same entries as listRight. The DAO read runs on the calling thread.
     */
    public void queryUser() {
        listRight.clear();
        listRightCopy.clear();

        MyApplication application = (MyApplication) getApplication();
        DaoSession daoSession = application.getDaoSession();
        listRight.addAll(daoSession.loadAll(BaseTextBean.class));
        listRightCopy.addAll(listRight);
    }
}
