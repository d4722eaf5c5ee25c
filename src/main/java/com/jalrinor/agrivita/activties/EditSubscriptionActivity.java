/*
 * Lets the user change a subscription's quantity and delivery address, save the change, and pause
 * or reactivate the subscription. The order id, address id and serialized CustomOrder come in
 * through the intent. Each quantity change sends an edit request with isUpdate "0", and the priced
 * reply refills the product, totals, discount, freebie, status and address views. Save sends the
 * same request with isUpdate "1", and that reply closes the screen and tells Session to refresh
 * the list. The shared isUpdate field decides how any edit reply is read, so it must be set before
 * each request. Address picks come back through the Session-registered OnSetSelectedAddress
 * callback and replace userAddressID, which the next request then sends.
 */
package com.jalrinor.agrivita.activties;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.gson.Gson;
import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.Models.EditSubscriptionModel.EditSubscriptionResponse;
import com.jalrinor.agrivita.Models.EditSubscriptionModel.Response;
import com.jalrinor.agrivita.Models.EditSubscriptionModel.SubscriptionRequest;
import com.jalrinor.agrivita.Models.subscriptionModel.ChangeSubscriptionStatusRequest;
import com.jalrinor.agrivita.Models.subscriptionModel.ChangeSubscriptionStatusResponse;
import com.jalrinor.agrivita.Models.subscriptionModel.CustomOrder;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.ProductsImagesAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.OnSetSelectedAddress;
import com.jalrinor.agrivita.engine.ProductDetailImageInterface;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.net.URLEncoder;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;

/**
 * Gets image taps and address picks through listeners that initUI registers in Session, and page
 * changes through the ViewPager listener.
 */
public class EditSubscriptionActivity extends BaseActivity implements ProductDetailImageInterface, ViewPager.OnPageChangeListener, OnSetSelectedAddress {

    /**
     * Position of the last image passed to imageDetail; the gallery screen receives it as "pos" so
     * it opens on the same image.
     */
    private int imagePosition = 0;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.txt_product_name)
    TextView txtProductName;
    @BindView(R.id.txt_product_price)
    TextView txtProductPrice;
    @BindView(R.id.txt_product_price_original)
    TextView txtProductPriceOriginal;
    @BindView(R.id.txt_product_unit)
    TextView txtProductUnit;
    @BindView(R.id.rv_product_images)
    RecyclerView rvProductImages;

    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_bags)
    TextView tvBags;
    @BindView(R.id.tv_free_product)
    TextView tvFreeProduct;
    @BindView(R.id.tv_free_price)
    TextView tvFreePrice;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.tv_grand_total)
    TextView tvGrandTotal;
    @BindView(R.id.tv_sub_total)
    TextView tvSubTotal;
    @BindView(R.id.tv_total_vat)
    TextView tvTotalVat;
    @BindView(R.id.iv_free_product)
    ImageView ivFreeProduct;
    @BindView(R.id.tv_free_type)
    TextView tvFreeType;
    @BindView(R.id.cv_main)
    CardView cvMain;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhats;
    /**
     * Horizontal, not reversed, so the product thumbnails scroll sideways in a single row.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.tv_plus)

    TextView tvPlus;
    @BindView(R.id.et_qty)
    EditText etQty;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout viewPagerCountDots;
    @BindView(R.id.vp_topSalons)
    RtlViewPager vpProductImages;
    /**
     * onPageSelected paints all dotsCount dots gray and then the selected one red, so dots needs
     * at least position + 1 entries.
     */
    private ImageView[] dots;
    private int dotsCount;
    @BindView(R.id.tv_total)
    TextView txtTotal;
    /**
     * Together these debounce quantity typing: each edit cancels the pending runnable and posts a
     * new one, and Save cancels it too.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.tv_pause_active_subscription)
    TextView tvPause;
    @BindView(R.id.tv_full_address)
    TextView tvFullAddress;
    @BindView(R.id.tv_address_nick_name)
    TextView tvAddressNickName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Linked address ids from the latest preview reply, passed to the address list when the user
     * picks a new address.
     */
    private ArrayList<String> linkedAddressId;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;

    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    String orderId;
    /**
     * Starts as the "addressID" extra, then setAddressData replaces it from each reply and each
     * address pick, so every request sends the latest address.
     */
    String userAddressID;
    /**
     * Status id of the latest preview as text; it stays null until the first reply, and the pause
     * button does nothing until then.
     */
    String typeEdit;
    private CustomOrder customerOrder;
    /**
     * "0" means a preview request and "1" means a final save. onApiResponse reads this when the
     * reply arrives, so the value at that moment, not at send time, picks the branch.
     */
    private String isUpdate = "0";

    private AlertDialog alertDialog;
    /**
     * When true, a successful save or status change also finishes the activity that Session holds
     * for removal.
     */
    private Boolean isFromDetail = false;
    /**
     * The full reply of the latest preview, serialized to JSON for the gallery screen.
     */
    private Response mProductDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_subscription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity; the views stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the extras, registers this activity in Session for image and address callbacks, and
     * sets up the thumbnail list before populateUI sends the first preview.
     */
    private void initUI() {
        orderId = getIntent().getStringExtra("orderId");
        userAddressID = getIntent().getStringExtra("addressID");
        isFromDetail = getIntent().getBooleanExtra("isFromDetail", false);
        Session.setProductDetailImageListener(this);
        Session.setOnSetSelectedAddress(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvProductImages.setLayoutManager(layoutManager);
        rvProductImages.setItemAnimator(new DefaultItemAnimator());
        rvProductImages.setNestedScrollingEnabled(false);

        flNotification.setVisibility(View.VISIBLE);
        flShoppingCart.setVisibility(View.VISIBLE);

        populateUI();
    }

    /**
     * Builds an edit request from the stored user id, the current address, the given flag and
     * quantity, and the order id, and sends it with the stored token. The reply is handled in
     * onApiResponse.
     */
    private void hitEditOrderApi(String isUpdate, String quantity) {
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
        subscriptionRequest.setUser_id(getPreferencesString("user_id"));
        subscriptionRequest.setUser_address_id(userAddressID);
        subscriptionRequest.setIsUpdate(isUpdate);
        subscriptionRequest.setQuantity(quantity);
        subscriptionRequest.setOrder_id(orderId);
        hitApi(getApiInterFace().editSubscription(getPreferencesString("token"), subscriptionRequest));
    }

    /**
     * The first preview is sent only when the CustomOrder extra has both a name and a quantity;
     * otherwise nothing is requested until the user edits the quantity.
     */
    private void populateUI() {
        customerOrder = (CustomOrder) getIntent().getSerializableExtra("SUBSCRIPTION");
        if (customerOrder != null && customerOrder.getProductName() != null && customerOrder.getQuantity() != null) {
            txtHeader.setText(customerOrder.getProductName());
            // The empty-string concatenation turns the quantity into text for the field.
            etQty.setText("" + customerOrder.getQuantity());
            hitEditOrderApi(isUpdate, etQty.getText().toString().trim());
        }
        etQty.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void afterTextChanged(Editable s) {


                // Cancels the run still pending from an earlier keystroke, so edits made less than
                // a second apart send one request. For example, typing 1 and then 2 quickly sends
                // a single preview for 12.
                if (mHandler != null) mHandler.removeCallbacks(mRunnable);

                mHandler = new Handler();

                mRunnable = new Runnable() {
                    @Override
                    public void run() {

                        // An empty field or a lone "0" is reset to 1 before the preview, so a
                        // quantity of zero is never requested.
                        if ((etQty.length() == 1 && Integer.parseInt("" + etQty.getText().toString()) == 0) || etQty.getText().toString().isEmpty()) {
                            etQty.setText("1");
                            isUpdate = "0";
                            hitEditOrderApi(isUpdate, etQty.getText().toString().trim());
                        } else if (etQty.length() > 0) {
                            isUpdate = "0";
                            hitEditOrderApi(isUpdate, etQty.getText().toString().trim());
                        }

                    }
                };

                // The request goes out one second after the last edit.
                mHandler.postDelayed(mRunnable, 1000 /*delay*/);
            }
        });
        // Enter or the IME Done action sends the preview at once, using the same reset of empty or
        // zero to 1. Returning false lets the default editor handling continue.
        etQty.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    Log.i("press", "Enter pressed");
                    if ((etQty.length() == 1 && Integer.parseInt("" + etQty.getText().toString()) == 0) || etQty.getText().toString().isEmpty()) {
                        etQty.setText("1");
                        isUpdate = "0";
                        hitEditOrderApi(isUpdate, etQty.getText().toString().trim());
                    } else if (etQty.length() > 0) {
                        isUpdate = "0";
                        hitEditOrderApi(isUpdate, etQty.getText().toString().trim());
                    }
                    return false;
                }
                return false;
            }
        });
        // Decrements only while the quantity is above 1, so 1 is the floor and a tap at 1 does
        // nothing.
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parseQty() > 1) {
                    etQty.setText("" + (parseQty() - 1));
                    isUpdate = "0";
                    hitEditOrderApi(isUpdate, etQty.getText().toString().trim());
                }
            }
        });

        // An empty field counts as 0, so a tap on plus then gives 1.
        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etQty.setText("" + (parseQty() + 1));
                isUpdate = "0";
                hitEditOrderApi(isUpdate, etQty.getText().toString().trim());
            }
        });
        // Opens a chat with the support number in the messaging app, or shows an alert when no
        // activity can handle the intent.
        llWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PackageManager packageManager = getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    // The prefilled message text is an encoded empty string. URLEncoder.encode
                    // declares a checked exception, which the catch below handles.
                    String url = "https://api.whatsapp.com/send?phone=" + MainActivity.supportNumber + "&text=" + URLEncoder.encode("", "UTF-8");
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    // resolveActivity returns null when no installed activity matches this package
                    // and URI, and in that case the alert is shown instead.
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);

                    } else {
                        Utils.showCustomAlert(EditSubscriptionActivity.this, "", getResources().getString(R.string.txt_whats_up));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Empty text counts as 0. Any text that is not a plain integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int parseQty() {
        String qty = etQty.getText().toString().trim();
        return qty.isEmpty() ? 0 : Integer.parseInt(qty);
    }

    /**
     * Acts on the type of the reply body. An edit reply fills the screen while isUpdate is "0" and
     * confirms the save otherwise; a status-change reply closes the screen.
     */
    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {

        if (response.body() instanceof EditSubscriptionResponse) {
            EditSubscriptionResponse editSubscriptionResponse = (EditSubscriptionResponse) response.body();

            if (isUpdate.equalsIgnoreCase("0")) {
                // Every read in this branch uses the first custom order, so the reply must contain
                // at least one.
                rvProductImages.setAdapter(new ProductsImagesAdapter(this, editSubscriptionResponse.getResponse().getCustomOrders().get(0).getMultipleImages()));
                txtProductName.setText(editSubscriptionResponse.getResponse().getCustomOrders().get(0).getProductName());
                // When the summary is empty, the delivery line is hidden.
                if (editSubscriptionResponse.getResponse().getSummary().length() == 0) {
                    tvDelivery.setVisibility(View.GONE);

                } else {
                    tvDelivery.setVisibility(View.VISIBLE);
                    tvDelivery.setText(editSubscriptionResponse.getResponse().getSummary());

                }
                txtHeader.setText(editSubscriptionResponse.getResponse().getCustomOrders().get(0).getProductName());
                txtProductUnit.setText(MessageFormat.format("{0}", editSubscriptionResponse.getResponse().getCustomOrders().get(0).getProductWeight()));
                tvBags.setText(editSubscriptionResponse.getResponse().getCustomOrders().get(0).getUnit());
                tvSubTotal.setText(Utils.convertAmountToFloat("" + editSubscriptionResponse.getResponse().getSubTotal()));
                tvGrandTotal.setText(Utils.convertAmountToFloat("" + editSubscriptionResponse.getResponse().getGrandTotal()));
                txtProductPrice.setVisibility(View.VISIBLE);
                txtProductPrice.setText(Utils.convertAmountToFloat("" + editSubscriptionResponse.getResponse().getCustomOrders().get(0).getPricePerUnit()));
                // Compares the full value, so any positive total discount shows the discount row.
                if (editSubscriptionResponse.getResponse().getTotalDiscount().doubleValue() > 0) {
                    llDiscount.setVisibility(View.VISIBLE);
                    tvTotalDiscount.setText(Utils.convertAmountToFloat("" + editSubscriptionResponse.getResponse().getTotalDiscount()));
                } else {
                    llDiscount.setVisibility(View.GONE);

                }
                txtTotal.setText(Utils.convertAmountToFloat("" + editSubscriptionResponse.getResponse().getTotal()));
                tvTotalVat.setText(Utils.convertAmountToFloat("" + editSubscriptionResponse.getResponse().getTotalVat()));
                // The per-unit price is shown a second time with a strike-through. ORing the flag
                // onto the existing paint flags keeps any flags already set.
                txtProductPriceOriginal.setText(Utils.convertAmountToFloat("" + editSubscriptionResponse.getResponse().getCustomOrders().get(0).getPricePerUnit()));
                txtProductPriceOriginal.setPaintFlags(txtProductPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Both values are kept for later screens: the ids go to the address picker and the
                // full reply goes to the gallery.
                linkedAddressId = editSubscriptionResponse.getResponse().getLinkedAddressId();
                mProductDetail = editSubscriptionResponse.getResponse();


                // The discount label is shown only when the text is non-null and non-empty.
                if (editSubscriptionResponse.getResponse().getCustomOrders().get(0).getDiscount() != null && !editSubscriptionResponse.getResponse().getCustomOrders().get(0).getDiscount().isEmpty()) {
                    tvFreeType.setVisibility(View.VISIBLE);
                    tvFreeType.setText("" + editSubscriptionResponse.getResponse().getCustomOrders().get(0).getDiscount());

                } else {
                    tvFreeType.setVisibility(View.GONE);

                }
                // Status 1 labels the button Pause and status 3 labels it Active; any other status
                // hides the button. The dialog then sends the opposite status.
                typeEdit = "" + editSubscriptionResponse.getResponse().getUsersSubscriptionStatusId();
                if (editSubscriptionResponse.getResponse().getUsersSubscriptionStatusId().intValue() == 1) {
                    tvPause.setText(getResources().getString(R.string.txt_pause));
                } else if (editSubscriptionResponse.getResponse().getUsersSubscriptionStatusId().intValue() == 3) {
                    tvPause.setText(getResources().getString(R.string.active));
                } else {
                    tvPause.setVisibility(View.GONE);
                }
                // The type is compared without case. Only a freebies discount shows the
                // free-product card and its section.
                if (editSubscriptionResponse.getResponse().getCustomOrders().get(0).getDiscountType().equalsIgnoreCase("freeBies")) {
                    tvFreeProduct.setText(editSubscriptionResponse.getResponse().getCustomOrders().get(0).getFreeProduct());
                    tvFreePrice.setText(editSubscriptionResponse.getResponse().getCustomOrders().get(0).getFreeProductUnit());
                    tvDetail.setText(editSubscriptionResponse.getResponse().getCustomOrders().get(0).getFreeProductDescription());
                    ImageLoader.loadImageWithPlaceHolder(this, ivFreeProduct, "https://images.example/" + editSubscriptionResponse.getResponse().getCustomOrders().get(0).getFreeProductImage());
                    cvMain.setVisibility(View.VISIBLE);
                    llComplete.setVisibility(View.VISIBLE);
                } else {
                    cvMain.setVisibility(View.GONE);
                    llComplete.setVisibility(View.GONE);
                }

                // When images exist, the first one becomes the main product image; thumbnail taps
                // later replace it through imageDetail.
                if (editSubscriptionResponse.getResponse().getCustomOrders().get(0).getMultipleImages().size() > 0) {
                    ImageLoader.loadImageWithPlaceHolder(this, ivProductImg, "https://images.example/" + editSubscriptionResponse.getResponse().getCustomOrders().get(0).getMultipleImages().get(0));
                }

                // The address on the reply replaces userAddressID and refreshes the address views.
                setAddressData(editSubscriptionResponse.getResponse().getUserAddress().getNickname(), editSubscriptionResponse.getResponse().getUserAddress().getId().toString(),
                        editSubscriptionResponse.getResponse().getUserAddress().getLocation());
            } else {
                // Save path: after the success alert it finishes the held detail activity if this
                // screen came from one, closes this screen and refreshes the subscription list.
                Utils.showSuccessAlert(this, getResources().getString(R.string.txt_subs_updated));
                if (isFromDetail && Session.getRefActivityToRemove() != null) {
                    Session.getRefActivityToRemove().finish();
                }
                onBackPressed();
                Session.onUpdateListAfterEditSubscription();
            }
        } else if (response.body() instanceof ChangeSubscriptionStatusResponse) {
            ChangeSubscriptionStatusResponse statusResponse = (ChangeSubscriptionStatusResponse) response.body();

            // Follows the same closing path as a save and does not check the reply's contents.
            if (isFromDetail && Session.getRefActivityToRemove() != null) {
                Session.getRefActivityToRemove().finish();
            }
            onBackPressed();
            Session.onUpdateListAfterEditSubscription();

        }

    }




    /**
     * Failures change nothing here, so the screen keeps showing its last preview.
     */
    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    /**
     * Keeps the tapped position for the gallery and shows that image as the main product image.
     */
    @Override
    public void imageDetail(String image, int position) {
        imagePosition = position;
        ImageLoader.loadImageWithPlaceHolder(this, ivProductImg, "https://images.example/" + image);
    }

    /**
     * Handles clicks for the header icons, the address row, the status button and Save.
     */
    @OnClick({R.id.tv_pause_active_subscription, R.id.fl_notification, 2131231119, 2131231125, R.id.fl_shopping_cart, R.id.ll_select_address, R.id.tv_save_subscription, R.id.iv_navIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_product_img:
                Bundle bundle = new Bundle();
                bundle.putString("staffGallery", new Gson().toJson(mProductDetail));
                bundle.putBoolean("isFromEditSubscription", true);
                bundle.putInt("pos", imagePosition);
                readyGo(GalleryViewActivity.class, bundle);
                break;
            case R.id.ll_select_address:
                selectAddress();
                break;
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.fl_notification:
                startActivity(new Intent(this, NotificationActivity.class));
                break;
            case R.id.fl_shopping_cart:
                startActivity(new Intent(this, CartActivity.class));

                break;
            case R.id.tv_pause_active_subscription:
                // Clears the last start date so the new dialog's pickers start from today.
                startDateTimeMiles = 0;
                if (typeEdit != null) showActivePauseDialog(typeEdit);
                break;
            case R.id.tv_save_subscription:
                // Set before the request so the reply is treated as a final save and closes the
                // screen; a pending quantity preview is dropped so it cannot reset the flag first.
                if (mHandler != null) mHandler.removeCallbacks(mRunnable);
                isUpdate = "1";

                // Builds the same request as hitEditOrderApi, but with the flag already set to
                // "1".
                SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
                subscriptionRequest.setUser_id(getPreferencesString("user_id"));
                subscriptionRequest.setUser_address_id("" + userAddressID);
                subscriptionRequest.setIsUpdate(isUpdate);
                subscriptionRequest.setQuantity(etQty.getText().toString().trim());
                subscriptionRequest.setOrder_id(orderId);
                hitApi(getApiInterFace().editSubscription(getPreferencesString("token"), subscriptionRequest));
                break;

        }
    }

    /**
     * Time in milliseconds of the last picked start date; 0 means none has been picked, and
     * showDate then uses today as the minimum.
     */
    private long startDateTimeMiles = 0;

    /**
     * types is the current status id as text. "3" titles the dialog as activation, and any other
     * value titles it as a pause.
     */
    private void showActivePauseDialog(String types) {
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.dialog_pause_subcription, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alertLayout);
        RelativeLayout rl_start_date = alertLayout.findViewById(R.id.rl_start_date);
        RelativeLayout rl_end_date = alertLayout.findViewById(R.id.rl_end_date);
        TextView txt_header = alertLayout.findViewById(R.id.txt_header);
        TextView tv_start_date = alertLayout.findViewById(R.id.tv_start_date);
        TextView tv_end_date = alertLayout.findViewById(R.id.tv_end_date);
        TextView tv_confirm = alertLayout.findViewById(R.id.tv_confirm);
        ImageView iv_cross = alertLayout.findViewById(R.id.iv_cross);
        txt_header.setText(UIUtils.getString(types.equals("3") ? R.string.active_subscription : R.string.pause_subscription));
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refers to the alertDialog field, which the create call below assigns before the
                // dialog is shown.
                alertDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm requires both dates; an empty field shows its own alert and leaves the
                // dialog open.
                if (TextUtils.isEmpty(tv_start_date.getText().toString().trim())) {
                    Utils.showCustomAlert(EditSubscriptionActivity.this, "", UIUtils.getString(R.string.empty_start_date_msg));
                } else if (TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
                    Utils.showCustomAlert(EditSubscriptionActivity.this, "", UIUtils.getString(R.string.empty_end_date_msg));
                } else {
                    alertDialog.dismiss();
                    ChangeSubscriptionStatusRequest request = new ChangeSubscriptionStatusRequest();
                    // Sends the opposite status. For example, an active subscription (1) sends
                    // "3", and a paused one (3) sends "1".
                    request.setStatus(types.equals("3") ? "1" : "3");
                    request.setUser_id(getPreferencesString("user_id"));
                    request.setOrderId(orderId);
                    request.setStartDate(tv_start_date.getText().toString());
                    request.setEndDate(tv_end_date.getText().toString());
                    // This call also sends the stored selected language with the token.
                    hitApi(getApiInterFace().changeSubscriptionStatus(getPreferencesString("token"), getPreferencesString("selected_lang"), request));
                }
            }
        });
        rl_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate(tv_start_date);
            }
        });
        rl_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end date can be picked only after a start date, so the end picker's minimum
                // is always that start date.
                if (!tv_start_date.getText().toString().trim().isEmpty()) {
                    showDate(tv_end_date);
                }
            }
        });
        alertDialog = alert.create();
        // Back and outside taps do not close the dialog; only the cross or a valid confirm does.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();


    }

    /**
     * Opens a picker on today's date and writes the chosen day into the given field as yyyy-MM-dd.
     */
    private void showDate(TextView textView) {
        final DatePickerDialog datePickerDialog = new DatePickerDialog(EditSubscriptionActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The calendar keeps the current time of day, and DatePicker's zero-based month
                // matches Calendar.MONTH, so no adjustment is needed.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps the digits ASCII whatever the device locale is.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Each start date picked is captured, so the lower bound for the end date
                // follows the latest start date.
                if (textView.getId() == R.id.tv_start_date)
                    startDateTimeMiles = calendar.getTimeInMillis();
                textView.setText(dateFormat.format(calendar.getTime()));
            }
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // Subtracting one second keeps the boundary day itself selectable. With no start date the
        // earliest day is today; after a start date is picked, the end picker's earliest day is
        // that same day.
        if (startDateTimeMiles == 0) datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        else datePickerDialog.getDatePicker().setMinDate(startDateTimeMiles - 1000);

        Calendar.getInstance();


        datePickerDialog.show();
    }

    /**
     * Opens the address list in edit mode with the current address preselected. Integer.parseInt
     * throws if userAddressID is null or not numeric.
     */
    private void selectAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_address_id", Integer.parseInt(userAddressID));
        bundle.putStringArrayList("linkedAddressId", linkedAddressId);
        bundle.putBoolean("ManageAddress", false);
        bundle.putBoolean("isEdit", true);
        readyGo(ListAddressActivity.class, bundle);
    }

    /**
     * Calls finish after the default back handling, so callers such as the save path close this
     * screen when they call it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Paints every dot gray, then marks the selected page red.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));

        }

        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Called through Session when an address is picked. It updates only the stored id and the
     * views; the next edit or save request sends the new id.
     */
    @Override
    public void onSelectDetail(ResponseDetail responseDetail) {
        setAddressData(responseDetail.getNickname(), responseDetail.getId().toString(),
                responseDetail.getLocation());
    }

    @Override
    public void onPickupDetail(String address, String step, String time) {

    }

    /**
     * Stores the id for later requests, shows the address row, and adds a colon after the
     * nickname.
     */
    private void setAddressData(String nickname, String id, String location) {
        userAddressID = id;
        llAddress.setVisibility(View.VISIBLE);
        tvAddressNickName.setText(MessageFormat.format("{0}:", nickname));
        tvFullAddress.setText(location);
    }
}
