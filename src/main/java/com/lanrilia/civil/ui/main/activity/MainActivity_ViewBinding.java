/*
 * Copies MainActivity's four tab TextViews from the layout into its fields and sends their taps to
 * clickTab. unbind reverses everything the constructor sets and may run only once.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

/**
 * Binds the four tabs of MainActivity and their clicks to clickTab.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * The views are kept so that unbind can later remove the listeners from them.
     */
    private View viewHome, viewHot, viewVideo, viewMine;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // When only the activity is given, the views are looked up under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // findRequiredView throws if source lacks the id, and the text names the field and method
        // in that error. castView then checks that the view is a TextView.
        viewHome = Utils.findRequiredView(source, R.id.tv_activity_main_home, "field 'tvHome' and method 'clickTab'");
        target.tvHome = Utils.castView(viewHome, R.id.tv_activity_main_home, "field 'tvHome'", TextView.class);
        viewHot = Utils.findRequiredView(source, R.id.tv_activity_main_hot, "field 'tvHot' and method 'clickTab'");
        target.tvHot = Utils.castView(viewHot, R.id.tv_activity_main_hot, "field 'tvHot'", TextView.class);
        viewVideo = Utils.findRequiredView(source, R.id.tv_activity_main_video, "field 'tvVideo' and method 'clickTab'");
        target.tvVideo = Utils.castView(viewVideo, R.id.tv_activity_main_video, "field 'tvVideo'", TextView.class);
        viewMine = Utils.findRequiredView(source, R.id.tv_activity_main_mine, "field 'tvMine' and method 'clickTab'");
        target.tvMine = Utils.castView(viewMine, R.id.tv_activity_main_mine, "field 'tvMine'", TextView.class);
        // One listener serves the four tabs; the tapped view tells clickTab which one.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is a TextView before clickTab receives
                // it.
                target.clickTab(Utils.castParam(p0, "doClick", 0, "clickTab", 0, TextView.class));
            }
        };
        viewHome.setOnClickListener(listener);
        viewHot.setOnClickListener(listener);
        viewVideo.setOnClickListener(listener);
        viewMine.setOnClickListener(listener);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHome = null;
        target.tvHot = null;
        target.tvVideo = null;
        target.tvMine = null;

        // The listeners are removed so that a tap after unbind cannot call clickTab on an activity
        // whose tab fields are now null.
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewHot.setOnClickListener(null);
        viewHot = null;
        viewVideo.setOnClickListener(null);
        viewVideo = null;
        viewMine.setOnClickListener(null);
        viewMine = null;
    }
}
