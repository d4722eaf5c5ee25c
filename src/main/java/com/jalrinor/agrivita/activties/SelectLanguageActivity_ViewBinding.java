/*
 * Connects a SelectLanguageActivity to its layout. Both language TextViews are required, assigned
 * to the activity's fields and given debounced click listeners that call onClick. unbind, valid
 * once, nulls the fields and detaches the listeners.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  private SelectLanguageActivity target;

  /**
   * Kept so unbind can still reach the views after the activity's fields are cleared.
   */
  private View tvSelectEnglishView;

  private View tvSelectArabicView;

  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLanguageActivity_ViewBinding(final SelectLanguageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or if castView finds something other than a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_select_english, "field 'tv_select_english' and method 'onClick'");
    target.tv_select_english = Utils.castView(view, R.id.tv_select_english, "field 'tv_select_english'", TextView.class);
    tvSelectEnglishView = view;
    // Debouncing keeps a double tap from running the language change and navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_arabic, "field 'tv_select_arabic' and method 'onClick'");
    target.tv_select_arabic = Utils.castView(view, R.id.tv_select_arabic, "field 'tv_select_arabic'", TextView.class);
    tvSelectArabicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectLanguageActivity target = this.target;
    // Fails on a second call because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_english = null;
    target.tv_select_arabic = null;

    tvSelectEnglishView.setOnClickListener(null);
    tvSelectEnglishView = null;
    tvSelectArabicView.setOnClickListener(null);
    tvSelectArabicView = null;
  }
}
