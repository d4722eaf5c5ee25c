/*
 * Callback that delivers one feeds-model Datum record to its implementer.
 */
package com.jalrinor.agrivita.engine;

import com.jalrinor.agrivita.Models.feedsModel.Datum;

public interface GetFeedDetailInterface {
    void getFeedsDetail(Datum detail);
}
