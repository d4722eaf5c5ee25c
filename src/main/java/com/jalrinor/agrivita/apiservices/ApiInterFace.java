/*
 * Declares the backend's HTTP endpoints as a Retrofit interface; ApiClient turns it into proxies
 * whose relative paths resolve against BASE_URL and whose bodies and replies go through Gson. Each
 * method returns an unexecuted, single-use Call, so nothing is sent until the caller runs execute
 * or enqueue, and a retry needs clone. Most per-user calls pass a token header and put the user id
 * in the path, while vendor_id and lancode appear as explicit header parameters on some calls. A
 * few methods share one path and differ only in HTTP method or reply type.
 */
package com.jalrinor.agrivita.apiservices;

import com.cybersource.inappsdk.datamodel.response.SDKGatewayResponse;
import com.jalrinor.agrivita.Models.AddressModel.AddAddressRequest;
import com.jalrinor.agrivita.Models.AddressModel.AddAddressResponse;
import com.jalrinor.agrivita.Models.CategoryModel.CategoryModel;
import com.jalrinor.agrivita.Models.CityModel.CityResponse;
import com.jalrinor.agrivita.Models.CityModel.DistrictResponse;
import com.jalrinor.agrivita.Models.CrmOptionsModel.CrmOptionsRequest;
import com.jalrinor.agrivita.Models.CrmOptionsModel.CrmOptionsResponse;
import com.jalrinor.agrivita.Models.DeliveryTimeModel.DeliveryTimeResponse;
import com.jalrinor.agrivita.Models.EditProfielModel.EditprofileRequest;
import com.jalrinor.agrivita.Models.EditProfielModel.EditprofileResponse;
import com.jalrinor.agrivita.Models.EditProfielModel.SendOtpRequest;
import com.jalrinor.agrivita.Models.EditProfielModel.SendOtpResponse;
import com.jalrinor.agrivita.Models.EditProfielModel.VerifyOtpRequest;
import com.jalrinor.agrivita.Models.EditSubscriptionModel.EditSubscriptionResponse;
import com.jalrinor.agrivita.Models.EditSubscriptionModel.SubscriptionRequest;
import com.jalrinor.agrivita.Models.FaqModel.FaqResponse;
import com.jalrinor.agrivita.Models.GalleryModel.GalleryResponse;
import com.jalrinor.agrivita.Models.GetRechargeSlabsResponse;
import com.jalrinor.agrivita.Models.GetproductsModel.GetProductsModel;
import com.jalrinor.agrivita.Models.LoginModel.LoginRequest;
import com.jalrinor.agrivita.Models.LoginModel.LoginResponse;
import com.jalrinor.agrivita.Models.LogoutResponse;
import com.jalrinor.agrivita.Models.OrderDeatilModel.EditOrderRequest;
import com.jalrinor.agrivita.Models.OrderDeatilModel.OrderDetailResponse;
import com.jalrinor.agrivita.Models.OtpModel.OtpRequest;
import com.jalrinor.agrivita.Models.OtpModel.OtpResponse;
import com.jalrinor.agrivita.Models.PayFortTokenModel.PayfortTokenWebRequest;
import com.jalrinor.agrivita.Models.PayFortTokenModel.PayfortTokenWebResponse;
import com.jalrinor.agrivita.Models.PlaceRequestModel;
import com.jalrinor.agrivita.Models.PromoCodeRequest;
import com.jalrinor.agrivita.Models.PromoWalletCodeRequest;
import com.jalrinor.agrivita.Models.SignupModel.SignupRequest;
import com.jalrinor.agrivita.Models.SignupModel.SignupResponse;
import com.jalrinor.agrivita.Models.StoreListModel.StoreListResponse;
import com.jalrinor.agrivita.Models.SubscriptionModel;
import com.jalrinor.agrivita.Models.TermConditionModel;
import com.jalrinor.agrivita.Models.TransactionHistotyModel.TransactionHistoryResponse;
import com.jalrinor.agrivita.Models.addSubscriptionModel.AddSubscriptionResponse;
import com.jalrinor.agrivita.Models.addToCart.AddToCartModel;
import com.jalrinor.agrivita.Models.addToCart.AddToCartRequest;
import com.jalrinor.agrivita.Models.bedgeCountModel.BadgesCountModel;
import com.jalrinor.agrivita.Models.calendarModel.CalendarModel;
import com.jalrinor.agrivita.Models.cardListModel.CardListModel;
import com.jalrinor.agrivita.Models.contactusModel.ContactUsModel;
import com.jalrinor.agrivita.Models.cybersource.CaptureCybersourcePojo;
import com.jalrinor.agrivita.Models.cybersource.CybersourcePostRequest;
import com.jalrinor.agrivita.Models.cybersource.PostTokenGeneration;
import com.jalrinor.agrivita.Models.cybersource.transienttokens.TransientToken;
import com.jalrinor.agrivita.Models.ewallet.EwalletAuthRes;
import com.jalrinor.agrivita.Models.ewallet.RequestPaymentRes;
import com.jalrinor.agrivita.Models.favProductModel.FavProductsModel;
import com.jalrinor.agrivita.Models.feedbackModel.FeedbackResponse;
import com.jalrinor.agrivita.Models.feedsModel.FeedsModel;
import com.jalrinor.agrivita.Models.getCartModel.GetCartRequest;
import com.jalrinor.agrivita.Models.loyalityPointModel.LoyalityPointModel;
import com.jalrinor.agrivita.Models.myOrderModel.MyOrderModel;
import com.jalrinor.agrivita.Models.newpayment.CreatePaymentResponse;
import com.jalrinor.agrivita.Models.nextOrderModel.NextOrderResponse;
import com.jalrinor.agrivita.Models.ngenius.NgeniusPostRequest;
import com.jalrinor.agrivita.Models.ngenius.NgeniusStatusRequest;
import com.jalrinor.agrivita.Models.notificationModel.NotificationModel;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceResponse;
import com.jalrinor.agrivita.Models.orderPlaceModel.OrderPlaceModel;
import com.jalrinor.agrivita.Models.orderPlaceModel.OrderPlaceRequest;
import com.jalrinor.agrivita.Models.productDetail.ProductDetailModel;
import com.jalrinor.agrivita.Models.promoWalletApplyModel.PromoApplyModel;
import com.jalrinor.agrivita.Models.redeemCode.RedeemCodePost;
import com.jalrinor.agrivita.Models.redeemCode.RedeemCodeResponse;
import com.jalrinor.agrivita.Models.redeemCode.VeoliaCodePost;
import com.jalrinor.agrivita.Models.redeemCode.VeoliaCodeResponse;
import com.jalrinor.agrivita.Models.subscriptionModel.ChangeSubscriptionStatusRequest;
import com.jalrinor.agrivita.Models.subscriptionModel.ChangeSubscriptionStatusResponse;
import com.jalrinor.agrivita.Models.subscriptionModel.SubscriptionListResponse;
import com.jalrinor.agrivita.Models.subscriptionModel.SubscriptionRequestModel;
import com.jalrinor.agrivita.Models.subscriptionProductModel.SubscriptionProductModel;
import com.jalrinor.agrivita.Models.veolia.VeoliaPojo;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.Models.walletModel.WalletModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface ApiInterFace {

    /**
     * Overloaded with the next method: the argument list decides whether the call goes to sendOtp
     * or sendOtpV2 and which response type is parsed.
     */
    @POST("customerApi/sendOtp")
    Call<LoginResponse> sentOtp(@Header("vendor_id") String vendorId, @Body LoginRequest loginModel);

    @POST("customerApi/sendOtpV2")
    Call<SendOtpResponse> sentOtp(@Header("token") String token, @Header("vendor_id") String vendorId, @Header("lancode") String lancode, @Body SendOtpRequest loginModel);

    /**
     * Same overload pattern as sentOtp: the vendor_id-only form posts an OtpRequest and the V2
     * form a VerifyOtpRequest, and both replies are parsed as OtpResponse.
     */
    @POST("customerApi/verificationOtp")
    Call<OtpResponse> verifyOtp(@Header("vendor_id") String headers, @Body OtpRequest otpModel);

    @POST("customerApi/verificationOtpV2")
    Call<OtpResponse> verifyOtp(@Header("token") String token, @Header("vendor_id") String vendorId, @Header("lancode") String lancode, @Body VerifyOtpRequest otpModel);

    /**
     * Passes no headers of its own, so only headers added by a client interceptor go with the
     * SignupRequest body.
     */
    @POST("customerApi/updateProfile")
    Call<SignupResponse> updateProfile(@Body SignupRequest signupModel);

    /**
     * The trailing slash is part of the relative path and is sent as written.
     */
    @POST("customerApi/crmOptions/")
    Call<CrmOptionsResponse> getCrmOptions(@Header("token") String token, @Header("lancode") String lancode, @Header("vendor_id") String vendorId, @Body CrmOptionsRequest crmOptionsModel);

    /**
     * Same resource as getDistrictCode but without an id segment, and the reply is parsed as a
     * CityResponse rather than a DistrictResponse.
     */
    @GET("CustomerApiv2/getCityDistricts/")
    Call<CityResponse> getCityCode();

    /**
     * Retrofit URL-encodes the argument into the {cityId} segment and rejects a null value with an
     * exception.
     */
    @GET("CustomerApiv2/getCityDistricts/{cityId}")
    Call<DistrictResponse> getDistrictCode(@Path("cityId") String id);


    /**
     * Example: getCartList("t", "42", "1") issues GET customerApiv2/getCart/42/1 relative to
     * BASE_URL, with the header token: t.
     */
    @GET("customerApiv2/getCart/{userId}/{status}")
    Call<GetCartRequest> getCartList(@Header("token") String token, @Path("userId") String userId,@Path("status") String status);

    /**
     * Gson writes the AddToCartRequest as the JSON body, and the reply is parsed as
     * AddToCartModel, unlike the cart calls below that return GetCartRequest.
     */
    @POST("customerApiv2/addToCart")
    Call<AddToCartModel> addToCart(@Header("token") String token, @Body AddToCartRequest addToCartRequest);

    /**
     * Parameter order does not matter to Retrofit: the annotations put the request in the body and
     * status in the path.
     */
    @POST("customerApiv2/updateCartItem/{status}")
    Call<GetCartRequest> updateToCart(@Header("token") String token, @Body AddToCartRequest addToCartRequest,@Path("status") String status);

    /**
     * This path starts with CustomerApi, in a different case from most entries; Retrofit sends
     * each path exactly as written.
     */
    @GET("CustomerApi/logout/{userId}")
    Call<LogoutResponse> getLogout(@Header("token") String token, @Path("userId") String id);

    /**
     * Multipart form: the file part carries its own part name, and each map entry becomes a
     * further part named by its key.
     */
    @Multipart
    @POST("customerApiv2/addfeedback")
    Call<FeedbackResponse> sendFeedback(@Header("token") String token, @Part MultipartBody.Part file,
                                             @PartMap Map<String, RequestBody> map);

    /**
     * The language is passed explicitly as the lancode header, and no token is sent.
     */
    @GET("customerApi/faq")
    Call<FaqResponse> getFaq(@Header("lancode") String headers);

    @GET("customerApiv2/getProducts/{categoryId}/{bannerId}")
    Call<GetProductsModel> getProductsList(@Header("token") String token, @Path("categoryId") String categoryId,@Path("bannerId") String bannerId);

    /**
     * Extends the getProductsList path with a third id segment.
     */
    @GET("customerApiv2/getProducts/{categoryId}/{bannerId}/{id}")
    Call<GetProductsModel> getProductsListByLinked(@Header("token") String token, @Path("categoryId") String categoryId,@Path("bannerId") String bannerId,@Path("id") String id);

    @GET("customerApiv2/getCategories")
    Call<CategoryModel> getCategories();

    @POST("customerApiv2/editProfile")
    Call<EditprofileResponse> updateEditProfile(@Header("token") String token, @Body EditprofileRequest editprofileModel);



    /**
     * Takes no arguments, so any token or language reaches the server only through an interceptor
     * on the client.
     */
    @GET("customerApi/getRechargeSlabs")
    Call<GetRechargeSlabsResponse> getRechargeSlabs();

    @GET("customerApi/gallery")
    Call<GalleryResponse> getGalleryImage(@Header("token") String token);



    @GET("customerApi/updateWallet/{userId}")
    @Headers("Content-Type: application/json")
    Call<GetWalletPojo> getBalanceNew(@Header("token") String token, @Path("userId") String userId );


    @GET("customerApiv2/transactionHistory/{userId}")
    Call<TransactionHistoryResponse> getTransactionHistory(@Header("token") String token, @Path("userId") String userId);

  @GET("customerApiv2/nextOrder/{userId}")
    Call<NextOrderResponse> getNextOrder(@Header("token") String token, @Path("userId") String userId);

    /**
     * Twin of sendFeedback on the customerApi path, with an added explicit lancode header.
     */
    @Multipart
    @POST("customerApi/addfeedback")
    Call<FeedbackResponse> addFeedback(@Header("token") String token, @Header("lancode") String lancode, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    @GET("customerApiv2/DetailProduct/{productId}")
    Call<ProductDetailModel> getProductDetail(@Header("token") String token, @Path("productId") String productId);

    @GET("customerApiv2/favProducts/{userId}")
    Call<FavProductsModel> getFavProductsList(@Header("token") String token, @Path("userId") String userId);

    @GET("customerApi/getnotifications/{userId}")
    Call<NotificationModel> getNotifications(@Header("token") String token, @Path("userId") String userId);

    @GET("customerApiv2/pickUpAddress/{userId}")
    Call<StoreListResponse> getPickUpAddress(@Header("token") String token, @Path("userId") String userId);

    /**
     * Sends no token header, and type fills the single path segment.
     */
    @GET("customerApiv2/deliveryPickupTime/{type}")
    Call<DeliveryTimeResponse> getDeliveryPickupTime(@Path("type") String type);

    @GET("customerApiv2/getRewardsInfo/{userId}")
    Call<LoyalityPointModel> getLoyaltyPoints(@Header("token") String token, @Path("userId") String userId);

    @POST("CustomerApi/sbpayment")
    Call<PayfortTokenWebResponse> getSdkToken(@Header("token") String token, @Body PayfortTokenWebRequest payfortTokenRequest);

    @GET("customerApiv2/Addresses/{userId}")
    Call<AddAddressResponse> getGetAddressList(@Header("token") String token, @Path("userId") String userId);

    @GET("customerApiv2/Addresses/{userId}/{AddressId}")
    Call<AddAddressResponse> deleteAddress(@Header("token") String token, @Path("userId") String userId, @Path("AddressId") String addId);


    /**
     * Posts a new address. The list, delete and default-address calls share the same reply type.
     */
    @POST("customerApiv2/Addresses")
    Call<AddAddressResponse> saveAddress(@Header("token") String token,@Body AddAddressRequest editprofileModel);

    @PUT("customerApiv2/setDefaultAddress/{userId}/{addressId}")
    Call<AddAddressResponse> setDefaultAddress(@Header("token") String token,@Path("userId") String userId,@Path("addressId") String addId);

    @POST("customerApiv2/placeOrder")
    Call<OrderPlaceModel> placeOrder(@Header("token") String token, @Body OrderPlaceRequest orderPlceModel);


    /**
     * ConfirmPlaceResponse is also the reply type of the status, card-payment and subscription
     * calls further down.
     */
    @POST("customerApiv2/ConfirmOrderPayment")
    Call<ConfirmPlaceResponse> confirmPayment(@Header("token") String token, @Body ConfirmPlaceRequest confirmPlaceRequest);


    /**
     * status goes in the path, while the promo code itself travels in the body.
     */
    @POST("customerApiv2/applyPromo/{status}")
    Call<GetCartRequest> applyPromoCode(@Header("token") String token ,@Body PromoCodeRequest promoCodeRequest, @Path("status") String status);

    /**
     * All inputs, including the coupon code, go in the path, and the POST carries an empty body.
     */
    @POST("customerApiv2/isPickupUpdate/{userId}/{couponCode}/{status}")
    Call<GetCartRequest> applyPickupHit(@Header("token") String token, @Path("userId") String userId, @Path("couponCode") String couponCode, @Path("status") String status);

    @POST("customerApiv2/walletCashBackPromo")
    Call<PromoApplyModel> applyWalletPromo(@Header("token") String token ,@Body PromoWalletCodeRequest promoCodeRequest);


    @GET("customerApiv2/myOrderlist/{userId}")
    Call<MyOrderModel> getMyOrders(@Header("token") String headers, @Path("userId") String userId);

    /**
     * date is inserted as one path segment in whatever format the caller passes.
     */
    @GET("customerApiv2/calender/{userId}/{date}")
    Call<CalendarModel> getCalendarOrders(@Header("token") String token, @Path("userId") String userId, @Path("date") String date);

    @GET("customerApiv2/contact")
    Call<ContactUsModel> getContactUs(@Header("vendor_id") String headers);

    /**
     * Unlike most calls, this one takes token, vendor_id and lancode as explicit headers.
     */
    @POST("customerApiv2/editOrder")
    Call<OrderDetailResponse> editOrder(@Header("token") String headers,@Header("vendor_id") String vendorId, @Header("lancode") String lancode, @Body EditOrderRequest editOrderRequest);

    @GET("customerApiv2/myOrder/{userId}/{orderId}")
    Call<OrderDetailResponse> getOrderDetail(@Header("token") String token, @Path("userId") String userId, @Path("orderId") String orderId);

    /**
     * Same path as getOrderDetail: the PUT method, with its empty body, is what tells the two
     * apart.
     */
    @PUT("customerApiv2/myOrder/{userId}/{orderId}")
    Call<LogoutResponse> cancelOrderApi(@Header("token") String token, @Path("userId") String userId, @Path("orderId") String orderId);

    /**
     * DELETE for a single card, whose reply uses the card list type from getCardList.
     */
    @DELETE("customerApiv2/userCards/{userId}/{cardId}")
    Call<CardListModel> deleteCard(@Header("token") String header, @Path("userId") String userId, @Path("cardId") String cordId);

    /**
     * The reply is a raw ResponseBody with no Gson parsing, and the caller has to close it after
     * reading.
     */
    @POST("customerApi/getrakbankpayout")
    Call<ResponseBody> dummyDump(@Body SDKGatewayResponse sdkGatewayResponse);

    /**
     * Gson turns the field map into one JSON object, and the Authorization value is sent exactly
     * as passed.
     */
    @POST("customerApiv2/getTransactionStatus")
    Call<ConfirmPlaceResponse> paymentStatus(@Header("token") String header, @Header("Authorization") String header2, @Body Map<String, Object> fields);

    @GET("customerApiv2/userCards/{userId}")
    Call<CardListModel> getCardList(@Header("token") String header, @Path("userId") String userId );


    @POST("customerApiv2/getNgeniusPaymentStatus")
    Call<ConfirmPlaceResponse> nGeniusPaymentStatus(@Header("token") String header, @Body NgeniusStatusRequest ngeniusStatusRequest );


    /**
     * Posts the query object and parses the reply into SubscriptionProductModel.
     */
    @POST("customerApiv2/getSubscriptionInfo")
    Call<SubscriptionProductModel> getSubscriptionDetail(@Header("token") String header, @Body SubscriptionModel subscriptionModel );


    @POST("customerApiv2/subscriptionList")
    Call<SubscriptionListResponse> getSubscriptionList(@Header("token") String header, @Body SubscriptionRequestModel subscriptionModel );

    @POST("customerApiv2/changeSubscriptionStatus")
    Call<ChangeSubscriptionStatusResponse> changeSubscriptionStatus(@Header("token") String header, @Header("lancode") String lancode,  @Body ChangeSubscriptionStatusRequest changeSubscriptionStatusRequest );

    @POST("customerApiv2/editSubscription")
    Call<EditSubscriptionResponse> editSubscription(@Header("token") String header, @Body SubscriptionRequest subscriptionRequest );


    /**
     * Same endpoint as placeSubscription further down; only the Java type the JSON reply is parsed
     * into differs.
     */
    @POST("customerApiv2/placeSubscription")
    Call<ConfirmPlaceResponse> placeNewSubscription(@Header("token") String header, @Body PlaceRequestModel placeRequestModel );


    /**
     * The reply type comes from the newpayment package, not from the ngenius package of the
     * request.
     */
    @POST("customerApiv2/createNgeniusOrder")
    Call<CreatePaymentResponse> createOrder(@Header("token") String headers, @Body NgeniusPostRequest postRequest);

    @POST("customerApiv2/processCyberSourcePayment")
    Call<ConfirmPlaceResponse> cyberSourcePayment(@Header("token") String header, @Body CybersourcePostRequest cybersourcePostRequest);


    // notifications
    @GET("customerApiv2/badgesCount/{userId}")
    Call<BadgesCountModel> getBedgeCount(@Header("token") String header, @Path("userId") String user_id);

    // Feeds
    @GET("CustomerApi/getUserInstaInfo/{userId}")
    Call<FeedsModel> getFeeds(@Path("userId") String user_id);


    // Product feedback
    @GET("customerApiv2/feedbackProducts/{userId}")
    Call<FavProductsModel> getFeedbackProducts(@Header("token") String header, @Path("userId") String userId);


    /**
     * Different endpoint from getBalanceNew, which uses customerApi/updateWallet, and its reply is
     * parsed into WalletModel.
     */
    @GET("customerApiv2/getbalance/{userId}")
    Call<WalletModel> getWalletBalance(@Header("token") String header, @Path("userId") String userId );

    /**
     * Untyped body: Gson writes the map's entries as JSON fields, so the keys and value types are
     * the caller's to get right.
     */
    @POST("customerApiv2/eWalletAuth")
    Call<EwalletAuthRes> ewalletAuth(@Header("token") String header, @Body Map<String, Object> object );

    /**
     * Same map body as ewalletAuth, plus an Authorization header passed through unchanged.
     */
    @POST("customerApiv2/requestForPayment")
    Call<RequestPaymentRes> requestForPayment(@Header("token") String header, @Header("Authorization") String authentication, @Body Map<String, Object> object );


    @POST("customerApiv2/placeSubscription")
    Call<AddSubscriptionResponse> placeSubscription(@Header("token") String header, @Body PlaceRequestModel placeRequestModel );


    /**
     * Returns the reply as a raw ResponseBody, left unparsed, which callers close after use.
     */
    @POST("customerApiv2/savePaymentReq")
    Call<ResponseBody> savePaymentReq(@Header("token") String header, @Body Map<String, Object> object );


    /**
     * Fetched without token or language arguments.
     */
    @GET("customerApiv2/termsAndConditions")
    Call<TermConditionModel> getTermConditions();


    /**
     * Each redeem endpoint has its own request and response pair.
     */
    @POST("customerApiv2/applyRedeemCode")
    Call<RedeemCodeResponse> redeemCode(@Header("token") String header, @Body RedeemCodePost codePost );


    @POST("customerApiv2/redeemVeoliaCoupon")
    Call<VeoliaCodeResponse> veoliaCode(@Header("token") String header, @Body VeoliaCodePost codePost );



    /**
     * Sends no token header, only the PostTokenGeneration body.
     */
    @POST("CustomerApiv2/enrollWithTransientToken")
    Call<TransientToken> enrollWithTransientToken(@Body PostTokenGeneration tokenGeneration);

    /**
     * This path begins with CustomerApiv2, capitalised unlike the neighbouring customerApiv2
     * paths.
     */
    @POST("CustomerApiv2/captureCybersourceTransaction")
    Call<ConfirmPlaceResponse> captureCyersource(@Header("token") String header, @Body CaptureCybersourcePojo captureCybersourcePojo);

    @GET("customerApiv2/clearCouponCart/{user_id}")
    Call<VeoliaPojo> clearCoupon(@Header("token") String header, @Path("user_id") String user_id);

}
