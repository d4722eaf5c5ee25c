package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

/**
 * Binds the credited tab's list and its empty-state text; a missing id or a view of another type
 * throws while this constructor runs.
 */
public class CreditedFragment_ViewBinding implements Unbinder {
  private CreditedFragment target;

  public CreditedFragment_ViewBinding(CreditedFragment target, View source) {
    this.target = target;

    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rv_transaction, "field 'rvTransaction'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransaction = null;
    target.txtNoData = null;
  }
}
