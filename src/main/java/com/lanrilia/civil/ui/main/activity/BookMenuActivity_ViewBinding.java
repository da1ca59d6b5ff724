/*
 * Binds BookMenuActivity's chapter RecyclerView field and routes taps on the back view to
 * clickBack. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor throws if either id is missing or the list has the wrong type.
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

public class BookMenuActivity_ViewBinding implements Unbinder {
    private BookMenuActivity target;

    /**
     * This field is kept only so that unbind can remove the back button's listener.
     */
    private View view514;

    @UiThread
    public BookMenuActivity_ViewBinding(BookMenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookMenuActivity_ViewBinding(final BookMenuActivity target, View source) {
        this.target = target;

        target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_activity_book_chapter, "field 'rvChapter'", RecyclerView.class);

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
        BookMenuActivity target = this.target;
        // A second call throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field drops the activity's reference to the list view after teardown.
        target.rvChapter = null;

        view514.setOnClickListener(null);
        view514 = null;
    }
}
