/*
 * Connects ContinueChessActivity's title TextView, its RecyclerView and its back-click method to
 * views in the layout, and undoes this on unbind. Each lookup starts from one root view, and a
 * missing or mistyped id fails at once with the field or method named in the error.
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

public class ContinueChessActivity_ViewBinding implements Unbinder {

    private ContinueChessActivity target;
    private View ivBackView;

    @UiThread
    public ContinueChessActivity_ViewBinding(ContinueChessActivity activity) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ContinueChessActivity_ViewBinding(ContinueChessActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_continue_chess_title, "field 'tvTitle'", TextView.class);
        target.rvChess = Utils.findRequiredViewAsType(source, R.id.rv_activity_continue_chess, "field 'rvChess'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        ivBackView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap on back calls
        // clickBack only once.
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
        ContinueChessActivity target = this.target;
        // target is set to null before anything else, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be freed once it is gone.
        target.tvTitle = null;
        target.rvChess = null;

        // Clearing the listener removes the anonymous listener's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }

}
