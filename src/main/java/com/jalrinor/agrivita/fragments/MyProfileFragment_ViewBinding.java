/*
 * Binds MyProfileFragment to its layout. The constructor looks up each view by id in the source
 * view, writes it into the fragment's matching field, and gives three views (manage address,
 * English, Arabic) debouncing click listeners that forward to onViewClicked. unbind reverses this:
 * it nulls every bound field and detaches those three listeners. The constructor must run before
 * the fragment touches its fields, and unbind may run only once.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrinor.agrivita.R;

public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null in unbind, which is how a second unbind is detected.
   */
  private MyProfileFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View viewManageAddress;

  private View viewEnglish;

  private View viewArabic;

  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the layout lacks this id. castView
    // then checks that the view is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.tv_manage_address, "field 'tvManageAddress' and method 'onViewClicked'");
    target.tvManageAddress = Utils.castView(view, R.id.tv_manage_address, "field 'tvManageAddress'", TextView.class);
    viewManageAddress = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled, so a double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount, "field 'tvWalletAmount'", TextView.class);
    target.cvWallets = Utils.findRequiredViewAsType(source, R.id.cv_wallets, "field 'cvWallets'", CardView.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
    target.tlEmailAddress = Utils.findRequiredViewAsType(source, R.id.tl_email_address, "field 'tlEmailAddress'", TextInputLayout.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.tlMobileNumber = Utils.findRequiredViewAsType(source, R.id.tl_mobile_number, "field 'tlMobileNumber'", TextInputLayout.class);
    target.etEmiratesId = Utils.findRequiredViewAsType(source, R.id.et_emirates_id, "field 'etEmiratesId'", EditText.class);
    target.tlEmiratesId = Utils.findRequiredViewAsType(source, R.id.tl_emirates_id, "field 'tlEmiratesId'", TextInputLayout.class);
    target.userDetail = Utils.findRequiredViewAsType(source, R.id.user_detail, "field 'userDetail'", CardView.class);
    target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_english, "field 'tvEnglish' and method 'onViewClicked'");
    target.tvEnglish = Utils.castView(view, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    viewEnglish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arabic, "field 'tvArabic' and method 'onViewClicked'");
    target.tvArabic = Utils.castView(view, R.id.tv_arabic, "field 'tvArabic'", TextView.class);
    viewArabic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvLanguage = Utils.findRequiredViewAsType(source, R.id.cv_language, "field 'cvLanguage'", CardView.class);
    target.txtCustomerId = Utils.findRequiredViewAsType(source, R.id.txt_customer_id, "field 'txtCustomerId'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManageAddress = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvWallet = null;
    target.tvWalletAmount = null;
    target.cvWallets = null;
    target.etEmailAddress = null;
    target.tlEmailAddress = null;
    target.etMobileNumber = null;
    target.tlMobileNumber = null;
    target.etEmiratesId = null;
    target.tlEmiratesId = null;
    target.userDetail = null;
    target.cvBanner = null;
    target.tvEnglish = null;
    target.tvArabic = null;
    target.cvLanguage = null;
    target.txtCustomerId = null;

    // The listeners are detached so that these views no longer hold references back to the
    // fragment.
    viewManageAddress.setOnClickListener(null);
    viewManageAddress = null;
    viewEnglish.setOnClickListener(null);
    viewEnglish = null;
    viewArabic.setOnClickListener(null);
    viewArabic = null;
  }
}
