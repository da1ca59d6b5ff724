/*
 * Shows a two-column grid of items that the office presenter fetches for videoType "6", and opens
 * a vertical player screen for the tapped item. initView sets the status bar, builds the adapter
 * over the datas list and then calls refresh. The presenter answers through returnOfficeMoreList,
 * which refills datas in place and asks the adapter to redraw. The loading, error and other list
 * callbacks are empty, so those events change nothing on screen.
 */
package com.lanrilia.civil.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.bean.OfficeDataBean;
import com.lanrilia.civil.ui.main.adapter.NetHotVideoAdapter;
import com.lanrilia.civil.ui.main.contract.OfficeContract;
import com.lanrilia.civil.ui.main.fragment.HotVideoFragment;
import com.lanrilia.civil.ui.main.model.OfficeModel;
import com.lanrilia.civil.ui.main.presenter.OfficePresenter;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChessPhotoTextNewActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = HotVideoFragment.class.getSimpleName();
    private static final int CHOOSE_REQUEST_CODE = 102;

    @BindView(R.id.rv_fragment_model)
    RecyclerView rvHot;

    private List<OfficeDataBean> datas = new ArrayList<>();
    private NetHotVideoAdapter mAdapter;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false) // 跳过内存缓存
            .dontAnimate() // 不显示动画效果
            .placeholder(R.color.alpha_color)
            .fitCenter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_photo_text_new;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view and the injected model, which is how the
        // result of getOfficeMoreList reaches returnOfficeMoreList here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        //更改状态栏背景颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The adapter is built before the request goes out, because returnOfficeMoreList calls
        // mAdapter.notifyDataSetChanged and needs it to exist.
        initAdapter();

        refresh();
    }

    private void initAdapter() {
        // Two columns: the item at position p sits in row p / 2, column p % 2, so position 5 lands
        // in row 2, right column.
        rvHot.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new NetHotVideoAdapter(R.layout.item_net_hot_video, datas, this);
        rvHot.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Each extra is read from datas at the tapped position, so that position must
                // index datas directly. The type "6" matches the videoType requested in refresh.
                Intent intent = new Intent(ChessPhotoTextNewActivity.this, PlayVerticalListActivity.class);
                intent.putExtra("type", "6");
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
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }


    /**
     * Each call asks for the whole list again, and a successful answer replaces the grid's
     * contents rather than adding to them.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoType", "6");
        mPresenter.getOfficeMoreList(map);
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
    public void returnImageList(BaseWordListBean bean) {

    }


    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // Only a "200" code changes the list; any other code leaves the current items on screen.
        if (bean.getCode().equals("200")) {
            // Clearing before addAll makes a second refresh replace the items instead of
            // appending, so 8 old items followed by 6 new ones leave 6.
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the base class; this screen handles no request codes
        // itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
