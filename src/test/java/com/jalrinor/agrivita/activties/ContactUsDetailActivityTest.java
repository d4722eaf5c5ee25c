/*
 * Walks the contact-us request screen from the main menu and checks what the test backend records
 * when a request is sent. openFromContactUs signs in a fresh user and opens the screen for one
 * request type, then waits for the screen's options request to arrive for that user and for its
 * dialog to close. tapCardOf and pick open the subject and title pickers and choose a row by its
 * text; a title can be picked only once a subject is set. Submissions are counted through
 * TestBackend.get().feedback(), taking the size before and reading the new entry at that index.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A contact request by type, opened from contact us on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsDetailActivityTest {

    /** Opens the request screen of the type from contact us and waits until its subjects have loaded. */
    private static ContactUsDetailActivity openFromContactUs(int typeId) {
        // A new phone per call means each test gets its own user, so the userId check below can
        // only match this test's request.
        String userId = TestUser.signIn(TestUser.newPhone(), "Yousef Ahmed").userId;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.widget.ListView menu = main.findViewById(R.id.lv_menu);
        // performItemClick needs the row's view, its position and its id; this test passes 9 for
        // all three.
        menu.performItemClick(menu.getChildAt(9), 9, 9);
        TestBackend.waitFor(() -> true);
        main.findViewById(typeId).performClick();
        TestBackend.waitFor(() -> true);
        ContactUsDetailActivity detail = TestBackend.open(shadowOf(main).getNextStartedActivity());
        // Matches on the userId of the latest crmOptions request, so an earlier request cannot
        // satisfy the wait. The check on the latest dialog makes the caller start only once that
        // dialog has closed.
        assertTrue(TestBackend.waitFor(() -> userId.equals(TestBackend.get().lastField("customerApi/crmOptions/", "userId"))
                && !ShadowDialog.getLatestDialog().isShowing()));
        return detail;
    }

    /** Taps the card that shows this text, then lets the frame pass. */
    private static void tapCardOf(TextView text) {
        // Walks up the parents to the nearest CardView, since the click is handled by the card and
        // not by the text. The text must sit inside a CardView.
        View v = text;
        while (!(v instanceof CardView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        TestBackend.waitFor(() -> true);
    }

    /** The rows of the picker now open: their texts, and a tap on the row with the given text. */
    private static List<String> pick(String choice) {
        // Reads only the rows the picker's list has laid out as children, so names beyond the
        // visible ones are not returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_feedback_product);
        TestBackend.waitFor(() -> rows.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        View chosen = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            String name = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            shown.add(name);
            // If several rows carry the text, the last one wins. If none does, nothing is tapped
            // and the list is returned as it stood, which a test can use just to read the choices.
            if (name.equals(choice)) {
                chosen = rows.getChildAt(i).findViewById(R.id.ll_complete);
            }
        }
        if (chosen != null) {
            chosen.performClick();
            TestBackend.waitFor(() -> true);
        }
        return shown;
    }

    /**
     * The titles offered depend on the chosen subject, so the title list is read only after
     * "Delivery" is set, and the picker is awaited because it opens after the tap.
     */
    @Test
    public void complaintGoesWithSubjectTitleAndACameraPhoto() {
        ContactUsDetailActivity detail = openFromContactUs(R.id.rl_complaint);
        assertEquals("Complaint", ((TextView) detail.findViewById(R.id.txt_header)).getText().toString());
        TextView subject = detail.findViewById(R.id.txt_subject);
        TextView title = detail.findViewById(R.id.txt_title);

        tapCardOf(subject);
        assertEquals(Arrays.asList("Delivery", "Product quality", "Payment"), pick("Delivery"));
        assertEquals("Delivery", subject.getText().toString());
        tapCardOf(title);
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_feedback_product) != null));
        assertEquals(Arrays.asList("Late delivery", "Damaged bags", "Wrong items"), pick("Late delivery"));
        assertEquals("Late delivery", title.getText().toString());
        ((EditText) detail.findViewById(R.id.et_feedback)).setText("Two bags came a day late.");

        // Both permissions are granted first so the attach flow goes on to the camera intent and
        // does not stop at a permission request.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        detail.findViewById(R.id.ll_attach_file).performClick();
        TestBackend.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera).performClick();
        TestBackend.waitFor(() -> true);
        ShadowActivity.IntentForResult camera = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // An 800 by 600 bitmap compressed to JPEG at quality 90 gives a non-empty file. It is
        // registered as the content at the intent's output Uri, so the screen finds a photo there
        // once RESULT_OK is delivered.
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(detail.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(detail).receiveResult(camera.intent, Activity.RESULT_OK, null);
        String photo = ((TextView) detail.findViewById(R.id.tv_image_name)).getText().toString();

        // The list size before the tap is the index of the new entry, so the entry read is the one
        // this submit made even if earlier tests sent feedback.
        int before = TestBackend.get().feedback().size();
        detail.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(() -> true);
        assertTrue(TestBackend.waitFor(() -> TestBackend.get().feedback().size() > before));
        Map<String, Object> sent = TestBackend.get().feedback().get(before);
        assertEquals("Complaint", sent.get("type"));
        assertEquals("Delivery", sent.get("subject"));
        assertEquals("Late delivery", sent.get("title"));
        assertEquals("Two bags came a day late.", sent.get("message"));
        assertEquals(photo, sent.get("fileName"));
        assertTrue((Long) sent.get("fileSize") > 0);
        assertTrue(TestBackend.waitFor(() -> TestUser.alert().startsWith("Thank you!")));
        // The screen closes a second after the thank-you alert, so the main looper is run one
        // second ahead before checking that it is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(detail.isFinishing());
    }

    /**
     * Submitting with no subject is refused on the device. Picking a title and then changing the
     * subject clears the title back to its prompt, and a second submit is then refused for the
     * missing title with no feedback sent.
     */
    @Test
    public void requestNeedsASubjectThenATitleOfThatSubject() {
        ContactUsDetailActivity detail = openFromContactUs(R.id.rl_enquiry);
        TextView subject = detail.findViewById(R.id.txt_subject);
        TextView title = detail.findViewById(R.id.txt_title);
        ((EditText) detail.findViewById(R.id.et_feedback)).setText("Do you sell in bulk?");
        int before = TestBackend.get().feedback().size();
        detail.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals(detail.getString(R.string.select_subject), TestUser.alert());

        tapCardOf(subject);
        pick("Prices");
        tapCardOf(title);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_feedback_product) != null);
        pick("Bulk prices");
        tapCardOf(subject);
        pick("Products");
        assertEquals(detail.getString(R.string.select_title), title.getText().toString());
        detail.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals(detail.getString(R.string.select_title), TestUser.alert());
        assertEquals(before, TestBackend.get().feedback().size());
    }
}
