/*
 * Callback taking the same arguments as Activity result handling: request code, result code and
 * Intent data.
 */
package com.jalrinor.agrivita.engine;

import android.content.Intent;

public interface onActivityResultCode {
    void resultCode(int requestCode, int resultCode, Intent data);
}
