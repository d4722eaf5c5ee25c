/*
 * Connects ContactUsDetailActivity's layout to the activity's fields and click handling. The
 * constructor looks up each required view in source, casts it into the matching activity field,
 * and attaches a debouncing listener that forwards clicks to the activity's single
 * onViewClicked(View), for eight views in all. Each clickable view is also kept in a private field
 * here, so unbind can still reach it after the activity's own fields are nulled. unbind may run
 * only once after binding; it clears every activity field and detaches every listener.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class ContactUsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private ContactUsDetailActivity target;

  /**
   * Clickable views are held here even when the activity also stores them. unbind nulls the
   * activity's fields first and then still needs these references to remove the listeners.
   */
  private View llAttachFileView;

  private View cvSelectTitleView;

  private View cvSelectSubjectView;

  private View ivCloseView;

  private View btnSubmitView;

  private View ivNavIconView;

  private View rlNavIconView;

  private View rlSelectProductView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole window. If the
   * content view is not in place yet, the required lookups fail.
   */
  public ContactUsDetailActivity_ViewBinding(ContactUsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent. Each typed lookup or cast also throws if the
   * view has another class. The quoted description names the field or method in that error.
   */
  public ContactUsDetailActivity_ViewBinding(final ContactUsDetailActivity target, View source) {
    this.target = target;

    // A reused holder for each clickable view, from its lookup through its cast and listener
    // setup.
    View view;
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.llWhatsup = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhatsup'", FrameLayout.class);
    // Looked up untyped first, so the same View instance fills the activity field and gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_attach_file, "field 'llAttachFile' and method 'onViewClicked'");
    target.llAttachFile = Utils.castView(view, R.id.ll_attach_file, "field 'llAttachFile'", LinearLayout.class);
    llAttachFileView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before its re-enable
    // runs on the main thread, so a fast double tap calls onViewClicked once. p0 is the clicked
    // view, passed straight through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvImageUpload = Utils.findRequiredViewAsType(source, R.id.cv_image_upload, "field 'cvImageUpload'", CardView.class);
    target.tvImageSize = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
    target.tvImageName = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tvImageName'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.txtSelectProduct = Utils.findRequiredViewAsType(source, R.id.txt_select_product, "field 'txtSelectProduct'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txtSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_select_title, "field 'cvSelectTitle' and method 'onViewClicked'");
    target.cvSelectTitle = Utils.castView(view, R.id.cv_select_title, "field 'cvSelectTitle'", CardView.class);
    cvSelectTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_select_subject, "field 'cvSelectSubject' and method 'onViewClicked'");
    target.cvSelectSubject = Utils.castView(view, R.id.cv_select_subject, "field 'cvSelectSubject'", CardView.class);
    cvSelectSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeedbackCount = Utils.findRequiredViewAsType(source, R.id.tv_feedback_count, "field 'tvFeedbackCount'", TextView.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_navIcon, rl_navIcon and rl_select_product have no activity field. Only this binding keeps
    // them, for their click listeners.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "method 'onViewClicked'");
    ivNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "method 'onViewClicked'");
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_product, "method 'onViewClicked'");
    rlSelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local before clearing the field, so the null check doubles as the
   * once-only guard and the lines below can still reach the activity.
   */
  @Override
  public void unbind() {
    ContactUsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views of the bound layout.
    target.txtHeader = null;
    target.flShoppingCart = null;
    target.flNotification = null;
    target.llWhatsup = null;
    target.llAttachFile = null;
    target.cvImageUpload = null;
    target.tvImageSize = null;
    target.tvImageName = null;
    target.ivProductImg = null;
    target.txtSelectProduct = null;
    target.etFeedback = null;
    target.txtSubject = null;
    target.cvSelectTitle = null;
    target.txtTitle = null;
    target.cvSelectSubject = null;
    target.tvFeedbackCount = null;
    target.ivAttachment = null;
    target.ivImg = null;
    target.ivClose = null;
    target.llFeedback = null;
    target.btnSubmit = null;

    // Each anonymous listener captures the activity through target, so it is removed before the
    // view reference is dropped. That breaks the link from each view back to the activity.
    llAttachFileView.setOnClickListener(null);
    llAttachFileView = null;
    cvSelectTitleView.setOnClickListener(null);
    cvSelectTitleView = null;
    cvSelectSubjectView.setOnClickListener(null);
    cvSelectSubjectView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    rlSelectProductView.setOnClickListener(null);
    rlSelectProductView = null;
  }
}
