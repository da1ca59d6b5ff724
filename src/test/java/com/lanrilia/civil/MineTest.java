/*
 * Checks the mine tab of MainActivity and the screens it leads to, against TestBackend.
 * Robolectric only records the intents that taps start, so each test first checks the intent and
 * then builds that screen itself with open. openMineTab fills the shared fields controller, main
 * and username, so any test that uses them or comeBack must call it first. JUnit makes a fresh
 * instance for each test, so the fields never carry over between tests.
 */
package com.lanrilia.civil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.main.activity.MainActivity;
import com.lanrilia.civil.ui.main.fragment.MineFragment;
import com.lanrilia.civil.ui.mine.activity.CollectMineActivity;
import com.lanrilia.civil.ui.mine.activity.ContactActivity;
import com.lanrilia.civil.ui.mine.activity.HistoryMineActivity;
import com.lanrilia.civil.ui.mine.activity.LoginActivity;
import com.lanrilia.civil.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.civil.ui.mine.activity.QuestionActivity;
import com.lanrilia.civil.ui.mine.activity.SystemSettingActivity;
import com.lanrilia.civil.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.civil.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The mine tab and the screens it opens: sign-in, log out, cache, question, contact and pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private TextView username;

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    private void openMineTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        TestBackend.click(main.findViewById(R.id.tv_activity_main_mine));
        username = main.findViewById(R.id.tv_fragment_mine_username);
    }

    /**
     * Back on the main screen after another screen closed: the tab's onStart runs again.
     */
    private void comeBack() {
        // The same activity instance runs through a full stop and start, so username still points
        // at the tab's live TextView.
        controller.pause().stop().restart().start().resume();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Takes the next started intent off the shadow's queue and checks its target class; if nothing
     * was started, the null intent makes the call fail.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void signInShowsThePhoneNumberAndLogOutForgetsIt() {
        openMineTab();
        // With no token, the name label shows the sign-in prompt, and tapping it starts
        // LoginActivity.
        assertEquals("登录/注册", username.getText().toString());
        TestBackend.click(username);
        next(main, LoginActivity.class);

        LoginActivity login = open(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_activity_login_phone);
        EditText password = login.findViewById(R.id.et_activity_login_password);
        // The checks run in order: an empty phone number is reported first, then an empty
        // password, and only after both does a request reach the backend.
        TestBackend.click(login.findViewById(R.id.btn_activity_login_confirm));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000000");
        TestBackend.click(login.findViewById(R.id.btn_activity_login_confirm));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        password.setText("654321");
        TestBackend.click(login.findViewById(R.id.btn_activity_login_confirm));
        // The backend rejects 654321 for this number and the login screen stays open; 123456 below
        // is accepted.
        TestBackend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        password.setText("123456");
        TestBackend.click(login.findViewById(R.id.btn_activity_login_confirm));
        TestBackend.await(login::isFinishing);
        // A successful sign-in sets the token both in MyApplication and under the "token"
        // preference.
        assertFalse(MyApplication.access_token.equals(""));
        assertEquals(MyApplication.access_token, PreferenceUtils.getString(MyApplication.context, "token", ""));

        comeBack();
        // Once the tab's onStart has run again, the label shows the phone number instead of the
        // prompt.
        TestBackend.await(() -> username.getText().toString().equals("13800000000"));
        TestBackend.click(main.findViewById(R.id.iv_plus_fragment_mine_head_logo));
        next(main, SystemSettingActivity.class);

        SystemSettingActivity settings = open(SystemSettingActivity.class);
        assertEquals("版本 1.0.0", ((TextView) settings.findViewById(R.id.tv_activity_system_setting_version)).getText().toString());
        // Logging out finishes the settings screen and empties the token in memory and in
        // preferences, so the tab shows the prompt again.
        TestBackend.click(settings.findViewById(R.id.btn_activity_system_setting_logout));
        assertTrue(settings.isFinishing());
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
        comeBack();
        assertEquals("登录/注册", username.getText().toString());
    }

    @Test
    public void cacheLabelShowsTheSizeAndATapClearsIt() throws Exception {
        // 3000 zero bytes go into the internal cache folder: 3000 / 1024 is about 2.93 KB, which
        // getFormatSize rounds up to "3KB".
        try (FileOutputStream out = new FileOutputStream(new File(MyApplication.context.getCacheDir(), "page.tmp"))) {
            out.write(new byte[3000]);
        }
        openMineTab();
        TextView cache = main.findViewById(R.id.tv_fragment_mine_cache);
        assertEquals("3KB", cache.getText().toString());
        // A tap clears the cache and relabels it: with nothing left the label reads 0 KB, and the
        // folder itself remains, so listFiles returns an empty array rather than null.
        TestBackend.click(cache);
        assertEquals("0KB", cache.getText().toString());
        assertEquals(0, MyApplication.context.getCacheDir().listFiles().length);
    }

    @Test
    public void rowsOpenTheirScreens() {
        openMineTab();
        // rows and screens are parallel arrays: each index pairs a row with the screen it must
        // open, so both need the same length and order.
        int[] rows = {R.id.ll_mine_private_history, R.id.ll_mine_private_collect, R.id.ll_mine_recommend,
                R.id.ll_mine_contact_qrcode, R.id.ll_fragment_mine_system, R.id.ll_mine_private_web, R.id.ll_mine_user_web};
        Class<?>[] screens = {HistoryMineActivity.class, CollectMineActivity.class, QuestionActivity.class,
                ContactActivity.class, SystemSettingActivity.class, PrivateFileWebActivity.class, UserFileWebActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // next consumes each intent, so every pass checks only the screen its own row started.
            TestBackend.click(main.findViewById(rows[i]));
            next(main, screens[i]);
        }
    }

    @Test
    public void historyAndFavouritesOpenOnTheirOwnTab() {
        // Both screens use the list id rv_sort_right; the wait also requires a title view in each
        // first row before the casts below.
        RecyclerView history = open(HistoryMineActivity.class).findViewById(R.id.rv_sort_right);
        RecyclerView favourites = open(CollectMineActivity.class).findViewById(R.id.rv_sort_right);
        TestBackend.await(() -> history.getChildCount() > 0 && favourites.getChildCount() > 0
                && history.getChildAt(0).findViewById(R.id.tv_item_video_college_title) != null
                && favourites.getChildAt(0).findViewById(R.id.tv_item_video_college_title) != null);
        assertEquals("历史图片一", ((TextView) history.getChildAt(0).findViewById(R.id.tv_item_video_college_title)).getText().toString());
        assertEquals("收藏图片一", ((TextView) favourites.getChildAt(0).findViewById(R.id.tv_item_video_college_title)).getText().toString());
    }

    @Test
    public void questionIsSentAndEmptyIsTold() {
        QuestionActivity question = open(QuestionActivity.class);
        // An empty question is refused with a toast; a filled one is sent, and the screen finishes
        // before the success toast is checked.
        TestBackend.click(question.findViewById(R.id.btn_activity_question_confirm));
        assertEquals("请输入您的问题或建议", ShadowToast.getTextOfLatestToast());
        ((EditText) question.findViewById(R.id.et_activity_question_content)).setText("第十四条怎么理解？");
        TestBackend.click(question.findViewById(R.id.btn_activity_question_confirm));
        TestBackend.await(question::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactAndPolicyPages() {
        // The contact screen shows the "setting_common" preference exactly as stored, so it is
        // written before the screen is built.
        PreferenceUtils.putString(MyApplication.context, "setting_common", "客服QQ：10000");
        assertEquals("客服QQ：10000", ((TextView) open(ContactActivity.class).findViewById(R.id.tv_activity_contact_text)).getText().toString());
        // The two policy screens load fixed HTML files from the app's assets.
        assertEquals("file:///android_asset/private.html",
                shadowOf((WebView) open(PrivateFileWebActivity.class).findViewById(R.id.wv_activity_web_details)).getLastLoadedUrl());
        assertEquals("file:///android_asset/user.html",
                shadowOf((WebView) open(UserFileWebActivity.class).findViewById(R.id.wv_activity_web_details)).getLastLoadedUrl());
    }

    @Test
    public void savePicWritesThePicture() {
        openMineTab();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().get(3);
        // savePic returns an empty path for a null bitmap, and otherwise the path of the written
        // file, here ending in qrcode.png.
        assertEquals("", mine.savePic(null, false));
        String path = mine.savePic(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), false);
        assertTrue(path.endsWith("/qrcode.png"));
        assertTrue(new File(path).length() > 0);
    }
}
