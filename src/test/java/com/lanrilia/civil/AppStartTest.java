/*
 * Drives the app through Robolectric against TestBackend, which is started before each test. One
 * test follows the splash screen into the main screen, checks the four tab fragments and how they
 * switch, and prints the visible texts of the home tab. The other stops the backend and expects
 * the home tab's network failure toast.
 */
package com.lanrilia.civil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.main.activity.MainActivity;
import com.lanrilia.civil.ui.main.activity.SplashActivity;
import com.lanrilia.civil.ui.main.fragment.HotVideoFragment;
import com.lanrilia.civil.ui.main.fragment.MineFragment;
import com.lanrilia.civil.ui.main.fragment.PowerPointFragment;
import com.lanrilia.civil.ui.main.fragment.WordFragment;
import com.lanrilia.civil.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The app from its launcher to the main screen. Also the README's start command: it prints the
 * texts that the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void splashOpensMainScreenWithFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen must have stored both preferences, the pay status and the common
        // setting, before its timed hand-over is released.
        TestBackend.await(() -> !PreferenceUtils.getString(MyApplication.context, "pay_status", "").equals("")
                && !PreferenceUtils.getString(MyApplication.context, "setting_common", "").equals(""));
        // Advancing the main looper by SHOW_TIME runs the delayed start of MainActivity;
        // Robolectric does not open that screen by itself, so the started intent is read from the
        // shadow instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SHOW_TIME));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("0", PreferenceUtils.getString(MyApplication.context, "pay_status", ""));

        // MainActivity is built from the very intent the splash started, so any extras that intent
        // carried reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // The list is expected in tab order, home first and mine at index 3, which MineTest also
        // relies on.
        assertEquals(4, tabs.size());
        assertTrue(tabs.get(0) instanceof WordFragment);
        assertTrue(tabs.get(1) instanceof HotVideoFragment);
        assertTrue(tabs.get(2) instanceof PowerPointFragment);
        assertTrue(tabs.get(3) instanceof MineFragment);
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(3).isHidden());
        // The stand-in's version is newer than the installed one, and the user is told.
        TestBackend.await(() -> "发现新版本 1.1.0".equals(ShadowToast.getTextOfLatestToast()));

        TestBackend.click(main.findViewById(R.id.tv_activity_main_mine));
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(3).isHidden());

        TestBackend.click(main.findViewById(R.id.tv_activity_main_home));
        // Printing waits until the home list has rows, so the output includes the loaded entries.
        TestBackend.await(() -> ((ViewGroup) main.findViewById(R.id.rv_fragment_word)).getChildCount() > 0);
        System.out.println("== The main screen shows:");
        printTexts(main.getWindow().getDecorView());
    }

    @Test
    public void withoutTheServerTheHomeTabTellsWhy() throws Exception {
        TestBackend.stop();
        // finally starts the backend again whether or not the toast arrives.
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            TestBackend.await(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestBackend.start();
        }
    }

    /**
     * Walks the view tree depth first; a view that is not VISIBLE is skipped along with its whole
     * subtree, and each non-empty TextView, buttons and edit fields included, prints one indented
     * line.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
