/*
 * Connects LocationActivity's annotated fields to views found under a root view, and routes clicks
 * on the back, cross and cancel views to onViewClicked. The three click views are kept in fields
 * so that unbind can detach their listeners. unbind then nulls every bound field, and a second
 * unbind throws.
 */
package com.jalrinor.agrivita.googleApi;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View ivBackView;
  private View ivSearchCrossView;
  private View tvCancelView;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this ID exists under the root; the string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked, whose ID picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_cross, "field 'ivSearchCross' and method 'onViewClicked'");
    target.ivSearchCross = Utils.castView(view, R.id.iv_search_cross, "field 'ivSearchCross'", ImageView.class);
    ivSearchCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.autoComplete = Utils.findRequiredViewAsType(source, R.id.autoComplete, "field 'autoComplete'", AutoCompleteTextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvOfflineText = Utils.findRequiredViewAsType(source, R.id.tv_offline_text, "field 'tvOfflineText'", TextView.class);
    target.llNoResults = Utils.findRequiredViewAsType(source, R.id.ll_no_results, "field 'llNoResults'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearchCross = null;
    target.autoComplete = null;
    target.rvView = null;
    target.tvOfflineText = null;
    target.llNoResults = null;
    target.tvCancel = null;

    // Clearing the listeners releases the anonymous listeners, which each hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchCrossView.setOnClickListener(null);
    ivSearchCrossView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
