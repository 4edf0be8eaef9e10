/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

/** A verification id paired with the SMS code the user typed. */
public class PhoneAuthCredential extends AuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }

    @Override
    public String getSignInMethod() {
        return PhoneAuthProvider.PHONE_SIGN_IN_METHOD;
    }

    /** Accepts only the code issued for the verification id; the verification is then used up. */
    @Override
    FirebaseUser signIn() throws FirebaseAuthException {
        String phoneNumber = PhoneAuthProvider.checkCode(verificationId, smsCode);
        return LocalAccounts.accountFor(PhoneAuthProvider.PROVIDER_ID + ":" + phoneNumber,
                null, null, null, false, phoneNumber);
    }
}
