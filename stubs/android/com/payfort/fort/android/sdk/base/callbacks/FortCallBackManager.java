/*
 * Stand-in for the PayFort Android SDK's FortCallBackManager (com.payfort, not served by Maven
 * Central). The app only holds a reference of this type; the stand-in FortSdk answers without it.
 */
package com.payfort.fort.android.sdk.base.callbacks;

public interface FortCallBackManager {
}
