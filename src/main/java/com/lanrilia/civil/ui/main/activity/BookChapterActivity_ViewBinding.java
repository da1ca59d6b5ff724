/*
 * Connects BookChapterActivity's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each required view by id and assigns it to the matching activity field.
 * It also attaches debounced click listeners that call clickBack and clickRead. unbind reverses
 * all of this and may run only once.
 */
package com.lanrilia.civil.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.civil.R;

public class BookChapterActivity_ViewBinding implements Unbinder {
  private BookChapterActivity target;

  /**
   * Kept so that unbind can detach the back view's listener.
   */
  private View view7f090336;

  private View view7f090064;

  @UiThread
  public BookChapterActivity_ViewBinding(BookChapterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookChapterActivity_ViewBinding(final BookChapterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_activity_book_chapter_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_book_chapter_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_book_chapter_desc, "field 'tvDesc'", TextView.class);
    target.tvDescAll = Utils.findRequiredViewAsType(source, R.id.tv_activity_book_chapter_desc_all, "field 'tvDescAll'", TextView.class);
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_activity_book_chapter, "field 'rvChapter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'clickBack'");
    view7f090336 = view;
    // The debouncing listener ignores rapid repeat clicks, so clickBack or clickRead is not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_book_chapter_confirm, "method 'clickRead'");
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRead();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookChapterActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDescAll = null;
    target.rvChapter = null;

    // Removing the listeners drops the anonymous classes' references to the old target.
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
  }
}
