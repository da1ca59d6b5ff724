/*
 * Shows four header entries that open other screens, and asks the office presenter for the list
 * with videoType "9" when the view is built and again each time the fragment is shown. The first
 * two entries open ContinueChessActivity with fixed type and title extras. The other two open
 * BookChapterActivity with a type extra, but only while MyApplication.access_token is non-empty;
 * otherwise they open LoginActivity. initPresenter gives the presenter this view and the model,
 * and refresh then calls that presenter.
 */
package com.lanrilia.civil.ui.main.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.main.activity.BookChapterActivity;
import com.lanrilia.civil.ui.main.activity.ContinueChessActivity;
import com.lanrilia.civil.ui.main.contract.OfficeContract;
import com.lanrilia.civil.ui.main.model.OfficeModel;
import com.lanrilia.civil.ui.main.presenter.OfficePresenter;
import com.lanrilia.civil.ui.mine.activity.LoginActivity;

import java.util.HashMap;

public class HotVideoFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "HotVideoFragment";
    private static final int CHOOSE_REQUEST_CODE = 102;

    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;

    @Override
    public void initPresenter() {
        // Wires the presenter to this fragment as its view and to mModel as its model; refresh
        // sends its request through this presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Loads the list once when the view is first built; onHiddenChanged sends the same request
        // each time the fragment becomes visible again.
        refresh();
    }

    @OnClick(R.id.ll_hot_video_head_tip_one)
    public void clickOne(){
        // The extras use the keys "type" and "title"; clickTwo sends the same keys with a
        // different type and title.
        Intent intent = new Intent(getActivity(), ContinueChessActivity.class);
        intent.putExtra("type","zhongdian");
        intent.putExtra("title","民法典重点解读");
        startActivity(intent);
    }

    @OnClick(R.id.ll_hot_video_head_tip_two)
    public void clickTwo(){
        Intent intent = new Intent(getActivity(), ContinueChessActivity.class);
        intent.putExtra("type","hunyin");
        intent.putExtra("title","民法典之婚姻");
        startActivity(intent);
    }

    @OnClick(R.id.ll_hot_video_head_tip_three)
    public void clickThree(){
        // Only a non-empty token opens the chapter screen; an empty one sends the user to
        // LoginActivity. The tapped entry is not stored, so after signing in the user must tap it
        // again.
        if(!MyApplication.access_token.equals("")){
            Intent intent = new Intent(getActivity(), BookChapterActivity.class);
            intent.putExtra("type","CivilCode");
            startActivity(intent);
        }else{
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.ll_hot_video_head_tip_four)
    public void clickFour(){
        // Same token check as clickThree; the only difference is the type extra "ArchivesBill".
        if(!MyApplication.access_token.equals("")){
            Intent intent = new Intent(getActivity(), BookChapterActivity.class);
            intent.putExtra("type","ArchivesBill");
            startActivity(intent);
        }else{
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();
    private void refresh() {
        // Each call builds a fresh parameter map holding only videoType "9"; PowerPointFragment
        // makes the same presenter call with "6".
        HashMap<String, Object> paramsMap =new HashMap<>();
        paramsMap.put("videoType","9");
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

        // Only a change to visible reloads the list; hiding the fragment sends no request.
        if(!hidden){
            refresh();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_net_hot;
    }
}
