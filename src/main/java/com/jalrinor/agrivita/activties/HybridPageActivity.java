/*
 * Loads the URL from the "url" extra into a WebView with JavaScript enabled, after clearing its
 * cache, its history and all cookies. A progress dialog is shown until a page finishes loading.
 * The MyBrowsers client stops clicked links from loading and dismisses the dialog when loading
 * ends. The hardware back key steps back through WebView history before leaving the screen, and
 * both toolbar navigation icons go back.
 */
package com.jalrinor.agrivita.activties;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.UIUtils;

import retrofit2.Call;
import retrofit2.Response;

public class HybridPageActivity extends BaseActivity {
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * The URL is taken from the intent; it is null when the extra is missing.
     */
    private String url;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hybrid;
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The header always shows the terms_and_conditionss string, whatever URL is loaded.
        txtHeader.setText(UIUtils.getString(R.string.terms_and_conditionss));
        // The dialog is closed only by MyBrowsers.onPageFinished.
        showProgressDialog();
        url = getIntent().getStringExtra("url");
        // The client is set before loadUrl so that the first load already reports to it.
        webview.setWebViewClient(new MyBrowsers());
        webview.getSettings().setJavaScriptEnabled(true);
        // The cache, history and cookies are cleared before loading, so the page starts without
        // earlier web session state.
        webview.clearCache(true);
        webview.clearHistory();
        clearCookies(this);
        webview.loadUrl(url);
        flShoppingCart.setVisibility(View.GONE);
        llNotificationChat.setVisibility(View.GONE);
    }

    /**
     * Returning true from shouldOverrideUrlLoading means the WebView does not load a clicked URL,
     * so the view stays on the page given to loadUrl.
     */
    private class MyBrowsers extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This runs for every finished page, so the dialog closes once the load completes.
            dismissProgressDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        // Without WebView history, the default handling applies, and the back key leaves the
        // activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * From API 22, all cookies are removed and flush writes the change to storage; the null
     * callback means no notice when removal ends. Older versions use CookieSyncManager around the
     * older removal calls instead.
     */
    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            // CookieSyncManager is created first because these older versions sync cookie changes
            // through it.
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Both ids lead to the same back navigation.
     */
    @OnClick({R.id.iv_navIcon, R.id.rl_navIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.rl_navIcon:
                onBackPressed();
                break;
        }
    }
}
