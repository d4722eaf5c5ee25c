/*
 * Collects the fields of an OTP check for Gson to write as a JSON body: user id, current and new
 * mobile numbers, vendor id and the code itself, all as strings.
 */
package com.jalrinor.agrivita.Models.EditProfielModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {
        @Expose
        @SerializedName("user_id")
        private String userId;

        @Expose
        @SerializedName("mobileNo")
        private String mobileNo;

        @Expose
        @SerializedName("vendor_id")
        private String vendorId;

        @Expose
        @SerializedName("newMobileNo")
        private String newMobileNo;

        /**
         * Kept as a String, so leading zeros survive: 0421 stays 0421 instead of becoming 421.
         */
        @Expose
        @SerializedName("otp")
         private String otp;


        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getNewMobileNo() {
            return newMobileNo;
        }

        public void setNewMobileNo(String newMobileNo) {
            this.newMobileNo = newMobileNo;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }


}
