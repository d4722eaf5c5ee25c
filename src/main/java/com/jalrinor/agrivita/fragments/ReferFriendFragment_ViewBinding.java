/*
 * Binds ReferFriendFragment to its layout. It stores the referral-code and share text views in the
 * fragment's fields and forwards debounced clicks on share to onViewClicked. unbind nulls both
 * fields, detaches the listener, and throws if it is called a second time.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class ReferFriendFragment_ViewBinding implements Unbinder {
  private ReferFriendFragment target;

  private View viewShare;

  public ReferFriendFragment_ViewBinding(final ReferFriendFragment target, View source) {
    this.target = target;

    View view;
    target.tvReferCode = Utils.findRequiredViewAsType(source, R.id.tv_refer_code, "field 'tvReferCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed along.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReferFriendFragment target = this.target;
    // The null target marks bindings that were already cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferCode = null;
    target.tvShare = null;

    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
