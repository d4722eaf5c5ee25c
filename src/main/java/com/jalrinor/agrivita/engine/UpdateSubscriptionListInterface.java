/*
 * Single no-argument callback, updateSubscription, carrying no data to implementers.
 */
package com.jalrinor.agrivita.engine;

public interface UpdateSubscriptionListInterface
{
    void updateSubscription();
}
