/*
 * Binds MineFragment's layout by filling its five @BindView fields and attaching a debounced click
 * listener to ten views, each forwarding to one click method of the fragment. Four views
 * (ll_mine_recommend, the username label, the head logo and the cache label) are both fields and
 * click targets. tvVersion is a field only, and the other six views are click targets only. unbind
 * clears the fragment's fields, removes every listener and can run only once.
 */
package com.lanrilia.civil.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;
import com.lanrilia.civil.widget.ImageViewPlus;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The view fields keep the clickable views so unbind can detach their listeners; a field bound
   * only by type, such as tvVersion, needs no entry here.
   */
  private View view2131296595;

  private View view2131297099;

  private View view2131296544;

  private View view2131297098;

  private View view2131296593;

  private View view2131296592;

  private View view2131296584;

  private View view2131296590;

  private View view2131296594;

  private View view2131296596;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'showQuestion'");
    // castView checks that the found view is a LinearLayout before the field is assigned, so a
    // layout using another type fails at bind time and not later.
    target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestion();
      }
    });
    // The username label is both a bound field and a click target. enterLoginFromName reads its
    // text to decide where to go.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLoginFromName'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLoginFromName();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
    // The head logo must be an ImageViewPlus. A tap runs enterLogin, which makes the same label
    // check as the name label's handler.
    target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageViewPlus.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    // findRequiredViewAsType looks up and casts in one step; tvVersion has no click handler, so no
    // view field keeps it.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
    // The cache label shows the size set in initView, and a tap clears the cache through
    // clickCache.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_cache, "field 'tvCache' and method 'clickCache'");
    target.tvCache = Utils.castView(view, R.id.tv_fragment_mine_cache, "field 'tvCache'", TextView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCache();
      }
    });
    // From here on the views are click targets only; no fragment field refers to them.
    view = Utils.findRequiredView(source, R.id.ll_mine_private_history, "method 'enterHistory'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_collect, "method 'enterCollect'");
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_system, "method 'showSystem'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterInformation'");
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterRecommend'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterRecommend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so this.target can be nulled while the fragment's fields are
    // still cleared through the local.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, so code that writes them, such as
    // returnUserInformationInfo setting tvUsername, must not run after unbind.
    target.llRecommend = null;
    target.tvUsername = null;
    target.ivHeadLogo = null;
    target.tvVersion = null;
    target.tvCache = null;

    // Each listener is removed before its field is cleared, because the field is the only handle
    // left to that view.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
