/*
 * Empty class with package-private access and no members.
 */
package com.jalrinor.agrivita.Models.newpayment;

class MerchantDefinedData {

}
