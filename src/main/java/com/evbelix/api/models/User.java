/*
 * Holds a user's name, email, id, image and token as public strings.
 */
package com.evbelix.api.models;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the computed one changes when fields change, so previously
 * serialized instances would then fail to deserialize.
 */
public class User implements Serializable {
    public String name;
    public String email;
    public String id;
    public String image;
    public String token;
}
