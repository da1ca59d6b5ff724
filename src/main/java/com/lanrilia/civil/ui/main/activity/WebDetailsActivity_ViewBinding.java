/*
 * Fills the title and web view fields of WebDetailsActivity from the view tree and routes
 * back-button clicks to clickBack. Unbind reverses both and throws if it is run twice.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

/**
 * Binds the title, the web view and the back button of WebDetailsActivity and its subclasses.
 */
public class WebDetailsActivity_ViewBinding implements Unbinder {
    private WebDetailsActivity target;
    /**
     * Held only so that unbind can detach the listener.
     */
    private View ivBackView;

    @UiThread
    public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_title, "field 'tvTitle'", TextView.class);
        target.wvDetails = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_details, "field 'wvDetails'", WebView.class);
        // Only clicks are needed from this view, so no type check is made.
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        // Debouncing stops a quick double tap from calling clickBack, which finishes the activity,
        // twice.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebDetailsActivity target = this.target;
        // Throws on a second unbind, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.wvDetails = null;

        // Detaching the listener drops its hold on the activity captured above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
