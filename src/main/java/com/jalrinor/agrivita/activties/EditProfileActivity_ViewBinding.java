/*
 * Connects each annotated view field of EditProfileActivity to the view with matching id under a
 * given root, and sends clicks on the two navigation views, the submit label and the send/resend
 * label to onViewClicked. The constructor looks up every view, stops with an error if one is
 * missing or has the wrong type, assigns it to the activity and keeps the four clickable views in
 * its own fields. unbind undoes this by nulling the activity's fields and detaching those four
 * listeners. It may run once per binding, and a second call throws.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrinor.agrivita.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditProfileActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View ivNavIconView;
  private View rlNavIconView;
  private View tvSubmitView;
  private View tvSendResendTimerOtpView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    ivNavIconView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onViewClicked'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views have no click handler, so lookup and type check happen in one call.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.tlMobileNumber = Utils.findRequiredViewAsType(source, R.id.tl_mobile_number, "field 'tlMobileNumber'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etNewNumber = Utils.findRequiredViewAsType(source, R.id.et_new_number, "field 'etNewNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_resend_timer_otp, "field 'tvSendResendTimerOtp' and method 'onViewClicked'");
    target.tvSendResendTimerOtp = Utils.castView(view, R.id.tv_send_resend_timer_otp, "field 'tvSendResendTimerOtp'", TextView.class);
    tvSendResendTimerOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etEnterOtp = Utils.findRequiredViewAsType(source, R.id.et_enter_otp, "field 'etEnterOtp'", EditText.class);
    target.tlEnterOtp = Utils.findRequiredViewAsType(source, R.id.tl_enter_otp, "field 'tlEnterOtp'", TextInputLayout.class);
    target.llWhatsup = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhatsup'", FrameLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
  }

  /**
   * Clears the activity's fields first and then the listeners, which still reference the activity
   * through their anonymous classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // Guards against a second unbind, whose field references would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.etMobileNumber = null;
    target.tlMobileNumber = null;
    target.tvSubmit = null;
    target.etNewNumber = null;
    target.tvSendResendTimerOtp = null;
    target.etEnterOtp = null;
    target.tlEnterOtp = null;
    target.llWhatsup = null;
    target.tvContact = null;

    // Detaching the listeners ends the views' references back to the activity.
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSendResendTimerOtpView.setOnClickListener(null);
    tvSendResendTimerOtpView = null;
  }
}
