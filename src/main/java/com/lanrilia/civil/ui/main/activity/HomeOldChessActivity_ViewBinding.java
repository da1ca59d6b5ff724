/*
 * Connects HomeOldChessActivity's RecyclerView field and back-click method to views in its layout,
 * and releases them on unbind. Both lookups start from one root view, and a missing or mistyped id
 * fails at once with an error naming the field or method.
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

public class HomeOldChessActivity_ViewBinding implements Unbinder {

    private HomeOldChessActivity target;
    private View ivBackView;

    @UiThread
    public HomeOldChessActivity_ViewBinding(HomeOldChessActivity activity) {
        // The window's decor view is the search root, so the activity's content must already be
        // set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeOldChessActivity_ViewBinding(HomeOldChessActivity target, View source) {
        this.target = target;

        target.rvChess = Utils.findRequiredViewAsType(source, R.id.rv_activity_continue_chess, "field 'rvChess'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        ivBackView = view;
        // Debouncing drops rapid repeat taps, so back triggers clickBack only once per burst of
        // taps.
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
        HomeOldChessActivity target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChess = null;

        // Removing the listener ends the anonymous listener's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }

}
