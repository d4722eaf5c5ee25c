/*
 * Acts as a process-wide hub of callbacks: each screen registers one listener per interface type
 * through a static setter, and other code later fires that listener through a matching static
 * method that forwards its arguments unchanged. Every slot is a single static field, so the latest
 * registration replaces the earlier one, and firing an empty slot does nothing. The firing methods
 * are mostly named get… or on…, return void, and only check the slot for null before calling. Some
 * setters ignore a null argument while others store it and so clear the slot. Besides the
 * callbacks, the class keeps one Activity reference and offers a helper that hides the soft
 * keyboard.
 */
package com.jalrinor.agrivita.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.Models.cardListModel.Response;
import com.jalrinor.agrivita.Models.feedsModel.Datum;
import com.jalrinor.agrivita.engine.AddGetProductsInterface;
import com.jalrinor.agrivita.engine.AddProductInterface;
import com.jalrinor.agrivita.engine.DeleteCartInterface;
import com.jalrinor.agrivita.engine.GetFeedDetailInterface;
import com.jalrinor.agrivita.engine.HomeProductDetailInterface;
import com.jalrinor.agrivita.engine.LocationInfoListener;
import com.jalrinor.agrivita.engine.OnAddressListRefreas;
import com.jalrinor.agrivita.engine.OnBackHomeScreen;
import com.jalrinor.agrivita.engine.OnBackPressHandler;
import com.jalrinor.agrivita.engine.OnFragmentChangeListener;
import com.jalrinor.agrivita.engine.OnInvalidUserListener;
import com.jalrinor.agrivita.engine.OnMoveToTopListener;
import com.jalrinor.agrivita.engine.OnNavDrawerListener;
import com.jalrinor.agrivita.engine.OnNotificationListener;
import com.jalrinor.agrivita.engine.OnPaymentDone;
import com.jalrinor.agrivita.engine.OnPaymentFailed;
import com.jalrinor.agrivita.engine.OnRefreshProfile;
import com.jalrinor.agrivita.engine.OnSelectProduct;
import com.jalrinor.agrivita.engine.OnSelectSubTitleListener;
import com.jalrinor.agrivita.engine.OnSetSelectedAddress;
import com.jalrinor.agrivita.engine.OnSetSlabAmountListener;
import com.jalrinor.agrivita.engine.OnUpdateListAfterEditSubscriptionListener;
import com.jalrinor.agrivita.engine.OnUpdateWalletNavigation;
import com.jalrinor.agrivita.engine.OnWalletBalanceClick;
import com.jalrinor.agrivita.engine.OnWebviewResponseListener;
import com.jalrinor.agrivita.engine.ProductDetailFavInterface;
import com.jalrinor.agrivita.engine.ProductDetailImageInterface;
import com.jalrinor.agrivita.engine.SelectCardInterface;
import com.jalrinor.agrivita.engine.SwipeLayoutGone;
import com.jalrinor.agrivita.engine.UpdateCalenderInterface;
import com.jalrinor.agrivita.engine.UpdateCalenderViewInterface;
import com.jalrinor.agrivita.engine.UpdateCartCountInterface;
import com.jalrinor.agrivita.engine.UpdateLayoutInterface;
import com.jalrinor.agrivita.engine.UpdateNavigationHeader;
import com.jalrinor.agrivita.engine.UpdateNextOrder;
import com.jalrinor.agrivita.engine.UpdateProductsInterface;
import com.jalrinor.agrivita.engine.UpdateSubscriptionListInterface;
import com.jalrinor.agrivita.engine.UpdateWalletOnCartInterface;
import com.jalrinor.agrivita.engine.onActivityResultCode;
import com.jalrinor.agrivita.googleApi.AutoCompleteDetail;
import com.jalrinor.agrivita.googleApi.ShowGooglePlacedList;

/**
 * Holds only static members, so all registered listeners are shared by every caller in the process
 * and stay in place until a setter or a direct field write replaces them.
 */
public class Session {
    /**
     * The private slots can change only through their setters here; each of those setters stores
     * null as given, which empties the slot.
     */
    private static OnNotificationListener onNotificationListener;
    private static OnInvalidUserListener sonInvalidUserListener;
    private static OnNavDrawerListener sOnNavDrawerListener;
    private static OnFragmentChangeListener sOnFragmentChangeListener;
    private static OnBackPressHandler sBackPressHandler;
    private static OnMoveToTopListener sOnMoveToTopListener;
    private static SwipeLayoutGone sswipeLayoutGone;
    /**
     * The public slots can also be read or assigned directly by any class, which skips the null
     * check that several of the setters below apply.
     */
    public static OnBackHomeScreen onBackHomeScreen;
    public static OnUpdateWalletNavigation sOnUpdateWalletNavigation;
    public static UpdateNavigationHeader sUpdateNavigationHeader;
    public static OnAddressListRefreas sOnAddressListRefreas;
    public static OnSetSelectedAddress sOnSetSelectedAddress;
    public static OnWalletBalanceClick sOnWalletBalanceClick;
    private static ShowGooglePlacedList mShowGooglePlacedList;
    public static ProductDetailFavInterface sProductDetailFavInterface;
    private static LocationInfoListener sLocationInfoListener;
    public static OnSelectProduct sOnSelectProduct;
    public static OnRefreshProfile sOnRefreshProfile;
    public static OnWebviewResponseListener sOnWebviewResponseListener;
    public static onActivityResultCode mOnActivityResultCode;
    public static AddProductInterface sAddProductInterface;
    public static ProductDetailImageInterface sProductDetailImageInterface;
    public static UpdateCartCountInterface sUpdateCartCountInterface;
    public static DeleteCartInterface sDeleteCartInterface;
    public static SelectCardInterface sSelectCardInterface;
    public static UpdateWalletOnCartInterface sUpdateWalletOnCartInterface;
    public static UpdateCalenderInterface sUpdateCalenderInterface;
    public static UpdateCalenderViewInterface sUpdateCalenderViewInterface;
    public static GetFeedDetailInterface sGetFeedDetailInterface;
    public static UpdateLayoutInterface sUpdateLayoutInterface;
    public static UpdateProductsInterface sUpdateProductsInterface;
    public static AddGetProductsInterface sAddGetProductsInterface;
    public static UpdateNextOrder sUpdateNextOrder;
    public static HomeProductDetailInterface sHomeProductDetailInterface;
    public static OnPaymentDone mOnPaymentDone;
    public static OnPaymentFailed mOnPaymentFailed;
    public static UpdateSubscriptionListInterface sUpdateSubscriptionListInterface;
    public static OnSetSlabAmountListener sOnSetSlabAmountListener;
    public static OnSelectSubTitleListener sOnSelectSubTitleListener;
    /**
     * Because the field is static, the Activity it points to stays reachable until
     * setActivityToRemove stores another value.
     */
    public static Activity mRefActivityToRemove;
    public static OnUpdateListAfterEditSubscriptionListener sOnUpdateListAfterEditSubscriptionListener;

    /**
     * Stores the argument as given, so passing null clears the slot and later onSelectSubTitle
     * calls do nothing.
     */
    public static void setOnSelectSubTitleListener(OnSelectSubTitleListener onSelectSubTitleListener) {
        sOnSelectSubTitleListener = onSelectSubTitleListener;
    }

    /**
     * Forwards the date string and the boxed flag to selectProduct; a null Boolean is passed
     * through unchanged.
     */
    public static void onSelectSubTitle(String date, Boolean selected){
        if (sOnSelectSubTitleListener != null){
            sOnSelectSubTitleListener.selectProduct(date, selected);
        }
    }
    /**
     * Returns the stored Activity, or null when none is set; both branches give the field's
     * current value.
     */
    public static Activity getRefActivityToRemove(){
        if (mRefActivityToRemove != null){
            return mRefActivityToRemove;
        }
        return null;
    }

    /**
     * Replaces any earlier reference; null is accepted and clears it.
     */
    public static void setActivityToRemove(Activity activityName) {
        mRefActivityToRemove = activityName;
    }

    /**
     * Passes the amount string on to onSetSlabAmount without parsing or checking it.
     */
    public static void OnSetSlabAmount(String amount){
        if (sOnSetSlabAmountListener != null){
            sOnSetSlabAmountListener.onSetSlabAmount(amount);
        }
    }

    public static void setOnSetSlabAmountListener(OnSetSlabAmountListener onSetSlabAmountListener) {
        sOnSetSlabAmountListener = onSetSlabAmountListener;
    }


    /**
     * Takes no data; the listener must already be registered through
     * setsOnUpdateListAfterEditSubscriptionListener or the call is dropped.
     */
    public static void onUpdateListAfterEditSubscription() {
        if (sOnUpdateListAfterEditSubscriptionListener != null){
            sOnUpdateListAfterEditSubscriptionListener.onUpdateListAfterEditSubscription();
        }
    }

    public static void setsOnUpdateListAfterEditSubscriptionListener(OnUpdateListAfterEditSubscriptionListener sOnUpdateListAfterEditSubscriptionListener) {
        Session.sOnUpdateListAfterEditSubscriptionListener = sOnUpdateListAfterEditSubscriptionListener;
    }

    /**
     * A null argument is ignored, so the previously registered listener stays in place and this
     * slot cannot be emptied through the setter.
     */
    public static void setUpdateSubscriptionListInterface(UpdateSubscriptionListInterface Listener){
        if (Listener != null){
            sUpdateSubscriptionListInterface = Listener;
        }
    }

    /**
     * Despite the get prefix, this fires updateSubscription on the stored listener and returns
     * nothing.
     */
    public static void getUpdateSubscriptionListInterface(){
        if (sUpdateSubscriptionListInterface != null){
            sUpdateSubscriptionListInterface.updateSubscription();
        }
    }

    /**
     * Null is ignored here, keeping any earlier failure listener.
     */
    public static void setOnPaymentFailed(OnPaymentFailed onPaymentFailedListener){
        if (onPaymentFailedListener != null){
            mOnPaymentFailed = onPaymentFailedListener;
        }
    }

    /**
     * Calls refreshScreen on the failure listener; nothing happens if none was registered.
     */
    public static void getOnPaymentFailed(){
        if (mOnPaymentFailed != null){
            mOnPaymentFailed.refreshScreen();
        }
    }

    /**
     * Null is ignored here, keeping any earlier success listener.
     */
    public static void setOnPaymentDone(OnPaymentDone onPaymentDoneListener){
        if (onPaymentDoneListener != null){
            mOnPaymentDone = onPaymentDoneListener;
        }
    }

    /**
     * Hands the screen name straight to onPaymentPageRefreash so the listener can decide which
     * screen to refresh.
     */
    public static void getOnPaymentDone(String screenName){
        if (mOnPaymentDone != null){
            mOnPaymentDone.onPaymentPageRefreash(screenName);
        }
    }
    /**
     * Stores the argument as given, so null clears the slot.
     */
    public static void setHomeProductDetailInterface(HomeProductDetailInterface Listener){
        sHomeProductDetailInterface = Listener;
    }

    /**
     * Forwards the image URL and the numeric product id to imageDetail on the home listener.
     */
    public static void getHomeProductDetailInterface(String imgUrl, int productId){
        if (sHomeProductDetailInterface != null){
            sHomeProductDetailInterface.imageDetail(imgUrl, productId);
        }
    }

    /**
     * Accepts null, which turns getUpdateNextOrder into a no-op.
     */
    public static void setUpdateNextOrder(UpdateNextOrder next){
        sUpdateNextOrder = next;
    }

    /**
     * Fires updateNextOrder with no arguments when a listener is set.
     */
    public static void getUpdateNextOrder(){
        if (sUpdateNextOrder != null){
            sUpdateNextOrder.updateNextOrder();
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setAddGetProductsInterface(AddGetProductsInterface Listener){
        sAddGetProductsInterface = Listener;
    }

    /**
     * All three values travel as strings; this slot is separate from sAddProductInterface,
     * although both interfaces expose addProduct.
     */
    public static void getAddGetProductsInterface(String productId, String qty, String qtyType){
        if (sAddGetProductsInterface != null){
            sAddGetProductsInterface.addProduct(productId, qty, qtyType);
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setUpdateProductsInterface(UpdateProductsInterface Listener){
        sUpdateProductsInterface = Listener;
    }

    /**
     * Fires updateProducts with no arguments when a listener is set.
     */
    public static void getUpdateProductsInterface(){
        if (sUpdateProductsInterface != null){
            sUpdateProductsInterface.updateProducts();
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setUpdateLayoutInterface(UpdateLayoutInterface Listener){
        sUpdateLayoutInterface = Listener;
    }

    /**
     * Fires updateCompleteLayout when a listener is set.
     */
    public static void getUpdateLayoutInterface(){
        if (sUpdateLayoutInterface != null){
            sUpdateLayoutInterface.updateCompleteLayout();
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setGetFeedDetailInterface(GetFeedDetailInterface Listener){
        sGetFeedDetailInterface = Listener;
    }

    /**
     * Passes one feed item from the feeds model on to getFeedsDetail.
     */
    public static void getFeedDetailInterface(Datum datum){
        if (sGetFeedDetailInterface != null){
            sGetFeedDetailInterface.getFeedsDetail(datum);
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setUpdateCalenderViewInterface(UpdateCalenderViewInterface Listener){
        sUpdateCalenderViewInterface = Listener;
    }

    /**
     * Hands the given View to updateView; the View itself is not checked for null here.
     */
    public static void getUpdateCalenderViewInterface(View v){
        if (sUpdateCalenderViewInterface != null){
            sUpdateCalenderViewInterface.updateView(v);
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setUpdateCalenderInterface(UpdateCalenderInterface Listener){
        sUpdateCalenderInterface = Listener;
    }

    /**
     * Forwards the date string to updateCalendar without parsing it.
     */
    public static void getUpdateCalenderInterface(String date){
        if (sUpdateCalenderInterface != null){
            sUpdateCalenderInterface.updateCalendar(date);
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setUpdateWalletOnCartInterface(UpdateWalletOnCartInterface Listener){
        sUpdateWalletOnCartInterface = Listener;
    }

    /**
     * Passes the item id and the wallet checkbox state on to updateCartFromCardList.
     */
    public static void getUpdateWalletOnCartInterface(String itemId, boolean isWalletChecked){
        if (sUpdateWalletOnCartInterface != null){
            sUpdateWalletOnCartInterface.updateCartFromCardList(itemId, isWalletChecked);
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setSelectCardInterface(SelectCardInterface Listener){
        sSelectCardInterface = Listener;
    }

    /**
     * Takes the card-list Response type, not the favourite-product Response used by
     * getOnSelectProduct, and forwards it with the selection flag.
     */
    public static void getSelectCardInterface(Response response, boolean isCardSelect){
        if (sSelectCardInterface != null){
            sSelectCardInterface.updateCardItem(response, isCardSelect);
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setUpdateCartCountInterface(UpdateCartCountInterface Listener){
        sUpdateCartCountInterface = Listener;
    }

    /**
     * Fires updateCart with no arguments when a listener is set.
     */
    public static void getUpdateCartCountInterface(){
        if (sUpdateCartCountInterface != null){
            sUpdateCartCountInterface.updateCart();
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setDeleteCartInterfaceInterface(DeleteCartInterface Listener){
        sDeleteCartInterface = Listener;
    }

    /**
     * Forwards the item id, the product title and the removeAll flag to deleteItem.
     */
    public static void getDeleteCartInterfaceInterface(String itemId, String productTitle, boolean removeAll){
        if (sDeleteCartInterface != null){
            sDeleteCartInterface.deleteItem(itemId, productTitle, removeAll);
        }
    }

    /**
     * This overload takes an AddProductInterface and fills sAddProductInterface; the overload
     * below with a ProductDetailFavInterface fills a different slot.
     */
    public static void setProductDetailImageInterface(AddProductInterface Listener){
        sAddProductInterface = Listener;
    }

    /**
     * The three-string overload fires addProduct on sAddProductInterface; the one-string overload
     * below fires the favourite listener instead.
     */
    public static void getProductDetailImageInterface(String productId, String qty, String qtyUnit){
        if (sAddProductInterface != null){
            sAddProductInterface.addProduct(productId, qty, qtyUnit);
        }
    }

    /**
     * Overload chosen by argument type; it stores the favourite listener, and null clears that
     * slot.
     */
    public static void setProductDetailImageInterface(ProductDetailFavInterface Listener){
        sProductDetailFavInterface = Listener;
    }

    /**
     * Forwards only the product id to productDetail on the favourite listener.
     */
    public static void getProductDetailImageInterface(String productId){
        if (sProductDetailFavInterface != null){
            sProductDetailFavInterface.productDetail(productId);
        }
    }

    /**
     * Stores the image listener; null clears the slot.
     */
    public static void setProductDetailImageListener(ProductDetailImageInterface Listener){
        sProductDetailImageInterface = Listener;
    }

    /**
     * Passes the image URL and the item position on to imageDetail.
     */
    public static void getProductDetailImageListener(String imgUrl, int itemPos){
        if (sProductDetailImageInterface != null){
            sProductDetailImageInterface.imageDetail(imgUrl, itemPos);
        }
    }

    /**
     * Tells the place-list listener that a search gave no results.
     */
    public static void noResultsInfo(){
        if (mShowGooglePlacedList != null){
            mShowGooglePlacedList.noResultsFound();
        }
    }

    /**
     * Hands the chosen autocomplete entry to getSelectedPlaceDetails on the same place-list
     * listener.
     */
    public static void getPlaceDetails(AutoCompleteDetail autoCompleteDetail){
        if (mShowGooglePlacedList != null){
            mShowGooglePlacedList.getSelectedPlaceDetails(autoCompleteDetail);
        }
    }

    /**
     * The only method that returns a stored listener rather than firing it; the result may be
     * null.
     */
    public static ShowGooglePlacedList getmShowGooglePlacedList() {
        return mShowGooglePlacedList;
    }

    /**
     * Accepts null, which silences both noResultsInfo and getPlaceDetails.
     */
    public static void setmShowGooglePlacedList(ShowGooglePlacedList showGooglePlacedList) {
        Session.mShowGooglePlacedList = showGooglePlacedList;
    }

    /**
     * The activity must not be null, since its system service and current focus are read without a
     * check.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the method returns without
        // touching the keyboard.
        if (view == null)
        {
            return;
        }else {
            // Flag 0 asks the input method manager to hide the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Stores the argument as given, so null clears the slot for both setLocInfo and
     * setLocationClickEnabled.
     */
    public static void setLocInfoListener(LocationInfoListener mListener) {
        sLocationInfoListener = mListener;
    }

    /**
     * Latitude and longitude are boxed Doubles, so null values are passed through unchanged to
     * getLocInfo.
     */
    public static void setLocInfo(Double locationlat, Double locationLong, String locationName) {
        if (sLocationInfoListener != null) {
            sLocationInfoListener.getLocInfo(locationlat, locationLong, locationName);
        }
    }

    /**
     * Fires enableLocationClick on the same location listener that setLocInfo uses.
     */
    public static void setLocationClickEnabled() {
        if (sLocationInfoListener != null) {
            sLocationInfoListener.enableLocationClick();
        }
    }

    /**
     * Works only after setOnFragmentChangeListener has run; before that the requested transaction
     * is silently dropped.
     */
    public static void setFragmentTransaction(Fragment mCurrentFragment, String tagname, String title, int reID) {
        if (sOnFragmentChangeListener != null) {
            sOnFragmentChangeListener.onFragmentTransaction(mCurrentFragment, tagname, title, reID);
        }
    }

    /**
     * Relies on setBackPressHandler having stored a handler; otherwise the request is ignored.
     */
    public static void setFragmentOnBackpress(Fragment mCurrentFragment, String tagname, String title, int fragmentId) {
        if (sBackPressHandler != null) {
            sBackPressHandler.setFragmentOnBackpress(mCurrentFragment, tagname, title, fragmentId);
        }
    }

    /**
     * Despite its name, this registers the notification listener rather than setting a count.
     */
    public static void setNotificationCount(OnNotificationListener listener) {
        onNotificationListener = listener;
    }

    /**
     * Asks the listener to run notificationCount; nothing is returned.
     */
    public static void getNotificationData() {
        if (onNotificationListener != null) {
            onNotificationListener.notificationCount();
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setOnInvalidUserListener(OnInvalidUserListener listener) {
        sonInvalidUserListener = listener;
    }

    /**
     * Fires invalidUser on the stored listener instead of returning it.
     */
    public static void getOnInvalidUserListener() {
        if (sonInvalidUserListener != null) {
            sonInvalidUserListener.invalidUser();
        }
    }

    /**
     * This is the registration method for the drawer listener, even though its name reads like an
     * event.
     */
    public static void onNavDrawerListener(OnNavDrawerListener listener) {
        sOnNavDrawerListener = listener;
    }

    /**
     * Fires setNavDrawerData when a drawer listener is registered.
     */
    public static void setNavData() {
        if (sOnNavDrawerListener != null) {
            sOnNavDrawerListener.setNavDrawerData();
        }
    }

    /**
     * Accepts null, which makes setFragmentTransaction a no-op.
     */
    public static void setOnFragmentChangeListener(OnFragmentChangeListener onFragmentChangeListener){
        sOnFragmentChangeListener = onFragmentChangeListener;
    }

    /**
     * Accepts null, which makes setFragmentOnBackpress a no-op.
     */
    public static void setBackPressHandler(OnBackPressHandler onBackPressHandler) {
        sBackPressHandler = onBackPressHandler;
    }

    /**
     * Accepts null, which makes setToolbarOnTop a no-op.
     */
    public static void setOnMoveToTopListener(OnMoveToTopListener listener) {
        sOnMoveToTopListener = listener;
    }

    /**
     * Fires moveToTop when a listener is registered.
     */
    public static void setToolbarOnTop() {
        if (sOnMoveToTopListener != null) {
            sOnMoveToTopListener.moveToTop();
        }
    }

    /**
     * Fires swipegone on the stored listener; the name starts with get but nothing is returned.
     */
    public static void getsswipeLayoutGone() {
        if (sswipeLayoutGone != null) {
            sswipeLayoutGone.swipegone();
        }
    }
    /**
     * Registration method for the swipe slot; null clears it.
     */
    public static void setssswipeLayoutGone(SwipeLayoutGone swipeLayoutGone) {
        sswipeLayoutGone = swipeLayoutGone;
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setHomeScreen(OnBackHomeScreen onBack){
        onBackHomeScreen = onBack;
    }
    /**
     * Forwards the target screen name to onBackHome.
     */
    public static void getHomeScreen(String moveToScree){
        if (onBackHomeScreen != null){
            onBackHomeScreen.onBackHome(moveToScree);
        }
    }

    /**
     * Fires the wallet update with the given balance. setsOnUpdateWalletNavigation registers the
     * listener.
     */
    public static void getsOnUpdateWalletNavigation(String userId) {
        // The string is passed unchanged as the single argument of onUpdateNaviWallet.
        if (sOnUpdateWalletNavigation != null) {
            sOnUpdateWalletNavigation.onUpdateNaviWallet(userId);
        }
    }

    /**
     * Accepts null, which clears the slot.
     */
    public static void setsOnUpdateWalletNavigation(OnUpdateWalletNavigation onUpdateWalletNavigation) {
        sOnUpdateWalletNavigation = onUpdateWalletNavigation;
    }
    /**
     * Accepts null, which makes setsUpdateNavigationHeaderData a no-op.
     */
    public static void setUpdateNavigation(UpdateNavigationHeader navigationHeader) {
        sUpdateNavigationHeader = navigationHeader;
    }
    /**
     * Asks the header listener to reload its profile data; no values are passed.
     */
    public static void setsUpdateNavigationHeaderData() {
        if (sUpdateNavigationHeader != null) {
            sUpdateNavigationHeader.updateHeaderProfileDatae();
        }
    }

    /**
     * Null is ignored, so an earlier address list listener stays registered.
     */
    public static void setOnAddressListRefreas(OnAddressListRefreas onAddressListRefreas){
        if (onAddressListRefreas != null){
            sOnAddressListRefreas = onAddressListRefreas;
        }
    }

    /**
     * Both address deletion and address selection go to the same listener, through different
     * methods.
     */
    public static void getDeleteAdress(String addressId){
        if (sOnAddressListRefreas != null){
            sOnAddressListRefreas.onAddressDelete(addressId);
        }
    }

    /**
     * Passes the selected address detail to onAddressSelect.
     */
    public static void getSelectAddress(ResponseDetail response){
        if (sOnAddressListRefreas != null){
            sOnAddressListRefreas.onAddressSelect(response);
        }
    }

    /**
     * Null is ignored, keeping any earlier listener.
     */
    public static void setOnSetSelectedAddress(OnSetSelectedAddress onSetSelectedAddress){
        if (onSetSelectedAddress != null){
            sOnSetSelectedAddress = onSetSelectedAddress;
        }
    }

    /**
     * Forwards the chosen address detail to onSelectDetail.
     */
    public static void getOnSetSelectedAddress(ResponseDetail response){
        if (sOnSetSelectedAddress != null){
            sOnSetSelectedAddress.onSelectDetail(response);
        }
    }

    /**
     * Uses the same listener as getOnSetSelectedAddress, but calls onPickupDetail with the three
     * pickup strings.
     */
    public static void getOnPickupAddress(String soilAddress, String mobileNumber, String landmark){
        if (sOnSetSelectedAddress != null){
            sOnSetSelectedAddress.onPickupDetail(soilAddress, mobileNumber, landmark);
        }
    }

    /**
     * Null is ignored, keeping any earlier listener.
     */
    public static void setOnWalletBalanceClick(OnWalletBalanceClick onWalletBalanceClick){
        if (onWalletBalanceClick != null){
            sOnWalletBalanceClick = onWalletBalanceClick;
        }
    }

    /**
     * Fires onWalletFragmentCall with no arguments.
     */
    public static void getOnWalletBalanceClick(){
        if (sOnWalletBalanceClick != null){
            sOnWalletBalanceClick.onWalletFragmentCall();
        }
    }

    /**
     * Null is ignored, keeping any earlier listener.
     */
    public static void setOnSelectProduct(OnSelectProduct onSelectProduct){
        if (onSelectProduct != null){
            sOnSelectProduct = onSelectProduct;
        }
    }

    /**
     * Takes the favourite-product Response, written out by its full name because the card-list
     * Response is the one imported.
     */
    public static void getOnSelectProduct(com.jalrinor.agrivita.Models.favProductModel.Response response){
        if (sOnSelectProduct != null){
            sOnSelectProduct.selectProduct(response);
        }
    }

    /**
     * Null is ignored, keeping any earlier listener.
     */
    public static void setOnRefreshProfile(OnRefreshProfile onRefreshProfile){
        if (onRefreshProfile != null){
            sOnRefreshProfile = onRefreshProfile;
        }
    }

    /**
     * Fires updateProfileData on the stored listener.
     */
    public static void getOnRefreshProfile(){
        if (sOnRefreshProfile != null){
            sOnRefreshProfile.updateProfileData();
        }
    }

    /**
     * Null is ignored, keeping any earlier listener.
     */
    public static void setmOnActivityResultCode(onActivityResultCode onActivityResultCode) {
        if (onActivityResultCode != null) {
            mOnActivityResultCode = onActivityResultCode;
        }
    }
    /**
     * Relays the request code, result code and Intent in the same order that
     * Activity.onActivityResult receives them.
     */
    public static void getOnActivityResultCode(int requestCode,int resultCode, Intent data) {
        if (mOnActivityResultCode != null){
            mOnActivityResultCode.resultCode(requestCode, resultCode, data);
        }
    }

    /**
     * Logs at error level on every registration, even when the listener is null, and then stores
     * it as given.
     */
    public static void setOnWebviewResponseListener(OnWebviewResponseListener listener){
        Log.e("http OWVListener-------","true");
        sOnWebviewResponseListener = listener;
    }

    /**
     * The URL is logged before the listener check, so it is logged even when no listener is
     * registered.
     */
    public static void OnWebviewResponse(String url){
        Log.e("http OWVResponse-------", url);
        if (sOnWebviewResponseListener != null){
            sOnWebviewResponseListener.OnWebviewResponse(url);
        }
    }
}
