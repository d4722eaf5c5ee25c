/*
 * Lists the products for a category or banner and lets the user add them to the cart. afterCreate
 * turns the launch extras into a category id, a banner id, an optional linked id and a title, then
 * loadProducts requests the list. onApiResponse tells a product list from an add-to-cart reply by
 * the body's type. Adding runs addProduct, then the request, then the add-to-cart branch, which
 * updates the cart badge through MainActivity's shared counters. onResume re-registers the Session
 * callbacks and redraws both badges each time the screen comes back.
 */
package com.jalrinor.agrivita.activties;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.CategoryModel.Response;
import com.jalrinor.agrivita.Models.GetproductsModel.GetProductsModel;
import com.jalrinor.agrivita.Models.GetproductsModel.ProductsList;
import com.jalrinor.agrivita.Models.addToCart.AddToCartModel;
import com.jalrinor.agrivita.Models.addToCart.AddToCartRequest;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.GetProductsAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.AddGetProductsInterface;
import com.jalrinor.agrivita.engine.UpdateProductsInterface;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Products of one category, or of a promotional banner. It is opened from a category tile with the
 * "CATEGORY" extra, or from a banner with "category_id", "category_name" and "banner_id" (and
 * "linkedCatId" for a banner linked to a category). Rows add to the cart through Session's
 * AddGetProducts callback; the list reloads when the cart signals UpdateProducts.
 */
public class ProductListActivity extends BaseActivity implements AddGetProductsInterface, UpdateProductsInterface {

    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhats;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    /**
     * Both ids start at "0", and that is what the request sends when no extra supplies a value.
     */
    private String mCategoryId = "0";
    private String mBannerId = "0";
    /**
     * Set only for banners linked to a category; null selects the plain product list call.
     */
    private String mLinkedCatId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The chat entry is hidden on this screen whatever the extras contain.
        llWhats.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        String title = "";
        // A CATEGORY extra takes priority: banner_id and linkedCatId are then ignored, so
        // mBannerId stays "0" and mLinkedCatId stays null.
        if (extras != null && extras.getSerializable("CATEGORY") != null) {
            Response category = (Response) extras.getSerializable("CATEGORY");
            // Concatenating with "" turns the category's id into text, e.g. 14 becomes "14".
            mCategoryId = "" + category.getId();
            title = category.getName();
        } else if (extras != null) {
            // Banners send the category id as an Integer or as a String, so it is read untyped.
            if (extras.get("category_id") != null)
                mCategoryId = String.valueOf(extras.get("category_id"));
            if (extras.getString("banner_id") != null)
                mBannerId = extras.getString("banner_id");
            // An absent key gives null here, which makes loadProducts use the plain list call.
            mLinkedCatId = extras.getString("linkedCatId");
            title = extras.getString("category_name");
        }
        // A missing category_name would give a null title, so it is shown as empty text instead.
        txtHeader.setText(title != null ? title : "");
        rvProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvProducts.setItemAnimator(new DefaultItemAnimator());
        loadProducts();
    }

    /**
     * The request is chosen by mLinkedCatId alone. Both calls send the saved token, the category
     * id and the banner id, and both answers arrive in onApiResponse.
     */
    private void loadProducts() {
        if (mLinkedCatId != null) {
            hitApi(getApiInterFace().getProductsListByLinked(getPreferencesString("token"), mCategoryId, mBannerId, mLinkedCatId));
        } else {
            hitApi(getApiInterFace().getProductsList(getPreferencesString("token"), mCategoryId, mBannerId));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here rather than once, because the detail and cart screens take over the
        // same Session slots while they are open.
        Session.setAddGetProductsInterface(this);
        Session.setUpdateProductsInterface(this);
        // Badges are redrawn on every return, because other screens may have changed
        // MainActivity's shared counts in the meantime.
        setBadges();
    }

    /**
     * Each count is shown only when it is set and positive: a cart count of 3 shows "3", while 0
     * or null hides the badge.
     */
    private void setBadges() {
        if (MainActivity.mCountOfCart != null && MainActivity.mCountOfCart > 0) {
            tvShoppingCart.setText("" + MainActivity.mCountOfCart);
            tvShoppingCart.setVisibility(View.VISIBLE);
        } else {
            tvShoppingCart.setVisibility(View.GONE);
        }
        if (MainActivity.mCountOfNotification != null && MainActivity.mCountOfNotification > 0) {
            txtNotificationCount.setText("" + MainActivity.mCountOfNotification);
            txtNotificationCount.setVisibility(View.VISIBLE);
        } else {
            txtNotificationCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {
        // A null or empty product list hides the list and shows the empty-state text instead.
        if (response.body() instanceof GetProductsModel) {
            GetProductsModel productsModel = (GetProductsModel) response.body();
            if (productsModel.getResponse() != null && productsModel.getResponse().size() > 0) {
                rvProducts.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                // A new list is built from the response and given to a new adapter, so a reload
                // replaces the rows rather than adding to them.
                rvProducts.setAdapter(new GetProductsAdapter(this, new ArrayList<ProductsList>(productsModel.getResponse())));
            } else {
                rvProducts.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        } else if (response.body() instanceof AddToCartModel) {
            // Reply to the request sent by addProduct: the message is shown, and the cart count
            // from the server becomes the shared count before the badges are redrawn.
            AddToCartModel addToCartModel = (AddToCartModel) response.body();
            Utils.showSuccessAlert(this, addToCartModel.getMessage());
            Session.getUpdateCartCountInterface();
            MainActivity.mCountOfCart = addToCartModel.getResponse().getCartCount();
            setBadges();
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    /**
     * Fired by GetProductsAdapter's add buttons with the product id and the typed quantity.
     */
    @Override
    public void addProduct(String productId, String quantity, String productName) {
        // The quantity typed in the row is trimmed, e.g. " 2 " becomes "2". The request always
        // carries the saved user id and the type "regular".
        AddToCartRequest request = new AddToCartRequest();
        request.setProductId(productId);
        request.setQuantity(quantity.trim());
        request.setUserId(getPreferencesString("user_id"));
        request.setType("regular");
        hitApi(getApiInterFace().addToCart(getPreferencesString("token"), request));
    }

    /**
     * Fired when the cart closes: quantities and "added" labels are rebuilt from a fresh list.
     */
    @Override
    public void updateProducts() {
        loadProducts();
    }

    /**
     * One handler serves four views, told apart by id.
     */
    @OnClick({R.id.iv_navIcon, R.id.rl_navIcon, R.id.fl_notification, R.id.fl_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
            case R.id.rl_navIcon:
                onBackPressed();
                break;
            case R.id.fl_notification:
                startActivity(new Intent(ProductListActivity.this, NotificationActivity.class));
                break;
            case R.id.fl_shopping_cart:
                // A guest sees the login dialog instead of the cart; the stored flag is compared
                // with "true" ignoring case.
                if (getPreferencesString("guest_user").equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(ProductListActivity.this);
                } else {
                    startActivity(new Intent(ProductListActivity.this, CartActivity.class));
                }
                break;
        }
    }
}
