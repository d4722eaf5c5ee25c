/*
 * Opens the product list for one category and drives each row's cart, subscribe and open controls
 * for signed-in and guest users. The list is laid out tall enough for every row to get a view
 * holder, and rows are found by product name rather than by position. Outcomes are read from the
 * alert message through the product detail test's helper, the row's button text, the screen's cart
 * badge, the user's backend cart and the intents the list starts.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.CategoryModel.Response;
import com.jalrinor.agrivita.Models.GetproductsModel.ProductsList;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The products of a category, added to the cart, subscribed to, opened. */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {

    /** The list as a category tile opens it (CategoryAdapter): Camel Feed, products 1 and 2. */
    private static ProductListActivity openCamelFeed() {
        // The category is built by hand with only an id and a name and passed as a serializable
        // extra.
        Response category = new Response();
        category.setId(1);
        category.setName("Camel Feed");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("CATEGORY", category);
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView products = list.findViewById(R.id.rv_products);
        // The adapter's presence is waited for before the list is laid out and its rows are read.
        assertTrue(TestBackend.waitFor(() -> products.getAdapter() != null));
        products.measure(0, 0);
        // A 4000 px height gives the rows room to be laid out; findViewHolderForAdapterPosition
        // returns null for a row that was not.
        products.layout(0, 0, 1000, 4000);
        assertEquals("Camel Feed", ((TextView) list.findViewById(R.id.txt_header)).getText().toString());
        return list;
    }

    /**
     * Scans every row for the name; a row without a view holder would raise a NullPointerException
     * before the AssertionError for a missing name.
     */
    private static View row(ProductListActivity list, String name) {
        RecyclerView products = list.findViewById(R.id.rv_products);
        for (int i = 0; i < products.getAdapter().getItemCount(); i++) {
            View row = products.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) row.findViewById(R.id.txt_product_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError("No row for " + name);
    }

    @Test
    public void addsAProductOfTheCategoryToTheCart() {
        TestUser user = TestUser.signIn("0501130001", null);
        ProductListActivity list = openCamelFeed();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_products)).getAdapter().getItemCount());
        View booster = row(list, "Camel Milk Booster");
        assertEquals(View.VISIBLE, booster.findViewById(R.id.ll_add_to_cart).getVisibility());
        // One plus from 1 makes the quantity of 2 that reaches the cart.
        booster.findViewById(R.id.tv_plus).performClick();
        booster.findViewById(R.id.ll_add_cart).performClick();

        assertTrue(TestBackend.waitFor(() -> "Camel Milk Booster has been added to your cart.".equals(ProductDetailActivityTest.alertMessage())));
        assertEquals(2, user.cartQuantity(2));
        assertEquals("Added to Cart", ((TextView) booster.findViewById(R.id.txt_add_cart)).getText().toString());
        // The badge counts the one cart entry, not its two units.
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_shopping_cart)).getText().toString());

        // A second tap on the same row leaves the cart quantity at 2, so a row already added does
        // not add again.
        booster.findViewById(R.id.ll_add_cart).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals(2, user.cartQuantity(2));
    }

    @Test
    public void aSubscribableProductIsAddedToTheCartOnlyOnce() {
        TestUser user = TestUser.signIn();
        ProductListActivity list = openCamelFeed();
        TextView add = row(list, "Camel Feed Pellets").findViewById(R.id.txt_add_to_cart);
        add.performClick();
        assertTrue(TestBackend.waitFor(() -> "Camel Feed Pellets has been added to your cart.".equals(ProductDetailActivityTest.alertMessage())));
        assertEquals("Added to Cart", add.getText().toString());

        // The second tap must leave the cart at the single unit the first tap added.
        add.performClick();
        TestBackend.answered();
        assertEquals(1, user.cartQuantity(1));
    }

    @Test
    public void subscribeAndRowTapOpenTheProductScreens() {
        TestUser.signIn("0501130002", null);
        ProductListActivity list = openCamelFeed();
        View pellets = row(list, "Camel Feed Pellets");
        assertEquals(View.VISIBLE, pellets.findViewById(R.id.ll_subscription).getVisibility());
        assertEquals(View.GONE, pellets.findViewById(R.id.ll_add_to_cart).getVisibility());

        pellets.findViewById(R.id.ll_add_subscription).performClick();
        Intent subscribe = shadowOf(list).getNextStartedActivity();
        assertEquals(SubscriptionDetailActivity.class.getName(), subscribe.getComponent().getClassName());
        // The list passes the whole product object as "PRODUCT", and QTY is "1" with no stepper
        // taps.
        assertEquals(Integer.valueOf(1), ((ProductsList) subscribe.getSerializableExtra("PRODUCT")).getId());
        assertEquals("1", subscribe.getStringExtra("QTY"));

        // Tapping the row's body opens the product's detail screen, which then loads the same
        // product.
        pellets.findViewById(R.id.ll_complete).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProductDetailActivity opened = TestBackend.open(detail);
        TextView name = opened.findViewById(R.id.txt_product_name);
        assertTrue(TestBackend.waitFor(() -> "Camel Feed Pellets".contentEquals(name.getText())));
    }

    @Test
    public void guestGetsTheLoginDialogForCartAndSubscribe() {
        TestUser.guest();
        ProductListActivity list = openCamelFeed();
        row(list, "Camel Milk Booster").findViewById(R.id.ll_add_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please login to continue", ((TextView) dialog.findViewById(R.id.textHeading)).getText().toString());
        dialog.dismiss();
        // The row is looked up again after the dialog closes; its label is still "Add to Cart", so
        // the guest's tap added nothing.
        assertEquals("Add to Cart", ((TextView) row(list, "Camel Milk Booster").findViewById(R.id.txt_add_cart)).getText().toString());

        row(list, "Camel Feed Pellets").findViewById(R.id.ll_add_subscription).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The subscribe tap shows the prompt and starts no screen.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
