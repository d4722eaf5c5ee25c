/*
 * Callbacks taking either an address ResponseDetail or name, phone and address strings.
 */
package com.jalrinor.agrivita.engine;

import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;

public interface OnSetSelectedAddress 
{
    void onSelectDetail(ResponseDetail address);
    void onPickupDetail(String name, String phone, String address);
}
