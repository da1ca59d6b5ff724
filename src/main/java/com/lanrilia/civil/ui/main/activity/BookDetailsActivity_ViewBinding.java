/*
 * Connects a BookDetailsActivity to its layout by storing five looked-up views in its fields and
 * routing clicks on four more views to its handler methods. The two-argument constructor does all
 * lookups, and the one-argument form passes the window's decor view as the search root. unbind
 * reverses every binding, and it may run only once per instance.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

public class BookDetailsActivity_ViewBinding implements Unbinder {
    private BookDetailsActivity target;

    /**
     * References to the clickable views are kept only so that unbind can detach their listeners
     * later.
     */
    private View view867, view868, view535, view514;

    @UiThread
    public BookDetailsActivity_ViewBinding(BookDetailsActivity target) {
        // The decor view covers the whole window, so this form works only after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookDetailsActivity_ViewBinding(final BookDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, so
        // layout and field types must stay in step.
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_book_details_text, "field 'tvDetails'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_activity_book_details_top, "field 'rlTop'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_activity_book_details_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_book_title, "field 'tvTitle'", TextView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.banner_ad_container, "field 'flContainer'", FrameLayout.class);

        view867 = Utils.findRequiredView(source, R.id.tv_activity_book_chapter_up, "method 'clickEnterUp'");
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls clickEnterUp
        // once.
        view867.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickEnterUp();
            }
        });
        view868 = Utils.findRequiredView(source, R.id.tv_activity_book_chapter_next, "method 'clickEnterNext'");
        view868.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickEnterNext();
            }
        });
        view535 = Utils.findRequiredView(source, R.id.iv_menu, "method 'clickMenu'");
        view535.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickMenu();
            }
        });
        view514 = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        view514.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookDetailsActivity target = this.target;
        // Nulling target first turns a second unbind into an IllegalStateException instead of a
        // repeated clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetails = null;
        target.rlTop = null;
        target.rlBottom = null;
        target.tvTitle = null;
        target.flContainer = null;

        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer reference it.
        view867.setOnClickListener(null);
        view867 = null;
        view868.setOnClickListener(null);
        view868 = null;
        view535.setOnClickListener(null);
        view535 = null;
        view514.setOnClickListener(null);
        view514 = null;
    }
}
