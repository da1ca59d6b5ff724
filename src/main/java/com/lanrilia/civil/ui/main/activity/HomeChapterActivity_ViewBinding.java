/*
 * Connects HomeChapterActivity's title TextView, its RecyclerView and its back-click method to
 * views in its layout, and unbind releases them. Every lookup starts from a single root view. A
 * missing id or a view of the wrong type fails at once, with the field or method named in the
 * error.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

public class HomeChapterActivity_ViewBinding implements Unbinder {

    private HomeChapterActivity target;
    private View ivBackView;

    @UiThread
    public HomeChapterActivity_ViewBinding(HomeChapterActivity activity) {
        // Starts the search at the window's decor view, so the content view must already be set
        // when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeChapterActivity_ViewBinding(HomeChapterActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_continue_chess_title, "field 'tvTitle'", TextView.class);
        target.rvChess = Utils.findRequiredViewAsType(source, R.id.rv_activity_continue_chess, "field 'rvChess'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        ivBackView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap on back
        // finishes the screen only once.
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
        HomeChapterActivity target = this.target;
        // target is nulled first, so any later unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so it no longer refers to the views after unbinding.
        target.tvTitle = null;
        target.rvChess = null;

        // Detaching the listener breaks the anonymous listener's hold on the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }

}
