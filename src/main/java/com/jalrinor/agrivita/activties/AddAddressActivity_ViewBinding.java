/*
 * Connects an AddAddressActivity to the views of its layout. The constructor looks up each view by
 * resource id and stores it in a field of the activity. For six views it also attaches a click
 * listener that forwards to the activity's onViewClicked, and it keeps those six views here so
 * unbind can later detach their listeners. unbind undoes all of this and may run only once. The
 * activity's layout must already be set when this is constructed, because every lookup is
 * required.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrinor.agrivita.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is also how a second unbind call is detected.
   */
  private AddAddressActivity target;

  /**
   * Each of these holds a view that got a click listener, kept only so unbind can remove that
   * listener again.
   */
  private View etAddressPinView;

  private View tvSubmitView;

  private View ivNavIconView;

  private View rlNavIconView;

  private View etCityCodeView;

  private View etDistrictCodeView;

  /**
   * The search root is the window's decor view, so ids in both the toolbar and the content area
   * are found.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not an EditText, naming
    // the field in the message, so a layout change that drops or retypes a view fails here at bind
    // time.
    target.etFarmAddress = Utils.findRequiredViewAsType(source, R.id.et_farm_address, "field 'etFarmAddress'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    // Clickable views take two steps, an untyped lookup and then castView, so one View instance
    // both fills the field and carries the listener; the description names the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.et_address_pin, "field 'etAddressPin' and method 'onViewClicked'");
    target.etAddressPin = Utils.castView(view, R.id.et_address_pin, "field 'etAddressPin'", EditText.class);
    etAddressPinView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onViewClicked with the clicked view, so the
        // activity must tell them apart, for example by id; a new clickable view needs its own
        // case there.
        target.onViewClicked(p0);
      }
    });
    target.etNumberOfCamels = Utils.findRequiredViewAsType(source, R.id.et_number_of_camels, "field 'etNumberOfCamels'", EditText.class);
    target.etNumberOfSheepsAndGoats = Utils.findRequiredViewAsType(source, R.id.et_number_of_sheeps_and_goats, "field 'etNumberOfSheepsAndGoats'", EditText.class);
    target.etNumberOfChickens = Utils.findRequiredViewAsType(source, R.id.et_number_of_chickens, "field 'etNumberOfChickens'", EditText.class);
    target.etNumberOfCows = Utils.findRequiredViewAsType(source, R.id.et_number_of_cows, "field 'etNumberOfCows'", EditText.class);
    target.etNumberOfOtherAnimals = Utils.findRequiredViewAsType(source, R.id.et_number_of_other_animals, "field 'etNumberOfOtherAnimals'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    ivNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the navigation icon and its surrounding layout forward clicks, so a tap on either
    // reaches onViewClicked, each with its own view.
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onViewClicked'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlFarmAddress = Utils.findRequiredViewAsType(source, R.id.tl_farm_address, "field 'tlFarmAddress'", TextInputLayout.class);
    target.tlContactNumber = Utils.findRequiredViewAsType(source, R.id.tl_contact_number, "field 'tlContactNumber'", TextInputLayout.class);
    target.tlAddressPin = Utils.findRequiredViewAsType(source, R.id.tl_address_pin, "field 'tlAddressPin'", TextInputLayout.class);
    target.llCamel = Utils.findRequiredViewAsType(source, R.id.ll_camel, "field 'llCamel'", LinearLayout.class);
    target.llSheep = Utils.findRequiredViewAsType(source, R.id.ll_sheep, "field 'llSheep'", LinearLayout.class);
    target.llChickens = Utils.findRequiredViewAsType(source, R.id.ll_chickens, "field 'llChickens'", LinearLayout.class);
    target.llCows = Utils.findRequiredViewAsType(source, R.id.ll_cows, "field 'llCows'", LinearLayout.class);
    target.llOtherAnimals = Utils.findRequiredViewAsType(source, R.id.ll_other_animals, "field 'llOtherAnimals'", LinearLayout.class);
    // The city and district code fields are EditText views that also forward clicks, like the pin
    // field.
    view = Utils.findRequiredView(source, R.id.et_city_code, "field 'etCityCode' and method 'onViewClicked'");
    target.etCityCode = Utils.castView(view, R.id.et_city_code, "field 'etCityCode'", EditText.class);
    etCityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_district_code, "field 'etDistrictCode' and method 'onViewClicked'");
    target.etDistrictCode = Utils.castView(view, R.id.et_district_code, "field 'etDistrictCode'", EditText.class);
    etDistrictCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is typed FrameLayout, so the view at this id must be a FrameLayout or a subclass,
    // or binding fails.
    target.llWhatsup = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhatsup'", FrameLayout.class);
    target.tlCityCode = Utils.findRequiredViewAsType(source, R.id.tl_city_code, "field 'tlCityCode'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // The first call sets target to null, so a repeated unbind throws instead of touching a stale
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, so nothing that uses them may
    // run after unbind.
    target.etFarmAddress = null;
    target.etContactNumber = null;
    target.etAddressPin = null;
    target.etNumberOfCamels = null;
    target.etNumberOfSheepsAndGoats = null;
    target.etNumberOfChickens = null;
    target.etNumberOfCows = null;
    target.etNumberOfOtherAnimals = null;
    target.tvSubmit = null;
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
    target.tlFarmAddress = null;
    target.tlContactNumber = null;
    target.tlAddressPin = null;
    target.llCamel = null;
    target.llSheep = null;
    target.llChickens = null;
    target.llCows = null;
    target.llOtherAnimals = null;
    target.etCityCode = null;
    target.etDistrictCode = null;
    target.llWhatsup = null;
    target.tlCityCode = null;

    // Each anonymous listener captured the activity, so clearing it stops a view that outlives the
    // binding from calling back in. The constructor assigns every one of these fields whenever it
    // completes.
    etAddressPinView.setOnClickListener(null);
    etAddressPinView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    etCityCodeView.setOnClickListener(null);
    etCityCodeView = null;
    etDistrictCodeView.setOnClickListener(null);
    etDistrictCodeView = null;
  }
}
