/*
 * Connects FeedsVideoActivity's annotated fields to views found under a root view, and sends
 * clicks on the two navigation views to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. The two-argument constructor looks up each id, checks
 * its type and stores it in the matching field, failing at once if a required view is missing. The
 * two clickable views are also kept in view7f08018f and view7f08029b so that unbind can detach
 * their listeners. unbind clears every field and may run only once.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class FeedsVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FeedsVideoActivity target;

  /**
   * Keeps the iv_navIcon view so unbind can remove its click listener.
   */
  private View view7f08018f;

  /**
   * Keeps the rl_navIcon view so unbind can remove its click listener.
   */
  private View view7f08029b;

  @UiThread
  public FeedsVideoActivity_ViewBinding(FeedsVideoActivity target) {
    // The decor view is the root, so any view in the window's layout, the toolbar included, can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedsVideoActivity_ViewBinding(final FeedsVideoActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method involved, for the error that is thrown when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    view7f08018f = view;
    // Rapid repeat clicks are suppressed. Both navigation views call the same handler, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onViewClicked'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only looked up and type-checked; none of them gets a listener.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'vpItems'", ViewPager.class);
    target.viewPagerCountDots = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'viewPagerCountDots'", LinearLayout.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rlViewPager'", RelativeLayout.class);
    target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsVideoActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds its views after unbinding.
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.txtNotificationCount = null;
    target.flNotification = null;
    target.ivCart = null;
    target.tvShoppingCart = null;
    target.flShoppingCart = null;
    target.llNotificationChat = null;
    target.toolbar = null;
    target.vpItems = null;
    target.viewPagerCountDots = null;
    target.viewPagerIndicator = null;
    target.rlViewPager = null;
    target.cvBanner = null;

    // The listener is detached because its anonymous class refers back to the activity.
    view7f08018f.setOnClickListener(null);
    view7f08018f = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
  }
}
