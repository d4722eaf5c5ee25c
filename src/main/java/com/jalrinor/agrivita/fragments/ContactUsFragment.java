/*
 * Runs the contact-and-feedback screen. On creation it requests the contact details, and for
 * non-guest users the list of products open to feedback; onApiResponse tells the replies apart by
 * body type and fills the views or caches the data. Every bound click goes through onViewClicked,
 * which swaps between the contact panel and the product or service feedback forms, opens detail
 * screens, or starts dial, messaging or email intents. A product picked in the popup comes back
 * through selectProduct, and an image attachment comes back through resultCode after
 * checkPermissionAndGo gets both permissions. Submit sends the shared subject, productId,
 * isProductSelected and profileImg state as one multipart request.
 */
package com.jalrinor.agrivita.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrinor.agrivita.Models.contactusModel.ContactUsModel;
import com.jalrinor.agrivita.Models.favProductModel.FavProductsModel;
import com.jalrinor.agrivita.Models.feedbackModel.FeedbackResponse;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.ContactUsDetailActivity;
import com.jalrinor.agrivita.adapters.FeedbackProductsAdapter;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.engine.OnSelectProduct;
import com.jalrinor.agrivita.engine.onActivityResultCode;
import com.jalrinor.agrivita.utils.AppController;
import com.jalrinor.agrivita.utils.ExpandableHeightGridView;
import com.jalrinor.agrivita.utils.FileUtils;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.Validations;
import com.jalrinor.agrivita.utils.cameraHelpUtil.CameraUtils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.io.File;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

public class ContactUsFragment extends BaseFragment implements OnSelectProduct, EasyPermissions.PermissionCallbacks, onActivityResultCode {
    private static final int RC_READ_EXTERNAL_STORAGE = 123;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    Unbinder unbinder;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_container)
    RelativeLayout llContainer;
    @BindView(R.id.txt_user_address)
    TextView txtUserAddress;
    @BindView(R.id.txt_office_no)
    TextView txtOfficeNo;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.txt_select_product)
    TextView txtSelectProduct;
    @BindView(R.id.dropdown_other)
    ImageView dropdownOther;
    @BindView(R.id.rl_select_product)
    CardView rlSelectProduct;
    @BindView(R.id.rl_others)
    CardView rlOthers;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.iv_product_back)
    ImageView ivProductBack;
    @BindView(R.id.iv_other_back)
    ImageView ivOtherBack;
    @BindView(R.id.iv_service_back)
    ImageView ivServiceBack;
    @BindView(R.id.right_others)
    ImageView rightOthers;
    @BindView(R.id.right_services)
    ImageView rightServices;
    @BindView(R.id.right_product)
    ImageView rightProduct;
    @BindView(R.id.ll_attach_file)
    LinearLayout llAttachFile;
    @BindView(R.id.gv_products)
    ExpandableHeightGridView gvProducts;
    @BindView(R.id.ll_productList)
    LinearLayout llProductList;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.txt_email_address)
    TextView txtEmailAddress;
    @BindView(R.id.rl_productIssue)
    CardView rlProductIssue;
    @BindView(R.id.rl_deliveryIssue)
    CardView rlDeliveryIssue;
    @BindView(R.id.tv_feedback_count)
    TextView tvFeedbackCount;
    @BindView(R.id.tv_image_name)
    TextView tvImageName;
    @BindView(R.id.tv_image_size)
    TextView tvImageSize;
    @BindView(R.id.cv_image_upload)
    CardView cvImageUpload;
    @BindView(R.id.iv_whatapps)
    ImageView ivWhatapps;

    /**
     * Points at the compressed copy of the chosen image, set in both image branches of resultCode
     * before it is turned into a file path.
     */
    private Uri mProfilePicUri;
    /**
     * Null until the contact details reply arrives, so the messaging, dial and email cases check
     * it before reading the contact number or email.
     */
    private ContactUsModel mResponse;
    String number;
    /**
     * Kept as a field so selectProduct can dismiss the product popup that showProductDetailPopup
     * opened.
     */
    Dialog dialog;
    /**
     * Binding made in onCreateView and released in onDestroyView.
     */
    Unbinder viewUnbinder;
    /**
     * Null until the products reply arrives, and it stays null for guests; rl_select_product
     * checks it before showProductDetailPopup reads its list.
     */
    private FavProductsModel responseProducts;
    /**
     * Set only by selectProduct. It starts empty, so submitting in product mode before choosing a
     * product shows the validation alert instead of sending.
     */
    private String productId = "";
    /**
     * Set when the product or service form is opened, and sent as the "subject" field on submit.
     */
    private String subject = "";
    /**
     * True only while the product form is open; it makes submit require productId.
     */
    private boolean isProductSelected = false;
    /**
     * Compared against the exact string "true" wherever it is used, so any other stored value,
     * including empty, is handled as a signed-in user.
     */
    private String isGuestUser="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Read first because it decides whether the products request below is sent.
        isGuestUser = getPreferencesString("guest_user");
        // Registers this fragment in Session so activity results relayed from there arrive in
        // resultCode.
        Session.setmOnActivityResultCode(this);

        // Called here with the choose_img text, before any click can reach checkPermissionAndGo,
        // which shows bottomSheetDialog.
        init_modal_bottomsheet(getActivity(), UIUtils.getString(R.string.choose_img));

        // Guests skip this request, so responseProducts stays null for them. Their product taps
        // hit the login dialog before that field is read.
        if (!isGuestUser.equals("true"))
            hitApi(getApiInterFace().getFeedbackProducts(getPreferencesString("token"), getPreferencesString("user_id")));
        // Same starting visibility that the back buttons and a successful submit restore.
        rlOthers.setVisibility(View.VISIBLE);
        llContactUs.setVisibility(View.VISIBLE);
        // Makes this fragment the OnSelectProduct receiver in Session, so a pick in the product
        // popup reaches selectProduct.
        Session.setOnSelectProduct(this);
        // Sent for guests too, so contact details always load; the reply fills the address, name,
        // number and email views.
        hitApi(getApiInterFace().getContactUs("2"));
        // Shows the version label text followed by a space and the fixed string "4.1".
        tvAppVersion.setText(MessageFormat.format("{0} {1}", UIUtils.getString(R.string.app_version_code), "4.1"));

        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Passing the length as a String keeps MessageFormat from grouping digits. For
                // example, 37 characters shows "37/500", and the setText("") after a submit resets
                // it to "0/500".
                tvFeedbackCount.setText(MessageFormat.format("{0}/{1}", String.valueOf(charSequence.length()), "500"));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        // hitApi sends every reply here, and the runtime type of the body decides which request it
        // answers.
        if (response.body() instanceof ContactUsModel) {
            mResponse = (ContactUsModel) response.body();
            txtUserAddress.setText(mResponse.getResponse().getAddress());
            // Upper-cases only the first character and keeps the rest, e.g. "head office" becomes
            // "Head office".
            tvName.setText(String.valueOf(mResponse.getResponse().getName().charAt(0)).toUpperCase() + mResponse.getResponse().getName().substring(
                    1, mResponse.getResponse().getName().length()));
            // The refund text and the contact number are joined by a space, for example "... reach
            // us 12345".
            txtOfficeNo.setText(MessageFormat.format("{0} {1}", UIUtils.getString(R.string.for_refund_s_you_can_directly_reach_us),
                    mResponse.getResponse().getContactNumber()));
            txtEmailAddress.setText(mResponse.getResponse().getEmail());
        } else if (response.body() instanceof FavProductsModel) {
            // Only cached here; it is shown later, when the user opens the product popup.
            responseProducts = (FavProductsModel) response.body();
        } else if (response.body() instanceof FeedbackResponse) {
            // A successful submit shows the server message, clears the text, hides the form and
            // image card, and restores the contact panel and the arrows of all three forms.
            FeedbackResponse feedbackResponse = (FeedbackResponse) response.body();
            Utils.showSuccessAlert(getActivity(), feedbackResponse.getMessage());
            etFeedback.setText("");
            rlOthers.setVisibility(View.VISIBLE);
            llContactUs.setVisibility(View.VISIBLE);
            llFeedback.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            ivServiceBack.setVisibility(View.GONE);
            ivProductBack.setVisibility(View.GONE);
            ivOtherBack.setVisibility(View.GONE);
            rightServices.setVisibility(View.VISIBLE);
            llAttachFile.setVisibility(View.VISIBLE);
            cvImageUpload.setVisibility(View.GONE);
            rightOthers.setVisibility(View.VISIBLE);
            rightProduct.setVisibility(View.VISIBLE);
            ivProductImg.setVisibility(View.GONE);
            txtSelectProduct.setText(UIUtils.getString(R.string.select_product));
            tvImageSize.setText("");
            tvImageName.setText("");
            // Leaves product mode so the next submit no longer requires a product id.
            isProductSelected = false;
        }
    }


    private void openDetailScreen(String type) {
        // ContactUsDetailActivity receives the chosen localized label under the "type" extra.
        startActivity(new Intent(getActivity(), ContactUsDetailActivity.class).putExtra("type", type));
    }

    @OnClick({R.id.iv_call, R.id.rl_feedback, R.id.rl_request, R.id.rl_complaint, R.id.rl_enquiry,
            R.id.iv_product_back, R.id.rl_select_product, R.id.rl_others, R.id.iv_other_back, R.id.rl_services, R.id.iv_service_back, R.id.rl_feedback_product, R.id.ll_attach_file,
            R.id.btn_submit,R.id.iv_whatapps,R.id.iv_close,R.id.txt_email_address})
    public void onViewClicked(View view) {
        // Each back case undoes the visibility and flag changes made by the case that opened the
        // same form.
        switch (view.getId()) {
            case R.id.iv_whatapps:
                // Contact details may not have been loaded yet
                if (mResponse == null || mResponse.getResponse() == null) {
                    break;
                }
                // This local variable hides the field of the same name within this case.
                String number =mResponse.getResponse().getContactNumber();
                try {
                    PackageManager packageManager = getActivity().getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    // The number goes into the query string as it stands; the text parameter is
                    // the URL-encoded empty string, so the message starts blank.
                    String url = "https://api.whatsapp.com/send?phone=" + number + "&text=" + URLEncoder.encode("", "UTF-8");
                    // The intent is limited to one app package. If nothing resolves it,
                    // resolveActivity returns null and the txt_whats_up alert is shown instead.
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    if (i.resolveActivity(packageManager) != null) {
                        getActivity().startActivity(i);
                    }else{
                        Utils.showCustomAlert(getActivity(),"",getResources().getString(R.string.txt_whats_up));
                    }
                } catch (Exception e){
                    // Errors from encoding or from starting the activity are only printed.
                    e.printStackTrace();
                }
                break;
            case R.id.iv_close:
                // Removing the attachment restores the attach row and nulls profileImg, so the
                // next submit sends no image part.
                llAttachFile.setVisibility(View.VISIBLE);
                cvImageUpload.setVisibility(View.GONE);
                tvImageSize.setText("");
                tvImageName.setText("");
                profileImg = null;
                break;
            case R.id.iv_call:

                // Dials only after the contact number has loaded. ACTION_DIAL opens the dialer
                // with the number filled in rather than placing the call.
                if (mResponse != null && mResponse.getResponse() != null && mResponse.getResponse().getContactNumber() != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mResponse.getResponse().getContactNumber()));
                    getActivity().startActivity(intent);
                }

                break;
            case R.id.rl_feedback:
                openDetailScreen(UIUtils.getString(R.string.contact_us_feedback));
                break;
            case R.id.rl_request:
                openDetailScreen(UIUtils.getString(R.string.contact_us_request));
                break;
            case R.id.rl_complaint:
                openDetailScreen(UIUtils.getString(R.string.contact_us_complaint));
                break;
            case R.id.rl_enquiry:
                openDetailScreen(UIUtils.getString(R.string.contact_us_enquiry));
                break;
            case R.id.iv_product_back:
                // Leaving product mode re-enables the feedback field that rl_feedback_product
                // disabled and resets the product label.
                rlOthers.setVisibility(View.VISIBLE);
                llFeedback.setVisibility(View.GONE);
                etFeedback.setText("");
                etFeedback.setEnabled(true);
                btnSubmit.setVisibility(View.GONE);
                rlSelectProduct.setVisibility(View.GONE);
                ivProductBack.setVisibility(View.GONE);
                rightProduct.setVisibility(View.VISIBLE);
                rightServices.setVisibility(View.VISIBLE);
                llContactUs.setVisibility(View.VISIBLE);
                ivServiceBack.setVisibility(View.GONE);
                rlSelectProduct.setVisibility(View.GONE);
                ivProductImg.setVisibility(View.GONE);
                txtSelectProduct.setText(UIUtils.getString(R.string.select_product));
                isProductSelected = false;
                break;
            case R.id.iv_other_back:
                // Same reset as the product back case, and it also brings back the others arrow
                // and hides its back icon.
                rlOthers.setVisibility(View.VISIBLE);
                llFeedback.setVisibility(View.GONE);
                etFeedback.setText("");
                btnSubmit.setVisibility(View.GONE);
                rlSelectProduct.setVisibility(View.GONE);
                ivProductBack.setVisibility(View.GONE);
                rightProduct.setVisibility(View.VISIBLE);
                rightServices.setVisibility(View.VISIBLE);
                rightOthers.setVisibility(View.VISIBLE);
                llContactUs.setVisibility(View.VISIBLE);
                ivServiceBack.setVisibility(View.GONE);
                ivOtherBack.setVisibility(View.GONE);
                isProductSelected = false;
                break;
            case R.id.iv_service_back:
                // Leaving service mode resets only what rl_services changed, plus the text and the
                // product flag.
                rightServices.setVisibility(View.VISIBLE);
                ivServiceBack.setVisibility(View.GONE);
                rlOthers.setVisibility(View.VISIBLE);
                llContactUs.setVisibility(View.VISIBLE);
                llFeedback.setVisibility(View.GONE);
                etFeedback.setText("");
                btnSubmit.setVisibility(View.GONE);
                isProductSelected = false;
                break;
            case R.id.rl_feedback_product:
                // Product mode keeps the text field disabled until selectProduct enables it. This
                // forces a product choice before typing.
                if (!isGuestUser.equals("true")) {
                    rightProduct.setVisibility(View.GONE);
                    ivProductBack.setVisibility(View.VISIBLE);
                    rlOthers.setVisibility(View.GONE);
                    rlSelectProduct.setVisibility(View.VISIBLE);
                    llContactUs.setVisibility(View.GONE);
                    llFeedback.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.VISIBLE);
                    etFeedback.setEnabled(false);
                    subject = UIUtils.getString(R.string.feedback_Products);
                    isProductSelected = true;
                }else {
                    Utils.showLoginDialog(getActivity());
                }
                break;
            case R.id.rl_select_product:
                if (!isGuestUser.equals("true")) {
                    // Taps do nothing while products are still loading or if that request failed.
                    if (responseProducts == null || responseProducts.getResponse() == null) {
                        break;
                    }
                    // An empty list shows the no_order_delivered alert instead of an empty popup.
                    if (responseProducts.getResponse().size() > 0)
                        showProductDetailPopup();
                    else
                        Utils.showCustomAlert(getActivity(), "", UIUtils.getString(R.string.no_order_delivered));
                }else {
                    Utils.showLoginDialog(getActivity());
                }
                break;
            case R.id.rl_others:
                if (!isGuestUser.equals("true")) {
                    // Unlike products and services, the others option opens a separate detail
                    // screen instead of an inline form.
                    openDetailScreen(UIUtils.getString(R.string.feedback_orther));
                }else {
                    Utils.showLoginDialog(getActivity());
                }
                break;
            case R.id.rl_services:
                // Service mode sets isProductSelected to false, so submit does not require a
                // product.
                if (!isGuestUser.equals("true")) {
                    rightServices.setVisibility(View.GONE);
                    ivServiceBack.setVisibility(View.VISIBLE);
                    rlOthers.setVisibility(View.GONE);
                    llContactUs.setVisibility(View.GONE);
                    llFeedback.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.VISIBLE);
                    subject = UIUtils.getString(R.string.feedback_service);
                    isProductSelected = false;
                }else {
                    Utils.showLoginDialog(getActivity());
                }
                break;
            case R.id.btn_submit:
                // The submission runs only when this call returns true; the call is given the
                // validation_feedback_empty message.
                if (Validations.isEmpty(etFeedback, getActivity(), R.string.validation_feedback_empty)) {
                    // Each field is sent as a multipart text part, and the message is trimmed
                    // first.
                    Map<String, RequestBody> map = new HashMap<>();
                    map.put("message", getRequetBody(etFeedback.getText().toString().trim()));
                    map.put("subject", getRequetBody(subject));
                    map.put("user_id", getRequetBody(getPreferencesString("user_id")));
                    if (isProductSelected) {
                        // In product mode a missing id stops here with an alert, before any
                        // request is built.
                        if (productId == null || productId.isEmpty()) {
                            Utils.showCustomAlert(getActivity(), "", UIUtils.getString(R.string.validation_product_selected));
                            return;
                        }
                        map.put("product_id", getRequetBody(productId));
                    } else {
                        // Non-product feedback still sends the product_id field, set to an empty
                        // string.
                        map.put("product_id", getRequetBody(""));
                    }
                    map.put("vendor_id", getRequetBody("0"));
                    map.put("type", getRequetBody("suggestions"));
                    // profileImg holds the last attached image, or null if none was chosen or
                    // iv_close removed it.
                    Call feedbackCall = getApiInterFace().sendFeedback(getPreferencesString("token"), profileImg, map);
                    // The reply comes back as a FeedbackResponse, and onApiResponse resets the
                    // form.
                    hitApi(feedbackCall);
                    break;
                }
                break;
            case R.id.txt_email_address:
                if (mResponse == null || mResponse.getResponse() == null) {
                    break;
                }
                Intent emailintent = new Intent(android.content.Intent.ACTION_SEND);
                emailintent.setType("text/plain");
                // The intent is limited to one mail app package, then wrapped in a chooser titled
                // "Send mail...".
                emailintent.setPackage("com.google.android.gm");
                emailintent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mResponse.getResponse().getEmail().toString()});
                emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "customer feedback");
                // Signed-in users get their stored name and phone number added after three blank
                // lines; guests get an empty body.
                if (!isGuestUser.equals("true")) {
                    emailintent.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n\nName: " + getPreferencesString("userName") + "\n" + "Contact number:" + getPreferencesString("phoneNumber"));
                }else {
                    emailintent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                }
                startActivity(Intent.createChooser(emailintent, "Send mail..."));
                break;
            case R.id.ll_attach_file:
                // Attaching always goes through the permission check, which shows the image
                // chooser sheet only when both permissions are held.
                checkPermissionAndGo();
                break;
        }
    }

    /**
     * Shows the cached products in a vertical list. Callers must first make sure responseProducts
     * and its list are non-null and non-empty.
     */
    public void showProductDetailPopup() {
        dialog = new Dialog(getActivity());
        // The no-title feature must be requested before setContentView on the next line, or the
        // window rejects it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_feedback_product);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The status bar color API exists only from Lollipop on, so older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(UIUtils.getColor(R.color.colorPrimary));
        }


        RecyclerView rv_feedback = dialog.findViewById(R.id.rv_feedback_product);

        rv_feedback.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_feedback.setItemAnimator(new DefaultItemAnimator());
        rv_feedback.setAdapter(new FeedbackProductsAdapter(getActivity(), responseProducts.getResponse()));

        // Cancelling, including a touch outside, changes nothing, so the earlier product choice
        // and productId stay as they were.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handlers to the view that the base class
        // created.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view references once the view hierarchy is gone.
        viewUnbinder.unbind();
    }

    @Override
    public void selectProduct(com.jalrinor.agrivita.Models.favProductModel.Response item) {
        // The null check covers a selectProduct call that arrives when no popup was ever shown.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Re-enables the text field that product mode disabled; this is the step that unlocks
        // typing.
        etFeedback.setEnabled(true);
        txtSelectProduct.setText(item.getName());
        // Stored as text because submit wraps it as a multipart text part.
        productId = String.valueOf(item.getId());
        ivProductImg.setVisibility(View.VISIBLE);
        // The item's image path is joined to a fixed base address and loaded with a placeholder.
        ImageLoader.loadImageWithPlaceHolder(getContext(), ivProductImg, "https://shop.example/" + item.getImage());
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Re-runs the check, so the sheet opens only if both permissions are now held.
        checkPermissionAndGo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPerms) {
        // Index 0 is the camera and index 1 is storage. If both are missing, a permanent denial
        // opens the app settings dialog; otherwise the rationale request is shown again.
        if (!EasyPermissions.hasPermissions(getActivity(), perms[0]) && !EasyPermissions.hasPermissions(getActivity(), perms[1])) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPerms)) {
                new AppSettingsDialog.Builder(this).build().show();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage), RC_READ_EXTERNAL_STORAGE, perms);
            }
        } else if ((!EasyPermissions.hasPermissions(getActivity(), perms[0]) && EasyPermissions.hasPermissions(getActivity(), perms[1])) || (EasyPermissions.hasPermissions(getActivity(), perms[0]) && !EasyPermissions.hasPermissions(getActivity(), perms[1]))) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Order matters, because every check reads the camera permission from index 0 and storage from
     * index 1.
     */
    public static String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    @AfterPermissionGranted(RC_READ_EXTERNAL_STORAGE)
    private void checkPermissionAndGo() {
        // Both permissions are needed, because the sheet offers both camera and gallery sources.
        if (EasyPermissions.hasPermissions(getActivity(), perms[0]) && EasyPermissions.hasPermissions(getActivity(), perms[1])) {
            bottomSheetDialog.show();
        } else {
            // Ask for both permissions
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage), RC_READ_EXTERNAL_STORAGE, perms);
        }
    }

    /**
     * The "image" form part sent with feedback. resultCode sets it, iv_close and the absence of a
     * choice leave it null, and btn_submit reads it.
     */
    MultipartBody.Part profileImg = null;

    @Override
    public void resultCode(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            // Photo taken with the camera
            case 0:
                // The camera branch reads the captured photo from CameraUtils.takePhotoUri rather
                // than from data, and attaches the compressed copy.
                if (CameraUtils.takePhotoUri != null) {

                    mProfilePicUri = Uri.fromFile(new File(FileUtils.compressImage(CameraUtils.takePhotoUri
                            .toString(), getActivity())));
                    File file = null;
                    try {
                        file = new File(Utils.getAllImageAndVideoFilePath(getActivity(), mProfilePicUri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RequestBody reqFile = RequestBody.create(MediaType.parse("*/*"), file);
                    profileImg = MultipartBody.Part.createFormData("image", file.getName(), reqFile);

                    llAttachFile.setVisibility(View.GONE);
                    cvImageUpload.setVisibility(View.VISIBLE);
                    tvImageName.setText(file.getName());
                    // Integer division gives whole kilobytes, e.g. 150000 bytes shows "146 kb".
                    tvImageSize.setText(String.valueOf((file.length()/1024))+" kb");

                }

                break;

            // Image picked from the gallery
            case 2:

                // A cancelled or empty pick leaves any earlier attachment untouched.
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    break;
                }
                Uri selectedImage = data.getData();
                mProfilePicUri = Uri.fromFile(new File(FileUtils.compressImage(selectedImage.toString(), getActivity())));

                File file = null;
                try {
                    file = new File(Utils.getAllImageAndVideoFilePath(getActivity(), mProfilePicUri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the path lookup fails, the previous attachment and its card stay as they
                // were.
                if (file == null) {
                    break;
                }
                RequestBody reqFile = RequestBody.create(MediaType.parse("*/*"), file);
                profileImg = MultipartBody.Part.createFormData("image", file.getName(), reqFile);

                llAttachFile.setVisibility(View.GONE);
                cvImageUpload.setVisibility(View.VISIBLE);
                tvImageName.setText(file.getName());
                tvImageSize.setText(String.valueOf((file.length()/1024))+" kb");

                break;

            // Returning from the camera/storage permission prompt
            case 16061:
                // Shows the sheet only when both AppController flags report the permissions as
                // granted.
                if (AppController.isCameraGranted && AppController.isReadExternalStorage)
                    bottomSheetDialog.show();
        }
    }

    public RequestBody getRequetBody(String parameter) {
        // Wraps a plain string as a multipart/form-data part; every text field of the feedback
        // request goes through here.
        return RequestBody.create(MediaType.parse("multipart/form-data"), parameter);
    }
}
