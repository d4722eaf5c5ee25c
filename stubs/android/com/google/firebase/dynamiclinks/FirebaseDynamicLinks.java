/*
 * Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (com.google.firebase:
 * firebase-dynamic-links, not served by Maven Central). No link service is reached: a link is
 * built as a long link, the domain prefix with the deep link and the app parameters as query
 * parameters (see DynamicLink.Builder), and getDynamicLink reads the deep link back from an
 * intent's data. Answers come as play-services Tasks, already complete.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /**
     * The link carried by the intent's data: its "link" query parameter when it is a built link,
     * otherwise the data itself. The result is null when the intent has no data.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        String link = data.getQueryParameter(DynamicLink.PARAM_LINK);
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}
