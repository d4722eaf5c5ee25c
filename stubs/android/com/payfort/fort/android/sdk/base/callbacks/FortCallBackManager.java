/*
 * Stand-in for the PayFort Android SDK's FortCallBackManager (com.payfort, not served by Maven
 * Central). The activity creates one and hands it its activity results; the stand-in FortSdk
 * shows no payment page, so no result is waited for and onActivityResult has nothing to pass on.
 */
package com.payfort.fort.android.sdk.base.callbacks;

import android.content.Intent;

public interface FortCallBackManager {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static FortCallBackManager create() {
            return new FortCallBackManager() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                }
            };
        }
    }
}
