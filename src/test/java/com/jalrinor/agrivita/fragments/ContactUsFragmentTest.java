/*
 * Robolectric tests that drive the contact screen inside MainActivity. openContactUs signs a user
 * in, and showContactUs builds the activity, opens drawer entry 9 and waits for the name field to
 * fill. Each test then taps views through click, reads them through text, and checks one of three
 * things: the feedback the backend recorded, the newest alert message, or the intents the activity
 * started. galleryPhoto registers a JPEG stream for a content URI so that a picked image can be
 * read back through the resolver. alert reads Robolectric's latest alert dialog, whichever step
 * raised it, so each check reads the message left by the step just before it.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.activties.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

/** Contact us, its details and a service feedback with a photo from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentTest {

    /** A tap, then the frame passes (ButterKnife's click listeners ignore a second tap within one). */
    static void click(View screen, int id) {
        // performClick goes through the view's own click handling, so whatever listener is bound
        // to the id runs as it would on a real tap.
        screen.findViewById(id).performClick();
        // The condition is already true, so the result is ignored; the call is kept so that a
        // second click made soon after in the same test is not dropped.
        TestBackend.waitFor(() -> true);
    }

    static String text(View screen, int id) {
        // The cast to TextView also covers EditText and Button ids, since both extend TextView; a
        // view of any other type throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String alert() {
        // Returns an empty string when no alert has been shown yet, so callers can compare or call
        // startsWith without a null check; otherwise it returns the message of the newest alert,
        // even one raised by an earlier step.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? "" : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The picture the gallery hands back: a content URI whose image the resolver reads. */
    static Uri galleryPhoto(Activity activity, int id) {
        // A 1600 by 1200 bitmap gives the resolver a real JPEG of nonzero length, which the
        // feedback test relies on when it checks that fileSize is above 0.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("content://media/external/images/media/" + id);
        // Registering the stream on the activity's resolver lets the app read these bytes when it
        // opens the returned URI.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
        return uri;
    }

    private static View openContactUs() {
        // The sign-in happens before the activity is built, so the screen loads as a signed-in
        // user rather than as the guest of the last test.
        TestUser.signIn(TestUser.newPhone(), "Fatima Zayed");
        return showContactUs();
    }

    private static View showContactUs() {
        // setup() runs create, start and resume, so the drawer and the container exist before the
        // drawer entry is opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer position 9 must host ContactUsFragment; the assert fails early if the menu order
        // changes.
        assertTrue(MyProfileFragmentTest.openFromDrawer(main, 9) instanceof ContactUsFragment);
        View screen = main.findViewById(R.id.ll_container);
        // The details arrive after the screen opens. A non-empty name marks them as loaded, and
        // the assert fails the test if the name never fills.
        assertTrue(TestBackend.waitFor(() -> text(screen, R.id.tv_name).length() > 0));
        return screen;
    }

    @Test
    public void detailsShowAndFeedbackGoesWithAGalleryPhoto() {
        // The steps run in order: check the details, open service feedback, type, attach a gallery
        // photo, submit, then check what the backend received and that the form was reset.
        View screen = openContactUs();
        MainActivity main = (MainActivity) screen.getContext();
        assertEquals("Agrivita customer care", text(screen, R.id.tv_name));
        assertEquals("care@shop.example", text(screen, R.id.txt_email_address));
        // endsWith leaves room for any text shown before the number.
        assertTrue(text(screen, R.id.txt_office_no).endsWith("0371234567"));

        click(screen, R.id.rl_services);
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("The driver was very kind.");
        // The counter shows the typed length over a 500 limit. "The driver was very kind." has 25
        // characters, giving 25/500.
        assertEquals("25/500", text(screen, R.id.tv_feedback_count));
        // Both permissions are granted before the attach tap, so the test does not depend on a
        // runtime permission prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, R.id.ll_attach_file);
        // The attach tap shows a chooser dialog; tapping its gallery row starts the pick activity
        // for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_gallery).performClick();
        TestBackend.waitFor(() -> true);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Hands back the registered URI as the picked image, so it reaches the fragment's result
        // handling the way a gallery result would.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(galleryPhoto(main, 41)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cv_image_upload).getVisibility());
        // The shown file name is kept so it can be compared with the fileName the backend records.
        String photo = text(screen, R.id.tv_image_name);

        // Counting first means the new entry is found at index before, even when earlier tests
        // have already added feedback.
        int before = TestBackend.get().feedback().size();
        click(screen, R.id.btn_submit);
        assertTrue(TestBackend.waitFor(() -> TestBackend.get().feedback().size() > before));
        Map<String, Object> sent = TestBackend.get().feedback().get(before);
        assertEquals("The driver was very kind.", sent.get("message"));
        // The subject is the service feedback string, which matches the rl_services choice made
        // above.
        assertEquals(main.getString(R.string.feedback_service), sent.get("subject"));
        assertEquals(photo, sent.get("fileName"));
        assertTrue((Long) sent.get("fileSize") > 0);
        // Success ends with a thank-you alert; after it the text is empty and the feedback form is
        // hidden.
        assertTrue(TestBackend.waitFor(() -> alert().startsWith("Thank you!")));
        assertEquals("", text(screen, R.id.et_feedback));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_feedback).getVisibility());
    }

    @Test
    public void emptyFeedbackIsNotSentAndProductFeedbackNeedsADeliveredOrder() {
        View screen = openContactUs();
        int before = TestBackend.get().feedback().size();
        click(screen, R.id.rl_services);
        click(screen, R.id.btn_submit);
        // Submitting with no text raises the empty-feedback alert instead of sending anything.
        assertEquals(screen.getContext().getString(R.string.validation_feedback_empty), alert());

        // Going back leaves the service form; in product feedback the text field is disabled while
        // no product has been chosen.
        click(screen, R.id.iv_service_back);
        click(screen, R.id.rl_feedback_product);
        assertTrue(!screen.findViewById(R.id.et_feedback).isEnabled());
        click(screen, R.id.rl_select_product);
        // The new account has no delivered order, so choosing a product shows the no-order alert.
        assertEquals(screen.getContext().getString(R.string.no_order_delivered), alert());
        // Neither attempt adds to the backend's feedback list.
        assertEquals(before, TestBackend.get().feedback().size());
    }

    @Test
    public void dialWhatsAppAndMailUseTheContactDetails() {
        // The phone is kept so the test can check that it appears in the mail body.
        String phone = TestUser.newPhone();
        TestUser.signIn(phone, "Fatima Zayed");
        View screen = showContactUs();
        MainActivity main = (MainActivity) screen.getContext();
        click(screen, R.id.iv_call);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the office number as a tel: URI.
        assertEquals(Uri.parse("tel:0371234567"), dial.getData());

        click(screen, R.id.iv_whatapps);
        // No app resolves the WhatsApp intent yet, so the first tap shows the txt_whats_up alert.
        assertEquals(main.getString(R.string.txt_whats_up), alert());
        // Registers a resolver entry for this exact view intent, so the second tap finds the app
        // and launches the chat with the same URI.
        Intent whatsApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=0371234567&text="))
                .setPackage("com.whatsapp");
        ResolveInfo installed = new ResolveInfo();
        installed.activityInfo = new ActivityInfo();
        installed.activityInfo.packageName = "com.whatsapp";
        installed.activityInfo.name = "com.whatsapp.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(whatsApp, installed);
        click(screen, R.id.iv_whatapps);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals(whatsApp.getData(), chat.getData());

        click(screen, R.id.txt_email_address);
        // Mail goes through a chooser, and the send intent sits in the chooser's EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"care@shop.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body starts with three blank lines, then holds the signed-in name and the phone,
        // with no space after "Contact number:".
        assertEquals("\n\n\nName: Fatima Zayed\nContact number:" + phone, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void guestSeesTheDetailsButFeedbackAsksForLogin() {
        // A guest still sees the loaded details, but each feedback row opens the login dialog.
        TestUser.guest();
        View screen = showContactUs();
        assertEquals("care@shop.example", text(screen, R.id.txt_email_address));
        // All three feedback rows are checked in turn; dismissing each dialog lets the next tap
        // show a new one.
        for (int id : new int[]{R.id.rl_services, R.id.rl_feedback_product, R.id.rl_others}) {
            click(screen, id);
            Dialog login = ShadowDialog.getLatestDialog();
            assertTrue(login.isShowing());
            assertEquals("Please login to continue", ((TextView) login.findViewById(R.id.textHeading)).getText().toString());
            login.dismiss();
        }
        // The feedback form never opened and no activity was started.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_feedback).getVisibility());
        assertEquals(null, shadowOf((MainActivity) screen.getContext()).getNextStartedActivity());

        click(screen, R.id.txt_email_address);
        Intent mail = shadowOf((MainActivity) screen.getContext()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // For a guest the mail body is empty instead of holding a name and number.
        assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
