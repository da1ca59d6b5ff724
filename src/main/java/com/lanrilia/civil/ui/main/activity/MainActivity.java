/*
 * Drives the home screen through HomePresenter. initView builds the tabs and sends two requests,
 * whose replies come back to returnApplicationInfo and returnAppUpdateInfo. The fragments and tabs
 * arrays share indexes. current holds the index of the visible tab, starts at 0 for the first one,
 * and is changed only by clickTab.
 */
package com.lanrilia.civil.ui.main.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.BaseWordListBean;
import com.lanrilia.civil.global.AppConstant;
import com.lanrilia.civil.ui.main.contract.HomeContract;
import com.lanrilia.civil.ui.main.fragment.HotVideoFragment;
import com.lanrilia.civil.ui.main.fragment.MineFragment;
import com.lanrilia.civil.ui.main.fragment.PowerPointFragment;
import com.lanrilia.civil.ui.main.fragment.WordFragment;
import com.lanrilia.civil.ui.main.model.HomeModel;
import com.lanrilia.civil.ui.main.presenter.HomePresenter;
import com.lanrilia.civil.utils.StatusBarUtil;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Main screen: the four tabs behind a bottom bar. Switching hides the shown tab and shows the
 * chosen one, so its onHiddenChanged refresh runs. On start it reports the installed app and asks
 * for the newest version.
 */
public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    @BindView(R.id.tv_activity_main_home)
    TextView tvHome;
    @BindView(R.id.tv_activity_main_hot)
    TextView tvHot;
    @BindView(R.id.tv_activity_main_video)
    TextView tvVideo;
    @BindView(R.id.tv_activity_main_mine)
    TextView tvMine;
    /**
     * fragments[i] belongs to tabs[i]; clickTab relies on this pairing to find the fragment for a
     * tapped tab.
     */
    private Fragment[] fragments;
    private TextView[] tabs;
    private int current;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        fragments = new Fragment[]{new WordFragment(), new HotVideoFragment(), new PowerPointFragment(), new MineFragment()};
        // tabs copies whatever the bound fields hold when initView runs, so
        // MainActivity_ViewBinding must already have filled them.
        tabs = new TextView[]{tvHome, tvHot, tvVideo, tvMine};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All four fragments are added in one transaction and every one but the first is hidden.
        // Each fragment stays alive, so a tab switch only toggles visibility instead of recreating
        // it.
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_activity_main_content, fragments[i]);
            if (i != 0) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
        // Only the first tab is coloured here, to match current being 0; the others keep their
        // layout colour.
        tvHome.setTextColor(getResources().getColor(R.color.theme_red));

        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put("appCode", AppConstant.APP_CODE);
        // Each getVersionInfo call asks PackageManager again.
        infoMap.put("versionName", getVersionInfo().versionName);
        infoMap.put("versionCode", getVersionInfo().versionCode);
        // device is the manufacturer and the model joined by one space.
        infoMap.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        mPresenter.putApplicationInfo(infoMap);
        HashMap<String, Object> updateMap = new HashMap<>();
        updateMap.put("appCode", AppConstant.APP_CODE);
        mPresenter.getAppUpdateInfo(updateMap);
    }

    private PackageInfo getVersionInfo() {
        try {
            // Looking up the app's own package is not expected to fail; if it does, the checked
            // exception is rethrown as IllegalStateException.
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @OnClick({R.id.tv_activity_main_home, R.id.tv_activity_main_hot, R.id.tv_activity_main_video, R.id.tv_activity_main_mine})
    public void clickTab(TextView tab) {
        // The tapped view's position in tabs gives the fragment index. For example, tapping
        // tvVideo while the home tab shows gives chosen 2 and current 0, so fragments[0] is
        // hidden, fragments[2] is shown, and current becomes 2.
        int chosen = Arrays.asList(tabs).indexOf(tab);
        // Tapping the tab that is already shown returns early, so no transaction is committed.
        if (chosen == current) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[chosen]).commit();
        // The old tab is recoloured before current moves, while current still points to it.
        tabs[current].setTextColor(getResources().getColor(R.color.text_light));
        tab.setTextColor(getResources().getColor(R.color.theme_red));
        current = chosen;
    }

    @Override
    public void returnApplicationInfo(BaseWordListBean info) {

    }

    /**
     * A version code above the installed one is told to the user.
     */
    @Override
    public void returnAppUpdateInfo(BaseDataListBean info) {
        // Only a "200" reply counts, and the server's versionCode must be strictly greater. For
        // example, 12 against an installed 11 shows the new_version text followed by the
        // versionName, while 11 against 11 shows nothing.
        if (info.getCode().equals("200") && info.getData().getVersionCode() > getVersionInfo().versionCode) {
            ToastUitl.showLong(getString(R.string.new_version) + " " + info.getData().getVersionName());
        }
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
}
