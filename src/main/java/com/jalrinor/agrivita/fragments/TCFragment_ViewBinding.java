/*
 * Binds TCFragment's WebView into its webview field from the inflated layout, and nulls it again
 * on a single allowed unbind.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class TCFragment_ViewBinding implements Unbinder {
  private TCFragment target;

  public TCFragment_ViewBinding(TCFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    TCFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
