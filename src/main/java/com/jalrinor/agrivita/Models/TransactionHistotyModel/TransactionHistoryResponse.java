/*
 * Top-level envelope of the transaction-history reply. Gson fills message with text and response
 * with a TransactionDetail, which is a same-package class because it is not imported.
 */
package com.jalrinor.agrivita.Models.TransactionHistotyModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionHistoryResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no response key, so check it before calling into it.
     */
    @SerializedName("response")
    @Expose
    private TransactionDetail response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TransactionDetail getResponse() {
        return response;
    }

    public void setResponse(TransactionDetail response) {
        this.response = response;
    }

}
