package com.jalrinor.agrivita;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrinor.agrivita.Models.LoginModel.LoginRequest;
import com.jalrinor.agrivita.Models.OtpModel.OtpRequest;
import com.jalrinor.agrivita.Models.OtpModel.ResponseDetail;
import com.jalrinor.agrivita.Models.PlaceRequestModel;
import com.jalrinor.agrivita.Models.SignupModel.SignupRequest;
import com.jalrinor.agrivita.Models.addToCart.AddToCartRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.OrderPlaceRequest;
import com.jalrinor.agrivita.Models.redeemCode.RedeemCodePost;
import com.jalrinor.agrivita.Models.subscriptionModel.Response;
import com.jalrinor.agrivita.Models.subscriptionModel.SubscriptionRequestModel;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.apiservices.ApiClient;
import com.jalrinor.agrivita.apiservices.ApiInterFace;
import com.jalrinor.agrivita.fragments.HomeFragment;
import com.jalrinor.agrivita.utils.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;

/**
 * A customer the backend stand-in knows, signed in on this device as EnterOtpActivity leaves one
 * after the code is verified; data set up through the app's own API, and what the user sees.
 */
public final class TestUser {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);

    public final ApiInterFace api;
    public final String phone;
    public final String token;
    public final String userId;
    /** The user as the last verify answered. */
    public final ResponseDetail profile;

    private TestUser(ApiInterFace api, String phone, ResponseDetail profile) {
        this.api = api;
        this.phone = phone;
        this.token = profile.getToken();
        this.userId = String.valueOf(profile.getId());
        this.profile = profile;
    }

    /** A phone number no other test has used in this run. */
    public static String newPhone() {
        return "0503" + String.format(Locale.US, "%06d", PHONES.incrementAndGet() % 1000000);
    }

    /** A new number whose code is verified, not signed up yet: no name, no address. */
    public static TestUser signIn() {
        return signIn(newPhone(), null);
    }

    /** A new number signed up with the name, an e-mail and a farm address, then signed in again. */
    public static TestUser signUp(String name) {
        return signIn(newPhone(), name);
    }

    /** Signs the number in; with a name, signs it up first as SignupActivity does. */
    public static TestUser signIn(String phone, String name) {
        TestUser user = register(phone, name);
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setPrefrenceString("selected_lang", "en");
        preferences.setPrefrenceString("guest_user", "");
        preferences.setPrefrenceString("is_signin_skipped", "false");
        preferences.setPrefrences("USER_RESPONSE", user.profile);
        preferences.setPrefrenceString("token", user.token);
        preferences.setPrefrenceString("userName", user.profile.getName());
        preferences.setPrefrenceString("phoneNumber", phone);
        preferences.setPrefrenceString("user_id", user.userId);
        preferences.setPrefrenceString("email_id", user.profile.getEmailId());
        preferences.setPrefrenceString("emirates_id", user.profile.getEmirateId());
        preferences.setPrefrenceString("sku", user.profile.getSku());
        return user;
    }

    /** A user the backend knows, verified (and with a name signed up), not signed in on this device. */
    public static TestUser register(String phone, String name) {
        TestBackend.get();
        ApiInterFace api = ApiClient.getApiInterFace();
        ResponseDetail user = verify(api, phone);
        if (name != null) {
            SignupRequest signup = new SignupRequest();
            signup.setToken(user.getToken());
            signup.setUserId(user.getId() + "");
            signup.setName(name);
            signup.setEmail(name.toLowerCase().replace(' ', '.') + "@mail.example");
            signup.setMobileNo(phone);
            signup.setAddress("Farm 7");
            signup.setLocation("Al Wathba, Abu Dhabi");
            signup.setLat("24.254");
            signup.setLng("54.611");
            signup.setCityCode("1");
            signup.setDistrictCode("11");
            call(api.updateProfile(signup));
            user = verify(api, phone);
        }
        return new TestUser(api, phone, user);
    }

    private static ResponseDetail verify(ApiInterFace api, String phone) {
        LoginRequest login = new LoginRequest();
        login.setMobileNo(phone);
        login.setUserType("2");
        login.setVendorId("2");
        login.setIsContinue("1");
        call(api.sentOtp("2", login));
        OtpRequest otp = new OtpRequest();
        otp.setOtp(TestBackend.get().lastOtp(phone));
        otp.setDeviceType("2");
        otp.setDeviceId("test");
        otp.setMobileNo(phone);
        otp.setUserType("2");
        otp.setVendorId("2");
        return call(api.verifyOtp("2", otp)).getResponse().get(0);
    }

    /** A guest, as EnterPhoneNumberActivity's skip leaves one. */
    public static void guest() {
        TestBackend.get();
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setPrefrenceString("selected_lang", "en");
        preferences.setPrefrenceString("guest_user", "true");
    }

    // ---------------------------------------------------------------- the backend

    /** Runs one of the app's requests; it must succeed. */
    public static <T> T call(Call<T> call) {
        try {
            retrofit2.Response<T> response = call.execute();
            assertTrue(call.request().url() + " answered " + response.code(), response.isSuccessful());
            return response.body();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's JSON answer to a call with the token, or the HTTP code as {"code": n} when it refuses. */
    public static JsonObject call(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("agrivita.baseUrl") + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("token", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() != 200) {
                JsonObject refused = new JsonObject();
                refused.addProperty("code", c.getResponseCode());
                return refused;
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return JsonParser.parseString(s.hasNext() ? s.next() : "{}").getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject call(String method, String path, String json) {
        return call(method, path, token, json);
    }

    /** The "response" of a GET. */
    public JsonElement get(String path) {
        return call("GET", path, null).get("response");
    }

    /** Adds a delivery address; returns its id. */
    public int addAddress(String nickname, String location) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId);
        body.addProperty("address", nickname);
        body.addProperty("location", location);
        body.addProperty("lat", "24.28");
        body.addProperty("lng", "55.77");
        JsonElement list = call("POST", "customerApiv2/Addresses", body.toString()).get("response");
        return list.getAsJsonArray().get(list.getAsJsonArray().size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /** The first address of the customer (made at sign-up). */
    public String addressId() {
        return String.valueOf(call(api.getGetAddressList(token, userId)).getResponse().get(0).getId());
    }

    public void addToCart(int productId, int quantity) {
        AddToCartRequest cart = new AddToCartRequest();
        cart.setProductId(String.valueOf(productId));
        cart.setQuantity(String.valueOf(quantity));
        cart.setUserId(userId);
        cart.setType("regular");
        call(api.addToCart(token, cart));
    }

    /** The quantity of the product in the cart as the stand-in stores it, 0 if none. */
    public int cartQuantity(int productId) {
        for (JsonElement line : get("customerApiv2/getCart/" + userId + "/0").getAsJsonObject().getAsJsonArray("data")) {
            if (line.getAsJsonObject().get("productId").getAsInt() == productId) {
                return line.getAsJsonObject().get("quantity").getAsInt();
            }
        }
        return 0;
    }

    /** Wallet credit through a redeem code of the seed, as RedeemCoupon redeems it. */
    public void redeem(String code) {
        call(api.redeemCode(token, new RedeemCodePost(code, userId)));
    }

    /** The wallet balance the backend keeps for the customer. */
    public double balance() {
        return call(api.getWalletBalance(token, userId)).getResponse().getBalance();
    }

    /** Cart, then placeOrder for delivery on the day (dd-MMM-yyyy) to the first address. Returns the order id. */
    public String placeOrder(String productId, int quantity, String day, boolean usingWallet) {
        return placeOrder(productId, quantity, day, usingWallet, addressId());
    }

    /** The same, delivered to the given address of the customer. */
    public String placeOrder(String productId, int quantity, String day, boolean usingWallet, String addressId) {
        return placeOrder(productId, quantity, day, usingWallet, addressId, false);
    }

    private String placeOrder(String productId, int quantity, String day, boolean usingWallet, String addressId, boolean pickup) {
        addToCart(Integer.parseInt(productId), quantity);
        OrderPlaceRequest place = new OrderPlaceRequest();
        place.setSelectedAddress(addressId);
        place.setPickup(pickup);
        place.setDate(day);
        place.setTime("8:00 AM - 12:00 PM");
        place.setUserId(userId);
        place.setUsingWallet(usingWallet);
        place.setPromocode("");
        return String.valueOf(call(api.placeOrder(token, place)).getResponse().getOrderId());
    }

    /** Places the order and pays it cash, as CartActivity and CardListActivity do: confirmed. */
    public String cashOrder(String productId, int quantity, String day) {
        return payCash(placeOrder(productId, quantity, day, false));
    }

    private String payCash(String orderId) {
        ConfirmPlaceRequest pay = new ConfirmPlaceRequest();
        pay.setCod(true);
        pay.setUsing_wallet(false);
        pay.setUserId(userId);
        pay.setOrderId(orderId);
        call(api.confirmPayment(token, pay));
        return orderId;
    }

    /** An order for pick-up tomorrow at the first store, paid cash on pick-up: a confirmed next order. */
    public void orderForTomorrow(int productId, int quantity) {
        payCash(placeOrder(String.valueOf(productId), quantity, LocalDate.now().plusDays(1).format(DAY), false, "1", true));
    }

    /** A subscription to one product at the first address, paid in cash: active. Returns its id. */
    public String activeSubscription(String productId, int quantity) {
        PlaceRequestModel place = new PlaceRequestModel();
        place.setUser_id(userId);
        place.setUser_address_id(addressId());
        place.setItems("[{\"product_id\":\"" + productId + "\",\"quantity\":\"" + quantity + "\"}]");
        return payCash(String.valueOf(call(api.placeSubscription(token, place)).getResponse().getOrderId()));
    }

    /** The customer's subscriptions in a state: "1" active, "2" cancelled, "3" paused. */
    public List<Response> subscriptions(String status) {
        SubscriptionRequestModel request = new SubscriptionRequestModel();
        request.setStatus(status);
        request.setUser_id(userId);
        return call(api.getSubscriptionList(token, request)).getResponse();
    }

    // ---------------------------------------------------------------- the screens

    /** Opens the main screen as the app does after sign-in, and waits for Home. */
    public static MainActivity openMain() {
        return startMain().get();
    }

    public static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.waitFor(() -> shown(controller.get()) instanceof HomeFragment);
        return controller;
    }

    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
    }

    /** Opens the main screen, taps a drawer entry and waits until the screen has its answers. */
    public static MainActivity openFromDrawer(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.lv_menu);
        TestBackend.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() > position);
        menu.performItemClick(null, position, position);
        TestBackend.waitFor(() -> true);
        TestBackend.answered();
        return main;
    }

    /** Text of the alert shown last, or "" when none is showing. */
    public static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing()) return "";
        return String.valueOf(shadowOf(d).getMessage());
    }

    public static void dismissAlert() {
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    /** The last plain dialog (confirm dialogs built on dialog_double_button). */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(View v) {
        v.performClick();
        TestBackend.waitFor(() -> true);
    }

    /** Lets the backend answer what the screen asked and the main looper run its replies. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            TestBackend.waitFor(() -> true);
        }
    }

    /** A day the cart accepts for either mode: three days ahead, or four when that is a Friday. */
    public static LocalDate orderDay() {
        LocalDate day = LocalDate.now().plusDays(3);
        return day.getDayOfWeek() == DayOfWeek.FRIDAY ? day.plusDays(1) : day;
    }

    /** Picks a day in the date picker that is showing, and presses its OK button. */
    public static void pickDate(LocalDate day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> !picker.isShowing());
    }

    /** Picks the order day in the cart's date dialog and the first slot of its time sheet. */
    public static void chooseDateAndSlot(Activity cart) {
        click(cart.findViewById(R.id.ll_select_delivery_date));
        pickDate(orderDay());
        settle();
        click(cart.findViewById(R.id.ll_select_time));
        ListView slots = ShadowDialog.getLatestDialog().findViewById(R.id.lv_timepicker);
        slots.performItemClick(slots.getAdapter().getView(0, null, slots), 0, 0);
        TestBackend.waitFor(() -> true);
    }

    /** Lays a RecyclerView out so its rows exist, and returns the row at the position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight() > 0 ? rv.getMeasuredHeight() : 5000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** The list row (a child of a RecyclerView) that holds the view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under root, in layout order, separated by "|". */
    public static String shownText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Whether a shown TextView under root contains the text. */
    public static boolean shows(View root, String text) {
        return shownText(root).contains(text);
    }

    /** The shown TextView under root whose text is exactly the given one, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
