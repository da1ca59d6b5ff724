/*
 * Connects PlayListActivity's fields to views found under a root view and sends back-button clicks
 * to clickBack, then undoes both in unbind. The constructor needs the activity's layout to be set
 * already, because each required lookup fails when its view is missing. Unbind may run only once.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

/**
 * Binds the player, its texts, the list and the back button of PlayListActivity.
 */
public class PlayListActivity_ViewBinding implements Unbinder {
    private PlayListActivity target;
    /**
     * Kept so that unbind can remove the listener it set. It is null after unbind.
     */
    private View ivBackView;

    @UiThread
    public PlayListActivity_ViewBinding(PlayListActivity target) {
        // The window's decor view is the root, so the ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
        this.target = target;

        target.vvPlay = Utils.findRequiredViewAsType(source, R.id.vv_activity_play_list, "field 'vvPlay'", VideoView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_play_list_title, "field 'tvTitle'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_activity_play_list_user, "field 'tvUser'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_activity_play_list_collect, "field 'tvCollect'", TextView.class);
        target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_activity_play_list, "field 'rvMore'", RecyclerView.class);
        // Looked up as a plain View because only its clicks are used, not a typed field.
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        // ButterKnife's debouncing listener ignores further clicks briefly after one, so a quick
        // double tap does not call clickBack twice.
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
        PlayListActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vvPlay = null;
        target.tvTitle = null;
        target.tvUser = null;
        target.tvCollect = null;
        target.rvMore = null;

        // The anonymous listener captures the activity, so removing it drops that hold.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
