/*
 * Shows the chapter list of the book whose abbreviation arrives in the "type" extra, and opens the
 * reader from it. initView sets the header, attaches the adapter to the shared `datas` list and
 * sends two presenter requests: the top-level chapter tree and the user's read record. The
 * presenter answers through the View callbacks. The tree callbacks refill `datas` in place, and
 * the read-record callback stores the last-read ids that the read button sends. A row click either
 * expands the row's nested list or opens BookDetailsActivity for a leaf entry.
 */
package com.lanrilia.civil.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class BookChapterActivity extends BaseActivity<BookPresenter, BookModel> implements BookContract.View {
    private BookChapterAdapter mAdapter;
    /**
     * Replaced in initView by the "type" extra. That value is then sent as bookAbbreviation with
     * every request and passed to the adapter and the reader.
     */
    private String type = "CivilCode";
    /**
     * Backing list handed to the adapter in initView. Callbacks mutate this same instance with
     * clear and addAll rather than reassigning it, so the adapter keeps reading the current data.
     */
    private List<DataBean> datas = new ArrayList<>();
    private List<DataBean> datasTwo = new ArrayList<>();
    private List<DataBean> datasThree = new ArrayList<>();
    @BindView(R.id.iv_activity_book_chapter_head)
    ImageView ivHead;
    @BindView(R.id.tv_activity_book_chapter_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_book_chapter_desc)
    TextView tvDesc;
    @BindView(R.id.tv_activity_book_chapter_desc_all)
    TextView tvDescAll;
    @BindView(R.id.rv_activity_book_chapter)
    RecyclerView rvChapter;
    /**
     * Last-read content and catalog ids from returnUserReadRecordInfo. They stay 0 until a
     * response with code "200" arrives, so an early tap on the read button sends "0" for both.
     */
    private int idAll;
    private int catalogIdAll;
    private int getDataCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_chapter;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        type = getIntent().getStringExtra("type");
        // "ArchivesBill" gets its own image and fixed texts, and "CivilCode" changes only the
        // image. Any other value leaves the layout's default header.
        if (type.equals("ArchivesBill")) {
            ivHead.setImageResource(R.drawable.icon_dangan);
            tvTitle.setText("档案法");
            tvDesc.setText("全国人民代表大会常务委员");
            tvDescAll.setText("《中华人民共和国档案法》已由中华人民共和国第十三届全国人民代表大会常务委员会第十九次会议于2020年6月20日修订通过，现予公布，自2021年1月1日起施行。");
        } else if (type.equals("CivilCode")) {
            ivHead.setImageResource(R.drawable.icon_minfadian);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvChapter.setLayoutManager(manager);
        // The adapter keeps a reference to `datas`, which is empty at this point and is filled
        // when the tree response arrives.
        mAdapter = new BookChapterAdapter(R.layout.item_book_chapter, datas, this, type);
        rvChapter.setAdapter(mAdapter);
        getDataCount = 1;
        HashMap<String, Object> treeMap = new HashMap<>();
        treeMap.put("appCode", AppConstant.APP_CODE);
        treeMap.put("app_sso_token", MyApplication.access_token);
        treeMap.put("bookAbbreviation", type);
        // parentId "0" asks for the top-level nodes of the tree.
        treeMap.put("parentId", "0");
        mPresenter.getChapterTitleTreeList(treeMap);
        HashMap<String, Object> recordMap = new HashMap<>();
        recordMap.put("appCode", AppConstant.APP_CODE);
        recordMap.put("app_sso_token", MyApplication.access_token);
        recordMap.put("bookAbbreviation", type);
        // The two requests are independent, and their callbacks may arrive in either order.
        mPresenter.getUserReadRecordInfo(recordMap);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both views are looked up inside the clicked row, so the expanded or collapsed
                // state lives in that row's own views and not in `datas`.
                RecyclerView rvArticle = view.findViewById(R.id.rv_item_book_chapter_zhangjie);
                ImageView ivArrow = view.findViewById(R.id.iv_item_book_chapter_arrow);
                // Chapters with children expand/collapse; leaf entries open the reader
                if (datas.get(position).getChildren() != null) {
                    // A hidden nested list is shown with a down arrow, and a visible one is hidden
                    // with an up arrow.
                    if (rvArticle.getVisibility() == View.GONE) {
                        rvArticle.setVisibility(View.VISIBLE);
                        ivArrow.setImageResource(R.drawable.icon_arrow_down);
                    } else {
                        rvArticle.setVisibility(View.GONE);
                        ivArrow.setImageResource(R.drawable.icon_arrow_up);
                    }
                } else {
                    Intent intent = new Intent(BookChapterActivity.this, BookDetailsActivity.class);
                    // Appending "" turns the int ids into Strings, because BookDetailsActivity
                    // reads them with getStringExtra.
                    intent.putExtra("id", datas.get(position).getContentId() + "");
                    intent.putExtra("catalogId", datas.get(position).getCatalogId() + "");
                    intent.putExtra("bookAbbreviation", type);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * These three callbacks are empty, so failures and loading states change nothing on this
     * screen.
     */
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
        // The code is compared as the string "200". Any other code leaves the stored ids
        // unchanged.
        if (info.getCode().equals("200")) {
            idAll = info.getData().getContentId();
            catalogIdAll = info.getData().getCatalogId();
        }
    }

    @Override
    public void returnChapterContent(BaseDataListBean info) {

    }

    @Override
    public void returnChapterContentNext(BaseDataListBean info) {

    }

    @Override
    public void returnChapterTitleList(BaseDataArrayListBean info) {
        if (info.getCode().equals("200")) {
            // Clearing and refilling keeps the adapter's list instance. notifyDataSetChanged then
            // redraws every row, because the new list may differ in size.
            datas.clear();
            datas.addAll(info.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnChapterTitleTreeList(BaseDataArrayListBean info) {
        // Handles the tree request sent from initView and replaces the list exactly as
        // returnChapterTitleList does.
        if (info.getCode().equals("200")) {
            datas.clear();
            datas.addAll(info.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnAddChapterRecordInfo(BaseDataListBean info) {

    }

    @OnClick(R.id.tv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.btn_activity_book_chapter_confirm)
    public void clickRead() {
        // Resumes reading at the ids from the read record, passing the same three extras as a
        // leaf-row click.
        Intent intent = new Intent(BookChapterActivity.this, BookDetailsActivity.class);
        intent.putExtra("id", idAll + "");
        intent.putExtra("bookAbbreviation", type);
        intent.putExtra("catalogId", catalogIdAll + "");
        startActivity(intent);
    }
}
