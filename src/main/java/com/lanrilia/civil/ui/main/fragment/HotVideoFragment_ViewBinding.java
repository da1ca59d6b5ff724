/*
 * Connects the four header entries of HotVideoFragment's layout to its click methods, and later
 * detaches them. The constructor looks up each required view in source, keeps it in a field and
 * installs a listener that calls clickOne through clickFour. unbind removes the listeners, clears
 * the references and may run only once.
 */
package com.lanrilia.civil.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

public class HotVideoFragment_ViewBinding implements Unbinder {
  private HotVideoFragment target;

  /**
   * Each view field keeps one looked-up view so unbind can remove its listener; this one holds
   * ll_hot_video_head_tip_one.
   */
  private View view2131296586;

  private View view2131296588;

  private View view2131296587;

  private View view2131296585;

  @UiThread
  public HotVideoFragment_ViewBinding(final HotVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in source; the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_hot_video_head_tip_one, "method 'clickOne'");
    view2131296586 = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely, so a quick double
    // tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot_video_head_tip_two, "method 'clickTwo'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot_video_head_tip_three, "method 'clickThree'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot_video_head_tip_four, "method 'clickFour'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFour();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null first, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer refer to the fragment.
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
