/*
 * Home screen fragment that fetches banners, product categories, the user's upcoming orders,
 * favourite products and wallet balance, and shows them in two view pagers with dot indicators, a
 * grid and a horizontal list. populateUi sends the requests, and each reply comes back through
 * onApiResponse, which picks the section to fill by the runtime type of the response body. A Timer
 * posts to a Handler every five seconds to move the banner pager on, sharing mCurrentPage with the
 * banner page listener so that manual swipes and auto-advance stay in step. The fragment registers
 * itself with Session, and passes itself to the banner adapter, so that other code can ask it to
 * open a product pop-up, swap that pop-up's main image, reload the next order or follow a banner.
 * Guest users only get the banner and category requests; the order, favourite and balance sections
 * are hidden.
 */
package com.jalrinor.agrivita.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrinor.agrivita.Models.CategoryModel.CategoryModel;
import com.jalrinor.agrivita.Models.GalleryModel.GalleryResponse;
import com.jalrinor.agrivita.Models.GalleryModel.GalleryResponseDetail;
import com.jalrinor.agrivita.Models.addToCart.AddToCartModel;
import com.jalrinor.agrivita.Models.addToCart.AddToCartRequest;
import com.jalrinor.agrivita.Models.favProductModel.FavProductsModel;
import com.jalrinor.agrivita.Models.nextOrderModel.NextOrderDetail;
import com.jalrinor.agrivita.Models.nextOrderModel.NextOrderModel;
import com.jalrinor.agrivita.Models.nextOrderModel.NextOrderResponse;
import com.jalrinor.agrivita.Models.productDetail.ProductDetailModel;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.CartActivity;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.activties.NotificationActivity;
import com.jalrinor.agrivita.activties.ProductDetailActivity;
import com.jalrinor.agrivita.activties.RedeemCoupon;
import com.jalrinor.agrivita.adapters.BannerImageAdapter;
import com.jalrinor.agrivita.adapters.CategoryAdapter;
import com.jalrinor.agrivita.adapters.FavProductsAdapter;
import com.jalrinor.agrivita.adapters.NextOrderAdapter;
import com.jalrinor.agrivita.adapters.ProductImageDialogAdapter;
import com.jalrinor.agrivita.adapters.ProductsImagesAdapter;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.engine.BannerClick;
import com.jalrinor.agrivita.engine.HomeProductDetailInterface;
import com.jalrinor.agrivita.engine.ProductDetailFavInterface;
import com.jalrinor.agrivita.engine.ProductDetailImageInterface;
import com.jalrinor.agrivita.engine.UpdateNextOrder;
import com.jalrinor.agrivita.utils.ExpandableHeightGridView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the listener for the banner pager and as the callback target for product-detail,
 * image, next-order and banner-click events; the pop-up and next-order pagers use their own
 * anonymous listeners instead.
 */
public class HomeFragment extends BaseFragment implements HomeProductDetailInterface, ViewPager.OnPageChangeListener, ProductDetailFavInterface, ProductDetailImageInterface, UpdateNextOrder, BannerClick {

    @BindView(R.id.ll_main_img)
    LinearLayout llMainImg;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout mPagerIndicator;
    @BindView(R.id.vp_topSalons)
    ViewPager vpBanners;
    @BindView(R.id.vp_next_order)
    ViewPager vpNextOrder;
    @BindView(R.id.txt_sales_name)
    TextView txtSalesName;
    @BindView(R.id.txt_delievery_date)
    TextView txtDelieveryDate;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.txt_no_driver_found)
    TextView txtNoDriverFound;
    @BindView(R.id.ll_milkmanDetail)
    LinearLayout llMilkmanDetail;
    @BindView(R.id.rv_fav_product)
    RecyclerView rvFavProduct;
    @BindView(R.id.cv_banner)
    CardView cvBanner;
    @BindView(R.id.cv_fav)
    CardView cvFav;
    @BindView(R.id.cv_next_order)
    CardView cvNextOrder;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.sScroll)
    ScrollView sScroll;
    @BindView(R.id.cv_address)
    CardView cvAddress;
    @BindView(R.id.txt_shop)
    TextView txtShop;
    @BindView(R.id.gridView_mysubscriptions)
    ExpandableHeightGridView gridViewMysubscriptions;
    @BindView(R.id.rl_viewPager)
    RelativeLayout rlViewPager;
    @BindView(R.id.txt_no_category)
    TextView txtNoCategory;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;
    @BindView(R.id.ll_change_order)
    LinearLayout llChangeOrder;
    LinearLayout llNextDeliveryView;
    @BindView(R.id.txt_amout)
    TextView txtAmout;
    @BindView(R.id.ll_new_usr)
    LinearLayout llNewUsr;
    @BindView(R.id.ll_recomand_items)
    LinearLayout llRecomandItems;

    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.txt_wallet)
    TextView txtWallet;

    @BindView(R.id.txt_wallet_bal)
    TextView txtWalletBal;

    @BindView(R.id.ivRefreshBal)
    ImageView ivRefreshBal;

    @BindView(R.id.viewPagerIndicatorNextOrder)
    RelativeLayout viewPagerIndicatorNextOrder;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 5000; // time in milliseconds between successive task executions.
    @BindView(R.id.ll_next_order)
    LinearLayout llNextOrder;
    @BindView(R.id.rl_viewPager_next_order)
    RelativeLayout rlViewPagerNextOder;
    @BindView(R.id.viewPagerCountDotsNextOrder)
    LinearLayout mPagerIndicatorNextOrder;

    @BindView(R.id.tv_addMoney)
    TextView tvAddMoney;

    @BindView(R.id.tv_allTransactions)
    TextView tvAllTransactions;

    @BindView(R.id.txt_fav)
    TextView txtFav;
    @BindView(R.id.ll_tab_view)
    LinearLayout llTabView;
    @BindView(R.id.ll_fav)
    LinearLayout llFav;

    @BindView(R.id.ll_main_view)
    LinearLayout llMainView;
    /**
     * Dot container of the currently open product pop-up, looked up in showProductDetailPopup and
     * read by setPageViewIndicators, so it always refers to the most recently shown dialog.
     */
    LinearLayout viewPagerCountDotss;
    /**
     * Main image of the latest product pop-up; stays null until the first pop-up opens, which
     * imageDetail checks before loading into it.
     */
    ImageView mIvProductImgDialog;

    public HomeFragment() {
        // Required empty public constructor
    }

    private NextOrderAdapter mNextOrderAdapter;
    private BannerImageAdapter mBannerAdapter;
    private ProductImageDialogAdapter mProductImageAdapter;
    /**
     * Drives banner auto-advance; created in initUi and cancelled and cleared in onDestroyView so
     * that no further ticks are posted after the views are unbound.
     */
    Timer timer;
    /**
     * Banner items shared by the banner adapter and the auto-advance task; gallery replies are
     * appended, never cleared, and the gallery is requested only once in populateUi.
     */
    ArrayList<GalleryResponseDetail> mGalleryList = new ArrayList<>();
    private ImageView[] dots;
    private ImageView[] dotsNextOrder;
    private ImageView[] dotsDialog;
    /**
     * Page counts that bound the loops in the page listeners; each must match the length of its
     * dots array, which the indicator builders keep in step by setting both together.
     */
    private int dotsCount, dotsCountNextOrder;
    private LinearLayoutManager layoutManager;
    /**
     * Next banner page the auto-advance will show; the banner listener overwrites it with the
     * selected page, so a manual swipe becomes the new starting point.
     */
    private int mCurrentPage = 0, dotsCountDialog;
    /**
     * Backing list of the next-order adapter; responses append to it, so updateNextOrder clears it
     * before requesting again to avoid duplicate pages.
     */
    ArrayList<NextOrderDetail> mNextOrderDetailArrayList = new ArrayList<>();
    ArrayList<String> mGalleryListPopup;
    /**
     * While true, the auto-advance task skips its step; initUi resets it to false each time the
     * view is built, and being public static it can be set from outside this fragment.
     */
    public static boolean isDownView = false;
    ViewPager vpPopupImages;
    /**
     * Wraps the first entry of the latest non-empty next-order reply; the call button reads the
     * sales contact number from it.
     */
    private NextOrderModel mResponseNextOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Listeners, layout managers and the timer must be in place before populateUi starts the
        // requests whose replies use them.
        initUi();
        populateUi();
    }

    /**
     * Registers this fragment with Session, sets up the favourites list and next-order dots, and
     * starts the banner auto-advance timer.
     */
    private void initUi() {
        isDownView = false;
        Session.setHomeProductDetailInterface(this);
        Session.setUpdateNextOrder(this);
        Session.setProductDetailImageInterface(this);
        Session.setProductDetailImageListener(this);
        // Horizontal layout with nested scrolling off, so the favourites row scrolls sideways
        // inside the outer ScrollView without taking over its vertical scroll.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvFavProduct.setLayoutManager(layoutManager);
        rvFavProduct.setItemAnimator(new DefaultItemAnimator());
        rvFavProduct.setNestedScrollingEnabled(false);
        vpNextOrder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Greys every next-order dot and then reds the one for the selected page, so exactly
            // one dot is highlighted.
            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < dotsCountNextOrder; j++) {
                    dotsNextOrder[j].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                }
                dotsNextOrder[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Created on the thread running initUi, so Update runs on that thread's looper instead of
        // on the Timer's background thread, which must not touch views.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (!isDownView) {
                    if (mGalleryList.size() > 0) {
                        // Wraps to the first banner once the counter passes the last page; with
                        // three banners the task shows pages 0, 1, 2 and then starts again at 0.
                        if (mCurrentPage == mGalleryList.size()) {
                            mCurrentPage = 0;
                        }

                    }
                    try {
                        // Already-posted runs can still arrive after onDestroyView, when
                        // ButterKnife has set the bound view fields back to null; this check
                        // covers that case.
                        if (vpBanners != null) {
                            // Post-increment passes the current page and then advances the counter
                            // for the next tick; setCurrentItem's second argument requests an
                            // animated scroll.
                            vpBanners.setCurrentItem(mCurrentPage++, true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Timer runs TimerTask on its own background thread, so the task only posts Update to the
        // Handler and does no view work itself.
        timer = new Timer(); // This will create a new Thread
        // First tick after DELAY_MS, then one every PERIOD_MS until cancelled in onDestroyView.
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("distrou", "jjjj");
    }

    private void populateUi() {

        // Banners and categories are requested for every user, guest or not.
        hitApi(getApiInterFace().getGalleryImage(getPreferencesString("token")));
        hitApi(getApiInterFace().getCategories());

        // The stored guest flag is compared case-insensitively with "true"; any other value,
        // including an empty string, counts as a signed-in user.
        if (!getPreferencesString("guest_user").equalsIgnoreCase("true")) {
            hitApi(getApiInterFace().getNextOrder(getPreferencesString("token"), getPreferencesString("user_id")));
            hitApi(getApiInterFace().getFavProductsList(getPreferencesString("token"),
                    getPreferencesString("user_id")));
            updateBalanceApi();
        } else {
            // For guests the user-specific sections are hidden outright and their requests are
            // never sent.
            llMilkmanDetail.setVisibility(View.GONE);
            llNextOrder.setVisibility(View.GONE);
            llFav.setVisibility(View.GONE);
        }

    }

    /**
     * Single sink for every successful reply sent through hitApi; the body's runtime type selects
     * the branch, and a body of any other type is ignored.
     */
    @Override
    protected <T> void onApiResponse(Response<T> response) {
        if (response.body() instanceof CategoryModel) {
            CategoryModel mResponseCategory = (CategoryModel) response.body();
            // The shop heading is shown only when at least one category came back; the grid gets
            // an adapter either way.
            if (mResponseCategory.getResponse().size() > 0) {
                txtShop.setVisibility(View.VISIBLE);
            } else {
                txtShop.setVisibility(View.GONE);
            }
            // Expanded mode lets the grid grow to its full height inside the outer ScrollView
            // instead of scrolling on its own.
            gridViewMysubscriptions.setExpanded(true);
            gridViewMysubscriptions.setAdapter(new CategoryAdapter(getActivity(), mResponseCategory.getResponse()));

        } else if (response.body() instanceof GalleryResponse) {
            GalleryResponse mResponseGallery = (GalleryResponse) response.body();
            // Appends to the shared banner list that the auto-advance task reads, then builds a
            // fresh adapter over it.
            mGalleryList.addAll(mResponseGallery.getResponse());
            mBannerAdapter = new BannerImageAdapter(getActivity(), mGalleryList,this);
            vpBanners.setAdapter(mBannerAdapter);
            // Registers this fragment's onPageSelected, which moves the red dot and resyncs
            // mCurrentPage.
            vpBanners.setOnPageChangeListener(this);
            if (getPreferencesString("selected_lang").equalsIgnoreCase("ar")) {
            }
            // Dots are built from the new adapter's count, so this call must follow setAdapter.
            setPageViewIndicator();
            if (mResponseGallery.getResponse().size() == 0) {
                cvBanner.setVisibility(View.GONE);
            } else {
                cvBanner.setVisibility(View.VISIBLE);
            }
            // Scrolls back to the top after the banner card's visibility may have changed the
            // layout height.
            sScroll.smoothScrollTo(0, 0);
        } else if (response.body() instanceof FavProductsModel) {
            FavProductsModel mFavProductsModel = (FavProductsModel) response.body();
            rvFavProduct.setAdapter(new FavProductsAdapter(getActivity(), mFavProductsModel.getResponse()));
            if (mFavProductsModel.getResponse().size() == 0) {
                cvFav.setVisibility(View.GONE);
            } else {
                cvFav.setVisibility(View.VISIBLE);
            }

        } else if (response.body() instanceof NextOrderResponse) {
            NextOrderResponse mResponseNewOrder = (NextOrderResponse) response.body();
            // Appends the reply; updateNextOrder clears the list before refetching so pages are
            // not repeated.
            mNextOrderDetailArrayList.addAll(mResponseNewOrder.getResponse());
            mNextOrderAdapter = new NextOrderAdapter(getActivity(), mNextOrderDetailArrayList);
            vpNextOrder.setAdapter(mNextOrderAdapter);
            // Rebuilds the next-order dots from the adapter that was just attached.
            setPageViewIndicatorNextOrder();
            if (mResponseNewOrder.getResponse().size() == 0) {
                cvNextOrder.setVisibility(View.GONE);
                viewPagerIndicatorNextOrder.setVisibility(View.GONE);
            } else {
                cvNextOrder.setVisibility(View.VISIBLE);
                viewPagerIndicatorNextOrder.setVisibility(View.VISIBLE);
                // Keeps only the first upcoming order, which supplies the contact number for the
                // call button.
                mResponseNextOrder = new NextOrderModel();
                mResponseNextOrder.setResponse(mResponseNewOrder.getResponse().get(0));
            }
        } else if (response.body() instanceof ProductDetailModel) {
            // Reply to a productDetail request; opens the pop-up with the returned product.
            ProductDetailModel productDetailModel = (ProductDetailModel) response.body();
            showProductDetailPopup(getActivity(), productDetailModel);
        } else if (response.body() instanceof AddToCartModel) {

            AddToCartModel addToCartModel = (AddToCartModel) response.body();
            // Reply to the pop-up's add-to-cart request; the server message is shown as a toast.
            Utils.showToast(getActivity(), addToCartModel.getMessage());
            Session.getUpdateCartCountInterface();
        } else if (response.body() instanceof GetWalletPojo) {
            GetWalletPojo mResponsePojo = (GetWalletPojo) response.body();
            // Balance is formatted by Utils before display, and the displayed text is then passed
            // on through Session as it appears on screen.
            txtWalletBal.setText(Utils.convertAmountToFloat(mResponsePojo.response.getBalance().toString()));
            Session.getsOnUpdateWalletNavigation(txtWalletBal.getText().toString());
            // A non-empty low-balance message from the server is shown as an alert; an empty one
            // shows nothing.
            if (mResponsePojo.response.getLowBalanceAlert().length() > 0) {
                Utils.showSuccessAlert(getActivity(), mResponsePojo.response.getLowBalanceAlert());
            }

        }
    }

    /**
     * Only failures whose request URL contains "updateWallet" are handled; every other failure is
     * ignored here.
     */
    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {
        if (call.request().url().toString().contains("updateWallet")) {
            // The view can already be unbound when a late failure arrives, since unbinding sets
            // bound fields to null.
            if (txtWalletBal != null){
                // Fixed placeholder replaces "Loading..." so the balance does not look as if it is
                // still loading.
                txtWalletBal.setText("AED -:--");
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding it here fills the @BindView fields that
        // initUi and populateUi then use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Held so onDestroyView can release the view bindings.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null; the Timer is then cancelled so no further
        // auto-advance ticks are scheduled.
        unbinder.unbind();
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * This listener serves the banner pager; the product dialog pager uses its own listener. The
     * branch is chosen by whether banner dots exist, not by which pager fired.
     */
    @Override
    public void onPageSelected(int i) {
        if (dots.length > 0) {
            for (int j = 0; j < dotsCount; j++) {
                dots[j].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
            }
            // Storing the selected page makes the next auto-advance tick continue from where the
            // user swiped to.
            mCurrentPage = i;
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
        } else {
            for (int j = 0; j < dotsCountDialog; j++) {
                dotsDialog[j].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
            }
            dotsDialog[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Rebuilds the banner dots from the adapter count: each page gets a grey dot with 4-pixel side
     * margins, and the first dot is red; any exception is printed and swallowed, which can leave
     * the row partly built.
     */
    private void setPageViewIndicator() {
        try {
            dotsCount = mBannerAdapter.getCount();
            dots = new ImageView[dotsCount];
            mPagerIndicator.removeAllViews();
            if (dotsCount > 0) {
                for (int i = 0; i < dotsCount; i++) {
                    dots[i] = new ImageView(getActivity());
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 0, 4, 0);
                    final int presentPosition = i;
                    // Touching a dot jumps the pager to that dot's page; returning true consumes
                    // the touch.
                    dots[i].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            vpBanners.setCurrentItem(presentPosition);
                            return true;
                        }
                    });
                    mPagerIndicator.addView(dots[i], params);
                }
                dots[0].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dot-building scheme as the banner indicator, applied to the next-order pager and its
     * own dot row.
     */
    private void setPageViewIndicatorNextOrder() {
        try {
            dotsCountNextOrder = mNextOrderAdapter.getCount();
            dotsNextOrder = new ImageView[dotsCountNextOrder];
            mPagerIndicatorNextOrder.removeAllViews();
            if (dotsCountNextOrder > 0) {
                for (int i = 0; i < dotsCountNextOrder; i++) {
                    dotsNextOrder[i] = new ImageView(getActivity());
                    dotsNextOrder[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 0, 4, 0);
                    final int presentPosition = i;
                    dotsNextOrder[i].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            vpNextOrder.setCurrentItem(presentPosition);
                            return true;
                        }
                    });
                    mPagerIndicatorNextOrder.addView(dotsNextOrder[i], params);
                }
                dotsNextOrder[0].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each handled view is matched by id in the switch below; an id without a case does nothing.
     */
    @OnClick({2131231244, 2131231167, 2131231091, 2131231247})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRefreshBal:
                updateBalanceApi();
                break;
            case R.id.ll_call:
                // Dials only when a next order has been loaded and its sales contact is non-empty.
                if(mResponseNextOrder !=null){
                    if (!mResponseNextOrder.getResponse().getSalesPersonContact().isEmpty()) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + mResponseNextOrder.getResponse().getSalesPersonContact()));
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_wallet:
                // Guests see the login dialog instead of the wallet action.
                if (!getPreferencesString("guest_user").equalsIgnoreCase("true")) {
                    Session.getOnWalletBalanceClick();
                } else {
                    Utils.showLoginDialog(getActivity());
                }

                break;



        }
    }

    /**
     * Shows "Loading..." until the reply replaces it in onApiResponse or, for a matching URL,
     * onApiFail sets the placeholder.
     */
    private void updateBalanceApi() {
        txtWalletBal.setText("Loading...");
        hitApi(getBalanceApiInterFace().getBalanceNew(getPreferencesString("token"), getPreferencesString("user_id")), false);

    }


    /**
     * Dot builder for the product pop-up; reads mProductImageAdapter and viewPagerCountDotss, so
     * both must already be set for the current dialog.
     */
    private void setPageViewIndicators() {
        try {
            dotsCountDialog = mProductImageAdapter.getCount();
            dotsDialog = new ImageView[dotsCountDialog];
            viewPagerCountDotss.removeAllViews();
            if (dotsCountDialog > 0) {
                for (int i = 0; i < dotsCountDialog; i++) {
                    dotsDialog[i] = new ImageView(getActivity());
                    dotsDialog[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 0, 4, 0);
                    final int presentPosition = i;
                    dotsDialog[i].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            vpPopupImages.setCurrentItem(presentPosition);
                            return true;
                        }
                    });
                    viewPagerCountDotss.addView(dotsDialog[i], params);
                }
                dotsDialog[0].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds and shows a product dialog with an image pager, a thumbnail strip, price and discount
     * labels, a quantity field that keeps the total in sync, and add-to-cart and detail actions.
     */
    public void showProductDetailPopup(Activity mActivity, ProductDetailModel response) {
        // Fresh list for each pop-up, so images from an earlier product are not carried over.
        mGalleryListPopup = new ArrayList<>();
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_fav_product);
        // Overridden by the transparent background set just before show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // setStatusBarColor exists from API 21; the system-bar-background flag is what makes the
        // window draw the status bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(UIUtils.getColor(R.color.colorPrimary));
        }

        RecyclerView rvProductImages = dialog.findViewById(R.id.rv_product_images);
        EditText etQty = dialog.findViewById(R.id.et_qty);
        TextView txtProductName = dialog.findViewById(R.id.txt_product_name);
        TextView txtProductPrice = dialog.findViewById(R.id.txt_product_price);
        TextView tvFreeType = dialog.findViewById(R.id.tv_free_type);
        // Stored in a field because setPageViewIndicators reads it rather than taking it as a
        // parameter.
        viewPagerCountDotss = dialog.findViewById(R.id.viewPagerCountDotss);
        TextView tvBag = dialog.findViewById(R.id.tv_bag);


        ImageView ivCross = dialog.findViewById(R.id.iv_cross);
        vpPopupImages = dialog.findViewById(R.id.vp_topSalonss);
        tvBag.setText(response.getResponse().getUnit());
        mGalleryListPopup.addAll(response.getResponse().getImage());
        // setOnPageChangeListener replaces the single legacy listener, while
        // addOnPageChangeListener appends to a list. The legacy listener is cleared here, so only
        // the listener below receives page events.
        vpPopupImages.setOnPageChangeListener(null);
        mProductImageAdapter = new ProductImageDialogAdapter(getActivity(), mGalleryListPopup);
        vpPopupImages.setAdapter(mProductImageAdapter);
        // Highlights the dialog dot for the selected image; dotsDialog is filled by
        // setPageViewIndicators below before any page can be selected.
        vpPopupImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("count", i + "position");
                for (int j = 0; j < dotsCountDialog; j++) {
                    dotsDialog[j].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                }
                dotsDialog[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Must follow setAdapter, since the dot count comes from mProductImageAdapter.
        setPageViewIndicators();
        TextView txtProductPriceOriginal = dialog.findViewById(R.id.txt_product_price_original);
        // Only "freeBies" discounts react to a tap, opening the detail screen with the product and
        // the quantity currently typed.
        tvFreeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response.getResponse().getDiscountType().equalsIgnoreCase("freeBies")) {
                    mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class)
                            .putExtra("FAV_PRODUCT", response.getResponse())
                            .putExtra("QTY", etQty.getText().toString().trim())
                    );
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });
        // The discount label is shown only for a non-empty discount; for "freeBies" it gets an
        // extra click-here prompt.
        if (response.getResponse().getDiscount() != null && response.getResponse().getDiscount().length() > 0) {
            tvFreeType.setVisibility(View.VISIBLE);
            if (response.getResponse().getDiscountType().equalsIgnoreCase("freeBies")) {
                tvFreeType.setText(response.getResponse().getDiscount() + ", " + getResources().getString(R.string.txt_click_here));
            } else {
                tvFreeType.setText(response.getResponse().getDiscount());
            }

        } else {
            tvFreeType.setVisibility(View.GONE);
        }
        TextView txtProductPriceBag = dialog.findViewById(R.id.txt_product_price_bag);
        TextView txtProductDetail = dialog.findViewById(R.id.txt_product_detail);
        TextView tvAddToCart = dialog.findViewById(R.id.tv_add_to_cart);
        TextView txtTotal = dialog.findViewById(R.id.txt_total);
        final TextView txtCancel = dialog.findViewById(R.id.tv_cancel);

        mIvProductImgDialog = dialog.findViewById(R.id.iv_product_img);
        rvProductImages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvProductImages.setItemAnimator(new DefaultItemAnimator());
        rvProductImages.setAdapter(new ProductsImagesAdapter(getActivity(), response.getResponse().getImage()));
        txtProductName.setText(response.getResponse().getName());
        txtProductDetail.setText(response.getResponse().getDescription());

        // MessageFormat with "{0}" renders the weight through its own formatting, so a numeric
        // weight gets the default locale's number format.
        txtProductPriceBag.setText(MessageFormat.format("{0}", response.getResponse().getProductWeight()));

        // A positive discounted price takes priority and the original price is shown struck
        // through; otherwise the unit price is used alone.
        if (response.getResponse().getDiscountedPrice() > 0.0) {
            txtProductPrice.setText(Utils.convertAmountToFloat("" + response.getResponse().getDiscountedPrice()));
            // Computed from the quantity text the field holds at this point, before "1" is set
            // below; with a discounted price of 2.5 and a quantity of 3 the product is 7.5 before
            // formatting.
            txtTotal.setText(Utils.convertAmountToFloat("" + (Double.parseDouble(etQty.getText().toString()) *
                    Double.parseDouble("" + response.getResponse().getDiscountedPrice()))));
            txtProductPriceOriginal.setText(Utils.convertAmountToFloat("" + response.getResponse().getPricePerUnit()));
            txtProductPriceOriginal.setPaintFlags(txtProductPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            txtProductPrice.setText(Utils.convertAmountToFloat("" + response.getResponse().getPricePerUnit()));
            txtTotal.setText(Utils.convertAmountToFloat("" + (Double.parseDouble(etQty.getText().toString()) *
                    Double.parseDouble("" + response.getResponse().getPricePerUnit()))));
        }

        // The watcher is attached only later, so setting "1" here does not recompute the total.
        etQty.setText("1");
        // Cursor goes after the single character so typing appends to it.
        etQty.setSelection(1);

        tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label acts as the state: after the first tap it reads go_to_cart and
                // further taps open the cart instead of adding again.
                if (tvAddToCart.getText().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.go_to_cart))) {
                    startActivity(new Intent(getActivity(), CartActivity.class));
                } else {
                    // Labels change at once, before the add-to-cart reply arrives; the reply's
                    // message is shown by onApiResponse.
                    tvAddToCart.setText(mActivity.getResources().getString(R.string.go_to_cart));
                    txtCancel.setText(mActivity.getResources().getString(R.string.buy_more));
                    AddToCartRequest mRequest = new AddToCartRequest();
                    mRequest.setProductId(response.getResponse().getId() + "");
                    mRequest.setQuantity(etQty.getText().toString().trim());
                    mRequest.setUserId(getPreferencesString("user_id"));
                    // Request uses the fixed type "regular" and the quantity text as typed.
                    mRequest.setType("regular");
                    hitApi(BaseFragment.getApiInterFace().addToCart(getPreferencesString("token"), mRequest));
                }
            }
        });

        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // After an add, this button reads buy_more; it closes the pop-up and opens the
                // full detail screen for the same product id.
                getActivity().startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                        .putExtra("product_id", "" + response.getResponse().getId())
                );
            }
        });
        // The main image shows the first product image, loaded with a fixed base address prefixed
        // to the image path.
        if (response.getResponse().getImage().size() > 0) {
            ImageLoader.loadImageWithPlaceHolder(mActivity, mIvProductImgDialog, "https://app.example/" + response.getResponse().getImage().get(0));
        }
        etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "0" is replaced by "1"; that setText re-enters this watcher, which then
                // computes the total for a quantity of 1.
                if (s.length() == 1) {
                    if (Integer.parseInt("" + s) == 0) {
                        etQty.setText("1");
                        etQty.setSelection(1);
                    }
                }

                // An empty field leaves the previous total in place; otherwise the total is the
                // field's current text times the chosen price, so "12" at a unit price of 4 gives
                // 48.
                if (s.length() > 0) {
                    if (response.getResponse().getDiscountedPrice() > 0.0) {
                        Double mTotalPrice = Double.parseDouble(etQty.getText().toString()) *
                                Double.parseDouble("" + response.getResponse().getDiscountedPrice());
                        txtTotal.setText(Utils.convertAmountToFloat("" + mTotalPrice));
                    } else {
                        Double mTotalPrice = Double.parseDouble(etQty.getText().toString()) *
                                Double.parseDouble("" + response.getResponse().getPricePerUnit());
                        txtTotal.setText(Utils.convertAmountToFloat("" + mTotalPrice));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Hides the soft keyboard when the dialog closes, using the host activity's window token.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface mDialog) {
                InputMethodManager keyboard = (InputMethodManager)
                        mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
            }
        });

        // A tap outside the content closes the dialog and fires the dismiss listener above.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void productDetail(String mId) {
        hitApi(getApiInterFace().getProductDetail(getPreferencesString("token"), mId));
    }

    /**
     * Swaps the dialog's main image for the tapped one. Thumbnail taps on the detail screens reach
     * this slot too, while no pop-up image exists.
     */
    @Override
    public void imageDetail(String mId, int pos) {
        if (mIvProductImgDialog != null)
            ImageLoader.loadImageWithPlaceHolder(getActivity(), mIvProductImgDialog, "https://app.example/" + mId);
    }

    @Override
    public void updateNextOrder() {
        mNextOrderDetailArrayList.clear();
        mNextOrderAdapter.notifyDataSetChanged();
        hitApi(getApiInterFace().getNextOrder(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    /**
     * Reached from BannerImageAdapter, which receives this fragment when the banner adapter is
     * built in onApiResponse.
     */
    @Override
    public void bannerClick(GalleryResponseDetail mGalleryResponseDetail) {
        // Banners of type "promotional" or with an empty type do nothing when tapped.
        if (!mGalleryResponseDetail.getType().equalsIgnoreCase("promotional") && !mGalleryResponseDetail.getType().equalsIgnoreCase("")) {
            // String switch is case-sensitive, and a navigation type with no matching case does
            // nothing; the fragment cases need the host activity to be a MainActivity.
            switch (mGalleryResponseDetail.getNavigation_type()) {
                case "Recycle":
                    startActivity(new Intent(getActivity(), RedeemCoupon.class));
                    break;
                case "Fact&News":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new FeedsFragment(), "Feeds", getResources().getString(R.string.facts_and_useful), 0);
                    break;
                case "Wallet":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new WalletFragment(), "Wallet", getResources().getString(R.string.wallet_balance), 0);
                    break;
                case "MyProfile":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new MyProfileFragment(), "Profile", getResources().getString(R.string.my_profile), 0);
                    break;
                case "MyDeliveries":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new MyOrdersFragment(), "MyOrdersFragment", getResources().getString(R.string.txt_my_orders), 0);
                    break;
                // Opens the detail screen only when the banner carries product data; otherwise the
                // tap does nothing.
                case "productDetails":
                    if (mGalleryResponseDetail.product_data != null) {
                        getActivity().startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                                .putExtra("product_id", "" + mGalleryResponseDetail.product_data.id)
                        );
                    }
                    break;
                case "ContactUs":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new ContactUsFragment(), "ContactUsFragment", UIUtils.getString(R.string.contact_us).toUpperCase(), 0);
                    break;
                case "Notifications":
                    startActivity(new Intent(getActivity(), NotificationActivity.class));
                    break;

                case "ReferFriend":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new ReferFriendFragment(), "ReferFriendFragment", UIUtils.getString(R.string.txt_refer_friend), 0);
                    break;
                case "FAQ":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new FaqFragment(), "FaqFragment", UIUtils.getString(R.string.faq).toUpperCase(), 0);
                    break;
                case "Cart":
                    startActivity(new Intent(getActivity(), CartActivity.class));
                    break;
                case "Subscriptions":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new SubscriptionListFragment(), "SubscriptionListFragment", getResources().getString(R.string.subscriptions), 0);
                    break;
                case "LoyaltyPoints":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new LoyaltyPointsFragment(), "LoyaltyPointsFragment", getResources().getString(R.string.item_label_my_loyalty), 0);
                    break;
                case "TermsConditions":
                    ((MainActivity) (getActivity())).onFragmentTransaction(new TCFragment(), "TCFragment", getResources().getString(R.string.terms_and_conditionss), 0);
                    break;
            }
        }

    }
}
