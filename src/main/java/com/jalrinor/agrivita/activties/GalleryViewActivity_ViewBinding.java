/*
 * Binds GalleryViewActivity's fields to views under a root view, and sends clicks on both
 * navigation views to its onClick. Each lookup fails immediately if an id is missing or has the
 * wrong type. The two clickable views are kept so that unbind can detach their listeners. unbind
 * nulls every field and refuses a second call.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class GalleryViewActivity_ViewBinding implements Unbinder {
  private GalleryViewActivity target;

  private View view7f08018f;

  private View view7f08029b;

  @UiThread
  public GalleryViewActivity_ViewBinding(GalleryViewActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryViewActivity_ViewBinding(final GalleryViewActivity target, View source) {
    this.target = target;

    View view;
    // The pager is only type-checked and gets no listener here; the activity registers itself as
    // the pager's page listener.
    target.vpGallery = Utils.findRequiredViewAsType(source, R.id.vp_gallery, "field 'vpGallery'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onClick'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    view7f08018f = view;
    // Rapid repeat clicks are suppressed before the activity's onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onClick'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    // The field mPagerIndicator is bound to the viewPagerCountDots id, which is the row that
    // receives the dots.
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'mPagerIndicator'", LinearLayout.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGallery = null;
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.mPagerIndicator = null;
    target.viewPagerIndicator = null;

    // The listeners are detached because they refer back to the activity.
    view7f08018f.setOnClickListener(null);
    view7f08018f = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
  }
}
