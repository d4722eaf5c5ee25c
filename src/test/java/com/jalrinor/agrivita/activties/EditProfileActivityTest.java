/*
 * Checks the phone-number change screen, opened from the profile on the main screen, against the
 * test backend's users and one-time codes. openFromProfile taps the menu's profile row and then
 * the edit button, and click lets a frame pass after each tap. A number is first sent a code,
 * which reveals the code field; submitting the right code switches the account to the new number.
 * Each test signs up its own fresh phone so users never clash between tests.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Change the phone number, from the profile's edit button on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    /**
     * Taps the side menu row at position 1, then the edit button on the view it shows, and opens
     * whatever activity that started.
     */
    private EditProfileActivity openFromProfile(MainActivity main) {
        ListView menu = main.findViewById(R.id.lv_menu);
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        TestBackend.waitFor(() -> true);
        click(main, R.id.fl_edit_profile);
        return TestBackend.open(shadowOf(main).getNextStartedActivity());
    }

    /** A tap, then the frame passes (ButterKnife's click listeners ignore a second tap within one). */
    private static void click(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        TestBackend.waitFor(() -> true);
    }

    /**
     * Reads the message of the most recent AlertDialog; it fails if no alert has been shown.
     */
    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void newNumberIsConfirmedWithTheCodeSentToIt() {
        String oldPhone = TestUser.newPhone();
        TestUser.signIn(oldPhone, "Khalid Omar");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditProfileActivity edit = openFromProfile(main);
        String newPhone = TestUser.newPhone();
        ((EditText) edit.findViewById(R.id.et_new_number)).setText(newPhone);
        // The code field shows only once the backend has taken the send request, so its visibility
        // is the sign the code exists.
        click(edit, R.id.tv_send_resend_timer_otp);
        assertTrue(TestBackend.waitFor(() -> edit.findViewById(R.id.tl_enter_otp).getVisibility() == View.VISIBLE));

        ((EditText) edit.findViewById(R.id.et_enter_otp)).setText(TestBackend.get().lastOtp(newPhone));
        click(edit, R.id.tv_submit);
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        // A success must reach the stored preference, both phone fields on the still-open main
        // screen, and the backend, where no user may remain under the old phone.
        assertEquals(newPhone, new AppPreferences(edit).getPrefrenceString("phoneNumber"));
        assertEquals(newPhone, ((EditText) main.findViewById(R.id.et_mobile_number)).getText().toString());
        assertEquals(newPhone, ((TextView) main.findViewById(R.id.tv_phoneNo)).getText().toString());
        assertNull(TestBackend.get().user(oldPhone));
    }

    @Test
    public void supportLineDialsTheSupportNumber() {
        TestUser.signIn(TestUser.newPhone(), "Khalid Omar");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditProfileActivity edit = openFromProfile(main);
        TextView contact = edit.findViewById(R.id.tv_contact);
        // The support text arrives after loading and is the prompt string, a space and the number.
        // Its first clickable span must start a dial intent for that same number.
        assertTrue(TestBackend.waitFor(() -> contact.getText().length() > 0));
        assertEquals(edit.getString(R.string.in_case_you_want_change) + " 971501234567", contact.getText().toString());
        ((Spanned) contact.getText()).getSpans(0, contact.length(), ClickableSpan.class)[0].onClick(contact);
        Intent dial = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:971501234567", dial.getDataString());
    }

    @Test
    public void badNumberMissingOrWrongCodeKeepTheOldNumber() {
        String phone = TestUser.newPhone();
        TestUser.signIn(phone, "Huda Ali");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditProfileActivity edit = openFromProfile(main);
        EditText newNumber = edit.findViewById(R.id.et_new_number);
        // Both numbers are refused on the device with the same message, before any code is sent.
        for (String bad : new String[]{"05012", "1501234567"}) {
            newNumber.setText(bad);
            click(edit, R.id.tv_send_resend_timer_otp);
            assertEquals(edit.getString(R.string.enter_valid_mobile_number), alert());
        }

        String newPhone = TestUser.newPhone();
        newNumber.setText(newPhone);
        click(edit, R.id.tv_send_resend_timer_otp);
        assertTrue(TestBackend.waitFor(() -> edit.findViewById(R.id.tl_enter_otp).getVisibility() == View.VISIBLE));
        // Submitting with the code field still empty is refused on the device and never reaches
        // the backend.
        click(edit, R.id.tv_submit);
        assertEquals(edit.getString(R.string.enter_valid_otp), alert());

        String code = TestBackend.get().lastOtp(newPhone);
        ((EditText) edit.findViewById(R.id.et_enter_otp)).setText(code.equals("000000") ? "111111" : "000000");
        click(edit, R.id.tv_submit);
        assertTrue(TestBackend.waitFor(() -> alert().equals("The verification code is not valid.")));
        assertEquals(phone, new AppPreferences(edit).getPrefrenceString("phoneNumber"));
        assertNull(TestBackend.get().user(newPhone));
        assertTrue(!edit.isFinishing());
    }
}
