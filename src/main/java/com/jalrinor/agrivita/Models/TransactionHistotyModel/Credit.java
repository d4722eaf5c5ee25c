/*
 * Holds one credit document from the transaction-history JSON. Gson maps each capitalised or
 * snake_case key onto a camelCase field by its @SerializedName, and the getters and setters only
 * read and write those fields.
 */
package com.jalrinor.agrivita.Models.TransactionHistotyModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Credit {

    @SerializedName("Customer_No")
    @Expose
    private String customerNo;
    /**
     * Doc_Amt is read into a 32-bit Float wrapper. A missing key leaves it null, so unboxing
     * getDocAmt() into a float then throws NullPointerException.
     */
    @SerializedName("Doc_Amt")
    @Expose
    private Float docAmt;
    /**
     * Doc_Date stays as the raw JSON text; nothing here parses it into a date.
     */
    @SerializedName("Doc_Date")
    @Expose
    private String docDate;
    @SerializedName("Doc_No")
    @Expose
    private String docNo;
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
