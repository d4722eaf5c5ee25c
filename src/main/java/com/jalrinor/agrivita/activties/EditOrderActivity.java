/*
 * Shows an existing order for editing and sends each change to the server through the edit-order
 * call. The order arrives serialized in the intent under ORDER. setData draws its items, totals
 * and address, then requests the user's address list; each OrderDetailResponse from an edit call
 * replaces the order and runs setData again. Quantity changes arrive through the addProduct
 * callback that initUi registers with Session and are sent with isSave "0". The save action sends
 * the current items with isSave "1", and its reply closes the screen, so the isSave field decides
 * how an order response is handled.
 */
package com.jalrinor.agrivita.activties;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.AddressModel.AddAddressResponse;
import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.Models.OrderDeatilModel.EditOrderRequest;
import com.jalrinor.agrivita.Models.OrderDeatilModel.OrderDetailResponse;
import com.jalrinor.agrivita.Models.OrderDeatilModel.OrderDetails;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.CartAdapter;
import com.jalrinor.agrivita.adapters.EditOrderItemAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.AddProductInterface;
import com.jalrinor.agrivita.engine.DeleteCartInterface;
import com.jalrinor.agrivita.engine.OnSetSelectedAddress;
import com.jalrinor.agrivita.engine.UpdateWalletOnCartInterface;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.MessageFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EditOrderActivity extends BaseActivity implements AddProductInterface, OnSetSelectedAddress,
        DeleteCartInterface, UpdateWalletOnCartInterface {
    /**
     * These fields are filled by EditOrderActivity_ViewBinding when ButterKnife.bind runs.
     */
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_sub_total)
    TextView tvSubTotal;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.tv_total_vat)
    TextView tvTotalVat;
    @BindView(R.id.tv_grand_total)
    TextView tvGrandTotal;
    @BindView(R.id.tv_delievery_charge)
    TextView tvDelieveryCharge;
    @BindView(R.id.ll_delivery_charge)
    LinearLayout llDeliveryCharge;
    @BindView(R.id.tv_address_nick_name)
    TextView tvAddressNickName;
    @BindView(R.id.tv_full_address)
    TextView tvFullAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * The order as last known. It starts as the intent's order and is replaced by each
     * OrderDetailResponse; every request body is built from its custom orders.
     */
    private OrderDetails orderDetails;
    private LinearLayoutManager layoutManager;
    /**
     * True from the save click until the next addProduct call. While it is true, an
     * OrderDetailResponse closes the screen instead of only redrawing it.
     */
    private boolean isSave = false;
    /**
     * The address sent with edits. It is null until the address list returns entries or the user
     * picks an address.
     */
    private ResponseDetail mAddressDetail;
    /**
     * Holds the id of the matched or chosen address as a string.
     */
    private String storeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_order;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        initUi();
    }

    /**
     * Both API calls share this handler, and the type of the response body picks the branch. An
     * address list sets which address is sent. An order detail replaces the order and redraws it.
     */
    @Override
    protected <T> void onApiResponse(Response<T> response) {
        if (response.body() instanceof AddAddressResponse) {
            AddAddressResponse addressResponse = (AddAddressResponse) response.body();
            if (addressResponse.getMessage() != null && !addressResponse.getMessage().isEmpty()) {
                Utils.showSuccessAlert(EditOrderActivity.this, addressResponse.getMessage());
            }
            // An empty list hides the address block and leaves mAddressDetail unchanged. Otherwise
            // the first entry is the default, and the order's own address replaces it. storeId is
            // set only in that case.
            if (addressResponse.getResponse().size() > 0) {
                mAddressDetail = addressResponse.getResponse().get(0);
                // Example: ids 7, 12, 20 with order address 12 pick 12 and stop. With order
                // address 99 nothing matches, so 7, the first entry, is kept.
                for (int i = 0; i < addressResponse.getResponse().size(); i++) {
                    // This local shadows the field, so the field is written as
                    // this.mAddressDetail.
                    ResponseDetail mAddressDetail = addressResponse.getResponse().get(i);
                    if (mAddressDetail.getId().equals(orderDetails.getUserAddressId())) {
                        this.storeId = mAddressDetail.getId() + "";
                        this.mAddressDetail = mAddressDetail;
                        break;
                    }
                }
            } else {
                llAddress.setVisibility(View.GONE);
            }
        } else if (response.body() instanceof OrderDetailResponse) {
            OrderDetailResponse detailResponse = (OrderDetailResponse) response.body();
            orderDetails = detailResponse.getResponse();
            setData(orderDetails);
            // setData has already run, so the address list is requested again before the screen
            // closes. The activity Session holds for removal is finished if present, then this one
            // goes back and Session is told to refresh the list.
            if (isSave) {
                if (Session.getRefActivityToRemove() != null) {
                    Session.getRefActivityToRemove().finish();
                }
                onBackPressed();
                Session.onUpdateListAfterEditSubscription();
            }
        }

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    /**
     * Registers this activity with Session for four callbacks: adding products, deleting, wallet
     * updates and address selection. The order is read from the intent before setData, which
     * dereferences it.
     */
    private void initUi() {
        llNotificationChat.setVisibility(View.GONE);
        txtHeader.setText(UIUtils.getString(R.string.edit_order));
        ivCart.setImageResource(R.drawable.ic_home_4);
        Session.setProductDetailImageInterface(this);
        Session.setDeleteCartInterfaceInterface(this);
        Session.setUpdateWalletOnCartInterface(this);
        Session.setOnSetSelectedAddress(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setItemAnimator(new DefaultItemAnimator());
        rvProduct.setNestedScrollingEnabled(false);
        orderDetails = (OrderDetails) getIntent().getSerializableExtra("ORDER");

        CartAdapter.isHitApi = false;
        setData(orderDetails);

    }

    /**
     * Redraws everything from mOrderDetail. It builds a new EditOrderItemAdapter each time, prints
     * the totals with no number formatting, and shows the order's own address. It then asks for
     * the address list; that reply can change which address is sent but does not redraw the
     * address text.
     */
    private void setData(OrderDetails mOrderDetail) {
        rvProduct.setAdapter(new EditOrderItemAdapter(this, mOrderDetail.getCustomOrders()));
        tvGrandTotal.setText(mOrderDetail.getGrandTotal() + "");
        tvSubTotal.setText(mOrderDetail.getSubTotal() + "");
        tvTotalDiscount.setText(mOrderDetail.getTotalDiscount() + "");
        tvTotalVat.setText(mOrderDetail.getTotalVat() + "");
        // The delivery row is shown for a positive charge. A null or zero charge hides it.
        if (mOrderDetail.getDeliveryCharges() != null && mOrderDetail.getDeliveryCharges() > 0) {
            llDeliveryCharge.setVisibility(View.VISIBLE);
            tvDelieveryCharge.setText(mOrderDetail.getDeliveryCharges() + "");
        } else {
            llDeliveryCharge.setVisibility(View.GONE);
        }
        setAddressData(mOrderDetail.getUserAddress().getNickname(),
                mOrderDetail.getUserAddress().getLocation());
        hitApi(getApiInterFace().getGetAddressList(getPreferencesString("token"),
                getPreferencesString("user_id")));
    }


    @Override
    public void updateCartFromCardList(String cardId, boolean remove) {

    }

    @Override
    public void onPickupDetail(String storeId, String nickname, String storeLocation) {

    }

    /**
     * Sends the whole item list, not just the change. Every custom order goes in as product_id
     * plus quantity, and only the entry whose id matches productId, ignoring case, takes the new
     * quantity. Example: items A×2 and B×1 with addProduct("B", "3") send [{A,2},{B,3}]. Clearing
     * isSave first makes the reply only redraw the screen.
     */
    @Override
    public void addProduct(String productId, String quantity, String productName) {
        isSave = false;
        JSONArray requestArray = new JSONArray();
        for (int i = 0; i < orderDetails.getCustomOrders().size(); i++) {
            JSONObject requestObject = new JSONObject();
            try {
                if (productId.equalsIgnoreCase(orderDetails.getCustomOrders().get(i).getProductId().toString())) {
                    requestObject.put("product_id", orderDetails.getCustomOrders().get(i).getProductId().toString());
                    requestObject.put("quantity", quantity);
                } else {
                    requestObject.put("product_id", orderDetails.getCustomOrders().get(i).getProductId().toString());
                    requestObject.put("quantity", orderDetails.getCustomOrders().get(i).getQuantity());
                }
                requestArray.put(requestObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        EditOrderRequest request = new EditOrderRequest();
        request.setOrderId(orderDetails.getId().toString());
        // "0" marks an intermediate edit; the save click sends "1".
        request.setIsSave("0");
        request.setItems(requestArray.toString());
        // mAddressDetail is set only by a non-empty address list response or by onSelectDetail.
        // Until then the order's own address id is sent.
        request.setUserAddressId(mAddressDetail != null ? mAddressDetail.getId().toString()
                : String.valueOf(orderDetails.getUserAddressId()));
        request.setUserId(getPreferencesString("user_id"));
        hitEditOrderApi(request);
    }


    @Override
    public void deleteItem(String productId, String quantity, boolean delete) {


    }

    /**
     * Called through the Session callback when an address is picked. The pick becomes the address
     * sent with later edits and is drawn at once.
     */
    @Override
    public void onSelectDetail(ResponseDetail mAddressDetail) {
        this.mAddressDetail = mAddressDetail;
        this.storeId = this.mAddressDetail.getId() + "";
        setAddressData(this.mAddressDetail.getNickname(), this.mAddressDetail.getLocation());
    }

    /**
     * Always shows the address block, undoing a hide left by an empty address list. MessageFormat
     * adds a trailing colon, so Home becomes "Home:".
     */
    private void setAddressData(String nickname, String location) {
        llAddress.setVisibility(View.VISIBLE);
        tvAddressNickName.setText(MessageFormat.format("{0}:", nickname));
        tvFullAddress.setText(location);
    }


    /**
     * One handler for all four clickable views, with the case picked by the clicked view's id. The
     * two navigation views share the back action.
     */
    @OnClick({R.id.rl_navIcon, R.id.iv_navIcon, R.id.tv_save, R.id.ll_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
            case R.id.rl_navIcon:
                onBackPressed();
                break;
            case R.id.tv_save:
                isSave = true;
                // Same item list as in addProduct, but every stored quantity is kept and product
                // ids are put as they are, not as strings.
                JSONArray requestArray = new JSONArray();
                for (int i = 0; i < orderDetails.getCustomOrders().size(); i++) {
                    JSONObject requestObject = new JSONObject();
                    try {
                        requestObject.put("product_id", orderDetails.getCustomOrders().get(i).getProductId());
                        requestObject.put("quantity", orderDetails.getCustomOrders().get(i).getQuantity());
                        requestArray.put(requestObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                EditOrderRequest request = new EditOrderRequest();
                request.setOrderId(orderDetails.getId().toString());
                request.setIsSave("1");
                request.setItems(requestArray.toString());
                request.setUserAddressId(mAddressDetail != null ? mAddressDetail.getId().toString()
                        : String.valueOf(orderDetails.getUserAddressId()));
                request.setUserId(getPreferencesString("user_id"));
                hitEditOrderApi(request);
                break;
            case R.id.ll_select_address:
                // Opens the address list with the current address id as selected_address_id and
                // ManageAddress set to false.
                Bundle bundle = new Bundle();
                bundle.putInt("selected_address_id", mAddressDetail.getId());
                bundle.putBoolean("ManageAddress", false);
                readyGo(ListAddressActivity.class, bundle);
                break;
        }
    }

    /**
     * Both edit paths go through here. The token, vendor id and selected language go with the
     * request, and onApiResponse expects the reply as an OrderDetailResponse.
     */
    private void hitEditOrderApi(EditOrderRequest request) {
        hitApi(getApiInterFace().editOrder(getPreferencesString("token"),
                Constants.VENDOR_ID, getPreferencesString("selected_lang"), request));
    }
}
