/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

/** A signed-in account: a stable uid plus the profile its provider supplied. */
public class FirebaseUser {

    private final String uid;
    /** The sign-in identity this account belongs to (see LocalAccounts). */
    final String identity;
    private String email;
    private String displayName;
    private String photoUrl;
    private boolean emailVerified;
    private String phoneNumber;

    FirebaseUser(String uid, String identity) {
        this.uid = uid;
        this.identity = identity;
    }

    synchronized void updateProfile(String email, String displayName, String photoUrl,
                                    boolean emailVerified, String phoneNumber) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.emailVerified = emailVerified;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    public synchronized String getPhoneNumber() {
        return phoneNumber;
    }

    public synchronized Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    public synchronized boolean isEmailVerified() {
        return emailVerified;
    }

    /** Deletes the account (a later sign-in with the same identity gets a new uid) and signs it out. */
    public Task<Void> delete() {
        // Always succeeds here; Firebase's delete can fail, for example with
        // FirebaseAuthRecentLoginRequiredException when the last sign-in is too old.
        LocalAccounts.remove(this);
        FirebaseAuth.getInstance().forgetIfCurrent(this);
        return LocalAccounts.succeeded(null);
    }
}
