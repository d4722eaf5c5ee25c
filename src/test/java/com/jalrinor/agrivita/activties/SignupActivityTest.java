/*
 * Covers the sign-up screen that a new number reaches after its code is verified, using
 * SignInTest's static helpers to get there the way a user does. One test runs the full path from a
 * launch carrying an invite link to the main screen. Along that path it saves the referral code at
 * launch, picks a city and district in dialogs, searches and pins a place on the map screen, and
 * opens and accepts the terms. It then checks the profile and first address on the backend. The
 * other test checks the order in which the screen refuses incomplete input. Helpers idle the
 * looper or wait for the loading dialog between steps, because loads and searches finish
 * asynchronously.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.apiservices.ApiClient;
import com.jalrinor.agrivita.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import shopbackend.ShopBackend;

/** Sign up a new user (city, district, map pin, referral from an invite link, terms). */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    private ShopBackend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() {
        backend = TestBackend.get();
        preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setPrefrenceString("selected_lang", "en");
    }

    /** The sign-up screen for a new number, reached through the phone and code screens. */
    private SignupActivity signupScreen(String phone) {
        // false because the number is new, so no confirmation dialog comes before the code screen.
        EnterOtpActivity otp = SignInTest.codeScreen(phone, false);
        SignInTest.enterCode(otp, backend.lastOtp(phone));
        SignupActivity signup = TestBackend.open(TestBackend.nextScreen(otp));
        // The sign-up screen shows a loading dialog; the test starts tapping only after it has
        // closed.
        waitForLoader();
        return signup;
    }

    /** Waits until the screen's loader is gone, as a user waits before the next tap. */
    private static void waitForLoader() {
        // Passes when no dialog was ever recorded or the latest one is no longer showing; only the
        // latest dialog is checked.
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Taps the row with the text in the picker dialog that is showing. */
    private static void pick(String text) {
        // The latest dialog is taken to be the picker the previous tap opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rv_area_code);
        // Rows appear once the list has loaded; the wait's result is ignored because fail below
        // reports a missing row.
        TestBackend.waitFor(() -> list.getChildCount() > 0);
        // Only rows laid out as children are searched, so a row scrolled out of view would not be
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txt_area)).getText().toString().equals(text)) {
                row.performClick();
                return;
            }
        }
        fail("No row " + text);
    }

    private static void tap(SignupActivity screen, int id) {
        // Runs pending main-looper work before the click, so the screen is in its settled state
        // when tapped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    @Test
    public void signUpFromAnInviteLink() throws IOException, InterruptedException {
        TestUser inviter = TestUser.register(TestUser.newPhone(), "Mariam Saeed");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent gets a deep-link data URI whose link parameter is an encoded inner
        // URL, with the inviter's referral code as its invitedby value.
        Intent link = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("https://agrivita.page.link/?link=" + Uri.encode("https://app.example/?invitedby=" + inviter.profile.getReferralCode())));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        assertEquals(EnterPhoneNumberActivity.class.getName(), TestBackend.nextScreen(splash).getComponent().getClassName());
        // The splash reads the code from the link and saves it as referrerCode before the user
        // signs in.
        assertEquals(inviter.profile.getReferralCode(), preferences.getPrefrenceString("referrerCode"));

        // Another new number signs up; the saved referrer code must outlast the phone and code
        // screens.
        SignupActivity signup = signupScreen(TestUser.newPhone());
        SignInTest.type(signup, R.id.et_name, "Hamad Ali");
        SignInTest.type(signup, R.id.et_email_address, "hamad@mail.example");
        SignInTest.type(signup, R.id.et_farm_address, "Farm 7");
        tap(signup, R.id.et_city_code);
        pick("Al Ain");
        // The district list depends on the chosen city, so the test waits for that load before
        // opening the district picker.
        waitForLoader();
        tap(signup, R.id.et_district_code);
        pick("Al Hili");
        assertEquals("Al Hili", ((EditText) signup.findViewById(R.id.et_district_code)).getText().toString());

        // The map pin: the user searches the farm's place on the map screen, picks it and taps done.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The pin field starts the map screen, which the test opens from the recorded intent.
        tap(signup, R.id.et_address_pin);
        PinUserLocationActivity pin = TestBackend.open(shadowOf(signup).getNextStartedActivity());
        ((EditText) pin.findViewById(R.id.autoComplete)).setText("Hili");
        RecyclerView places = pin.findViewById(R.id.rv_view);
        // The search starts once typing has paused for a second (the screen reads the wall clock).
        Thread.sleep(600);
        // Sleeping advances the wall clock the screen reads, while idleFor advances only the
        // looper's clock; the search needs both to pass its pause check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Results reach the adapter first; the extra two seconds below let the list become visible
        // and lay out its rows.
        assertTrue(TestBackend.waitFor(() -> places.getAdapter().getItemCount() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(TestBackend.waitFor(() -> places.getVisibility() == View.VISIBLE && places.getChildCount() > 0));
        // The first result is picked; its resolved place must mention the district chosen earlier.
        places.getChildAt(0).findViewById(R.id.tv_loc_name).performClick();
        TextView pinned = pin.findViewById(R.id.txt_loc);
        assertTrue(TestBackend.waitFor(() -> pinned.getText().toString().contains("Al Hili")));
        shadowOf(Looper.getMainLooper()).idle();
        pin.findViewById(R.id.btn_done).performClick();
        // Done finishes the map screen and hands the pinned text back to the sign-up screen's
        // address field.
        assertTrue(pin.isFinishing());
        assertEquals(pinned.getText().toString(), ((TextView) signup.findViewById(R.id.txt_address)).getText().toString());

        tap(signup, R.id.txt_terms);
        HybridPageActivity terms = TestBackend.open(shadowOf(signup).getNextStartedActivity());
        // Only the URL the terms page loaded into its WebView is checked.
        assertEquals("https://app.example/users/termsCondition", shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(signup, R.id.txt_accept);
        // Accepting from the sign-up screen ticks the terms checkbox.
        assertTrue(((CheckBox) signup.findViewById(R.id.chk_terms_condition)).isChecked());

        tap(signup, R.id.tv_submit);
        Intent next = TestBackend.nextScreen(signup);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hamad Ali", preferences.getPrefrenceString("userName"));
        // The referrer code goes out with updateProfile and is then cleared, so it is used only
        // once.
        assertEquals("", preferences.getPrefrenceString("referrerCode"));
        assertEquals(inviter.profile.getReferralCode(), backend.lastField("customerApi/updateProfile", "referralCode"));
        // The picked city and district names must reach the backend as the codes shown here.
        assertEquals("2", backend.lastField("customerApi/updateProfile", "cityCode"));
        assertEquals("21", backend.lastField("customerApi/updateProfile", "districtCode"));
        // The first saved address of the new user must match the pinned place.
        List<ResponseDetail> addresses = ApiClient.getApiInterFace().getGetAddressList(preferences.getPrefrenceString("token"),
                preferences.getPrefrenceString("user_id")).execute().body().getResponse();
        assertEquals(((TextView) signup.findViewById(R.id.txt_address)).getText().toString(), addresses.get(0).getLocation());
    }

    @Test
    public void missingFieldsAreRefused() {
        SignupActivity signup = signupScreen(TestUser.newPhone());
        // Choosing a district before a city is refused with the select-city message.
        tap(signup, R.id.et_district_code);
        assertEquals(signup.getString(R.string.txt_select_city), SignInTest.alertMessage());

        // With everything empty, the name is checked first.
        tap(signup, R.id.tv_submit);
        assertEquals(signup.getString(R.string.enter_valid_username), SignInTest.alertMessage());
        SignInTest.type(signup, R.id.et_name, "Hamad Ali");
        // An address with nothing after the @ fails the email check.
        SignInTest.type(signup, R.id.et_email_address, "hamad@");
        tap(signup, R.id.tv_submit);
        assertEquals(signup.getString(R.string.enter_valid_email), SignInTest.alertMessage());
        SignInTest.type(signup, R.id.et_email_address, "hamad@mail.example");
        SignInTest.type(signup, R.id.et_farm_address, "Farm 7");
        // Name, email and farm address are now valid, but no map pin was set.
        tap(signup, R.id.tv_submit);
        assertEquals(signup.getString(R.string.enter_valid_select_address), SignInTest.alertMessage());

        shadowOf(Looper.getMainLooper()).idle();
        // None of the refused submits started a screen or saved a session token.
        assertNull(shadowOf(signup).getNextStartedActivity());
        assertEquals("", preferences.getPrefrenceString("token"));
    }
}
