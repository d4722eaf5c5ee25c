/*
 * Request body carrying only a user id as a public string.
 */
package com.jalrinor.agrivita.Models.redeemCode;

public class VeoliaCodePost {

    public String user_id;

    public VeoliaCodePost(String id) {

        this.user_id=id;

    }

}
