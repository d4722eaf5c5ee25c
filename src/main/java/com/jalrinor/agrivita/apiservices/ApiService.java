/*
 * Declares no methods, constants or nested types, so implementing it adds nothing.
 */
package com.jalrinor.agrivita.apiservices;

public interface ApiService {

}
