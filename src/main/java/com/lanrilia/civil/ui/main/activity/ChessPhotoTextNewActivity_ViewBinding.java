/*
 * Connects ChessPhotoTextNewActivity's annotated RecyclerView field and back-click method to views
 * in its layout, and releases them again. The constructor looks both views up under a root view
 * and assigns or wires them. unbind reverses this and may run only once.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

public class ChessPhotoTextNewActivity_ViewBinding implements Unbinder {

    private ChessPhotoTextNewActivity target;
    private View ivBackView;

    @UiThread
    public ChessPhotoTextNewActivity_ViewBinding(ChessPhotoTextNewActivity activity) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChessPhotoTextNewActivity_ViewBinding(ChessPhotoTextNewActivity target, View source) {
        this.target = target;

        // Fails with an error when the id is missing or has another type; the quoted text names
        // the field in that message.
        target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_fragment_model, "field 'rvHot'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        ivBackView = view;
        // The debouncing listener suppresses rapid repeat taps, so a burst of taps on back leads
        // to a single clickBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChessPhotoTextNewActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHot = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }

}
