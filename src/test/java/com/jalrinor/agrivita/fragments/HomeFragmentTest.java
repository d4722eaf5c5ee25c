/*
 * Robolectric tests of the home screen inside MainActivity, covering banners, the category grid,
 * the next order pager, favourites, the wallet balance and a product pop-up. Each test signs a
 * user in or goes as a guest, opens MainActivity through TestUser.openMain, and waits for the
 * adapters to bind before it reads counts or taps. The helpers read the drawer's wallet row, tap a
 * banner page, and return home with back. started takes the next intent the main activity
 * launched, so each call uses up one launch, in order.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrinor.agrivita.Models.CategoryModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.activties.GalleryViewActivity;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.activties.ProductDetailActivity;
import com.jalrinor.agrivita.activties.ProductListActivity;
import com.jalrinor.agrivita.activties.RedeemCoupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home with banners, categories, next order, favourites, balance and the product pop-up. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static Intent started(MainActivity main) {
        // Each call takes the next started intent off the queue, so successive calls see the
        // launches in the order they happened.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The balance on the drawer's wallet row. */
    private static TextView drawerBalance(MainActivity main) {
        ListView drawer = main.findViewById(R.id.lv_menu);
        // Row 2 of the drawer adapter is built fresh, so the balance read is what the wallet row
        // would show now.
        return drawer.getAdapter().getView(2, null, drawer).findViewById(R.id.txt_wallet_bal);
    }

    /** Taps banner i as the pager shows it. */
    private static void tapBanner(MainActivity main, int i) {
        ViewPager banners = main.findViewById(R.id.vp_topSalons);
        PagerAdapter adapter = banners.getAdapter();
        // instantiateItem returns the view for page i with its click listener, without scrolling
        // the pager to that page.
        View page = (View) adapter.instantiateItem(banners, i);
        page.performClick();
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void homeShowsBannersCategoriesNextOrderFavouritesAndBalance() {
        TestUser user = TestUser.signIn("0501140001", null);
        // An order for tomorrow gives the next-order pager its single page, and after it
        // favourites shows one item.
        user.orderForTomorrow(3, 2);
        MainActivity main = TestUser.openMain();
        ViewPager banners = main.findViewById(R.id.vp_topSalons);
        GridView categories = main.findViewById(R.id.gridView_mysubscriptions);
        ViewPager nextOrder = main.findViewById(R.id.vp_next_order);
        RecyclerView favourites = main.findViewById(R.id.rv_fav_product);
        TextView balance = main.findViewById(R.id.txt_wallet_bal);
        // The balance counts only once it has left its Loading... text, so all five sections are
        // filled before any count is checked.
        assertTrue(TestBackend.waitFor(() -> banners.getAdapter() != null && categories.getAdapter() != null
                && nextOrder.getAdapter() != null && favourites.getAdapter() != null && !"Loading...".contentEquals(balance.getText())));
        assertEquals(8, banners.getAdapter().getCount());
        assertEquals(5, categories.getAdapter().getCount());
        assertEquals(1, nextOrder.getAdapter().getCount());
        assertEquals(1, favourites.getAdapter().getItemCount());
        // A new account starts at 0.00, and the drawer's wallet row shows the same figure.
        assertEquals("0.00", balance.getText().toString());
        assertEquals(View.VISIBLE, drawerBalance(main).getVisibility());
        assertEquals("0.00", drawerBalance(main).getText().toString());

        main.findViewById(R.id.ll_call).performClick();
        Intent dial = started(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0501234567", dial.getDataString());

        // The refresh tap makes the screen fetch the balance that the GIFT50 redemption raised to
        // 50.00, and both home and the drawer show it.
        user.redeem("GIFT50");
        main.findViewById(R.id.ivRefreshBal).performClick();
        assertTrue(TestBackend.waitFor(() -> "50.00".contentEquals(balance.getText())));
        assertEquals("50.00", drawerBalance(main).getText().toString());

        // Tile 1 is the second category, whose id is 2; the tap passes it to ProductListActivity
        // as the serialized CATEGORY extra.
        View tile = categories.getAdapter().getView(1, null, categories);
        tile.performClick();
        Intent list = started(main);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(Integer.valueOf(2), ((Response) list.getSerializableExtra("CATEGORY")).getId());

        // The wallet row replaces home with WalletFragment.
        main.findViewById(R.id.ll_wallet).performClick();
        TestBackend.waitFor(() -> true);
        assertTrue(TestUser.shown(main) instanceof WalletFragment);
    }

    /**
     * Each banner type opens its own target: 0 a product list with two products, 1 and 3 product
     * ids 3 and 7, 4 the coupon screen, 6 loyalty points, 7 terms, and 2 the wallet.
     */
    @Test
    public void bannersOpenWhatTheirTypeNames() {
        TestUser.signIn("0501140002", null);
        MainActivity main = TestUser.openMain();
        ViewPager banners = main.findViewById(R.id.vp_topSalons);
        assertTrue(TestBackend.waitFor(() -> banners.getAdapter() != null));

        tapBanner(main, 0);
        Intent linked = started(main);
        assertEquals(ProductListActivity.class.getName(), linked.getComponent().getClassName());
        ProductListActivity list = TestBackend.open(linked);
        RecyclerView products = list.findViewById(R.id.rv_products);
        assertTrue(TestBackend.waitFor(() -> products.getAdapter() != null));
        assertEquals(2, products.getAdapter().getItemCount());

        tapBanner(main, 1);
        assertEquals("3", started(main).getStringExtra("product_id"));
        tapBanner(main, 3);
        Intent product = started(main);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("7", product.getStringExtra("product_id"));
        tapBanner(main, 4);
        assertEquals(RedeemCoupon.class.getName(), started(main).getComponent().getClassName());
        // Fragment targets replace home, so backHome must run before the next banner can be
        // tapped; the wallet banner comes last because nothing follows it.
        tapBanner(main, 6);
        assertTrue(TestUser.shown(main) instanceof LoyaltyPointsFragment);
        backHome(main);
        tapBanner(main, 7);
        assertTrue(TestUser.shown(main) instanceof TCFragment);
        backHome(main);
        tapBanner(main, 2);
        assertTrue(TestUser.shown(main) instanceof WalletFragment);
    }

    private static void backHome(MainActivity main) {
        main.onBackPressed();
        // The pager is looked up inside the lambda, because returning home may create new views.
        assertTrue(TestBackend.waitFor(() -> main.findViewById(R.id.vp_topSalons) != null
                && ((ViewPager) main.findViewById(R.id.vp_topSalons)).getAdapter() != null));
    }

    @Test
    public void guestSeesBannersAndCategoriesOnly() {
        TestUser.guest();
        MainActivity main = TestUser.openMain();
        GridView categories = main.findViewById(R.id.gridView_mysubscriptions);
        assertTrue(TestBackend.waitFor(() -> categories.getAdapter() != null));
        // A guest gets neither the next-order section nor the favourites section.
        assertEquals(View.GONE, main.findViewById(R.id.ll_next_order).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_fav).getVisibility());
        // The wallet tap shows the login dialog, and home stays shown.
        main.findViewById(R.id.ll_wallet).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please login to continue", ((TextView) dialog.findViewById(R.id.textHeading)).getText().toString());
        assertTrue(TestUser.shown(main) instanceof HomeFragment);
    }

    @Test
    public void productThumbnailsStillWorkAfterHomeWasShown() {
        TestUser.signIn("0501140003", null);
        // Home is shown first, then the product detail is started on its own; its thumbnails must
        // still respond after that.
        TestUser.openMain();
        ProductDetailActivity detail = TestBackend.open(new Intent().setClassName("com.jalrinor.agrivita", ProductDetailActivity.class.getName()).putExtra("product_id", "1"));
        RecyclerView thumbnails = detail.findViewById(R.id.rv_product_images);
        assertTrue(TestBackend.waitFor(() -> thumbnails.getAdapter() != null));
        // Measuring and laying out the list binds its rows, so view holder 1 exists.
        thumbnails.measure(0, 0);
        thumbnails.layout(0, 0, 1000, 200);
        // Tapping thumbnail 1 selects it, then tapping the main image opens the gallery at that
        // position, so pos is 1.
        thumbnails.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_product_img).performClick();
        detail.findViewById(R.id.iv_product_img).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(GalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("pos", -1));
    }

    /** A tap on a favourite opens the pop-up; its add to cart fills the cart, a second tap opens it. */
    @Test
    public void favouriteOpensThePopUpThatAddsToTheCartThenOpensTheCart() {
        TestUser user = TestUser.signIn("0501140004", null);
        user.orderForTomorrow(3, 2);
        MainActivity main = TestUser.openMain();
        RecyclerView favourites = main.findViewById(R.id.rv_fav_product);
        assertTrue(TestBackend.waitFor(() -> favourites.getAdapter() != null));
        // A layout pass binds row 0 before its ll_complete area is tapped.
        favourites.measure(0, 0);
        favourites.layout(0, 0, 1000, 400);
        favourites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_complete).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_to_cart) != null));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Sheep & Goat Feed", ((TextView) popup.findViewById(R.id.txt_product_name)).getText().toString());
        ((TextView) popup.findViewById(R.id.et_qty)).setText("4");
        popup.findViewById(R.id.tv_add_to_cart).performClick();
        assertTrue(TestBackend.waitFor(() -> user.cartQuantity(3) == 4));
        TextView badge = main.findViewById(R.id.tv_shopping_cart);
        assertTrue(TestBackend.waitFor(() -> "1".contentEquals(badge.getText())));
        // Once the item is in the cart, the same button opens CartActivity.
        popup.findViewById(R.id.tv_add_to_cart).performClick();
        assertEquals(com.jalrinor.agrivita.activties.CartActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
