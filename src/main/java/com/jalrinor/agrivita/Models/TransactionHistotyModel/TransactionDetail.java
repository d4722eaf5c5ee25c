/*
 * Credit and debit entries come as two separate lists, each null when its key is absent and empty
 * for "[]". Entries keep the order in which they were sent, and any combined view must merge the
 * two lists itself.
 */
package com.jalrinor.agrivita.Models.TransactionHistotyModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of getTransactionHistory: the wallet's credit and debit entries.
 */
public class TransactionDetail {

    @SerializedName("credit")
    @Expose
    private List<Credit> credit = null;
    @SerializedName("debit")
    @Expose
    private List<Debit> debit = null;

    public List<Credit> getCredit() {
        return credit;
    }

    public void setCredit(List<Credit> credit) {
        this.credit = credit;
    }

    public List<Debit> getDebit() {
        return debit;
    }

    public void setDebit(List<Debit> debit) {
        this.debit = debit;
    }
}
