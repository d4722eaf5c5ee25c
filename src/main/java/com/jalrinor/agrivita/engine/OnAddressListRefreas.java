/*
 * Callbacks receiving either a chosen address ResponseDetail or an address id.
 */
package com.jalrinor.agrivita.engine;

import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;

public interface OnAddressListRefreas {
    void onAddressSelect(ResponseDetail responseDetail);
    void onAddressDelete(String addressId);
}
