/*
 * Wires ContactActivity's views by hand in the ButterKnife way. The constructor finds the views
 * under a root view and stores them on the activity, and unbind undoes this.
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
 * Binds the contact text and the back button of ContactActivity.
 */
public class ContactActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null on unbind and doubles as the already-unbound
     * marker.
     */
    private ContactActivity target;

    /**
     * The back view is kept so unbind can detach its listener.
     */
    private View viewBack;

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity target) {
        // With no source view given, the window's decor view is the root, so the content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type; the quoted text
        // names the field in that error.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_activity_contact_text, "field 'tvText'", TextView.class);
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        // A DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap calls clickBack once.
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
        ContactActivity target = this.target;
        // A second unbind throws here, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;

        // The listener is removed as well as the reference, so the view can no longer call back
        // into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
