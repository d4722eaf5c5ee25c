/*
 * Robolectric tests of the orders screen opened from drawer entry 5, which switches between a list
 * and a calendar through txt_switch. Tests place cash orders for chosen days, open the screen and
 * find order rows by their "# id" text. In the calendar they tap a day through showDayInCalendar
 * and check that only that day's orders are listed. The tests also check the static
 * MyOrdersFragment.events set of marked days. They check Session.onUpdateListAfterEditSubscription
 * reloads as well, including one made after the screen has been left.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.activties.OrderDetailActivity;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.utils.CalendarView;
import com.jalrinor.agrivita.utils.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

/** My orders, as a list and as a calendar, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersFragmentTest {

    /**
     * Days are written as dd-MMM-yyyy in US English, the form cashOrder takes and the list shows.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);

    @Test
    public void listShowsThePlacedOrderAndOpensItsDetail() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        String day = LocalDate.now().plusDays(2).format(DAY);
        String orderId = customer.cashOrder("1", 2, day);

        MainActivity main = TestUser.openFromDrawer(5);
        View root = main.findViewById(R.id.rv_orders);
        // Rows show "# " followed by the order id, with a space in between.
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(root, "# " + orderId) != null));
        String shown = TestUser.shownText(root);
        assertTrue(shown, shown.contains(day));
        assertTrue(shown, shown.contains(main.getString(R.string.confirmed)));

        TestUser.row(TestUser.withText(root, "# " + orderId)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(orderId, next.getStringExtra("orderId"));
        OrderDetailActivity detail = TestBackend.open(next);
        // The order is cancelled from its detail screen and confirmed with yes; the list view
        // stays shown and the day two ahead stays marked.
        detail.findViewById(R.id.tv_cancel_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        TestBackend.answered();
        assertEquals(View.GONE, main.findViewById(R.id.rv_calendar_orders).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.no_order_calendar).getVisibility());
        // The expected Date is local midnight, built the same way as the entries in events,
        // because equality fails if the time or the zone differs.
        Date marked = Date.from(LocalDate.now().plusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertTrue(TestBackend.waitFor(() -> MyOrdersFragment.events != null && MyOrdersFragment.events.contains(marked)));
    }

    /** A reload that another screen asks for, as after a subscription is edited. */
    @Test
    public void aReloadKeepsTheShownViewAndEndsWithTheScreen() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        MainActivity main = TestUser.openFromDrawer(5);
        // A new account starts with the no-order view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_order).getVisibility());
        String orderId = customer.cashOrder("1", 1, LocalDate.now().format(DAY));

        // The order was placed after the screen loaded, so only the reload request can make it
        // appear.
        Session.onUpdateListAfterEditSubscription();
        TestBackend.answered();
        assertTrue(TestUser.withText(main.findViewById(R.id.rv_orders), "# " + orderId) != null);
        assertEquals(View.GONE, main.findViewById(R.id.no_order).getVisibility());

        // In calendar mode the reload refreshes the calendar list and leaves the plain list
        // hidden.
        main.findViewById(R.id.txt_switch).performClick();
        Session.onUpdateListAfterEditSubscription();
        TestBackend.answered();
        assertEquals(View.GONE, main.findViewById(R.id.rv_orders).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_calendar_orders).getVisibility());
        assertTrue(TestUser.withText(main.findViewById(R.id.rv_calendar_orders), "# " + orderId) != null);

        ListView menu = main.findViewById(R.id.lv_menu);
        // Drawer item 0 leaves the orders screen, and the reload that follows must still complete
        // without failing.
        menu.performItemClick(null, 0, 0);
        TestBackend.answered();
        Session.onUpdateListAfterEditSubscription();
        TestBackend.answered();
    }

    /** Switches to the calendar, shows the day's month and taps the day, as a user would. */
    private static View showDayInCalendar(MainActivity main, LocalDate day) {
        main.findViewById(R.id.txt_switch).performClick();
        CalendarView calendar = main.findViewById(R.id.calendar);
        // The third child of the calendar's header row is used as the next-month button.
        View next = ((ViewGroup) calendar.getChildAt(0)).getChildAt(2);
        LocalDate now = LocalDate.now();
        // The loop taps once per month of difference, counted across years; for example, from
        // November to a day next February it taps (1)*12 + 2 - 11 = 3 times.
        for (int i = 0; i < (day.getYear() - now.getYear()) * 12 + day.getMonthValue() - now.getMonthValue(); i++) next.performClick();
        // CalendarView.grid is static and holds the grid for the month now shown.
        GridView grid = CalendarView.grid;
        for (int i = 0; i < grid.getCount(); i++) {
            // Each cell's Date becomes a local day, so matching also works for the leading and
            // trailing days the grid shows.
            LocalDate cell = ((Date) grid.getItemAtPosition(i)).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            // The click passes the cell's own view and position, as a real tap on that day would.
            if (cell.equals(day)) grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
        return main.findViewById(R.id.rv_calendar_orders);
    }

    @Test
    public void calendarShowsTheOrdersOfTheTappedDay() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        String today = customer.cashOrder("3", 1, LocalDate.now().format(DAY));
        String tomorrow = customer.cashOrder("1", 1, LocalDate.now().plusDays(1).format(DAY));

        MainActivity main = TestUser.openFromDrawer(5);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(main.findViewById(R.id.rv_orders), "# " + today) != null));
        // Tomorrow's calendar list shows tomorrow's order and not today's.
        View list = showDayInCalendar(main, LocalDate.now().plusDays(1));
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(list, "# " + tomorrow) != null));
        assertNull(TestUser.withText(list, "# " + today));
    }

    @Test
    public void aDayInTheLastWeekOfDecemberShowsItsOrders() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        LocalDate day = LocalDate.of(LocalDate.now().getYear(), 12, 30);
        // When December 30 has already passed this year, next year's is used so the order lies in
        // the future.
        if (day.isBefore(LocalDate.now())) day = day.plusYears(1);
        String orderId = customer.cashOrder("1", 1, day.format(DAY));

        MainActivity main = TestUser.openFromDrawer(5);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(main.findViewById(R.id.rv_orders), "# " + orderId) != null));
        View list = showDayInCalendar(main, day);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(list, "# " + orderId) != null));
        assertEquals(View.GONE, main.findViewById(R.id.no_order_calendar).getVisibility());
    }
}
