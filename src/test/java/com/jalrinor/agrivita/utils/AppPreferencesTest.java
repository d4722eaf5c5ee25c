/*
 * Robolectric test that stores a ResponseDetail under USER_RESPONSE, reads the same key back as a
 * String, and parses it with Gson to get the referral code again. It also checks that a key never
 * set reads as an empty string.
 */
package com.jalrinor.agrivita.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.jalrinor.agrivita.Models.OtpModel.ResponseDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    /** USER_RESPONSE is stored as an object and read back as JSON text, as ReferFriendFragment reads it. */
    @Test
    public void objectIsStoredAsJsonAndReadBackAsString() {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        ResponseDetail user = new ResponseDetail();
        user.setReferralCode("REF42");
        preferences.setPrefrences("USER_RESPONSE", user);

        // getPrefrences returns Object; the stored object comes back as its JSON text, hence the
        // cast.
        String json = (String) preferences.getPrefrences("USER_RESPONSE", "");
        assertEquals("REF42", new Gson().fromJson(json, ResponseDetail.class).getReferralCode());
        assertEquals("", preferences.getPrefrenceString("token"));
    }
}
