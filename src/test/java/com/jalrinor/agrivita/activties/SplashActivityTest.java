/*
 * Launches the splash screen with the launcher intent and reports which screen it starts next, as
 * a short class name or null when it starts none. One test moves the saved preferences forward
 * within one run: no language leads to language choice, a language leads to the phone screen, and
 * a token as well leads to the main screen. The other test sets a newer store version and expects
 * the splash to stay on an update dialog.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start, as a phone launches the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private AppPreferences preferences;

    @Before
    public void setUp() {
        // Only the call is needed here; its result is not kept.
        TestBackend.get();
        preferences = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    private String launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = TestBackend.nextScreen(splash);
        // Short class names are relative to the package, hence the leading dot in the expected
        // values.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void nextScreenFollowsWhatIsSaved() {
        assertEquals(".activties.SelectLanguageActivity", launch());

        preferences.setPrefrenceString("selected_lang", "en");
        assertEquals(".activties.EnterPhoneNumberActivity", launch());

        preferences.setPrefrenceString("token", "some-token");
        assertEquals(".activties.MainActivity", launch());
    }

    @Test
    public void newerStoreVersionShowsTheUpdateDialogAndStays() {
        TestBackend.get().setLatestVersion("4.2");
        // With a newer version, the splash starts no next screen, so launch returns null.
        assertNull(launch());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
    }
}
