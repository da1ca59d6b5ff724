/*
 * Shows the account area: the signed-in phone number, the app cache size, and entries that lead to
 * other screens. On each start it works out the token, using MyApplication.access_token or else
 * the "token" preference, then asks the user presenter for account information with that token.
 * returnUserInformationInfo writes the phone number into the username label. The label's text then
 * decides where a tap on the avatar or the name goes, so onStart and that callback together set
 * the login state the screen shows. savePic writes a bitmap as a PNG into the DCIM directory.
 */
package com.lanrilia.civil.ui.main.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseDataListBean;
import com.lanrilia.civil.bean.BaseDataStringBean;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.mine.activity.CollectMineActivity;
import com.lanrilia.civil.ui.mine.activity.ContactActivity;
import com.lanrilia.civil.ui.mine.activity.HistoryMineActivity;
import com.lanrilia.civil.ui.mine.activity.LoginActivity;
import com.lanrilia.civil.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.civil.ui.mine.activity.QuestionActivity;
import com.lanrilia.civil.ui.mine.activity.SystemSettingActivity;
import com.lanrilia.civil.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.civil.ui.mine.contract.UserContract;
import com.lanrilia.civil.ui.mine.model.UserModel;
import com.lanrilia.civil.ui.mine.presenter.UserPresenter;
import com.lanrilia.civil.utils.DataCleanManager;
import com.lanrilia.civil.utils.PreferenceUtils;
import com.lanrilia.civil.widget.ImageViewPlus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {

    public static final String TAG = "MineFragment";
    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;
    /**
     * Also serves as the login state: its text is compared with the literal that onStart writes,
     * to choose between LoginActivity and SystemSettingActivity.
     */
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;
    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageViewPlus ivHeadLogo;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;
    @BindView(R.id.tv_fragment_mine_cache)
    TextView tvCache;
    private String strMap;

    @OnClick(R.id.tv_fragment_mine_cache)
    public void clickCache(){
        // The label is set to "0KB" without measuring again; only initView reads the real size
        // through getTotalCacheSize.
        DataCleanManager.clearAllCache(getActivity());
        ToastUitl.showLong("清理成功");
        tvCache.setText("0KB");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // If getTotalCacheSize throws, the exception is swallowed and tvCache keeps the text from
        // the layout.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(getActivity());
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.ll_mine_private_history)
    public void enterHistory(){
        startActivity(new Intent(getActivity(), HistoryMineActivity.class));
    }

    @OnClick(R.id.ll_mine_private_collect)
    public void enterCollect(){
        startActivity(new Intent(getActivity(), CollectMineActivity.class));
    }

    @OnClick(R.id.ll_fragment_mine_system)
    public void showSystem(){
        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
    }

    @OnClick(R.id.iv_plus_fragment_mine_head_logo)
    public void enterLogin(){
        // The literal is the one onStart writes when neither the field nor the preference holds a
        // token. Any other text, such as a phone number from returnUserInformationInfo, opens
        // SystemSettingActivity. On the login path the token is also reset to the empty string.
        if(tvUsername.getText().toString().equals("登录/注册")){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            MyApplication.access_token = "";
        }else {
            startActivity(new Intent(getActivity(), SystemSettingActivity.class));
        }
    }

    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLoginFromName(){
        // Same choice as enterLogin, for taps on the name label instead of the avatar.
        if(tvUsername.getText().toString().equals("登录/注册")){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            MyApplication.access_token = "";
        }else {
            startActivity(new Intent(getActivity(), SystemSettingActivity.class));
        }
    }

    @OnClick(R.id.ll_mine_recommend)
    public void showQuestion(){
        startActivity(new Intent(getActivity(), QuestionActivity.class));
    }

    @OnClick(R.id.ll_mine_contact_qrcode)
    public void showContact(){
        startActivity(new Intent(getActivity(), ContactActivity.class));
    }

    @OnClick(R.id.ll_mine_private_web)
    public void enterInformation(){
        startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));
    }

    @OnClick(R.id.ll_mine_user_web)
    public void enterRecommend(){
        startActivity(new Intent(getActivity(), UserFileWebActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Token lookup order is the in-memory MyApplication.access_token first, then the "token"
        // preference. A stored preference value is copied into the field, so checks such as
        // HotVideoFragment.clickThree see it.
        if(!MyApplication.access_token.equals("")){
            refresh();
        }else {
            String str = PreferenceUtils.getString(MyApplication.context, "token", "");

            if(!str.equals("")){
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context, "token", "");
                refresh();
            }else {
                // The request is sent even without a token, with an empty app_sso_token. The label
                // is set right away, and returnUserInformationInfo may replace it if the response
                // carries a phone number.
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("登录/注册");
            }
        }
    }

    private void refresh() {
        strMap="";

        HashMap<String, Object> paramsMap = new HashMap<>();
        // refresh reads the field at call time, so onStart must settle access_token before calling
        // it.
        paramsMap.put("app_sso_token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(paramsMap);
        try {
            ApplicationInfo applicationInfo = getActivity().getPackageManager().getApplicationInfo(getActivity()
                    .getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return;
            }
            applicationInfo.metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes the bitmap as PNG into the public DCIM directory and returns its path, or "" for a
     * null bitmap. With isExtPic the name carries a 14-digit yyyyMMddHHmmss stamp, for example
     * "qrcode" + 14 digits + ".png". Otherwise the fixed "qrcode.png" is overwritten on each call.
     * Returns "" as well when writing failed.
     */
    public String savePic(Bitmap b, boolean isExtPic) {

        if (b == null) {
            return "";
        }
        Date date = new Date();
        // Locale.US keeps the stamp in ASCII digits whatever the device locale. The stamp has
        // one-second resolution, so two stamped saves within the same second get the same name,
        // and the second overwrites the first.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

        String nameJpg;
        if (isExtPic) {
            nameJpg = "qrcode" + dateFormat.format(date) + ".png";
        } else {
            nameJpg = "qrcode.png";
        }

        File dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String pictureRoot = dcimPath.getAbsolutePath();
        File picFileDir = new File(pictureRoot);
        // mkdir creates only the last path element, and only when DCIM is not already a directory.
        if (!picFileDir.isDirectory()) {
            try {
                picFileDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Concatenating the File uses its path string, so this joins the DCIM path, "/" and the
        // file name.
        String strFilePath = picFileDir + "/" + nameJpg;
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(strFilePath);
            // For PNG the quality argument is ignored, since the format is lossless.
            b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            return "";
        }
        // Only stamped files are announced; the fixed qrcode.png is rewritten without a scan
        // request.
        if (isExtPic) {
            File file = new File(strFilePath);
            Uri uri = Uri.fromFile(file);
            // ask the media scanner to index the saved picture
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }

        return strFilePath;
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
    public void returnLoginInfo(BaseDataListBean data) {
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // getData() must not be null here. Only the phone number is checked for null; when it is
        // null the label keeps its current text, which onStart may have set to the login literal.
        if(data.getData().getPhonenumber()!=null){
            tvUsername.setText(data.getData().getPhonenumber());
        }
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }
}
