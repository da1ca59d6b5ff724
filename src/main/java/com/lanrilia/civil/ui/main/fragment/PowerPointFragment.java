/*
 * Lists the items returned for videoType "6" in a vertical RecyclerView, and opens
 * PlayListActivity with a tapped item's details. initView builds the adapter over the datas list
 * before the first request. returnOfficeMoreList refills that same list in place and notifies the
 * adapter, so the adapter and the click handler both read the current contents. The request is
 * sent again whenever the fragment becomes visible.
 */
package com.lanrilia.civil.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.bean.OfficeDataBean;
import com.lanrilia.civil.ui.main.activity.PlayListActivity;
import com.lanrilia.civil.ui.main.adapter.HomeHotVideoAdapter;
import com.lanrilia.civil.ui.main.contract.OfficeContract;
import com.lanrilia.civil.ui.main.model.OfficeModel;
import com.lanrilia.civil.ui.main.presenter.OfficePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PowerPointFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "PowerPointFragment";
    @BindView(R.id.rv_fragment_model)
    RecyclerView rvHot;
    private static final int CHOOSE_REQUEST_CODE = 102;
    /**
     * The adapter is given this list, so the list is cleared and refilled in place rather than
     * replaced.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private HomeHotVideoAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The adapter must exist before refresh, because returnOfficeMoreList calls
        // notifyDataSetChanged on it.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        rvHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HomeHotVideoAdapter(R.layout.item_home_hot_video,datas,getActivity());
        rvHot.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas directly, which matches because the adapter holds the
                // same list. The extras carry type "6" plus the item's title, total_user,
                // image_url, collect_count and play_url.
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type","6");
                intent.putExtra("title",datas.get(position).getTitle());
                intent.putExtra("total_user",datas.get(position).getTotalUser());
                intent.putExtra("image_url",datas.get(position).getImageFile());
                intent.putExtra("collect_count",datas.get(position).getLoveUser());
                intent.putExtra("play_url",datas.get(position).getFileAddress());
                startActivity(intent);
            }
        });
    }

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();
    private void refresh() {
        HashMap<String, Object> paramsMap =new HashMap<>();
        // Same presenter request as HotVideoFragment but with videoType "6"; the answer arrives in
        // returnOfficeMoreList.
        paramsMap.put("videoType","6");
        mPresenter.getOfficeMoreList(paramsMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void returnOfficeList(BaseWordListBean data) {
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean data) {
        // Only a code of "200" replaces the list; any other code leaves the previous items on
        // screen. For a response with 5 items, datas is emptied and then holds those 5, and one
        // notifyDataSetChanged redraws the whole list.
        if(data.getCode().equals("200")){
            datas.clear();
            datas.addAll(data.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean data) {
    }

    @Override
    public void returnImageList(BaseWordListBean data) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean data) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing the fragment again reloads the list; hiding it sends nothing.
        if(!hidden){
            refresh();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_model;
    }
}
