/*
 * Single no-argument callback, onUpdateListAfterEditSubscription, with no return value.
 */
package com.jalrinor.agrivita.engine;

public interface OnUpdateListAfterEditSubscriptionListener {
    void onUpdateListAfterEditSubscription();
}
