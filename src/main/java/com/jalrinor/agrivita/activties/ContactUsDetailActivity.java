/*
 * Collects a contact request (complaint, suggestion, enquiry, feedback or other request) with a
 * subject, title, message, optional product and optional photo, and posts it as one multipart
 * request. On start it registers itself for selection callbacks through Session, and for
 * non-guests it loads the feedback product list; that response then triggers the first options
 * request. Every API result comes back through onApiResponse, which branches on the body's class.
 * Subject, title and product are chosen from popup lists and reported back through the
 * selectProduct callbacks. A photo is attached through a permission check, a camera/gallery bottom
 * sheet and onActivityResult, and stays in profileImg until submit.
 */
package com.jalrinor.agrivita.activties;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalrinor.agrivita.Models.CrmOptionsModel.CrmOptionResponseData;
import com.jalrinor.agrivita.Models.CrmOptionsModel.CrmOptionsRequest;
import com.jalrinor.agrivita.Models.CrmOptionsModel.CrmOptionsResponse;
import com.jalrinor.agrivita.Models.favProductModel.FavProductsModel;
import com.jalrinor.agrivita.Models.feedbackModel.FeedbackResponse;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.ContactUsSubTitleAdapter;
import com.jalrinor.agrivita.adapters.FeedbackProductsAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.OnSelectProduct;
import com.jalrinor.agrivita.engine.OnSelectSubTitleListener;
import com.jalrinor.agrivita.utils.AppController;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.FileUtils;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.CameraUtils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.io.File;
import java.util.ArrayList;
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

/**
 * @desc CotactUsDetailActivity is use to show Contact Us details
 **/
public class ContactUsDetailActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, OnSelectProduct, OnSelectSubTitleListener {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.txt_select_product)
    TextView txtSelectProduct;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.iv_attachment)
    ImageView ivAttachment;
    @BindView(R.id.ll_attach_file)
    LinearLayout llAttachFile;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.cv_image_upload)
    CardView cvImageUpload;
    @BindView(R.id.tv_image_name)
    TextView tvImageName;
    @BindView(R.id.tv_image_size)
    TextView tvImageSize;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.cv_select_title)
    CardView cvSelectTitle;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.cv_select_subject)
    CardView cvSelectSubject;
    @BindView(R.id.txt_subject)
    TextView txtSubject;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhatsup;
    @BindView(R.id.tv_feedback_count)
    TextView tvFeedbackCount;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    /**
     * File Uri of the compressed image, reassigned on each gallery or camera result before its
     * path is resolved.
     */
    private Uri mProfilePicUri;
    /**
     * Camera/gallery chooser built once in afterCreate; checkPermissionAndGo and the
     * settings-return branch only show it, so it must be initialised before either runs.
     */
    public BottomSheetDialog bottomSheetDialog;
    private LinearLayout ll_cancel;
    private LinearLayout ll_gallery;
    private LinearLayout ll_camera;
    /**
     * Multipart "image" part sent with the feedback; null means no attachment, and the close
     * button sets it back to null.
     */
    private MultipartBody.Part profileImg = null;
    /**
     * Product list for the product popup; it stays null for guests because the request is never
     * made for them.
     */
    private FavProductsModel responseProducts;
    private static final int RC_READ_EXTERNAL_STORAGE = 123;
    /**
     * Order matters: index 0 (camera) and index 1 (storage) are checked by position in the
     * permission methods.
     */
    public static String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds whichever popup (subject/title or product) was shown last, so the selection callbacks
     * can dismiss it.
     */
    private Dialog dialog;
    /**
     * Compared against the literal "true"; any other stored value is treated as a signed-in user.
     */
    private String isGuestUser="";
    /**
     * Options fetched for the chosen subject, shown when the popup opens with isSubTitle false.
     */
    private ArrayList<CrmOptionResponseData> mListSubject=new ArrayList<>();
    /**
     * Options from the first request, sent with an empty subject and shown when the popup opens
     * with isSubTitle true.
     */
    private ArrayList<CrmOptionResponseData> mListTitle=new ArrayList<>();
    /**
     * Sent as product_id; stays an empty string when no product was picked.
     */
    private String productId="";
    /**
     * Request type sent with both the options query and the submission, derived from the "type"
     * extra in afterCreate.
     */
    private String mType="";


    /**
     * use to initialize bottomsheet dialog for camera gallery options
     */
    public void initBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.layout_add_photos, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        TextView tvPicTitle = view.findViewById(R.id.tvPicTitle);
        tvPicTitle.setText(UIUtils.getString(R.string.choose_img));
        ll_cancel = view.findViewById(R.id.ll_cancel);
        ll_gallery = view.findViewById(R.id.ll_gallery);
        ll_camera = view.findViewById(R.id.ll_camera);

        // Cancel only closes the sheet; profileImg and the attachment views keep their current
        // state.
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();

            }
        });

        ll_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // The gallery result comes back to onActivityResult under request code 2 and the
                // camera result under 0, per the branches there.
                CameraUtils.albumChoose(ContactUsDetailActivity.this);
            }
        });
        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                CameraUtils.takePhoto(ContactUsDetailActivity.this);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Registers this activity as the target of the adapters' selection callbacks; without it
        // the selectProduct methods would not be reached from the popups.
        Session.setOnSelectProduct(this);
        Session.setOnSelectSubTitleListener(this);

        isGuestUser = getPreferencesString("guest_user");
        if (!isGuestUser.equals("true")) {
            // Only this product response chains into the options request, so guests get neither
            // product nor options data here.
            hitApi(getApiInterFace().getFeedbackProducts(getPreferencesString("token"),
                    getPreferencesString("user_id")));
        }
        // Maps the localized label in the "type" extra to a fixed API value by case-insensitive
        // comparison. For example, an extra equal to the complaint string gives "Complaint", and
        // any unmatched label falls through to "Request". The extra must be present, because each
        // comparison dereferences it.
        if(getIntent().getStringExtra("type").equalsIgnoreCase(UIUtils.getString(R.string.contact_us_complaint))){
            mType="Complaint";
        }else if(getIntent().getStringExtra("type").equalsIgnoreCase(UIUtils.getString(R.string.feedback_orther))){
            mType="Suggestion";
        }else if(getIntent().getStringExtra("type").equalsIgnoreCase(UIUtils.getString(R.string.contact_us_enquiry))){
            mType="Enquiry";
        }else if(getIntent().getStringExtra("type").equalsIgnoreCase(UIUtils.getString(R.string.contact_us_feedback))){
            mType="Feedback";
        }
        else{
            mType="Request";
        }
        // The header shows the raw extra, not the mapped mType.
        txtHeader.setText(getIntent().getStringExtra("type"));
        flNotification.setVisibility(View.GONE);
        flShoppingCart.setVisibility(View.GONE);
        llWhatsup.setVisibility(View.GONE);
        // Must run here so bottomSheetDialog exists before any attach tap or return from settings.
        initBottomSheet();

    }

    /**
     * Builds the options query from the subject, the current mType and the user id. An empty
     * subject is used for the first list, and the chosen subject text for the follow-up list.
     */
    private void hitCrmOptionApi(String mSubjectTitle) {
        CrmOptionsRequest mCrmOptionRequest=new CrmOptionsRequest();
        mCrmOptionRequest.setSubject(mSubjectTitle);
        mCrmOptionRequest.setType(mType);
        mCrmOptionRequest.setUserId(getPreferencesString("user_id"));

        hitApi(getApiInterFace().getCrmOptions(getPreferencesString("token"),getPreferencesString("selected_lang"),Constants.VENDOR_ID,mCrmOptionRequest));

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable apiError) {

    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {

       // Dispatches on the body's runtime class, since every call made through hitApi returns
       // here.
       if (response.body() instanceof FavProductsModel) {
            responseProducts = (FavProductsModel) response.body();
            // Starts the options request with an empty subject now that the products have arrived.
            hitCrmOptionApi("");

        } else if (response.body() instanceof CrmOptionsResponse) {
            CrmOptionsResponse responseData = (CrmOptionsResponse) response.body();
           // While the subject field still shows its placeholder, the options are stored as the
           // first list without opening a popup. Once a subject is set, they become the subject's
           // list and the popup opens immediately with isSubTitle false.
           if (txtSubject.getText().toString().trim().equalsIgnoreCase(UIUtils.getString(R.string.select_subject))){
               mListTitle=new ArrayList<>();
               mListTitle.addAll(responseData.getResponse());
           }else {
               mListSubject=new ArrayList<>();
               mListSubject.addAll(responseData.getResponse());
               showSubTitlePopup(false);
           }
        } else if (response.body() instanceof FeedbackResponse) {
            FeedbackResponse responseData = (FeedbackResponse) response.body();
            Utils.showSuccessAlert(ContactUsDetailActivity.this, responseData.getMessage());
            // Closes the screen one second (1000 ms) after the success alert so the message is
            // visible first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            }, 1000);
        }
    }

    /**
     * Initialize Add Feedback Api
     */
    private void hitAddFeedbackApi() {

        Map<String, RequestBody> map = new HashMap<>();
        // Title and subject are read from the displayed TextView text, so whatever label is shown
        // is what gets sent.
        map.put("title", getRequetBody(txtTitle.getText().toString().trim()));
        map.put("message", getRequetBody(etFeedback.getText().toString().trim()));
        map.put("subject", getRequetBody(txtSubject.getText().toString().trim()));
        map.put("user_id", getRequetBody(getPreferencesString("user_id")));
        map.put("product_id", getRequetBody(productId));
        map.put("vendor_id", getRequetBody(Constants.VENDOR_ID));
        map.put("type", getRequetBody(mType));
        // profileImg is passed as is, and may be null when nothing is attached.
        hitApi(getApiInterFace().addFeedback(getPreferencesString("token"),
                getPreferencesString("selected_lang"), profileImg, map));
    }


    @OnClick({R.id.iv_navIcon, R.id.btn_submit, R.id.rl_select_product, R.id.ll_attach_file, R.id.iv_close, R.id.cv_select_title, R.id.cv_select_subject, R.id.rl_navIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_navIcon:
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Validation compares the trimmed, case-insensitive field text with the
                // placeholder strings, subject first and then title, so only one alert shows per
                // tap.
                if(txtSubject.getText().toString().trim().equalsIgnoreCase(UIUtils.getString(R.string.select_subject))){
                    Utils.showCustomAlert(ContactUsDetailActivity.this, "", UIUtils.getString(R.string.select_subject));
                }
                else if(txtTitle.getText().toString().trim().equalsIgnoreCase(UIUtils.getString(R.string.select_title))){
                    Utils.showCustomAlert(ContactUsDetailActivity.this, "", UIUtils.getString(R.string.select_title));
                }
                else{
                    hitAddFeedbackApi();
                }

                break;

            case R.id.rl_select_product:
                if(!isGuestUser.equals("true")) {
                    // The product popup opens only when at least one product was returned;
                    // otherwise the no-delivered-order alert is shown.
                    if(responseProducts!=null&&responseProducts.getResponse()!=null&&responseProducts.getResponse().size()>0){
                        showProductDetailPopup();
                    }else {
                        Utils.showCustomAlert(ContactUsDetailActivity.this,"", UIUtils.getString(R.string.no_order_delivered));
                    }

                }else {
                    Utils.showLoginDialog(ContactUsDetailActivity.this);
                }
                break;

            case R.id.ll_attach_file:
                checkPermissionAndGo();
                break;

            // Restores the attach button, clears the file labels and drops the part so the next
            // submit carries no image.
            case R.id.iv_close:
                llAttachFile.setVisibility(View.VISIBLE);
                cvImageUpload.setVisibility(View.GONE);
                tvImageSize.setText("");
                tvImageName.setText("");
                profileImg=null;
                break;
            case R.id.cv_select_title:
                showSubTitlePopup(true);
                break;
            case R.id.cv_select_subject:
                // The follow-up options request is made only after a subject is chosen; while the
                // placeholder is showing, the tap does nothing.
                if(!txtSubject.getText().toString().trim().equalsIgnoreCase(UIUtils.getString(R.string.select_subject))){
                    hitCrmOptionApi(txtSubject.getText().toString().trim());
                }
                break;
        }
    }

    /**
     *  Show SubTitlePopup of Titles and Subject
     */
    public void showSubTitlePopup(Boolean isSubTitle) {
        // Reuses the product dialog layout with a subtitle adapter; isSubTitle selects mListTitle
        // when true and mListSubject when false, and the same flag is passed to the adapter.
        dialog = new Dialog(ContactUsDetailActivity.this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_feedback_product);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Status-bar colouring needs API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(UIUtils.getColor(R.color.colorPrimary));
        }
        RecyclerView rv_feedback_product = dialog.findViewById(R.id.rv_feedback_product);
        rv_feedback_product.setLayoutManager(new LinearLayoutManager(ContactUsDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_feedback_product.setItemAnimator(new DefaultItemAnimator());
        ContactUsSubTitleAdapter contactUsSubTitleAdapter = new ContactUsSubTitleAdapter(ContactUsDetailActivity.this,(isSubTitle)?mListTitle:mListSubject,isSubTitle);
        rv_feedback_product.setAdapter(contactUsSubTitleAdapter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Show Product Detail Popup for feedback
     */
    public void showProductDetailPopup() {
        dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_feedback_product);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(UIUtils.getColor(R.color.colorPrimary));
        }
        RecyclerView rv_feedback_product = dialog.findViewById(R.id.rv_feedback_product);
        rv_feedback_product.setLayoutManager(new LinearLayoutManager(ContactUsDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_feedback_product.setItemAnimator(new DefaultItemAnimator());
        // responseProducts is not null here because onViewClicked only calls this after checking
        // it has a non-empty list.
        FeedbackProductsAdapter feedbackProductsAdapter = new FeedbackProductsAdapter(ContactUsDetailActivity.this, responseProducts.getResponse());
        rv_feedback_product.setAdapter(feedbackProductsAdapter);


        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }

    /*****************************
     * Code for Camera Start from here
     *************************************/

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Re-checks both permissions, so the sheet opens only once camera and storage are both
        // granted.
        checkPermissionAndGo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPerms) {

        // If both permissions are missing, the settings dialog opens when one was permanently
        // denied, and otherwise both are requested again. If exactly one is missing, the settings
        // dialog opens directly. If both are present, nothing happens.
        if (!EasyPermissions.hasPermissions(this, perms[0]) && !EasyPermissions.hasPermissions(this, perms[1])) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPerms)) {
                new AppSettingsDialog.Builder(this).build().show();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage), RC_READ_EXTERNAL_STORAGE,
                        perms);
            }
        } else if ((!EasyPermissions.hasPermissions(this, perms[0]) && EasyPermissions.hasPermissions(this, perms[1])) ||
                (EasyPermissions.hasPermissions(this, perms[0]) && !EasyPermissions.hasPermissions(this, perms[1]))) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    /**
     * EasyPermissions invokes this method again after every permission for request code 123 is
     * granted.
     */
    @AfterPermissionGranted(RC_READ_EXTERNAL_STORAGE)
    private void checkPermissionAndGo() {
        if (EasyPermissions.hasPermissions(this, perms[0]) && EasyPermissions.hasPermissions(this, perms[1])) {
            bottomSheetDialog.show();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage), RC_READ_EXTERNAL_STORAGE, perms);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        // Request codes 2 and 0 come from the CameraUtils gallery and camera calls; 16061 is the
        // return from the settings screen.
        switch (requestCode) {
            case 2: // picked from gallery
                if (null != data) {
                    if (null != data.getData()) {
                        Uri uri = data.getData();
                        // The picked image is compressed first, and the compressed copy, not the
                        // original, is what gets uploaded.
                        mProfilePicUri = Uri.fromFile(new File(FileUtils.compressImage(uri.toString(), ContactUsDetailActivity.this)));
                        // Starts as null, so if path resolution throws, the null check below
                        // leaves the branch without touching the attachment.
                        File finalFile = file;

                        try {

                            String path = Utils.getAllImageAndVideoFilePath(ContactUsDetailActivity.this, mProfilePicUri);
                            finalFile = new File(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (finalFile == null) {
                            break;
                        }
                        // A wildcard media type is used for the image part; the part name "image"
                        // is what the upload sends.
                        RequestBody fileForData = RequestBody.create(MediaType.parse("*/*"), finalFile);
                        profileImg = MultipartBody.Part.createFormData("image", finalFile.getName(), fileForData);
                        llAttachFile.setVisibility(View.GONE);
                        cvImageUpload.setVisibility(View.VISIBLE);
                        tvImageName.setText(finalFile.getName());
                        // Size uses integer division into whole kilobytes: 153600 bytes shows "150
                        // kb", and any file under 1024 bytes shows "0 kb".
                        tvImageSize.setText(String.valueOf(finalFile.length() / 1024) + " kb");
                    }

                }

                break;
            case 0: // taken with camera
                // The camera result is read from the static CameraUtils.takePhotoUri set when the
                // photo was requested, not from the returned Intent.
                if (null != CameraUtils.takePhotoUri) {

                    Uri uri = CameraUtils.takePhotoUri;
                    uri = Uri.fromFile(new File(FileUtils.compressImage(uri.toString(), ContactUsDetailActivity.this)));

                    mProfilePicUri = uri;
                    File finalFile = null;
                    try {

                        String path = Utils.getAllImageAndVideoFilePath(ContactUsDetailActivity.this, mProfilePicUri);
                        finalFile = new File(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (finalFile == null) {
                        break;
                    }
                    RequestBody fileForData = RequestBody.create(MediaType.parse("*/*"), finalFile);
                    profileImg = MultipartBody.Part.createFormData("image", finalFile.getName(), fileForData);
                    llAttachFile.setVisibility(View.GONE);
                    cvImageUpload.setVisibility(View.VISIBLE);
                    tvImageName.setText(finalFile.getName());
                    tvImageSize.setText(String.valueOf(finalFile.length() / 1024) + " kb");
                }

                break;

            case 16061: // back from app settings screen
                // After returning from settings, the sheet opens only when both AppController
                // flags report the permissions as granted.
                if (AppController.isCameraGranted && AppController.isReadExternalStorage) {
                    bottomSheetDialog.show();
                }
                break;
            default:
        }
    }


    @Override
    public void selectProduct(com.jalrinor.agrivita.Models.favProductModel.Response response) {
        // Closes the product popup that produced this callback.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Enables the message field once a product is chosen.
        etFeedback.setEnabled(true);
        txtSelectProduct.setText(response.getName());
        // String concatenation turns the id into text, for example 42 becomes "42".
        productId=response.getId()+"";
        ivProductImg.setVisibility(View.VISIBLE);

        // The image path from the response is appended to a fixed base address before loading.
        ImageLoader.loadImageWithPlaceHolder(ContactUsDetailActivity.this, ivProductImg, "https://app.example/" + response.getImage());


    }

    @Override
    public void selectProduct(String subTitle, Boolean isSubject) {
        // Checks isShowing because the subject/title popup may already be closed.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        // Choosing a new subject resets the title to its placeholder, because the title options
        // depend on the subject and submit would then require a new title.
        if(isSubject){
            txtSubject.setText(subTitle);
            txtTitle.setText(UIUtils.getString(R.string.select_title));

        }else {
            txtTitle.setText(subTitle);
        }
    }

    /**
     * Wraps a plain string as a form-data text part for the multipart map.
     */
    public RequestBody getRequetBody(String body) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), body);
    }
}
