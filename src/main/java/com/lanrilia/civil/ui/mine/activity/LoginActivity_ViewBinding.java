/*
 * Wires LoginActivity's views to it. The constructor finds the phone and password fields in the
 * source view, sets them on the activity, and attaches click listeners that call clickLogin and
 * clickBack. unbind undoes all of this and may run only once: a second call finds no target and
 * throws.
 */
package com.lanrilia.civil.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

/**
 * Binds the two fields, the sign-in button and the back button of LoginActivity.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewLogin, viewBack;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // This form searches the activity's whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // The call throws if the id is missing or the view has another type; the string names the
        // field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'etPassword'", EditText.class);
        viewLogin = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickLogin'");
        // DebouncingOnClickListener ignores further taps until the main looper has run, so a quick
        // double tap signs in only once.
        viewLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLogin();
            }
        });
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
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw.
        this.target = null;

        target.etPhone = null;
        target.etPassword = null;

        // Removing the listeners stops the views from keeping the activity alive.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
