/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Google credential. When the id token is a JWT, its payload claims give the identity ("sub")
 * and the profile (email, name, picture, email_verified), as Firebase reads them; the signature
 * is not checked. Any other token string is taken as an opaque identity with no profile.
 * Either way the same token (or Google subject) always signs in to the same uid.
 */
final class GoogleAuthCredential extends AuthCredential {

    private final String idToken;
    private final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }

    @Override
    public String getSignInMethod() {
        return GoogleAuthProvider.GOOGLE_SIGN_IN_METHOD;
    }

    @Override
    FirebaseUser signIn() {
        String token = idToken != null ? idToken : accessToken;
        JSONObject claims = claimsOf(idToken);
        // Neither exp nor aud is read, so an expired token or one minted for another client still
        // signs in; Firebase rejects such tokens.
        if (claims != null && claims.optString("sub", "").length() > 0) {
            return LocalAccounts.accountFor(
                    GoogleAuthProvider.PROVIDER_ID + ":" + claims.optString("sub"),
                    claims.has("email") ? claims.optString("email") : null,
                    claims.has("name") ? claims.optString("name") : null,
                    claims.has("picture") ? claims.optString("picture") : null,
                    claims.optBoolean("email_verified", false),
                    null);
        }
        // Firebase fails such a token with FirebaseAuthInvalidCredentialsException instead of
        // signing it in.
        return LocalAccounts.accountFor(GoogleAuthProvider.PROVIDER_ID + ":" + token,
                null, null, null, false, null);
    }

    /** The payload of a "header.payload.signature" JWT, or null if the token is not one. */
    private static JSONObject claimsOf(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, "UTF-8"));
        } catch (IllegalArgumentException | JSONException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }
}
