/*
 * Looks up the feeds list, the "no data" text and the list container in an inflated view and
 * assigns them to a FeedsFragment's fields; unbind nulls them again. Each lookup throws when the
 * layout lacks the id or the view has another type.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class FeedsFragment_ViewBinding implements Unbinder {
  private FeedsFragment target;

  public FeedsFragment_ViewBinding(FeedsFragment target, View source) {
    this.target = target;

    // The field name differs from the layout id it comes from, so renaming the id in the layout
    // means changing it here too.
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rv_feeds, "field 'rvNotification'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedsFragment target = this.target;
    // A second unbind on the same instance throws here, because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotification = null;
    target.txtNoData = null;
    target.llList = null;
  }
}
