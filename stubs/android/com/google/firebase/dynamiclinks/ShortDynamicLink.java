/*
 * Stand-in for Firebase Dynamic Links' ShortDynamicLink (com.google.firebase:
 * firebase-dynamic-links, not served by Maven Central). There is no shortening service, so the
 * short link is the built long link.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();
}
