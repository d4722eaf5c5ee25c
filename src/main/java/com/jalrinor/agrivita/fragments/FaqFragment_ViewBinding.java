/*
 * Binds the FAQ screen's list and "no data" text from an inflated view onto a FaqFragment, and
 * clears both on unbind. A binding instance serves one target, and a second unbind throws.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    target.rvFaq = Utils.findRequiredViewAsType(source, R.id.rv_faq, "field 'rvFaq'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails on this check
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFaq = null;
    target.txtNoData = null;
  }
}
