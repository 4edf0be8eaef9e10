/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Phone-number sign-in. No SMS is sent: verifyPhoneNumber issues a random 6-digit code for the
 * number, keeps it with a new verification id and calls onCodeSent(verificationId, token) on the
 * main thread. The code can be read through the test hook {@link #lastIssuedCode()}. A credential
 * made with getCredential(verificationId, code) signs in only with that issued code; every phone
 * number keeps one uid for the life of the process.
 */
public class PhoneAuthProvider {

    public static final String PROVIDER_ID = "phone";
    public static final String PHONE_SIGN_IN_METHOD = "phone";

    private static final String TAG = "PhoneAuthProvider(stand-in)";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> {E.164 phone number, issued code}. */
    private static final Map<String, String[]> PENDING = new HashMap<>();
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static volatile String lastIssuedCode;

    private PhoneAuthProvider() {
    }

    /**
     * TEST HOOK of this local stand-in (not a Firebase API): the 6-digit code issued by the most
     * recent verifyPhoneNumber call, i.e. the "SMS" a user would have received; null before any.
     */
    public static String lastIssuedCode() {
        return lastIssuedCode;
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        // A fresh code is issued on every call; Firebase does not resend to the same number within
        // the timeout unless a ForceResendingToken is passed.
        issueCode(options.phoneNumber, options.callbacks);
    }

    /** Older form of verifyPhoneNumber(PhoneAuthOptions). */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(phoneNumber).setTimeout(timeout, unit).setActivity(activity)
                .setCallbacks(callbacks).build());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        if (verificationId == null || verificationId.isEmpty() || smsCode == null || smsCode.isEmpty()) {
            throw new IllegalArgumentException(
                    "Cannot create PhoneAuthCredential without both verificationId and smsCode.");
        }
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    private static void issueCode(String phoneNumber, OnVerificationStateChangedCallbacks callbacks) {
        String number = phoneNumber.replaceAll("[\\s\\-().]", "");
        if (!number.matches("\\+[1-9][0-9]{6,14}")) {
            FirebaseAuthInvalidCredentialsException error = new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect. Please enter the phone number"
                            + " in a format that can be parsed into E.164 format. E.164 phone numbers are"
                            + " written in the format [+][country code][subscriber number including area"
                            + " code]. [ Invalid format. ]");
            Log.d(TAG, "verifyPhoneNumber rejected " + phoneNumber);
            LocalAccounts.runOnMain(() -> callbacks.onVerificationFailed(error));
            return;
        }
        String code = String.format(java.util.Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        StringBuilder verificationId = new StringBuilder("stand-in-");
        for (int i = 0; i < 24; i++) {
            verificationId.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        String id = verificationId.toString();
        synchronized (PENDING) {
            // Entries never expire here, so an old verification id stays usable until its code is
            // entered; in Firebase an expired code fails with ERROR_SESSION_EXPIRED.
            PENDING.put(id, new String[]{number, code});
        }
        lastIssuedCode = code;
        Log.d(TAG, "verifyPhoneNumber " + number + ": code issued, verification id " + id);
        ForceResendingToken token = new ForceResendingToken(number);
        LocalAccounts.runOnMain(() -> callbacks.onCodeSent(id, token));
    }

    /** The phone number of the verification if the code is the one issued; the verification is used up. */
    static String checkCode(String verificationId, String smsCode) throws FirebaseAuthException {
        synchronized (PENDING) {
            String[] pending = PENDING.get(verificationId);
            if (pending == null) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                        "The verification ID used to create the phone auth credential is invalid.");
            }
            if (!pending[1].equals(smsCode)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                        "The sms verification code used to create the phone auth credential is invalid."
                                + " Please resend the verification code sms and be sure to use the"
                                + " verification code provided by the user.");
            }
            PENDING.remove(verificationId);
            return pending[0];
        }
    }

    /** Handed to onCodeSent; passing it back through setForceResendingToken asks for a new code. */
    public static class ForceResendingToken {
        private final String phoneNumber;

        ForceResendingToken(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public String toString() {
            return "ForceResendingToken{" + phoneNumber + "}";
        }
    }

    /** Progress of a phone verification, reported on the main thread. */
    public abstract static class OnVerificationStateChangedCallbacks {

        /** The code was "sent"; keep the verification id for getCredential. */
        public void onCodeSent(String verificationId, ForceResendingToken token) {
            Log.d(TAG, "onCodeSent " + verificationId);
        }

        /** Instant verification; never reported by this stand-in (no SMS is received). */
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        /**
         * Firebase's callbacks also have onCodeAutoRetrievalTimeOut, which is missing here, so
         * nothing reports the end of the timeout.
         */
        public abstract void onVerificationFailed(FirebaseException e);
    }
}
