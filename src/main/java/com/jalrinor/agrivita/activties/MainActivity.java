/*
 * Hosts the app's main screen: a navigation drawer, a toolbar with notification, cart, profile and
 * support shortcuts, and a frame into which each section fragment is swapped. afterCreate
 * registers the activity with Session for its callback interfaces. Then init wires views and click
 * handlers and sends the badge-count and contact-us requests, and setNavigationDrawerLayout builds
 * the drawer and shows the first fragment. Responses arrive in onApiResponse, which branches on
 * the body type to update badges, finish a logout or store the support number. Fragment switches
 * made here go through onFragmentTransaction, which records the current tag that onBackPressed
 * reads. A "guest_user" preference of "true" hides account features and sends their taps to a
 * login dialog.
 */
package com.jalrinor.agrivita.activties;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.appbar.AppBarLayout;
import com.jalrinor.agrivita.Models.LogoutResponse;
import com.jalrinor.agrivita.Models.Others.DrawerItems;
import com.jalrinor.agrivita.Models.bedgeCountModel.BadgesCountModel;
import com.jalrinor.agrivita.Models.contactusModel.ContactUsModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.NavigationDRwawerListAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.OnBackHomeScreen;
import com.jalrinor.agrivita.engine.OnBackPressHandler;
import com.jalrinor.agrivita.engine.OnFragmentChangeListener;
import com.jalrinor.agrivita.engine.OnInvalidUserListener;
import com.jalrinor.agrivita.engine.OnMoveToTopListener;
import com.jalrinor.agrivita.engine.OnNavDrawerListener;
import com.jalrinor.agrivita.engine.OnNotificationListener;
import com.jalrinor.agrivita.engine.OnUpdateWalletNavigation;
import com.jalrinor.agrivita.engine.OnWalletBalanceClick;
import com.jalrinor.agrivita.engine.SwipeLayoutGone;
import com.jalrinor.agrivita.engine.UpdateCartCountInterface;
import com.jalrinor.agrivita.engine.UpdateLayoutInterface;
import com.jalrinor.agrivita.engine.UpdateNavigationHeader;
import com.jalrinor.agrivita.fragments.ContactUsFragment;
import com.jalrinor.agrivita.fragments.FaqFragment;
import com.jalrinor.agrivita.fragments.FeedsFragment;
import com.jalrinor.agrivita.fragments.HomeFragment;
import com.jalrinor.agrivita.fragments.MyOrdersFragment;
import com.jalrinor.agrivita.fragments.MyProfileFragment;
import com.jalrinor.agrivita.fragments.ReferFriendFragment;
import com.jalrinor.agrivita.fragments.SubscriptionListFragment;
import com.jalrinor.agrivita.fragments.WalletFragment;
import com.jalrinor.agrivita.utils.KeyBoardUtils;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.net.URLEncoder;
import java.text.MessageFormat;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements many listener interfaces so Session can hold this activity and call back into it; the
 * registrations happen in afterCreate and init, and some of the callbacks do nothing here.
 */
public class MainActivity extends BaseActivity implements OnNavDrawerListener, OnInvalidUserListener, OnNotificationListener, OnBackHomeScreen, OnUpdateWalletNavigation, OnFragmentChangeListener, OnBackPressHandler, View.OnClickListener, OnMoveToTopListener, UpdateNavigationHeader, SwipeLayoutGone, UpdateCartCountInterface, OnWalletBalanceClick, UpdateLayoutInterface {

    /**
     * Tag of the fragment most recently placed by onFragmentTransaction; being static it is shared
     * by every instance, and onBackPressed compares it with "Home".
     */
    private static String sCheckFragment;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.frame_layout_main)
    FrameLayout frameLayoutMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_fd)
    LinearLayout llFd;
    @BindView(R.id.txt_total_item)
    TextView txtTotalItem;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.rl_sticky)
    RelativeLayout rlSticky;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.lv_menu)
    ListView lvMenu;
    @BindView(R.id.ll_social_link)
    LinearLayout llSocialLink;
    @BindView(R.id.iv_you_tube)
    CircleImageView ivYouTube;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.tv_sub_total)
    TextView tvSubTotal;
    @BindView(R.id.ll_whatsup)
    FrameLayout ll_whatsup;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.fl_edit_profile)
    FrameLayout flEditProfile;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    /**
     * Static view references let other classes reach these toolbar and basket views directly; init
     * reassigns them, so they point at the views of the MainActivity whose init ran last.
     */
    public static LinearLayout llViewBasket;
    public static AppBarLayout sAppBarLayout;
    public static Button btnViewBasket;
    public static FrameLayout sFlNotification, sFlBasket;
    /**
     * Last notification and cart counts from the badge response; set to 0 when the server reports
     * zero or less, and null until the first badge response arrives.
     */
    public static Integer mCountOfNotification, mCountOfCart;
    public static TextView sTxtNoficationCount, sTxtBasketCount, stxtSubTotal, sTxtOp, sTxtTotalItems, sTxtTotalPrice;
    public static ImageView sIvNotification, sIvSearch, sIvProductSearch, sIvLogo, sIvEditProfile, sIvBasket;
    public static RelativeLayout sRlStickyView;
    public static Toolbar sToolbar;
    public static TextView sTvHeader, sTvSave;
    LinearLayout llUserPhoneNumber;
    CircleImageView ivFacebook, ivInsta, ivYoutube, ivWww;
    public static boolean progressRefresh;
    /**
     * Support phone number taken from the contact-us response; the chat shortcut reads it when
     * building its link, so it stays null until that response has arrived.
     */
    public static String supportNumber;
    /**
     * Counts back presses while the home fragment is shown; onBackPressed resets it to 0 when it
     * reaches 2.
     */
    int counBackPress = 0;
    public static String mApiIdentify = "logout";
    public boolean viewAtHome;
    /**
     * Drawer entries in display order; their positions must match the cases of the item click
     * switch in setNavigationDrawerLayout.
     */
    private DrawerItems[] mDrawerItems;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ListView mLvMenu;
    private Session mSession;
    private TextView tvGotoLogin;
    private View mHeader;
    private String updateUI;
    private String mBackPressFragmentName = "";
    private String mBackPressFragmentHeaderTitle = "";
    private Fragment mBackPressFragment;
    /**
     * Nonzero while the current fragment was opened with a back button id; while nonzero the
     * toolbar navigation click does not open the drawer.
     */
    private int mBackButtonId = 0;
    private int mBackButtonIdFromBackPress = 0;
    /**
     * Read once in afterCreate from the "guest_user" preference; the string "true" marks a guest
     * in every guest check below.
     */
    private String isGuestUser = "";

    /**
     * Registers this activity with Session for each callback, reads the guest flag, then builds
     * the screen; the "notification" extra opens NotificationActivity on top once the main screen
     * is set up.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        Session.setNotificationCount(this);
        Session.setOnInvalidUserListener(this);
        Session.onNavDrawerListener(this);
        Session.setOnFragmentChangeListener(this);
        Session.setBackPressHandler(this);
        Session.setOnMoveToTopListener(this);
        Session.setssswipeLayoutGone(this);
        Session.setHomeScreen(this);
        Session.setsOnUpdateWalletNavigation(this);
        Session.setUpdateNavigation(this);
        Session.setOnWalletBalanceClick(this);
        // Must be read before init and setNavigationDrawerLayout, since both branch on it when
        // choosing views, drawer items and click behaviour.
        isGuestUser = getPreferencesString("guest_user");
        KeyBoardUtils.hideKeyboard(this);
        init();
        setNavigationDrawerLayout();
        if (getIntent().getBooleanExtra("notification", false)) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
        // Logs a named app event through the Facebook SDK logger each time the activity is
        // created.
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("sentFriendRequest");
    }

    /**
     * Looks up views into the static and instance fields, attaches the click handlers, then sends
     * two background requests; tvTotalAmount and ll_whatsup are also ButterKnife-bound fields and
     * are looked up again here.
     */
    private void init() {
        updateUI = getIntent().getStringExtra("UPDATE_UI");
        Session.setUpdateLayoutInterface(this);
        Session.setUpdateCartCountInterface(this);
        llViewBasket = (LinearLayout) findViewById(R.id.ll_fd);
        btnViewBasket = (Button) findViewById(R.id.btn_view_basket);
        sTxtTotalItems = (TextView) findViewById(R.id.txt_total_item);
        sIvLogo = (ImageView) findViewById(R.id.iv_logo);
        sTxtTotalPrice = (TextView) findViewById(R.id.txt_total_price);
        tvTotalAmount = (TextView) findViewById(R.id.tv_totalAmount);
        sFlNotification = (FrameLayout) findViewById(R.id.fl_notification);
        ll_whatsup = (FrameLayout) findViewById(R.id.ll_whatsup);
        sFlNotification.setVisibility(View.VISIBLE);
        sFlBasket = (FrameLayout) findViewById(R.id.fl_shopping_cart);
        sFlBasket.setVisibility(View.VISIBLE);
        sTxtNoficationCount = (TextView) findViewById(R.id.txt_notification_count);
        sTxtBasketCount = (TextView) findViewById(R.id.tv_shopping_cart);
        stxtSubTotal = (TextView) findViewById(R.id.tv_sub_total);
        sRlStickyView = (RelativeLayout) findViewById(R.id.rl_sticky);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        sAppBarLayout = (AppBarLayout) findViewById(R.id.appBar);
        mLvMenu = (ListView) findViewById(R.id.lv_menu);
        ivFacebook = (CircleImageView) findViewById(R.id.iv_facebook);
        ivInsta = (CircleImageView) findViewById(R.id.iv_insta);
        ivYoutube = (CircleImageView) findViewById(R.id.iv_you_tube);
        ivWww = (CircleImageView) findViewById(R.id.iv_www);
        sToolbar = (Toolbar) findViewById(R.id.toolbar);
        sTvHeader = (TextView) findViewById(R.id.tv_header);
        sFlBasket.setOnClickListener(this);
        btnViewBasket.setOnClickListener(this);
        // initHeaderData finds its views by id on the activity itself and fills the drawer header
        // from stored preferences.
        initHeaderData(mHeader);

        // Opens a chat with supportNumber by restricting an ACTION_VIEW intent to the chat app's
        // package; when no installed activity resolves the intent an alert is shown instead, and
        // any exception is only printed.
        ll_whatsup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    PackageManager pm = getPackageManager();
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    String text = "";
                    // The message text is URL-encoded so it can sit in the query string of the
                    // link.
                    text = URLEncoder.encode(text, "UTF-8");
                    String url = "https://api.whatsapp.com/send?phone=" + supportNumber + "&text=" + text;
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setData(Uri.parse(url));
                    if (sendIntent.resolveActivity(pm) != null) {
                        startActivity(sendIntent);
                    } else {
                        Utils.showCustomAlert(MainActivity.this, "", getResources().getString(R.string.txt_whats_up));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Each social icon opens a fixed web address with an ACTION_VIEW intent, leaving the
        // choice of app to the system.
        ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplebrand"));
                startActivity(browserIntent);
            }
        });

        // Guests get the login dialog instead of the notification list; the same guard is used for
        // edit profile and the basket.
        flNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isGuestUser.equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(MainActivity.this);
                } else {
                    startActivity(new Intent(MainActivity.this, NotificationActivity.class));
                }
            }
        });
        flEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isGuestUser.equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(MainActivity.this);
                } else {
                    startActivity(new Intent(MainActivity.this, EditProfileActivity.class));
                }
            }
        });

        ivInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplebrand/"));
                startActivity(browserIntent);
            }
        });

        ivYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                startActivity(browserIntent);
            }
        });
        ivWww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand.example"));
                startActivity(browserIntent);
            }
        });
        // This listener replaces the one attached to sFlBasket earlier in init, because a view
        // keeps only one click listener.
        sFlBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isGuestUser.equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(MainActivity.this);
                } else {
                    // Opens the cart only when the badge text is neither empty nor "0";
                    // onApiResponse writes that text only when the cart count is positive.
                    if (!"".equals(sTxtBasketCount.getText().toString()) && !"0".equals(sTxtBasketCount.getText().toString())) {
                        startActivity(new Intent(MainActivity.this, CartActivity.class));
                    }
                }
            }
        });

        // Badge counts need the stored token and user id, so the request is sent only for
        // signed-in users, who also get the notification and cart shortcuts made visible.
        if (!isGuestUser.equalsIgnoreCase("true")) {
            flNotification.setVisibility(View.VISIBLE);
            flShoppingCart.setVisibility(View.VISIBLE);
            hitApiWithoutLoader(getApiInterFace().getBedgeCount(getPreferencesString("token"), getPreferencesString("user_id")));
        }

        // Contact details are fetched for guests too; the response fills supportNumber.
        hitApiWithoutLoader(getApiInterFace().getContactUs("2"));
    }

    /**
     * Dispatches on the runtime type of the response body, so each request's model class picks its
     * branch. Example: a badge body with notification count 3 and cart count 0 shows "3" on the
     * notification badge, stores 3 and 0, and hides the cart badge.
     */
    @Override
    protected <T> void onApiResponse(Response<T> t) {
        if (t.body() instanceof BadgesCountModel) {
            BadgesCountModel countModel = (BadgesCountModel) t.body();
            if (countModel.getResponse().getNotificationCount() > 0) {
                mCountOfNotification = countModel.getResponse().getNotificationCount();
                sTxtNoficationCount.setText(mCountOfNotification + "");
                sTxtNoficationCount.setVisibility(View.VISIBLE);
            } else {
                mCountOfNotification = 0;
                sTxtNoficationCount.setVisibility(View.GONE);
            }
            if (countModel.getResponse().getCartCount() > 0) {
                mCountOfCart = countModel.getResponse().getCartCount();
                sTxtBasketCount.setText("" + countModel.getResponse().getCartCount());
                sTxtBasketCount.setVisibility(View.VISIBLE);
            } else {
                mCountOfCart = 0;
                sTxtBasketCount.setVisibility(View.GONE);
            }
        } else if (t.body() instanceof LogoutResponse) {
            // The local sign-out runs only after a response with a LogoutResponse body; onApiFail
            // is empty, so a failed logout request changes nothing on the device.
            logoutApi();
        } else if (t.body() instanceof ContactUsModel) {
            supportNumber = ((ContactUsModel) t.body()).getResponse().getSupportNumber();
        }
    }


    @Override
    public void invalidUser() {

    }

    /**
     * Only the "Home" name, compared ignoring case, is acted on; any other name is ignored.
     */
    @Override
    public void onBackHome(String fragmentName) {
        if (fragmentName.equalsIgnoreCase("Home")) {
            Session.setFragmentTransaction(new HomeFragment(), "Home", getResources().getString(R.string.home), 0);
        }
    }

    /**
     * Only logs the tag; the fragment, title and button id passed in are not stored.
     */
    @Override
    public void setFragmentOnBackpress(Fragment backFragment, String fragmentNameTag, String headerTitle, int backButtonId) {
        Log.e("hggg", fragmentNameTag);
    }

    /**
     * Updates the toolbar for the target fragment, then replaces the content frame with it and
     * records the switch on the back stack under fragmentNameTag.
     */
    @Override
    public void onFragmentTransaction(Fragment fragment, String fragmentNameTag, String title, int backButtonId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        sRlStickyView.setVisibility(View.GONE);
        // A nonzero backButtonId shows the back icon and stores the id, which keeps the toolbar
        // navigation click from opening the drawer; zero restores the menu icon and the drawer
        // behaviour.
        if (backButtonId != 0) {
            this.mBackButtonId = backButtonId;
            mDrawerToggle.setHomeAsUpIndicator(R.mipmap.back_fit);
        } else {
            this.mBackButtonId = 0;
            mDrawerToggle.setHomeAsUpIndicator(R.mipmap.menu_ldp);
        }
        // Both branches store the new tag, so after this step sCheckFragment always equals
        // fragmentNameTag.
        if (sCheckFragment == null) {
            sCheckFragment = fragmentNameTag;
        } else {
            sCheckFragment = fragmentNameTag;
        }

        // The "Home" tag shows the logo in the toolbar; every other tag hides it and shows the
        // given title text.
        if (!fragmentNameTag.equalsIgnoreCase("Home")) {
            sTvHeader.setText(title);
            sTvHeader.setVisibility(View.VISIBLE);
            sIvLogo.setVisibility(View.GONE);
        } else {
            sTvHeader.setVisibility(View.GONE);
            sIvLogo.setVisibility(View.VISIBLE);
        }

        // The bottom basket bar is hidden for every tag except "CategoriesProduct"; for that tag
        // its visibility is left as it was.
        if (!fragmentNameTag.equalsIgnoreCase("CategoriesProduct")) {
            findViewById(R.id.ll_fd).setVisibility(View.GONE);
        }
        fragmentTransaction.replace(R.id.frame_layout_main, fragment);
        // An entry is added on each switch, but onBackPressed does not call super, so the back key
        // never pops these entries.
        fragmentTransaction.addToBackStack(fragmentNameTag);
        // Allows the commit even after the activity state has been saved, at the cost that the
        // switch can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();

    }


    /**
     * Rebuilding the drawer also resets the content to the home or profile fragment, because
     * setNavigationDrawerLayout ends with a fragment switch.
     */
    @Override
    public void setNavDrawerData() {
        setNavigationDrawerLayout();
    }

    /**
     * Refreshes the notification and cart badges for signed-in users; guests get no request.
     */
    @Override
    public void notificationCount() {
        if (!isGuestUser.equalsIgnoreCase("true")) {
            flNotification.setVisibility(View.VISIBLE);
            flShoppingCart.setVisibility(View.VISIBLE);
            hitApiWithoutLoader(getApiInterFace().getBedgeCount(getPreferencesString("token"), getPreferencesString("user_id")));
        }
    }

    /**
     * Builds a fresh drawer adapter carrying the given balance over the current mDrawerItems, so
     * it relies on setNavigationDrawerLayout having filled that array first.
     */
    @Override
    public void onUpdateNaviWallet(String walletBalance) {
        NavigationDRwawerListAdapter buyComboProductListAdapter = new NavigationDRwawerListAdapter(MainActivity.this,
                R.layout.listview_item_row, mDrawerItems, walletBalance);
        mLvMenu.setAdapter(buyComboProductListAdapter);
    }

    /**
     * Builds the drawer items for a guest or a signed-in user, replaces the drawer toggle, and
     * shows the first fragment: the profile when the UPDATE_UI extra is "true", home otherwise.
     * Guests get ten entries and signed-in users eleven, the extra one being logout at position
     * 10.
     */
    private void setNavigationDrawerLayout() {
        if (isGuestUser.equals("true")) {
            mDrawerItems = new DrawerItems[]{
                    new DrawerItems(getResources().getString(R.string.home), 2, 18),
                    new DrawerItems(getResources().getString(R.string.my_profile), 2, 18),
                    new DrawerItems(getResources().getString(R.string.wallet), 2, 18),
                    new DrawerItems(getResources().getString(R.string.recycle_code), 2, 18),
                    new DrawerItems(getResources().getString(R.string.subscriptions), 2, 18),
                    new DrawerItems(getResources().getString(R.string.order_history), 2, 18),
                    new DrawerItems(getResources().getString(R.string.facts_and_useful), 2, 18),
                    new DrawerItems(getResources().getString(R.string.txt_refer_friend), 2, 18),
                    new DrawerItems(getResources().getString(R.string.faq), 2, 18),
                    new DrawerItems(getResources().getString(R.string.contact_us), 2, 18)
            };
        } else {
            mDrawerItems = new DrawerItems[]{
                    new DrawerItems(getResources().getString(R.string.home), 2, 18),
                    new DrawerItems(getResources().getString(R.string.my_profile), 2, 18),
                    new DrawerItems(getResources().getString(R.string.wallet), 2, 18),
                    new DrawerItems(getResources().getString(R.string.recycle_code), 2, 18),
                    new DrawerItems(getResources().getString(R.string.subscriptions), 2, 18),
                    new DrawerItems(getResources().getString(R.string.order_history), 2, 18),
                    new DrawerItems(getResources().getString(R.string.facts_and_useful), 2, 18),
                    new DrawerItems(getResources().getString(R.string.txt_refer_friend), 2, 18),
                    new DrawerItems(getResources().getString(R.string.faq), 2, 18),
                    new DrawerItems(getResources().getString(R.string.contact_us), 2, 18),
                    new DrawerItems(getResources().getString(R.string.logout), 2, 18)
            };

        }
        toolbar.setNavigationIcon(R.mipmap.ic_launcher);
        sToolbar.setOverflowIcon(getResources().getDrawable(R.mipmap.ic_launcher));
        // The toggle is tied to sToolbar with its own drawer indicator turned off, so the icon set
        // through setHomeAsUpIndicator is drawn and taps go to the navigation listener below.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, sToolbar, R.string.app_name, R.string.app_name);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.menu);
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a back button id active the tap does nothing here.
                if (mBackButtonId == 0) {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        NavigationDRwawerListAdapter buyComboProductListAdapter = new NavigationDRwawerListAdapter(MainActivity.this,
                R.layout.listview_item_row, mDrawerItems, null);
        mLvMenu.setAdapter(buyComboProductListAdapter);
        // Set when updateCompleteLayout relaunched the activity: the edit profile button replaces
        // the chat shortcut and the profile fragment opens first.
        if (updateUI != null && updateUI.equalsIgnoreCase("true")) {
            flEditProfile.setVisibility(View.VISIBLE);
            ll_whatsup.setVisibility(View.GONE);
            onFragmentTransaction(new MyProfileFragment(), "Profile", getResources().getString(R.string.my_profile), 0);
        } else {
            onFragmentTransaction(new HomeFragment(), "Home", getResources().getString(R.string.home), 0);
        }
        // Positions map one to one onto mDrawerItems. Every tap first shows the chat shortcut and
        // hides edit profile, and only the profile branch swaps them back; account entries show
        // guests the login dialog.
        mLvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                flEditProfile.setVisibility(View.GONE);
                ll_whatsup.setVisibility(View.VISIBLE);
                switch (i) {
                    case 0:
                        onFragmentTransaction(new HomeFragment(), "Home", getResources().getString(R.string.home), 0);
                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;
                    case 1:

                        if (!isGuestUser.equals("true")) {
                            flEditProfile.setVisibility(View.VISIBLE);
                            ll_whatsup.setVisibility(View.GONE);
                            onFragmentTransaction(new MyProfileFragment(), "Profile", getResources().getString(R.string.my_profile), 0);
                        } else {
                            Utils.showLoginDialog(MainActivity.this);
                        }
                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;

                    case 2:
                        if (!isGuestUser.equals("true")) {
                            onFragmentTransaction(new WalletFragment(), "Wallet", getResources().getString(R.string.wallet_balance), 0);
                        } else {
                            Utils.showLoginDialog(MainActivity.this);
                        }
                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;

                    // Redeeming opens a separate activity instead of a fragment, and the drawer is
                    // closed either way.
                    case 3:
                        if (!isGuestUser.equals("true")) {
                            startActivity(new Intent(MainActivity.this, RedeemCoupon.class));
                        } else {
                            Utils.showLoginDialog(MainActivity.this);
                        }

                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;

                    case 4:
                        if (!isGuestUser.equals("true")) {
                            onFragmentTransaction(new SubscriptionListFragment(), "SubscriptionListFragment", getResources().getString(R.string.subscriptions), 0);
                        } else {
                            Utils.showLoginDialog(MainActivity.this);
                        }
                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;

                    case 5:
                        if (!isGuestUser.equals("true")) {
                            onFragmentTransaction(new MyOrdersFragment(), "MyOrdersFragment", getResources().getString(R.string.txt_my_orders), 0);
                        } else {
                            Utils.showLoginDialog(MainActivity.this);
                        }
                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;
                    // Feeds, FAQ and contact are open to guests as well.
                    case 6:
                        onFragmentTransaction(new FeedsFragment(), "Feeds", getResources().getString(R.string.facts_and_useful), 0);
                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;
                    case 7:
                        if (!isGuestUser.equals("true")) {
                            onFragmentTransaction(new ReferFriendFragment(), "ReferFriendFragment", UIUtils.getString(R.string.txt_refer_friend), 0);
                        } else {
                            Utils.showLoginDialog(MainActivity.this);
                        }

                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;

                    case 8:
                        // FAQ and contact titles are upper-cased before they reach the toolbar.
                        onFragmentTransaction(new FaqFragment(), "FaqFragment", UIUtils.getString(R.string.faq).toUpperCase(), 0);
                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;
                    case 9:
                        onFragmentTransaction(new ContactUsFragment(), "ContactUsFragment", UIUtils.getString(R.string.contact_us).toUpperCase(), 0);
                        mDrawerLayout.closeDrawer(Gravity.START);
                        break;
                    // Position 10 exists only in the signed-in list; the drawer stays open and the
                    // confirmation dialog decides what happens next.
                    case 10:
                        showLogoutDialog(UIUtils.getString(R.string.txt_logout), true);
                        break;
                }
            }
        });

    }

    /**
     * Signed-in users see their stored name and phone with the login text hidden; guests see only
     * the login text, and tapping it runs logoutApi to clear stored values and return to phone
     * entry.
     */
    private void initHeaderData(View hView) {
        TextView tvUserName = (TextView) findViewById(R.id.txt_name);
        TextView tvUserPhone = (TextView) findViewById(R.id.tv_phoneNo);
        LinearLayout llPhoneNumber = (LinearLayout) findViewById(R.id.ll_user_phone_number);
        TextView tvEmail = (TextView) findViewById(R.id.tv_address);
        ImageView ivProfile = (ImageView) findViewById(R.id.cv_profilePic);
        TextView tvLogin = (TextView) findViewById(R.id.tv_login);

        if (!isGuestUser.equals("true")) {
            tvUserName.setText(getPreferencesString("userName"));
            tvUserPhone.setText(getPreferencesString("phoneNumber"));

            tvLogin.setVisibility(View.GONE);

        } else {
            tvUserName.setVisibility(View.GONE);
            llPhoneNumber.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);

            tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logoutApi();
                }
            });
        }
    }

    /**
     * Clears the stored session and profile strings, then starts phone number entry with flags
     * that clear the task, so back cannot return here. Serves both a real logout and a guest's way
     * to sign in.
     */
    private void logoutApi() {

        setPreferencesString("token", "");
        setPreferencesString("user_id", "");
        setPreferencesString("userName", "");
        setPreferencesString("phoneNumber", "");
        setPreferencesString("email_id", "");
        setPreferencesString("emirates_id", "");
        setPreferencesString("isPickup", "false");
        startActivity(new Intent(MainActivity.this, EnterPhoneNumberActivity.class).addFlags
                (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Shows a dimmed two-button confirmation that can be cancelled by touching outside; isLogout
     * selects what the yes button does.
     */
    private void showLogoutDialog(final String msg, final boolean isLogout) {
        try {
            final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_double_button);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            TextView txtHeading = (TextView) dialog.findViewById(R.id.textHeading);
            txtHeading.setVisibility(View.VISIBLE);
            // Capitalizes only the first character, so "close app" becomes "Close app". An empty
            // msg throws at charAt, and the catch below prints it, so no dialog appears.
            txtHeading.setText(MessageFormat.format("{0}{1}", String.valueOf(msg.charAt(0)).toUpperCase(), msg.substring(1, msg.length())));
            TextView tv_yes = (TextView) dialog.findViewById(R.id.tv_yes);
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Yes either sends the logout request, whose response finishes the sign-out in
                    // onApiResponse, or moves the task to the background without finishing the
                    // activity.
                    if (isLogout) {
                        hitApi(getApiInterFace().getLogout(getPreferencesString("token"), getPreferencesString("user_id")));
                    } else
                        moveTaskToBack(true);
                }
            });


            TextView tv_no = (TextView) dialog.findViewById(R.id.tv_no);
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On home the first back press does nothing and the second shows the close-app dialog: 1 press
     * leaves the count at 1, 2 presses reset it to 0 and show the dialog. Elsewhere a new home
     * fragment is requested through Session instead of popping the back stack.
     */
    @Override
    public void onBackPressed() {
        if (sCheckFragment.equalsIgnoreCase("Home")) {
            ++counBackPress;
            if (counBackPress == 2) {
                counBackPress = 0;
                showLogoutDialog(UIUtils.getString(R.string.close_app), false);
            }
        } else {
            Session.setFragmentTransaction(new HomeFragment(), "Home", getResources().getString(R.string.home), 0);
        }
    }

    @Override
    public void moveToTop() {
    }

    @Override
    public void updateHeaderProfileDatae() {
        initHeaderData(mHeader);
    }

    @Override
    public void swipegone() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Called when the cart changes; re-reads both badge counts from the server.
     */
    @Override
    public void updateCart() {
        hitApiWithoutLoader(getApiInterFace().getBedgeCount(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens the wallet the same way the drawer's wallet entry does, or shows guests the login
     * dialog.
     */
    @Override
    public void onWalletFragmentCall() {
        if (!isGuestUser.equals("true")) {
            onFragmentTransaction(new WalletFragment(), "Wallet", getResources().getString(R.string.wallet_balance), 0);
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            Utils.showLoginDialog(MainActivity.this);
        }
    }

    /**
     * Refreshes the badge counts each time the screen returns to the foreground, for signed-in
     * users only.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isGuestUser.equalsIgnoreCase("true")) {
            hitApiWithoutLoader(getApiInterFace().getBedgeCount(getPreferencesString("token"), getPreferencesString("user_id")));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Stops any video playback when the screen leaves the foreground; onStop repeats the release.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    /**
     * Only successful results are forwarded to Session before the default handling, so cancelled
     * or failed results reach only super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            Session.getOnActivityResultCode(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts a new MainActivity with UPDATE_UI set to "true", so its drawer setup opens the
     * profile fragment first; this instance is not finished here.
     */
    @Override
    public void updateCompleteLayout() {
        Intent intent = new Intent(MainActivity.this, MainActivity.class);
        intent.putExtra("UPDATE_UI", "true");
        startActivity(intent);
    }
}
