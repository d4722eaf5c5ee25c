/*
 * Opens the product detail screen for a product id and drives its quantity stepper, add-to-cart,
 * thumbnail gallery and subscribe buttons. Opening waits until the expected product name shows,
 * the sign that the product has loaded. Results are checked through the alert dialog's message,
 * the cart badge, the user's cart on the backend and the intents the screen starts. The alert
 * helper is shared with the product list tests.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A product's detail, its quantity, cart, gallery and subscribe buttons. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    static ProductDetailActivity openProduct(int productId, String name) {
        // The product id is passed as a string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("product_id", "" + productId);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.txt_product_name);
        assertTrue(TestBackend.waitFor(() -> name.contentEquals(title.getText())));
        return detail;
    }

    static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert has been shown or the latest one has been dismissed.
        return alert == null || !alert.isShowing() ? null : shadowOf(alert).getMessage().toString();
    }

    @Test
    public void addsTheChosenQuantityToTheCart() {
        TestUser user = TestUser.signIn("0501120001", null);
        ProductDetailActivity detail = openProduct(2, "Camel Milk Booster");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txt_add_to_cart).getVisibility());
        EditText qty = detail.findViewById(R.id.et_qty);
        // An empty field followed by minus then plus must give 1; from there, plus, plus, minus,
        // plus goes 2, 3, 2, 3.
        qty.setText("");
        detail.findViewById(R.id.tv_sub).performClick();
        detail.findViewById(R.id.tv_plus).performClick();
        assertEquals("1", qty.getText().toString());
        detail.findViewById(R.id.tv_plus).performClick();
        detail.findViewById(R.id.tv_plus).performClick();
        detail.findViewById(R.id.tv_sub).performClick();
        detail.findViewById(R.id.tv_plus).performClick();
        assertEquals("3", qty.getText().toString());
        // The total is read after 1100 ms of looper time, so it must update within that delay;
        // 180.00 for 3 units is 60.00 each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("180.00", ((TextView) detail.findViewById(R.id.txt_total)).getText().toString());

        detail.findViewById(R.id.txt_add_to_cart).performClick();
        assertTrue(TestBackend.waitFor(() -> "Camel Milk Booster has been added to your cart.".equals(alertMessage())));
        // 3 units of product 2 are now in the backend cart, while the badge shows 1 for the single
        // cart entry.
        assertEquals(3, user.cartQuantity(2));
        TextView badge = detail.findViewById(R.id.tv_shopping_cart);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void galleryOpensOnTheThumbnailChosenLast() {
        TestUser.signIn("0501120002", null);
        ProductDetailActivity detail = openProduct(1, "Camel Feed Pellets");
        RecyclerView thumbnails = detail.findViewById(R.id.rv_product_images);
        // Measure and layout create the thumbnail view holders; without them
        // findViewHolderForAdapterPosition returns null.
        thumbnails.measure(0, 0);
        thumbnails.layout(0, 0, 1000, 200);
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        // Tapping the second thumbnail chooses image 1, which the tap on the main image then
        // passes as "pos".
        thumbnails.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_product_img).performClick();

        detail.findViewById(R.id.iv_product_img).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(GalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("pos", -1));
        GalleryViewActivity shown = TestBackend.open(gallery);
        ViewPager pager = shown.findViewById(R.id.vp_gallery);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void subscribableProductOffersSubscribeInsteadOfAddToCart() {
        TestUser.signIn("0501120003", null);
        ProductDetailActivity detail = openProduct(1, "Camel Feed Pellets");
        // For a subscribable product the subscription block is shown and the add-to-cart button is
        // gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_subscription).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.txt_add_to_cart).getVisibility());
        detail.findViewById(R.id.tv_plus).performClick();
        detail.findViewById(R.id.tv_subscription).performClick();
        Intent subscribe = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubscriptionDetailActivity.class.getName(), subscribe.getComponent().getClassName());
        assertEquals("1", subscribe.getStringExtra("product_id"));
        // One tap of plus from the starting quantity of 1 gives "2"; both extras are strings.
        assertEquals("2", subscribe.getStringExtra("QTY"));
    }

    @Test
    public void guestGetsTheLoginDialogAndNothingReachesTheCart() {
        TestUser.guest();
        ProductDetailActivity detail = openProduct(1, "Camel Feed Pellets");
        // Both buttons must show the login prompt, and each prompt is dismissed so the next
        // heading comes from a fresh dialog.
        for (int button : new int[]{R.id.tv_add_to_cart, R.id.tv_subscription}) {
            detail.findViewById(button).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Please login to continue", ((TextView) dialog.findViewById(R.id.textHeading)).getText().toString());
            dialog.dismiss();
            TestBackend.waitFor(() -> true);
        }
        TestBackend.waitFor(() -> true);
        // No screen was started and no cart alert is showing, so nothing reached the cart.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNull(alertMessage());
    }
}
