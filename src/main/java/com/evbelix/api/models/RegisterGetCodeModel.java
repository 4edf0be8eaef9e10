/*
 * Carries a registration code reply: an SMS result string, a code guid and the numeric code, each
 * read through a getter.
 */
package com.evbelix.api.models;

public class RegisterGetCodeModel {

    private String sms_result;
    private String register_code_guid;
    private int register_code;

    public String getSms_result() {
        return sms_result;
    }

    public String getRegister_code_guid() {
        return register_code_guid;
    }

    public int getRegister_code() {
        return register_code;
    }
}
