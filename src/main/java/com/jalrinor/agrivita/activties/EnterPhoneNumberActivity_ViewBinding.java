/*
 * Connects EnterPhoneNumberActivity's view fields to the views under a root view, and sends clicks
 * on four views (submit, skip, support number, nav icon) to the activity's onClick. The
 * constructor looks up and casts each id into the target's fields and keeps the clickable views
 * privately. unbind clears the target, nulls the fields and removes those listeners, and it works
 * only once.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class EnterPhoneNumberActivity_ViewBinding implements Unbinder {
  private EnterPhoneNumberActivity target;

  private View tvSubmitView;

  private View tvSkipView;

  private View tvNumberView;

  private View ivNavIconView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * binding.
   */
  public EnterPhoneNumberActivity_ViewBinding(EnterPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterPhoneNumberActivity_ViewBinding(final EnterPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edtMobileNumber'", EditText.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.tvEnterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_enter_phone_number, "field 'tvEnterPhoneNumber'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_countryCode, "field 'tvCountryCode'", TextView.class);
    // This field is declared as a plain View, so no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
    target.tvOtp = Utils.findRequiredViewAsType(source, R.id.tv_otp, "field 'tvOtp'", TextView.class);
    // Keeps the untyped reference for unbind and also casts it into the field; the description
    // names both field and method for the missing-id error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivButtom = Utils.findRequiredViewAsType(source, R.id.iv_buttom, "field 'ivButtom'", ImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_navIcon has no field on the activity; it is bound only for its click, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "method 'onClick'");
    ivNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterPhoneNumberActivity target = this.target;
    // A second call fails here, because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobileNumber = null;
    target.txtHeader = null;
    target.tvEnterPhoneNumber = null;
    target.tvCountryCode = null;
    target.view = null;
    target.llPhoneNumber = null;
    target.tvOtp = null;
    target.tvSubmit = null;
    target.tvSkip = null;
    target.ivButtom = null;
    target.tvContact = null;
    target.tvNumber = null;

    // Removing the listeners drops their hold on the final target, which releases the activity
    // from these views.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
  }
}
