/*
 * Binds ChessBitmapActivity's image field and routes taps on the back view to clickBack. Lookups
 * start at the given root, or at the decor view for the one-argument form, and throw if an id is
 * missing. unbind clears both bindings once and throws if it is called again.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

public class ChessBitmapActivity_ViewBinding implements Unbinder {
    private ChessBitmapActivity target;

    /**
     * This field is kept so that unbind can detach the back button's listener.
     */
    private View view514;

    @UiThread
    public ChessBitmapActivity_ViewBinding(ChessBitmapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChessBitmapActivity_ViewBinding(final ChessBitmapActivity target, View source) {
        this.target = target;

        // The layout view must be an ImageView, otherwise binding fails at construction.
        target.ivBitmap = Utils.findRequiredViewAsType(source, R.id.iv_activity_chess_bitmap, "field 'ivBitmap'", ImageView.class);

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
        ChessBitmapActivity target = this.target;
        // Nulling target before clearing makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBitmap = null;

        view514.setOnClickListener(null);
        view514 = null;
    }
}
