/*
 * Shows a web page whose address comes from the intent extra "url", keeping all navigation inside
 * a WebView. Before loading, it enables JavaScript and clears the cache, history and all cookies.
 * It then exposes a WebAppInterface as SignupComplete, and when page script calls showToast, the
 * string goes to Session.OnWebviewResponse and the activity finishes. The back key steps back
 * through page history first.
 */
package com.jalrinor.agrivita.activties;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.Session;

import retrofit2.Call;
import retrofit2.Response;

public class WebviewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * Uses removeAllCookies plus flush on API 22 and up, and CookieSyncManager sync steps below
     * that; both paths drop persistent and session cookies.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        Log.e("http url------", url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each link itself rather than handing it to
                // another app.
                return false;
            }
        });

        // JavaScript must be on for page script to reach the SignupComplete object added below.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.clearCache(true);
        webview.clearHistory();

        clearCookies(this);

        webview.addJavascriptInterface(new WebAppInterface(this), "SignupComplete");
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    private class MyBrowsers extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissProgressDialog();
        }

    }


    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Runs on a WebView background thread when page script calls it; it passes the string on,
         * then closes this activity.
         */
        @JavascriptInterface
        public void showToast(String toast) {
            Log.e("http value-------", toast);

            Session.OnWebviewResponse(toast);
            finish();
        }
    }


    @Override
    protected <T> void onApiResponse(Response<T> response) {

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts back only while the WebView has history; otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
