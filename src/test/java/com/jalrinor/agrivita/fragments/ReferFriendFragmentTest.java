/*
 * Robolectric test that opens drawer position 7 as a newly signed-in user and checks that the
 * referral code from the profile returned by sign-in is shown. It then taps share and inspects the
 * chooser and the send intent it wraps.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.jalrinor.agrivita.Models.OtpModel.ResponseDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.activties.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Refer a friend with the user's own referral code. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendFragmentTest {

    @Test
    public void referralCodeIsShownAndSharedAsALink() {
        ResponseDetail user = TestUser.signIn(TestUser.newPhone(), "Noura Hamad").profile;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MyProfileFragmentTest.openFromDrawer(main, 7) instanceof ReferFriendFragment);
        assertEquals(user.getReferralCode(), ((TextView) main.findViewById(R.id.tv_refer_code)).getText().toString());

        main.findViewById(R.id.tv_share).performClick();
        TestBackend.waitFor(() -> true);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is itself a URL whose link parameter holds a second URL; the referral
        // code sits in that inner URL's invitedby parameter, so two parses are needed.
        Uri link = Uri.parse(Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("link"));
        assertEquals(user.getReferralCode(), link.getQueryParameter("invitedby"));
    }
}
