/*
 * Callback passing a cardListModel Response together with its checked state.
 */
package com.jalrinor.agrivita.engine;

import com.jalrinor.agrivita.Models.cardListModel.Response;

public interface SelectCardInterface {
    void updateCardItem(Response reponse, boolean isChecked);
}
