/*
 * Holds one debit document from the transaction-history JSON, with the same six keys and types as
 * Credit but no shared supertype. The two classes are separate Gson targets and cannot be passed
 * in place of each other.
 */
package com.jalrinor.agrivita.Models.TransactionHistotyModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Debit {

    @SerializedName("Customer_No")
    @Expose
    private String customerNo;
    @SerializedName("Doc_Amt")
    @Expose
    private Float docAmt;
    @SerializedName("Doc_Date")
    @Expose
    private String docDate;
    /**
     * Doc_No is kept as a String, so leading zeros or letters in a string value survive unchanged.
     */
    @SerializedName("Doc_No")
    @Expose
    private String docNo;
    /**
     * id and user_id are Integer wrappers. Gson leaves them null when a key is absent and throws
     * JsonSyntaxException on a fractional number such as 3.5.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getDocDate() {
        return docDate;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public Float getDocAmt() {
        return docAmt;
    }

    public void setDocAmt(Float docAmt) {
        this.docAmt = docAmt;
    }

}
