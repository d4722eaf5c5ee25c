/*
 * Connects EnterOtpActivity's view fields to the views under a root view, and sends clicks on four
 * of them to the activity's single onClick. The constructor looks up each id, casts it to the
 * field's type and stores it on the target. The four clickable views are also kept in private
 * fields, so unbind can still detach their listeners after the target's own fields are nulled.
 * unbind works only once: it clears the target reference, nulls every bound field, then removes
 * the four listeners.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class EnterOtpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null marks the
   * binding as cleared.
   */
  private EnterOtpActivity target;

  /**
   * These four View fields exist only so unbind can reach each clickable view and remove its
   * listener.
   */
  private View tvResendView;

  private View ivNavIconView;

  private View rlNavIconView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window; the content view must already be set, or the required lookups fail.
   */
  public EnterOtpActivity_ViewBinding(EnterOtpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterOtpActivity_ViewBinding(final EnterOtpActivity target, View source) {
    this.target = target;

    View view;
    // The first of the six code boxes has id et_verify_one but is stored in etVerifyCode; the
    // other five match their field names.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_one, "field 'etVerifyCode'", EditText.class);
    target.etVerifyTwo = Utils.findRequiredViewAsType(source, R.id.et_verify_two, "field 'etVerifyTwo'", EditText.class);
    target.etVerifyThree = Utils.findRequiredViewAsType(source, R.id.et_verify_three, "field 'etVerifyThree'", EditText.class);
    target.etVerifyFour = Utils.findRequiredViewAsType(source, R.id.et_verify_four, "field 'etVerifyFour'", EditText.class);
    target.etVerifyFive = Utils.findRequiredViewAsType(source, R.id.et_verify_five, "field 'etVerifyFive'", EditText.class);
    target.etVerifySix = Utils.findRequiredViewAsType(source, R.id.et_verify_six, "field 'etVerifySix'", EditText.class);
    target.tvDisplayTimer = Utils.findRequiredViewAsType(source, R.id.tv_display_timer, "field 'tvDisplayTimer'", TextView.class);
    // For a clickable view, the lookup is untyped first so the same reference can be cast into the
    // field and also kept for unbind; the description string names both the field and the method,
    // for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onClick'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, which passes the
    // clicked view to the activity so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onClick'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    ivNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the nav icon and its RelativeLayout container forward to onClick, so the activity sees
    // either id depending on which view took the touch.
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onClick'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.tvEnterOtp = Utils.findRequiredViewAsType(source, R.id.tv_enter_otp, "field 'tvEnterOtp'", TextView.class);
    target.llOtp = Utils.findRequiredViewAsType(source, R.id.ll_otp, "field 'llOtp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.llWhatsup = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhatsup'", FrameLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterOtpActivity target = this.target;
    // A second unbind call fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerifyCode = null;
    target.etVerifyTwo = null;
    target.etVerifyThree = null;
    target.etVerifyFour = null;
    target.etVerifyFive = null;
    target.etVerifySix = null;
    target.tvDisplayTimer = null;
    target.tvResend = null;
    target.txtHeader = null;
    target.toolbar = null;
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtNotificationCount = null;
    target.flNotification = null;
    target.ivCart = null;
    target.tvShoppingCart = null;
    target.flShoppingCart = null;
    target.llNotificationChat = null;
    target.tvEnterOtp = null;
    target.llOtp = null;
    target.tvSubmit = null;
    target.guideline2 = null;
    target.llWhatsup = null;
    target.ivLogo = null;

    // The anonymous listeners hold the final target parameter, so clearing them releases the
    // activity from these views.
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
