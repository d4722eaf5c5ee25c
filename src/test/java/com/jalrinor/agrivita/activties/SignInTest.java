/*
 * Drives the sign-in screens under Robolectric against the test backend. It covers choosing a
 * language, submitting a phone number, confirming a number that is already registered, entering
 * the six-digit code, skipping as a guest, and being sent back to the phone screen when a stored
 * token is refused. Each test begins with the language preference set to English in setUp. Each
 * test then checks results in three places: the shared preferences, the dialogs Robolectric
 * records, and the requests and codes the backend logged. The static helpers build the screens in
 * the order a user reaches them, and the sign-up tests reuse them.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import shopbackend.ShopBackend;

/** Choose a language, ask for a code for a phone number, verify it; and the 401 rule. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Box ids in the order the code's digits go in; enterCode puts digit i into box i, so this
     * array and the code must both have six positions.
     */
    private static final int[] CODE_BOXES = {R.id.et_verify_one, R.id.et_verify_two, R.id.et_verify_three,
            R.id.et_verify_four, R.id.et_verify_five, R.id.et_verify_six};

    private ShopBackend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() {
        backend = TestBackend.get();
        preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        // English by default, so the expected texts below are the English strings; the language
        // tests override this.
        preferences.setPrefrenceString("selected_lang", "en");
    }

    /**
     * Returns the message of the most recent AlertDialog Robolectric recorded, or null if none was
     * shown. It does not check that the dialog is still showing, so an earlier alert can answer.
     * It is package-visible so the sign-up tests can read alerts too.
     */
    static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void submitNumber(Activity screen, String phone) {
        type(screen, R.id.edt_mobile_number, phone);
        // Idling the main looper first runs any posted work from setup or from the text change, so
        // the submit click sees the typed number.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
    }

    /** Types the code digit by digit into the six boxes and submits it. */
    static void enterCode(Activity screen, String code) {
        for (int i = 0; i < CODE_BOXES.length; i++) {
            // substring(i, i + 1) takes one character per box; a code shorter than six characters
            // throws StringIndexOutOfBoundsException, and any characters past the sixth are
            // ignored.
            type(screen, CODE_BOXES[i], code.substring(i, i + 1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
    }

    /** The phone entry, as SplashActivity and SelectLanguageActivity open it. */
    static EnterPhoneNumberActivity phoneScreen() {
        // setup() takes the activity through create, start and resume, so its views are ready for
        // typing.
        return Robolectric.buildActivity(EnterPhoneNumberActivity.class).setup().get();
    }

    /** The code screen for the number, reached as a user reaches it; a known number answers yes. */
    static EnterOtpActivity codeScreen(String phone, boolean known) {
        EnterPhoneNumberActivity screen = phoneScreen();
        submitNumber(screen, phone);
        // A registered number first gets a confirmation dialog; the wait looks for its yes button
        // and the tap lets the code be sent. A new number reaches the code screen without this
        // step.
        if (known) {
            assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes) != null));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        }
        // nextScreen gives the intent the phone screen started, and open turns it into the running
        // code screen.
        return TestBackend.open(TestBackend.nextScreen(screen));
    }

    @Test
    public void arabicIsSavedAppliedAndSentToTheShop() {
        // Clears the English default from setUp so the language screen opens with no choice made.
        preferences.setPrefrenceString("selected_lang", "");
        SelectLanguageActivity select = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        select.findViewById(R.id.tv_select_arabic).performClick();

        // The tap saves the choice before the next screen is started.
        assertEquals("ar", preferences.getPrefrenceString("selected_lang"));
        EnterPhoneNumberActivity phone = TestBackend.open(shadowOf(select).getNextStartedActivity());
        // The header is checked against the Arabic string resource, so the app's locale was
        // switched, not only the preference.
        assertEquals("تسجيل الدخول", ((TextView) phone.findViewById(R.id.txt_header)).getText().toString());
        String number = TestUser.newPhone();
        submitNumber(phone, number);
        // The code is requested in the background, so the test waits until the backend has issued
        // one before reading the logged header.
        assertTrue(TestBackend.waitFor(() -> backend.lastOtp(number) != null));
        // The lancode header of the last sendOtp request carries the saved language.
        assertEquals("ar", backend.lastHeader("customerApi/sendOtp", "lancode"));
    }

    @Test
    public void arabicChosenEarlierIsAppliedAtTheNextStart() {
        // Saved in advance as an earlier run would leave it; the splash must apply it without
        // showing the language screen.
        preferences.setPrefrenceString("selected_lang", "ar");
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        EnterPhoneNumberActivity phone = TestBackend.open(TestBackend.nextScreen(splash));

        assertEquals("تسجيل الدخول", ((TextView) phone.findViewById(R.id.txt_header)).getText().toString());
    }

    @Test
    public void aPhoneNumberGetsACodeAndOpensTheCodeScreen() {
        String phone = TestUser.newPhone();
        EnterPhoneNumberActivity screen = phoneScreen();
        submitNumber(screen, phone);
        // Submitting triggers the sendOtp call; by the time nextScreen returns the started intent,
        // the code is expected to exist.
        Intent next = TestBackend.nextScreen(screen);

        assertNotNull(backend.lastOtp(phone));
        assertEquals("A verification code has been sent to " + phone + ".", alertMessage());
        assertEquals(EnterOtpActivity.class.getName(), next.getComponent().getClassName());
        // The number travels to the code screen as the phoneNumber extra.
        assertEquals(phone, next.getStringExtra("phoneNumber"));
    }

    @Test
    public void aBadNumberIsRefusedBeforeAnyCodeIsSent() {
        EnterPhoneNumberActivity screen = phoneScreen();
        // Only seven digits; the screen must reject it before any call to the backend.
        submitNumber(screen, "0501234");
        // The condition holds at once and the result is ignored; the checks below show that this
        // submit produced no code and started no screen.
        TestBackend.waitFor(() -> true);

        assertEquals(screen.getString(R.string.enter_valid_mobile_number), alertMessage());
        assertNull(backend.lastOtp("0501234"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aKnownNumberIsConfirmedBeforeTheCodeIsSent() {
        String phone = TestUser.newPhone();
        TestUser.register(phone, "Mariam Saeed");
        // Registering already issued a code; keeping it shows that the confirmation dialog alone
        // sends no new one.
        String earlier = backend.lastOtp(phone);
        EnterPhoneNumberActivity screen = phoneScreen();
        submitNumber(screen, phone);
        // The dialog is matched by its heading view rather than taken blindly, since other dialogs
        // may have been recorded earlier.
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textHeading) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertTrue(((TextView) dialog.findViewById(R.id.textHeading)).getText().toString()
                .startsWith("An account with " + phone + " already exists."));
        assertEquals(earlier, backend.lastOtp(phone));
        dialog.findViewById(R.id.tv_yes).performClick();
        Intent next = TestBackend.nextScreen(screen);
        // After yes, the sendOtp request carries isContinue set to 1.
        assertEquals("1", backend.lastField("customerApi/sendOtp", "isContinue"));
        assertEquals(EnterOtpActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void skipSignsInAsAGuest() {
        EnterPhoneNumberActivity screen = phoneScreen();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_skip).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Guest flags are stored as the string "true", not as a boolean.
        assertEquals("true", preferences.getPrefrenceString("guest_user"));
        assertEquals("true", preferences.getPrefrenceString("is_signin_skipped"));
        MainActivity main = TestBackend.open(next);
        // A guest's main screen still offers the login entry.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void aReturningUserLandsOnMainSignedIn() throws IOException {
        String phone = TestUser.newPhone();
        TestUser user = TestUser.register(phone, "Mariam Saeed");
        // known is true because the number was registered, so the confirmation dialog has to be
        // answered first.
        EnterOtpActivity screen = codeScreen(phone, true);
        enterCode(screen, backend.lastOtp(phone));
        Intent next = TestBackend.nextScreen(screen);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.userId, preferences.getPrefrenceString("user_id"));
        assertEquals("Mariam Saeed", preferences.getPrefrenceString("userName"));
        assertEquals(phone, preferences.getPrefrenceString("phoneNumber"));
        String token = preferences.getPrefrenceString("token");
        // The saved token must work for a real authenticated call, not just be non-empty; execute
        // runs the call on the test thread.
        assertTrue(ApiClient.getApiInterFace().getGetAddressList(token, user.userId).execute().isSuccessful());
    }

    @Test
    public void aNewUserGoesOnToSignUp() {
        String phone = TestUser.newPhone();
        EnterOtpActivity screen = codeScreen(phone, false);
        enterCode(screen, backend.lastOtp(phone));
        Intent next = TestBackend.nextScreen(screen);

        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phoneNumber"));
        // A new user's id and token go to sign-up as extras, CITY_CODE starts at "0", and the
        // token preference stays empty until sign-up finishes.
        assertFalse(next.getStringExtra("user_id").isEmpty());
        assertFalse(next.getStringExtra("token").isEmpty());
        assertEquals("0", next.getStringExtra("CITY_CODE"));
        assertEquals("", preferences.getPrefrenceString("token"));
    }

    @Test
    public void resendComesAfterTwoMinutesAndSendsANewCode() {
        String phone = TestUser.newPhone();
        EnterOtpActivity screen = codeScreen(phone, false);
        String first = backend.lastOtp(phone);
        View resend = screen.findViewById(R.id.tv_resend);
        // The resend link stays hidden while the countdown runs.
        assertEquals(View.GONE, resend.getVisibility());
        // 121 seconds is one past the two-minute countdown, so it has surely ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(View.VISIBLE, resend.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        resend.performClick();
        // The backend must issue a code different from the first one; the assertion fails if it
        // does not do so in time.
        assertTrue(TestBackend.waitFor(() -> !first.equals(backend.lastOtp(phone))));
        // Sending again restarts the countdown and hides the link; the wait's result is ignored
        // because the next line checks it.
        TestBackend.waitFor(() -> resend.getVisibility() == View.GONE);
        assertEquals(View.GONE, resend.getVisibility());
        assertEquals("A verification code has been sent to " + phone + ".", alertMessage());
    }

    @Test
    public void aWrongCodeShowsTheShopsMessageAndStays() {
        String phone = TestUser.newPhone();
        EnterOtpActivity screen = codeScreen(phone, false);
        String code = backend.lastOtp(phone);
        // Changes only the first digit so the code is surely wrong: 123456 becomes 223456, and
        // 523456 becomes 123456.
        enterCode(screen, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        assertTrue(TestBackend.waitFor(() -> "The verification code is not valid.".equals(alertMessage())));

        // Three seconds of looper time let any delayed navigation run; after a refused code, none
        // may start and no token may be saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("", preferences.getPrefrenceString("token"));
    }

    @Test
    public void anExpiredSessionSignsOutToThePhoneScreen() {
        // A token the backend refuses, along with user data that signing out must clear.
        preferences.setPrefrenceString("token", "expired-token");
        preferences.setPrefrenceString("user_id", "1");
        preferences.setPrefrenceString("userName", "Old Name");
        // Opened as MainActivity's bell opens it.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The refused token on the screen's request leads to the phone screen, the three cleared
        // preferences and the expiry alert checked below.
        Intent next = TestBackend.nextScreen(screen);

        assertEquals(EnterPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", preferences.getPrefrenceString("token"));
        assertEquals("", preferences.getPrefrenceString("user_id"));
        assertEquals("", preferences.getPrefrenceString("userName"));
        assertEquals("Your session has expired. Please sign in again.", alertMessage());
    }
}
