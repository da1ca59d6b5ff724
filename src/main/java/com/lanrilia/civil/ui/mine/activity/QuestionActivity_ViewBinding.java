/*
 * Wires QuestionActivity's views by hand in the ButterKnife way. The constructor finds the text
 * field and two clickable views under a root view and attaches debounced listeners that call back
 * into the activity. unbind reverses every step.
 */
package com.lanrilia.civil.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

/**
 * Binds the text, the send button and the back button of QuestionActivity.
 */
public class QuestionActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; setting it to null marks that unbind has run.
     */
    private QuestionActivity target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View viewSend, viewBack;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target) {
        // The window's decor view is used as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or is not an EditText; the quoted text names the
        // field in the error.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_activity_question_content, "field 'etContent'", EditText.class);
        viewSend = Utils.findRequiredView(source, R.id.btn_activity_question_confirm, "method 'clickSend'");
        // Debouncing drops a click that follows another one at once, so a double tap sends the
        // question once.
        viewSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSend();
            }
        });
        // The back view uses the same debounced wiring.
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;

        // Each listener is removed before its reference is dropped, so neither view keeps the
        // activity reachable.
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
