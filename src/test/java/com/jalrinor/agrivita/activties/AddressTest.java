/*
 * Robolectric tests of the address flows, each signing in a user and checking the screens against
 * the addresses TestBackend keeps for that user. ListAddressActivity runs in two modes chosen by
 * the ManageAddress extra: managing addresses (set the default, delete, add) or picking one for
 * the cart's order. Adding goes through AddAddressActivity, which opens PinUserLocationActivity
 * for a searched location and dialogs for city and district. It validates its fields in a fixed
 * order and saves to the backend. The helpers open the manage screen, read one saved address as
 * JSON and let delayed work run.
 */
package com.jalrinor.agrivita.activties;

import static com.jalrinor.agrivita.TestUser.click;
import static com.jalrinor.agrivita.TestUser.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Manage addresses, add one with city, district and a map pin, pick one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Builds the list with ManageAddress set to true, so it runs in manage mode and not the pick
     * mode CartActivity uses.
     */
    private static ListAddressActivity openManage() {
        // As MyProfileFragment opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListAddressActivity.class).putExtra("ManageAddress", true);
        return Robolectric.buildActivity(ListAddressActivity.class, intent).setup().get();
    }

    private static JsonObject address(TestUser s, int index) {
        // Reads the user's address list from the backend and returns the element at index, in the
        // backend's order; an index past the end throws.
        return s.get("customerApiv2/Addresses/" + s.userId).getAsJsonArray().get(index).getAsJsonObject();
    }

    /** Lets real time pass along with the main looper's clock. */
    private static void pause(long millis) {
        // If the sleep is interrupted it ends early and the interrupt flag is set again so callers
        // can still see it; the looper is still advanced by the full span.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void manageAddressesSetsTheDefaultAndDeletes() {
        TestUser s = TestUser.signIn();
        s.addAddress("Home farm", "Al Hili, Al Ain");
        s.addAddress("Desert camp", "Lahbab, Dubai");
        ListAddressActivity list = openManage();
        RecyclerView rv = list.findViewById(R.id.rvListAddress);
        assertTrue(TestBackend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));

        // Tapping the second row makes it the default: the backend flags index 1 with isDefault 1,
        // clears index 0, and the row's radio button is checked.
        click(row(rv, 1));
        assertTrue(TestBackend.waitFor(() -> address(s, 1).get("isDefault").getAsInt() == 1
                && ((RadioButton) row(rv, 1).findViewById(R.id.rb_address)).isChecked()));
        assertEquals(0, address(s, 0).get("isDefault").getAsInt());

        // Deleting takes effect only after the confirmation dialog's yes; afterwards the one
        // address left is the second one added.
        click(row(rv, 0).findViewById(R.id.iv_delete));
        Dialog confirm = TestUser.dialog();
        click(confirm.findViewById(R.id.tv_yes));
        assertTrue(TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1));
        JsonArray left = s.get("customerApiv2/Addresses/" + s.userId).getAsJsonArray();
        assertEquals(1, left.size());
        assertEquals("Desert camp", left.get(0).getAsJsonObject().get("nickname").getAsString());
        // The last address can't be deleted: its delete icon is hidden.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void addAnAddressWithCityDistrictAndASearchedPin() {
        TestUser s = TestUser.signIn();
        ListAddressActivity list = openManage();
        click(list.findViewById(R.id.tvAddAddress));
        AddAddressActivity add = TestBackend.open(shadowOf(list).getNextStartedActivity());

        ((EditText) add.findViewById(R.id.et_farm_address)).setText("North farm");
        // Tapping the pin field opens PinUserLocationActivity, where the place is found by a text
        // search.
        click(add.findViewById(R.id.et_address_pin));
        PinUserLocationActivity pin = TestBackend.open(shadowOf(add).getNextStartedActivity());
        ((EditText) pin.findViewById(R.id.autoComplete)).setText("Hili");
        pause(1100); // the search starts once typing has paused for a second
        RecyclerView places = pin.findViewById(R.id.rv_view);
        // Each poll advances the main looper by 500 ms so posted search results can reach the
        // list, which must show exactly one place.
        assertTrue(TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return places.getAdapter().getItemCount() == 1 && places.getVisibility() == View.VISIBLE;
        }));
        click(row(places, 0).findViewById(R.id.tv_loc_name));
        TextView picked = pin.findViewById(R.id.txt_loc);
        assertTrue(TestBackend.waitFor(() -> picked.getText().toString().equals("Al Hili, Al Ain, United Arab Emirates")));
        // Done finishes the pin screen and hands the picked location text back to the address
        // form.
        click(pin.findViewById(R.id.btn_done));
        assertTrue(pin.isFinishing());
        assertEquals("Al Hili, Al Ain, United Arab Emirates", ((EditText) add.findViewById(R.id.et_address_pin)).getText().toString());

        click(add.findViewById(R.id.et_city_code));
        RecyclerView cities = TestUser.dialog().findViewById(R.id.rv_area_code);
        // Five cities load in the dialog, and row 1 is saved as cityCode 2; the district dialog
        // then offers three districts, and row 0 is saved as districtCode 21.
        assertTrue(TestBackend.waitFor(() -> cities.getAdapter().getItemCount() == 5));
        click(row(cities, 1)); // Al Ain
        assertEquals("Al Ain", ((EditText) add.findViewById(R.id.et_city_code)).getText().toString());
        click(add.findViewById(R.id.et_district_code));
        RecyclerView districts = TestUser.dialog().findViewById(R.id.rv_area_code);
        assertTrue(TestBackend.waitFor(() -> districts.getAdapter().getItemCount() == 3));
        click(row(districts, 0)); // Al Hili
        assertEquals("Al Hili", ((EditText) add.findViewById(R.id.et_district_code)).getText().toString());

        click(add.findViewById(R.id.tv_submit));
        assertTrue(TestBackend.waitFor(() -> s.get("customerApiv2/Addresses/" + s.userId).getAsJsonArray().size() == 1));
        JsonObject saved = address(s, 0);
        assertEquals("North farm", saved.get("nickname").getAsString());
        assertEquals("Al Hili, Al Ain, United Arab Emirates", saved.get("location").getAsString());
        // lat is stored as a string, so it is parsed and compared within 0.001.
        assertEquals(24.279, Double.parseDouble(saved.get("lat").getAsString()), 0.001);
        assertEquals(2, saved.get("cityCode").getAsInt());
        assertEquals(21, saved.get("districtCode").getAsInt());
        // The screen opens once the app has the stand-in's answer; the device's own screens (a
        // permission request) are passed over.
        Intent[] back = new Intent[1];
        // getNextStartedActivity hands out one intent per call. Each poll therefore drops intents
        // without a component, such as system screens, and keeps the first explicit one; the
        // one-element array lets the lambda hold it.
        assertTrue(TestBackend.waitFor(() -> {
            Intent next = shadowOf(add).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                back[0] = next;
            }
            return back[0] != null;
        }));
        // After saving, the app returns to the list in manage mode.
        assertEquals(ListAddressActivity.class.getName(), back[0].getComponent().getClassName());
        assertTrue(back[0].getBooleanExtra("ManageAddress", false));
    }

    @Test
    public void addAddressAsksForTheFieldsInOrderAndADistrictOnlyAfterACity() {
        TestUser s = TestUser.signIn();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("ManageAddress", true)).setup().get();
        // Asking for a district before a city is chosen only shows the select-city alert.
        click(add.findViewById(R.id.et_district_code));
        assertEquals(add.getString(R.string.txt_select_city), TestUser.alert());

        // Submitting reports the first missing field. Filling the farm name and then the pin text
        // moves the alert on to the address and then the city code, and no address reaches the
        // backend.
        click(add.findViewById(R.id.tv_submit));
        assertEquals(add.getString(R.string.enter_valid_farm_address), TestUser.alert());
        ((EditText) add.findViewById(R.id.et_farm_address)).setText("North farm");
        click(add.findViewById(R.id.tv_submit));
        assertEquals(add.getString(R.string.enter_valid_select_address), TestUser.alert());
        ((EditText) add.findViewById(R.id.et_address_pin)).setText("Al Foah");
        click(add.findViewById(R.id.tv_submit));
        assertEquals(add.getString(R.string.enter_valid_select_city_code), TestUser.alert());
        assertEquals(0, s.get("customerApiv2/Addresses/" + s.userId).getAsJsonArray().size());
    }

    @Test
    public void pickAnotherAddressForTheOrder() {
        TestUser s = TestUser.signIn();
        s.addAddress("Home farm", "Al Hili, Al Ain");
        s.addAddress("Desert camp", "Lahbab, Dubai");
        s.addToCart(3, 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        TextView nick = cart.findViewById(R.id.tv_address_nick_name);
        assertTrue(TestBackend.waitFor(() -> nick.getText().toString().equals("Home farm:")));

        click(cart.findViewById(R.id.ll_select_address));
        Intent pick = shadowOf(cart).getNextStartedActivity();
        // Opened from the cart, the ManageAddress extra is false; the fallback of true makes this
        // check fail if the extra is missing.
        assertFalse(pick.getBooleanExtra("ManageAddress", true));
        ListAddressActivity list = TestBackend.open(pick);
        RecyclerView rv = list.findViewById(R.id.rvListAddress);
        assertTrue(TestBackend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        // The first address added is the default, so its row is checked when the list opens.
        assertTrue(((RadioButton) row(rv, 0).findViewById(R.id.rb_address)).isChecked());
        click(row(rv, 1));

        // In pick mode a tap closes the list at once and the cart shows the chosen nickname and
        // full address.
        assertTrue(list.isFinishing());
        assertEquals("Desert camp:", nick.getText().toString());
        assertEquals("Lahbab, Dubai", ((TextView) cart.findViewById(R.id.tv_full_address)).getText().toString());
        // Picking for an order doesn't change the default.
        assertEquals(1, address(s, 0).get("isDefault").getAsInt());
    }
}
