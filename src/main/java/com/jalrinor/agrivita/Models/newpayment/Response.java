package com.jalrinor.agrivita.Models.newpayment;

/**
 * Type of CreatePaymentResponse.response; no caller reads it.
 */
public class Response {
}
