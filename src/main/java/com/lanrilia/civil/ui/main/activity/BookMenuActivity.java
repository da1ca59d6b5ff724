/*
 * Lists the chapters of one book and lets the user expand groups or open a single chapter.
 * initView reads the book's "type" extra, sets up a vertical list over the shared datas list, and
 * asks the presenter for the chapter tree. The presenter answers through
 * returnChapterTitleTreeList, which refills datas and refreshes the adapter. Tapping a row either
 * toggles its nested list or opens BookDetailsActivity and closes this screen. The other view
 * callbacks are empty.
 */
package com.lanrilia.civil.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataArrayListBean;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.DataBean;
import com.lanrilia.civil.global.AppConstant;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.main.adapter.BookChapterAdapter;
import com.lanrilia.civil.ui.main.contract.BookContract;
import com.lanrilia.civil.ui.main.model.BookModel;
import com.lanrilia.civil.ui.main.presenter.BookPresenter;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookMenuActivity extends BaseActivity<BookPresenter, BookModel> implements BookContract.View {

    @BindView(R.id.rv_activity_book_chapter)
    RecyclerView rvChapter;
    /**
     * initView replaces this default with the "type" intent extra, and getStringExtra returns null
     * when that extra is absent.
     */
    private String type = "CivilCode";
    /**
     * The adapter holds this same list instance. Responses therefore clear and refill it in place
     * rather than replacing it.
     */
    private List<DataBean> datas = new ArrayList<>();
    private BookChapterAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_menu;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        type = getIntent().getStringExtra("type");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvChapter.setLayoutManager(manager);
        // The adapter is created before the request is sent, so the response callback always finds
        // mAdapter set.
        mAdapter = new BookChapterAdapter(R.layout.item_book_chapter, datas, this, type);
        rvChapter.setAdapter(mAdapter);

        // The request carries the app code, the current session token, the book abbreviation and
        // parentId "0".
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("bookAbbreviation", type);
        map.put("parentId", "0");
        mPresenter.getChapterTitleTreeList(map);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Both views are looked up inside the tapped row, so the toggle changes only that
                // row's on-screen state and not the data.
                RecyclerView childRec = view.findViewById(R.id.rv_item_book_chapter_zhangjie);
                ImageView iv = view.findViewById(R.id.iv_item_book_chapter_arrow);
                // A non-null children list, even an empty one, makes the row a group that expands
                // or collapses; a null list makes it a leaf that opens the chapter.
                if (datas.get(i).getChildren() != null) {
                    if (childRec.getVisibility() == View.GONE) {
                        childRec.setVisibility(View.VISIBLE);
                        iv.setImageResource(R.drawable.icon_arrow_down);
                    } else {
                        childRec.setVisibility(View.GONE);
                        iv.setImageResource(R.drawable.icon_arrow_up);
                    }
                } else {
                    Intent intent = new Intent(BookMenuActivity.this, BookDetailsActivity.class);
                    // Concatenating with "" turns the id into a String, and a null id becomes the
                    // text "null".
                    intent.putExtra("id", "" + datas.get(i).getContentId());
                    intent.putExtra("bookAbbreviation", type);
                    intent.putExtra("catalogId", "" + datas.get(i).getCatalogId());
                    startActivity(intent);
                    // Finishing here means that going back from the details screen does not return
                    // to this menu.
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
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
    public void returnUserReadRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnChapterContent(BaseDataListBean bean) {

    }

    @Override
    public void returnChapterContentNext(BaseDataListBean bean) {

    }

    @Override
    public void returnChapterTitleList(BaseDataArrayListBean bean) {
        // Any code other than "200" leaves the current list and display unchanged.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnChapterTitleTreeList(BaseDataArrayListBean bean) {
        // This handles the response the same way as returnChapterTitleList, by replacing all rows
        // and redrawing them.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnAddChapterRecordInfo(BaseDataListBean bean) {

    }
}
