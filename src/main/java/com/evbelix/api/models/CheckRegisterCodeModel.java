/*
 * Read-only result of a code check, holding a boolean status and a message, with no constructor or
 * setters.
 */
package com.evbelix.api.models;

public class CheckRegisterCodeModel {
    private boolean status;
    private String mesaj;

    public boolean isStatus() {
        return status;
    }

    public String getMesaj() {
        return mesaj;
    }
}
