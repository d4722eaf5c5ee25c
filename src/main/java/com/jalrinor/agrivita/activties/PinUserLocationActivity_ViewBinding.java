/*
 * Connects PinUserLocationActivity's fields to the views found under a root. Each action view gets
 * a debounced click listener that forwards the tapped view to the activity's onViewClicked. The
 * binder holds the activity and those action views so that unbind() can null all eleven fields and
 * then detach the listeners. As with the other binders, unbind() may run only once, and a repeat
 * call throws.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

/**
 * Binds PinUserLocationActivity's search bar, done button and result list. Five views send their
 * clicks to onViewClicked. The map itself is a fragment and is not bound here.
 */
public class PinUserLocationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which reads a null here as a second call and
   * refuses it.
   */
  private PinUserLocationActivity target;

  /**
   * Views that got a click listener, kept so unbind() can detach it.
   */
  private View imgBackView;
  private View ivSatelliteViewView;
  private View ivSearchCrossView;
  private View tvCancelView;
  private View btnDoneView;

  public PinUserLocationActivity_ViewBinding(PinUserLocationActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing or the view has another class,
   * and anything bound before the failure stays bound.
   */
  public PinUserLocationActivity_ViewBinding(final PinUserLocationActivity target, View source) {
    this.target = target;

    View view;
    // Click views are fetched untyped, cast into their field and kept in a binder field, so one
    // instance serves both purposes.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debounced listener ignores taps on any debounced view until the main thread has moved
    // past the first, so rapid taps on back or done reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_cross, "field 'ivSearchCross' and method 'onViewClicked'");
    target.ivSearchCross = Utils.castView(view, R.id.iv_search_cross, "field 'ivSearchCross'", ImageView.class);
    ivSearchCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field only fills its field here; handling of its text is left to the activity.
    target.autoComplete = Utils.findRequiredViewAsType(source, R.id.autoComplete, "field 'autoComplete'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLoc = Utils.findRequiredViewAsType(source, R.id.txt_loc, "field 'txtLoc'", TextView.class);
    // The satellite toggle is wired like the other action views and shares onViewClicked, which
    // has to tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_satellite_view, "field 'ivSatelliteView' and method 'onViewClicked'");
    target.ivSatelliteView = Utils.castView(view, R.id.iv_satellite_view, "field 'ivSatelliteView'", ImageView.class);
    ivSatelliteViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result list, the no-results layout and the offline text are plain fields with no
    // listener.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.llNoResults = Utils.findRequiredViewAsType(source, R.id.ll_no_results, "field 'llNoResults'", LinearLayout.class);
    target.tvOfflineText = Utils.findRequiredViewAsType(source, R.id.tv_offline_text, "field 'tvOfflineText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlSearch is the last lookup, so if it is missing every listener above has already been
    // attached when the exception is thrown.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  /**
   * Nulls the fields first, then detaches the five listeners in an order unrelated to the binding
   * order; each removal stands on its own.
   */
  @Override
  public void unbind() {
    PinUserLocationActivity target = this.target;
    // A repeat call throws here instead of reaching the kept views, which the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.ivSearchCross = null;
    target.autoComplete = null;
    target.btnDone = null;
    target.txtLoc = null;
    target.ivSatelliteView = null;
    target.rvView = null;
    target.llNoResults = null;
    target.tvOfflineText = null;
    target.tvCancel = null;
    target.rlSearch = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivSatelliteViewView.setOnClickListener(null);
    ivSatelliteViewView = null;
    ivSearchCrossView.setOnClickListener(null);
    ivSearchCrossView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
