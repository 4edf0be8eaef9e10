/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide account table: one FirebaseUser per sign-in identity ("google.com:" + Google
 * subject or token, "phone:" + E.164 number), so the same identity always gets the same uid.
 */
final class LocalAccounts {

    /**
     * Accounts vanish when the process ends; Firebase keeps them on its servers and restores the
     * signed-in user after a restart.
     */
    private static final Map<String, FirebaseUser> ACCOUNTS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private LocalAccounts() {
    }

    /** The account of an identity, created with a new random 28-character uid on first use. */
    static synchronized FirebaseUser accountFor(String identity, String email, String displayName,
                                                String photoUrl, boolean emailVerified, String phoneNumber) {
        FirebaseUser user = ACCOUNTS.get(identity);
        if (user == null) {
            StringBuilder uid = new StringBuilder(28);
            for (int i = 0; i < 28; i++) {
                uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
            }
            user = new FirebaseUser(uid.toString(), identity);
            ACCOUNTS.put(identity, user);
        }
        // A provider sign-in refreshes the profile it carries, as Firebase does.
        user.updateProfile(email, displayName, photoUrl, emailVerified, phoneNumber);
        return user;
    }

    static synchronized boolean hasGoogleAccountWithEmail(String email) {
        for (FirebaseUser user : ACCOUNTS.values()) {
            if (user.identity.startsWith(GoogleAuthProvider.PROVIDER_ID + ":") && email.equalsIgnoreCase(user.getEmail())) {
                return true;
            }
        }
        return false;
    }

    static synchronized void remove(FirebaseUser user) {
        ACCOUNTS.remove(user.identity);
    }

    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A Task completed on the main thread (never synchronously), as Firebase's are. */
    static <T> Task<T> succeeded(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        runOnMain(() -> source.setResult(value));
        return source.getTask();
    }

    static <T> Task<T> failed(Exception exception) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        runOnMain(() -> source.setException(exception));
        return source.getTask();
    }
}
