/*
 * Wires SystemSettingActivity's views by hand in the ButterKnife way. The constructor finds the
 * version label and two clickable views under a root view and gives the clickable ones debounced
 * listeners. unbind clears all of them.
 */
package com.lanrilia.civil.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

/**
 * Binds the version label, the log-out button and the back button of SystemSettingActivity.
 */
public class SystemSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null after unbind and used to detect a repeated unbind.
     */
    private SystemSettingActivity target;

    /**
     * Both clickable views are kept so their listeners can be removed on unbind.
     */
    private View viewLogout, viewBack;

    @UiThread
    public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
        // The decor view is the root here, so this constructor only works once the activity's
        // content view exists.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or is not a TextView; the quoted text names the
        // field in the error.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_activity_system_setting_version, "field 'tvVersion'", TextView.class);
        viewLogout = Utils.findRequiredView(source, R.id.btn_activity_system_setting_logout, "method 'clickLogout'");
        // Debouncing drops a second click that follows at once, so a double tap logs out once.
        viewLogout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLogout();
            }
        });
        // The back view is wired the same way as the logout view.
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemSettingActivity target = this.target;
        // Unbinding twice throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;

        // The listeners are detached before the references are dropped, so the views no longer
        // call into the activity.
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
