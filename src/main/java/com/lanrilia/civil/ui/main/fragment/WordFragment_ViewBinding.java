/*
 * Connects WordFragment to its inflated layout: the constructor looks up three views by id and
 * stores them in the fragment's fields, then attaches a click listener to each of seven tiles that
 * calls the matching fragment method. The seven clickable views are also kept here so that unbind
 * can detach their listeners. unbind clears the fragment's fields, the listeners and the stored
 * views, and it can run only once per binding.
 */
package com.lanrilia.civil.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;
import com.youth.banner.Banner;

public class WordFragment_ViewBinding implements Unbinder {
  private WordFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener later.
   */
  private View llFragmentFirstStudyTwo;

  private View llFragmentFirstStudy;

  private View llFragmentCenterOne;

  private View llFragmentCenterTwo;

  private View llFragmentCenterThree;

  private View llFragmentCenterFour;

  private View llHotVideoHeadTipThree;

  @UiThread
  public WordFragment_ViewBinding(final WordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with the id or the view is of the wrong class; the
    // quoted text names the field or method in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.rvWord = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word, "field 'rvWord'", RecyclerView.class);
    target.rvWordOne = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word_two, "field 'rvWordOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_study_two, "method 'clickFirstStudyTwo'");
    llFragmentFirstStudyTwo = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the click to the
    // fragment's handler; the six listeners below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirstStudyTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_study, "method 'clickFirstStudy'");
    llFragmentFirstStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirstStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_center_one, "method 'clickOne'");
    llFragmentCenterOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_center_two, "method 'clickTwo'");
    llFragmentCenterTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_center_three, "method 'clickThree'");
    llFragmentCenterThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_center_four, "method 'clickFour'");
    llFragmentCenterFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot_video_head_tip_three, "method 'clickTipThree'");
    llHotVideoHeadTipThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTipThree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before anything else, so a second call to unbind throws instead of
    // clearing the fields twice.
    WordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.rvWord = null;
    target.rvWordOne = null;

    // Removing the listeners means these views no longer hold a reference to the fragment through
    // their click handlers.
    llFragmentFirstStudyTwo.setOnClickListener(null);
    llFragmentFirstStudyTwo = null;
    llFragmentFirstStudy.setOnClickListener(null);
    llFragmentFirstStudy = null;
    llFragmentCenterOne.setOnClickListener(null);
    llFragmentCenterOne = null;
    llFragmentCenterTwo.setOnClickListener(null);
    llFragmentCenterTwo = null;
    llFragmentCenterThree.setOnClickListener(null);
    llFragmentCenterThree = null;
    llFragmentCenterFour.setOnClickListener(null);
    llFragmentCenterFour = null;
    llHotVideoHeadTipThree.setOnClickListener(null);
    llHotVideoHeadTipThree = null;
  }
}
