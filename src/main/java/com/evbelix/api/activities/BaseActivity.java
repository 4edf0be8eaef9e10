/*
 * Routes both lifecycle callbacks of every subclass screen into one private Firestore write, so no
 * subclass has to handle presence itself. When one subclass screen opens another, the leaving
 * screen's onPause runs before the new screen's onResume. The calls are therefore made as "0" and
 * then "1".
 */
package com.evbelix.api.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.evbelix.api.utilities.PreferenceManager;

/**
 * Common parent of the signed-in screens. It keeps the user's presence in Firestore: while one of
 * these screens is in the foreground, users/{currentUserUid}.isOnline is "1", otherwise "0". The
 * chat screens read that field of the other user to show whether they are available.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        updateOnlineStatus("1");
    }

    @Override
    protected void onPause() {
        super.onPause();
        updateOnlineStatus("0");
    }

    // isOnline is stored as the string "1" or "0", like the other writes of that field. Nothing is
    // written while no uid is stored (not signed in yet, or just signed out); the update is not
    // awaited.
    private void updateOnlineStatus(String isOnline) {
        // A new PreferenceManager is read on every callback, so the uid current at that moment is
        // used. This picks up a sign-in or sign-out that happened between two screens.
        PreferenceManager preferenceManager = new PreferenceManager(getApplicationContext());
        String currentUserUid = preferenceManager.getString("currentUserUid");
        if (currentUserUid != null && !currentUserUid.isEmpty()) {
            DocumentReference documentReference = FirebaseFirestore.getInstance()
                    .collection("users").document(currentUserUid);
            // Update, not set, so it changes only this field.
            documentReference.update("isOnline", isOnline);
        }
    }
}
