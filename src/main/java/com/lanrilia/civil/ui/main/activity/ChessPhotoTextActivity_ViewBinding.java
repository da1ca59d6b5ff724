/*
 * Binds ChessPhotoTextActivity's list and two tab buttons and routes clicks on the tabs and the
 * back view to the activity's handlers. Each tab's single view lookup serves both its field and
 * its click handler. The one-argument constructor searches from the decor view. unbind clears
 * fields and listeners once, and a second call throws.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

public class ChessPhotoTextActivity_ViewBinding implements Unbinder {
    private ChessPhotoTextActivity target;

    /**
     * These three views are kept so that unbind can remove their click listeners.
     */
    private View view533, view532, view514;

    @UiThread
    public ChessPhotoTextActivity_ViewBinding(ChessPhotoTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChessPhotoTextActivity_ViewBinding(final ChessPhotoTextActivity target, View source) {
        this.target = target;

        target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);

        // The description names both the field and the method, so an error message for a missing
        // id shows every binding that depends on it.
        view533 = Utils.findRequiredView(source, R.id.btn_fragment_history_list, "field 'btnHistory' and method 'clickHistory'");
        // castView throws if the found view is not a Button, so the tab ids must point to Button
        // views.
        target.btnHistory = Utils.castView(view533, R.id.btn_fragment_history_list, "field 'btnHistory'", Button.class);
        // Debouncing keeps a quick double tap from calling clickHistory twice and sending two
        // refresh requests.
        view533.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickHistory();
            }
        });

        view532 = Utils.findRequiredView(source, R.id.btn_fragment_history_collect_list, "field 'btnCollect' and method 'clickCollect'");
        target.btnCollect = Utils.castView(view532, R.id.btn_fragment_history_collect_list, "field 'btnCollect'", Button.class);
        view532.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCollect();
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
        ChessPhotoTextActivity target = this.target;
        // This check fails if unbind is called twice on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled on the local copy of the target, because this.target has already
        // been cleared.
        target.rvSortRight = null;
        target.btnHistory = null;
        target.btnCollect = null;

        // Detaching each listener releases the anonymous classes that hold the activity.
        view533.setOnClickListener(null);
        view533 = null;
        view532.setOnClickListener(null);
        view532 = null;
        view514.setOnClickListener(null);
        view514 = null;
    }
}
