/*
 * Stand-in for the CyberSource In-App SDK's SDKGatewayResponse (com.cybersource inappsdk, not
 * served by Maven Central). The app only names it as the request body of ApiInterFace.dummyDump and
 * calls none of its members, so it carries no fields (Gson sends it as {}). Nothing here takes or
 * completes a payment.
 */
package com.cybersource.inappsdk.datamodel.response;

public class SDKGatewayResponse {
}
