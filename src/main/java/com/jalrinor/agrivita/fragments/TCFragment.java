/*
 * Shows the terms and conditions page in a WebView. The page's URL is chosen from the app's
 * current language. Before loading, the fragment clears the WebView's cache, history and every
 * cookie, and it shows a progress dialog that MyBrowsers dismisses when a page finishes. The
 * fragment makes no API calls, so both API callbacks are empty.
 */
package com.jalrinor.agrivita.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.utils.LocaleHelper;

import retrofit2.Call;
import retrofit2.Response;

public class TCFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;


    @Override
    protected <T> void onApiResponse(Response<T> responseData) {

    }

    @Override
    protected void afterCreate(Bundle mSavedInstanceState) {
        // The dialog stays up until onPageFinished in MyBrowsers dismisses it.
        showProgressDialog();
        webview.setWebViewClient(new MyBrowsers());

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Clearing cache, history and cookies before loading makes each visit fetch the page
        // fresh, without state from earlier sessions.
        webview.clearCache(true);
        webview.clearHistory();
        clearCookies(getActivity());

        String languageToLoad = LocaleHelper.getLanguage(getActivity());
        // English uses the base path. Any other language code is prepended directly to
        // "termsCondition"; for example, "ar" gives ".../users/artermsCondition".
        if (languageToLoad.equalsIgnoreCase("en")) {

            String url = "https://app.example/users/termsCondition";
            webview.loadUrl(url);


        } else {
            String url = "https://app.example/users/" + languageToLoad + "termsCondition";
            webview.loadUrl(url);
        }
    }

    private class MyBrowsers extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the link, so tapping a link in the
            // page does nothing.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissProgressDialog();
        }
    }

    /**
     * On API 22 and above, the cookies are removed and then flushed to storage. Older versions use
     * CookieSyncManager, so context is only used on that older path.
     */
    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tc;
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

}
