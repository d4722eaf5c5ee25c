/*
 * Robolectric test that shows TCFragment through MainActivity.onFragmentTransaction, reads the URL
 * the WebView shadow last loaded, and checks it against the language stored under selected_lang.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The terms. A Home banner opens TCFragment (HomeFragmentTest); here it is shown the way
 * that banner shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TCFragmentTest {

    private static WebView showTerms(MainActivity main) {
        main.onFragmentTransaction(new TCFragment(), "TCFragment", "Terms", 0);
        TestBackend.waitFor(() -> true);
        return main.findViewById(R.id.webview);
    }

    @Test
    public void termsLoadInTheChosenLanguageAndKeepLinksInside() {
        TestUser.signIn(TestUser.newPhone(), "Omar Nasser");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView terms = showTerms(main);
        assertEquals("https://app.example/users/termsCondition", shadowOf(terms).getLastLoadedUrl());
        // A link to another host returns true from the client, so the WebView does not load it on
        // its own.
        assertTrue(shadowOf(terms).getWebViewClient().shouldOverrideUrlLoading(terms, "https://elsewhere.example/"));

        // The preference is changed after the first showing, and a second showTerms then loads the
        // Arabic page, whose path adds an ar prefix: termsCondition becomes artermsCondition.
        new AppPreferences(main).setPrefrenceString("selected_lang", "ar");
        assertEquals("https://app.example/users/artermsCondition", shadowOf(showTerms(main)).getLastLoadedUrl());
    }
}
