/*
 * Binds PowerPointFragment's rvHot field to the RecyclerView with id rv_fragment_model found in
 * source, and unbind clears that field again.
 */
package com.lanrilia.civil.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

public class PowerPointFragment_ViewBinding implements Unbinder {
  private PowerPointFragment target;

  @UiThread
  public PowerPointFragment_ViewBinding(PowerPointFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a RecyclerView.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_fragment_model, "field 'rvHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerPointFragment target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
  }
}
