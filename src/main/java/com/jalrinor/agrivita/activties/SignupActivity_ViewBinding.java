/*
 * Looks up each view SignupActivity needs under a given root view, stores it in the activity's
 * matching field, and sends clicks from eight of those views to the activity's single
 * onViewClicked method. The constructor does all the binding in one pass and fails at once if a
 * view id is missing or has the wrong type. Each clickable view is also kept in a private field so
 * that unbind can later remove its listener. unbind may run only once: it clears every bound field
 * on the activity, detaches the eight listeners and drops its own view references.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.CheckBox;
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

public class SignupActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and nulled by unbind, so null means
     * the bindings are already cleared.
     */
    private SignupActivity target;

    /**
     * Keeps the iv_navIcon view so that unbind can remove the click listener set on it.
     */
    private View view7f08018f;

    /**
     * Same role for rl_navIcon.
     */
    private View view7f08029b;

    /**
     * Same role for et_address_pin.
     */
    private View view7f080112;

    /**
     * Same role for et_city_code.
     */
    private View view7f080114;

    /**
     * Same role for et_district_code.
     */
    private View view7f080116;

    /**
     * Same role for tv_submit.
     */
    private View view7f0803f3;

    /**
     * Same role for txt_accept.
     */
    private View view7f08040c;

    /**
     * Same role for txt_terms.
     */
    private View view7f08044b;

    /**
     * Binds against the window's decor view, so every id is searched in the whole activity window.
     * Call it only after the activity's content view is set, or the required lookups throw.
     */
    public SignupActivity_ViewBinding(SignupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds the views found under source. target is final so that the anonymous listeners below
     * can capture it.
     */
    public SignupActivity_ViewBinding(final SignupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source. The quoted text
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if it is some other type.
        target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
        view7f08018f = view;
        // DebouncingOnClickListener drops further clicks until the main thread posts back after
        // the first one. A double tap, or taps on two bound views at the same moment, therefore
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners forward to the same onViewClicked and pass the clicked view,
                // so the activity must tell them apart by that view.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onViewClicked'");
        target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
        view7f08029b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. Views bound this
        // way get no listener and need no private field.
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
        target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        target.etEmiratesId = Utils.findRequiredViewAsType(source, R.id.et_emirates_id, "field 'etEmiratesId'", EditText.class);
        target.etFarmAddress = Utils.findRequiredViewAsType(source, R.id.et_farm_address, "field 'etFarmAddress'", EditText.class);
        target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
        // The address pin, city code and district code EditTexts are clickable as well as
        // editable, so taps on them also go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_address_pin, "field 'etAddressPin' and method 'onViewClicked'");
        target.etAddressPin = Utils.castView(view, R.id.et_address_pin, "field 'etAddressPin'", EditText.class);
        view7f080112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_city_code, "field 'etCityCode' and method 'onViewClicked'");
        target.etCityCode = Utils.castView(view, R.id.et_city_code, "field 'etCityCode'", EditText.class);
        view7f080114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_district_code, "field 'etDistrictCode' and method 'onViewClicked'");
        target.etDistrictCode = Utils.castView(view, R.id.et_district_code, "field 'etDistrictCode'", EditText.class);
        view7f080116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNumberOfCamels = Utils.findRequiredViewAsType(source, R.id.et_number_of_camels, "field 'etNumberOfCamels'", EditText.class);
        target.etNumberOfSheepsAndGoats = Utils.findRequiredViewAsType(source, R.id.et_number_of_sheeps_and_goats, "field 'etNumberOfSheepsAndGoats'", EditText.class);
        target.etNumberOfChickens = Utils.findRequiredViewAsType(source, R.id.et_number_of_chickens, "field 'etNumberOfChickens'", EditText.class);
        target.etNumberOfCows = Utils.findRequiredViewAsType(source, R.id.et_number_of_cows, "field 'etNumberOfCows'", EditText.class);
        target.etNumberOfOtherAnimals = Utils.findRequiredViewAsType(source, R.id.et_number_of_other_animals, "field 'etNumberOfOtherAnimals'", EditText.class);
        // The submit view is wired to the same onViewClicked as the others.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f0803f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cart, notification and layout containers from here on are bound only so the activity
        // can reach them; none of them gets a listener.
        target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
        target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
        target.tlName = Utils.findRequiredViewAsType(source, R.id.tl_name, "field 'tlName'", TextInputLayout.class);
        target.tlMobileNumber = Utils.findRequiredViewAsType(source, R.id.tl_mobile_number, "field 'tlMobileNumber'", TextInputLayout.class);
        target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
        target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
        target.tlEmailAddress = Utils.findRequiredViewAsType(source, R.id.tl_email_address, "field 'tlEmailAddress'", TextInputLayout.class);
        target.tlEmiratesId = Utils.findRequiredViewAsType(source, R.id.tl_emirates_id, "field 'tlEmiratesId'", TextInputLayout.class);
        target.tlFarmAddress = Utils.findRequiredViewAsType(source, R.id.tl_farm_address, "field 'tlFarmAddress'", TextInputLayout.class);
        target.tlContactNumber = Utils.findRequiredViewAsType(source, R.id.tl_contact_number, "field 'tlContactNumber'", TextInputLayout.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.tlAddressPin = Utils.findRequiredViewAsType(source, R.id.tl_address_pin, "field 'tlAddressPin'", TextInputLayout.class);
        target.tlCityCode = Utils.findRequiredViewAsType(source, R.id.tl_city_code, "field 'tlCityCode'", TextInputLayout.class);
        target.tlDistrictCode = Utils.findRequiredViewAsType(source, R.id.tl_district_code, "field 'tlDistrictCode'", TextInputLayout.class);
        target.llCamel = Utils.findRequiredViewAsType(source, R.id.ll_camel, "field 'llCamel'", LinearLayout.class);
        target.llSheep = Utils.findRequiredViewAsType(source, R.id.ll_sheep, "field 'llSheep'", LinearLayout.class);
        target.llChickens = Utils.findRequiredViewAsType(source, R.id.ll_chickens, "field 'llChickens'", LinearLayout.class);
        target.llCows = Utils.findRequiredViewAsType(source, R.id.ll_cows, "field 'llCows'", LinearLayout.class);
        target.llOtherAnimals = Utils.findRequiredViewAsType(source, R.id.ll_other_animals, "field 'llOtherAnimals'", LinearLayout.class);
        // The terms checkbox is bound without a listener; only txt_accept and txt_terms below
        // forward clicks.
        target.chkTermsCondition = Utils.findRequiredViewAsType(source, R.id.chk_terms_condition, "field 'chkTermsCondition'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.txt_accept, "field 'txtAccept' and method 'onViewClicked'");
        target.txtAccept = Utils.castView(view, R.id.txt_accept, "field 'txtAccept'", TextView.class);
        view7f08040c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_terms, "field 'txtTerms' and method 'onViewClicked'");
        target.txtTerms = Utils.castView(view, R.id.txt_terms, "field 'txtTerms'", TextView.class);
        view7f08044b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTermsCondition = Utils.findRequiredViewAsType(source, R.id.ll_terms_condition, "field 'llTermsCondition'", LinearLayout.class);
        target.llCompleteCheck = Utils.findRequiredViewAsType(source, R.id.ll_complete_check, "field 'llCompleteCheck'", LinearLayout.class);
        target.etMembers = Utils.findRequiredViewAsType(source, R.id.et_members, "field 'etMembers'", EditText.class);
        target.tlMembers = Utils.findRequiredViewAsType(source, R.id.tl_members, "field 'tlMembers'", TextInputLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    }

    /**
     * Reverses the constructor: it clears the activity's view fields, then removes the eight click
     * listeners.
     */
    @Override
    public void unbind() {
        SignupActivity target = this.target;
        // A second call throws IllegalStateException here rather than failing later on the already
        // nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field resets, so a repeat call is still rejected even
        // if a later step throws.
        this.target = null;

        // Nulling each field stops the activity from holding views after unbind; any later use of
        // these fields gets null.
        target.ivNavIcon = null;
        target.rlNavIcon = null;
        target.txtHeader = null;
        target.toolbar = null;
        target.etName = null;
        target.etEmailAddress = null;
        target.etMobileNumber = null;
        target.etEmiratesId = null;
        target.etFarmAddress = null;
        target.etContactNumber = null;
        target.etAddressPin = null;
        target.etCityCode = null;
        target.etDistrictCode = null;
        target.etNumberOfCamels = null;
        target.etNumberOfSheepsAndGoats = null;
        target.etNumberOfChickens = null;
        target.etNumberOfCows = null;
        target.etNumberOfOtherAnimals = null;
        target.tvSubmit = null;
        target.flShoppingCart = null;
        target.llNotificationChat = null;
        target.tlName = null;
        target.tlMobileNumber = null;
        target.txtNotificationCount = null;
        target.flNotification = null;
        target.ivCart = null;
        target.tvShoppingCart = null;
        target.tlEmailAddress = null;
        target.tlEmiratesId = null;
        target.tlFarmAddress = null;
        target.tlContactNumber = null;
        target.txtAddress = null;
        target.tlAddressPin = null;
        target.tlCityCode = null;
        target.tlDistrictCode = null;
        target.llCamel = null;
        target.llSheep = null;
        target.llChickens = null;
        target.llCows = null;
        target.llOtherAnimals = null;
        target.chkTermsCondition = null;
        target.txtAccept = null;
        target.txtTerms = null;
        target.llTermsCondition = null;
        target.llCompleteCheck = null;
        target.etMembers = null;
        target.tlMembers = null;
        target.ivLogo = null;
        target.llCard = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity. The view references are then nulled too.
        view7f08018f.setOnClickListener(null);
        view7f08018f = null;
        view7f08029b.setOnClickListener(null);
        view7f08029b = null;
        view7f080112.setOnClickListener(null);
        view7f080112 = null;
        view7f080114.setOnClickListener(null);
        view7f080114 = null;
        view7f080116.setOnClickListener(null);
        view7f080116 = null;
        view7f0803f3.setOnClickListener(null);
        view7f0803f3 = null;
        view7f08040c.setOnClickListener(null);
        view7f08040c = null;
        view7f08044b.setOnClickListener(null);
        view7f08044b = null;
    }
}
