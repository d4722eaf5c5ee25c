/*
 * Runs the app's start screen. It reads any referral code from an incoming Firebase Dynamic Link,
 * applies the saved language, and starts a version check through ForceUpdateAsync with itself as
 * the VersionListener. Nothing moves forward until onGetResponse is called: a pending update shows
 * a blocking store dialog, and otherwise setSplashTiming asks for any missing permissions and,
 * granted or denied, posts moveNext after 2000 ms. moveNext picks the next screen from the saved
 * token and whether a language was chosen, then finishes this activity. The Handler holding those
 * delayed posts is emptied in onDestroy.
 */
package com.jalrinor.agrivita.activties;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.VersionListener;
import com.jalrinor.agrivita.utils.AppController;
import com.jalrinor.agrivita.utils.ForceUpdateAsync;
import com.jalrinor.agrivita.utils.PermissionListener;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.Utils;

import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseActivity implements VersionListener {


    /**
     * True when a saved language exists; moveNext uses it to skip language selection.
     */
    boolean isSelectLanguage;
    private Handler mHandler;
    private String referrerCode;
    private String selectedLang;

    private Session mSession;


    public static String versionName = "";

    @Override
    protected int getLayoutId() {
        // Sets the window to fullscreen as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    protected void afterCreate(Bundle savedInstance) {

        // Logs the SHA hash of the app's signing certificate.
        generateKeyHash();

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();

                        }


                        // getBooleanQueryParameter is false when invitedby is absent or equals
                        // false or 0. Only links with some other invitedby value store a referrer
                        // code.
                        if (deepLink != null
                                && deepLink.getBooleanQueryParameter("invitedby", false)) {
                            String referrerUid = deepLink.getQueryParameter("invitedby");
                            setPreferencesString("referrerCode", referrerUid);
                            Log.e("https  referrerCode", referrerUid);

                        }
                    }
                });


        // When the launcher starts the app again while a task already exists, this extra splash
        // instance finishes at once instead of starting a second flow. The return also skips the
        // version check and the language setup.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            finish();
            return;
        }

        // The Handler is created after the early return, so mHandler can still be null in
        // onDestroy; that is why it is null-checked there.
        mHandler = new Handler();
        /*force update check with the current version name*/
        String currentVersion = Utils.checkApplicationCurrentVersion(this);
        // onGetResponse is the only place that calls setSplashTiming, so the flow waits on this
        // version check.
        ForceUpdateAsync forceUpdateAsync = new ForceUpdateAsync(currentVersion, this, SplashActivity.this);
        forceUpdateAsync.execute();


        // Any saved language other than ar, for example fr, is applied as en. An empty or missing
        // value leaves the locale unchanged and marks no language as chosen.
        if (getPreferencesString("selected_lang") != null && !getPreferencesString("selected_lang").equals("")) {
            if (getPreferencesString("selected_lang").equals("ar"))
                changeAppLang("ar");
            else
                changeAppLang("en");

            isSelectLanguage = true;

        } else {
            isSelectLanguage = false;
        }

    }

    /**
     * Delays moveNext by splashTiming milliseconds on mHandler. If all five AppController
     * permission flags are true it posts directly; otherwise it requests AppController.perms first
     * and posts the same delay whether the request is granted or denied.
     */
    private void setSplashTiming(final long splashTiming) {
        if (AppController.isCameraGranted
                && AppController.isReadExternalStorage
                && AppController.isWriteExternalStorage
                && AppController.isAccessFineLoc
                && AppController.isAccessCoarseLoc) {
            // code to run after the permission was granted previously
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    moveNext();
                }
            }, splashTiming);
        } else {
            requestPermissions(AppController.perms, new PermissionListener() {
                @Override
                public void onGranted() {


                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moveNext();
                        }
                    }, splashTiming);

                }

                @Override
                public void onDenied(List<String> deniedPermissions) {

                    // A denial does not stop the flow; the app still moves on after the same
                    // delay.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moveNext();
                        }
                    }, splashTiming);
                }
            });

        }

    }

    /**
     * Hashes the first signing certificate with SHA and logs it as Base64 with no line wrap. The
     * returned copy uses default Base64 flags, which add a trailing newline. Any exception, or an
     * empty signature array, yields the fixed text key hash not found.
     */
    private String generateKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;

            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                byte[] digest = messageDigest.digest();
                Log.i("Base64", Base64.encodeToString(digest, Base64.NO_WRAP));
                return new String(Base64.encode(digest, 0));
            }
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
        return "key hash not found";
    }

    /**
     * A non-empty saved token goes straight to MainActivity. Otherwise a chosen language leads to
     * EnterPhoneNumberActivity and no language leads to SelectLanguageActivity. Each branch
     * finishes the splash so that back does not return to it.
     */
    private void moveNext() {

        if (getPreferencesString("token") != null && !getPreferencesString("token").isEmpty()) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();

        } else {
            if (isSelectLanguage)
                startActivity(new Intent(SplashActivity.this, EnterPhoneNumberActivity.class));
            else
                startActivity(new Intent(SplashActivity.this, SelectLanguageActivity.class));

            finish();

        }
    }


    /**
     * Sets the JVM default locale and pushes it into this activity's Resources so that later
     * string lookups use it.
     */
    private void changeAppLang(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

    }


    @Override
    public void onGetResponse(boolean isUpdate) {
        try {
            if (isUpdate) {
                showUpdateDialog();
            } else {

                setSplashTiming(2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            moveNext();
        }
    }

    /**
     * The dialog is not cancelable and has only a positive button, so back and outside taps do
     * nothing. The button opens this package's store page via a market URI and then closes the
     * dialog.
     */
    public void showUpdateDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setMessage(getResources().getString(R.string.update_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.update), (dialog, id) -> {
            /*force update*/
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            dialog.cancel();
        });

        builder.show();
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the Adjust SDK, which tracks sessions from these onResume and
        // onPause calls.
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Removes every pending delayed moveNext so that a destroyed splash never starts the
            // next screen.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
