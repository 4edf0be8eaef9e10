/*
 * LOCAL STAND-IN for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is
 * not available to this build. Not the real library: only getInstance() and getToken(). No push
 * registration happens; the token is a random FCM-shaped string made once per install and kept
 * in the app's SharedPreferences, so it stays the same until the app data is cleared.
 */
package com.google.firebase.messaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging(stand-in)";
    private static final String PREFERENCES = "com.google.firebase.messaging.standin";
    private static final String KEY_TOKEN = "fcm_token";
    private static final String TOKEN_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token of this install; completes on the main thread. */
    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String token = installToken(applicationContext());
            main.post(() -> source.setResult(token));
        } catch (RuntimeException e) {
            main.post(() -> source.setException(e));
        }
        return source.getTask();
    }

    private static synchronized String installToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            // Same shape as an FCM token: "<22-char instance id>:APA91b<134 chars>".
            token = random(22) + ":APA91b" + random(134);
            preferences.edit().putString(KEY_TOKEN, token).apply();
            Log.d(TAG, "new token for this install");
        }
        return token;
    }

    private static String random(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
        }
        return text.toString();
    }

    /** The default FirebaseApp's context when one is initialized, else the process's Application. */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            // With no initialized default FirebaseApp this stub falls back to the current
            // Application, whereas Firebase Messaging's getInstance() throws IllegalStateException
            // in that case.
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application != null) {
                    return (Context) application;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application context for FirebaseMessaging", e);
            }
            throw new IllegalStateException("No application context for FirebaseMessaging");
        }
    }
}
