/*
 * Stand-in for the Adjust SDK's Adjust class (com.adjust.sdk, not served by Maven Central at the
 * versions tried). Analytics only: events and session calls are accepted and sent nowhere.
 */
package com.adjust.sdk;

public class Adjust {

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
