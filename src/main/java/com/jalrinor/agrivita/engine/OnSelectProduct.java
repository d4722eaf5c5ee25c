/*
 * Callback delivering one favProductModel Response object to its implementer.
 */
package com.jalrinor.agrivita.engine;

import com.jalrinor.agrivita.Models.favProductModel.Response;

public interface OnSelectProduct {
    void selectProduct(Response response);
}
