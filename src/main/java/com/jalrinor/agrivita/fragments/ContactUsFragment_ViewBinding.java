/*
 * Binds ContactUsFragment's views under the root the fragment passes in. Thirty-six views are
 * stored in fields, and ten of those also forward clicks to onViewClicked. Seven more views only
 * forward clicks, so onViewClicked must tell all seventeen apart by view id. Each clickable view
 * is also kept here, and unbind() uses that reference to remove its listener. After unbind() the
 * fragment's bound fields are null, so its code must not touch them.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.ExpandableHeightGridView;

/**
 * Binds ContactUsFragment's contact and feedback views and sends clicks on seventeen of them to
 * onViewClicked. Seven of those ids are click-only and have no field.
 */
public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); it doubles as the flag that rejects a second
   * unbind().
   */
  private ContactUsFragment target;

  /**
   * Views that got a click listener, kept so unbind() can detach it.
   */
  private View ivCallView;
  /**
   * Each click-only view is reachable only through its field here. If one of these were dropped,
   * its listener could not be removed.
   */
  private View rlFeedbackView;
  private View rlRequestView;
  private View rlComplaintView;
  private View rlEnquiryView;
  private View ivProductBackView;
  private View rlSelectProductView;
  private View rlOthersView;
  private View ivOtherBackView;
  private View rlServicesView;
  private View ivServiceBackView;
  private View rlFeedbackProductView;
  private View llAttachFileView;
  private View btnSubmitView;
  private View ivWhatappsView;
  private View ivCloseView;
  private View txtEmailAddressView;

  /**
   * There is no single-argument constructor. The fragment's own inflated root is the lookup
   * source, so binding can only run once that view exists and holds every id below. A missing id
   * or a wrong view type throws IllegalStateException with the quoted description, and the
   * remaining fields stay unset.
   */
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // Views that need no click handler are looked up and cast in one call.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Clickable views with a field are found as plain View first. The uncast reference is kept for
    // unbind(), and the cast result goes to the field.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    // All seventeen listeners call the same onViewClicked. DebouncingOnClickListener drops a
    // second tap on any debounced view until its posted re-enable runs, so two quick taps on
    // different cards still produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding follows this declaration order rather than layout order. The submit button is bound
    // early, but its listener works the same as the others.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.llContactUs = Utils.findRequiredViewAsType(source, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
    target.txtUserAddress = Utils.findRequiredViewAsType(source, R.id.txt_user_address, "field 'txtUserAddress'", TextView.class);
    target.txtOfficeNo = Utils.findRequiredViewAsType(source, R.id.txt_office_no, "field 'txtOfficeNo'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.txtSelectProduct = Utils.findRequiredViewAsType(source, R.id.txt_select_product, "field 'txtSelectProduct'", TextView.class);
    target.dropdownOther = Utils.findRequiredViewAsType(source, R.id.dropdown_other, "field 'dropdownOther'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_product, "field 'rlSelectProduct' and method 'onViewClicked'");
    // The cast target is CardView although the id begins with rl. A layout change to another type
    // fails here at bind time, not later in the fragment.
    target.rlSelectProduct = Utils.castView(view, R.id.rl_select_product, "field 'rlSelectProduct'", CardView.class);
    rlSelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_others, "field 'rlOthers' and method 'onViewClicked'");
    target.rlOthers = Utils.castView(view, R.id.rl_others, "field 'rlOthers'", CardView.class);
    rlOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feedback field is only bound here. No text listener is attached by this class.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_product_back, "field 'ivProductBack' and method 'onViewClicked'");
    target.ivProductBack = Utils.castView(view, R.id.iv_product_back, "field 'ivProductBack'", ImageView.class);
    ivProductBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_back, "field 'ivOtherBack' and method 'onViewClicked'");
    target.ivOtherBack = Utils.castView(view, R.id.iv_other_back, "field 'ivOtherBack'", ImageView.class);
    ivOtherBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_back, "field 'ivServiceBack' and method 'onViewClicked'");
    target.ivServiceBack = Utils.castView(view, R.id.iv_service_back, "field 'ivServiceBack'", ImageView.class);
    ivServiceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightOthers = Utils.findRequiredViewAsType(source, R.id.right_others, "field 'rightOthers'", ImageView.class);
    target.rightServices = Utils.findRequiredViewAsType(source, R.id.right_services, "field 'rightServices'", ImageView.class);
    target.rightProduct = Utils.findRequiredViewAsType(source, R.id.right_product, "field 'rightProduct'", ImageView.class);
    // The attach-file row is clickable and stored in a field. This lets the fragment both handle
    // its taps and change it later.
    view = Utils.findRequiredView(source, R.id.ll_attach_file, "field 'llAttachFile' and method 'onViewClicked'");
    target.llAttachFile = Utils.castView(view, R.id.ll_attach_file, "field 'llAttachFile'", LinearLayout.class);
    llAttachFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is to the app's own ExpandableHeightGridView, so the layout must declare that class
    // for this id.
    target.gvProducts = Utils.findRequiredViewAsType(source, R.id.gv_products, "field 'gvProducts'", ExpandableHeightGridView.class);
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.ll_productList, "field 'llProductList'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // A TextView can be a click target too. Its listener is attached here regardless of the
    // clickable attribute in the layout.
    view = Utils.findRequiredView(source, R.id.txt_email_address, "field 'txtEmailAddress' and method 'onViewClicked'");
    target.txtEmailAddress = Utils.castView(view, R.id.txt_email_address, "field 'txtEmailAddress'", TextView.class);
    txtEmailAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProductIssue = Utils.findRequiredViewAsType(source, R.id.rl_productIssue, "field 'rlProductIssue'", CardView.class);
    target.rlDeliveryIssue = Utils.findRequiredViewAsType(source, R.id.rl_deliveryIssue, "field 'rlDeliveryIssue'", CardView.class);
    target.tvFeedbackCount = Utils.findRequiredViewAsType(source, R.id.tv_feedback_count, "field 'tvFeedbackCount'", TextView.class);
    target.tvImageName = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tvImageName'", TextView.class);
    target.tvImageSize = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
    target.cvImageUpload = Utils.findRequiredViewAsType(source, R.id.cv_image_upload, "field 'cvImageUpload'", CardView.class);
    // This is the last view that has both a field and a click handler. The click-only views that
    // follow are never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_whatapps, "field 'ivWhatapps' and method 'onViewClicked'");
    target.ivWhatapps = Utils.castView(view, R.id.iv_whatapps, "field 'ivWhatapps'", ImageView.class);
    ivWhatappsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this id has no field. It is the first of seven
    // such click-only views.
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    // This reference is the only handle on the view, and unbind() needs it to detach the listener.
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_request, "method 'onViewClicked'");
    rlRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'onViewClicked'");
    rlComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enquiry, "method 'onViewClicked'");
    rlEnquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_services, "method 'onViewClicked'");
    rlServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback_product, "method 'onViewClicked'");
    rlFeedbackProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is the last click-only view. The constructor ends without any further checks
    // once every lookup has succeeded.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once and only after the constructor completed. A constructor that threw
   * leaves no binding object to unbind.
   */
  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // A repeated call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared first. The local copy is still used to null the fragment's
    // fields below.
    this.target = null;

    // Nulls all thirty-six fields assigned in the constructor, so the fragment must not read these
    // views afterwards.
    target.ivRight = null;
    target.tvName = null;
    target.ivCall = null;
    target.btnSubmit = null;
    target.tvAppVersion = null;
    target.llContactUs = null;
    target.llFeedback = null;
    target.llContainer = null;
    target.txtUserAddress = null;
    target.txtOfficeNo = null;
    target.llMain = null;
    target.right = null;
    target.ivProductImg = null;
    target.txtSelectProduct = null;
    target.dropdownOther = null;
    target.rlSelectProduct = null;
    target.rlOthers = null;
    target.etFeedback = null;
    target.ivProductBack = null;
    target.ivOtherBack = null;
    target.ivServiceBack = null;
    target.rightOthers = null;
    target.rightServices = null;
    target.rightProduct = null;
    target.llAttachFile = null;
    target.gvProducts = null;
    target.llProductList = null;
    target.flContainer = null;
    target.txtEmailAddress = null;
    target.rlProductIssue = null;
    target.rlDeliveryIssue = null;
    target.tvFeedbackCount = null;
    target.tvImageName = null;
    target.tvImageSize = null;
    target.cvImageUpload = null;
    target.ivWhatapps = null;

    // Removes the seventeen listeners in a different order from binding, which has no effect
    // because each view is handled on its own. Afterwards no kept view still references the
    // fragment through its listener.
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlRequestView.setOnClickListener(null);
    rlRequestView = null;
    rlComplaintView.setOnClickListener(null);
    rlComplaintView = null;
    rlEnquiryView.setOnClickListener(null);
    rlEnquiryView = null;
    ivProductBackView.setOnClickListener(null);
    ivProductBackView = null;
    rlSelectProductView.setOnClickListener(null);
    rlSelectProductView = null;
    rlOthersView.setOnClickListener(null);
    rlOthersView = null;
    ivOtherBackView.setOnClickListener(null);
    ivOtherBackView = null;
    rlServicesView.setOnClickListener(null);
    rlServicesView = null;
    ivServiceBackView.setOnClickListener(null);
    ivServiceBackView = null;
    rlFeedbackProductView.setOnClickListener(null);
    rlFeedbackProductView = null;
    llAttachFileView.setOnClickListener(null);
    llAttachFileView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivWhatappsView.setOnClickListener(null);
    ivWhatappsView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    // This is the last listener removed. Every kept view reference is now null along with target.
    txtEmailAddressView.setOnClickListener(null);
    txtEmailAddressView = null;
  }
}
