/*
 * LOCAL STAND-IN for Google Sign-In (com.google.android.gms:play-services-auth, package
 * com.google.android.gms.auth.api.signin), which this build does not use: the served version no
 * longer has this API and the real one needs Play services and a Google account on the device.
 * Not the real library: this activity takes the place of Google's account chooser.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * The account chooser started by {@link GoogleSignInClient#getSignInIntent()}: the user types the
 * e-mail address and name of the account and taps "Sign in". It finishes with RESULT_OK and the
 * account in the result extras (EXTRA_ID, EXTRA_EMAIL, EXTRA_DISPLAY_NAME, EXTRA_ID_TOKEN), or,
 * when left with Back, with RESULT_CANCELED and no data.
 *
 * The id is stable per e-mail address (same address, same id). The ID token is JWT-shaped,
 * header.payload.signature in base64url, with the claims iss, aud, azp, sub (= id), email,
 * email_verified, name, iat and exp. It is NOT signed by Google: the header says "alg":"none" and
 * the third part is only a SHA-256 digest of the first two.
 */
public class SignInStandInActivity extends Activity {

    // Request extras (from GoogleSignInClient).
    static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.api.signin.SERVER_CLIENT_ID";
    static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.api.signin.REQUEST_EMAIL";
    static final String EXTRA_SUGGESTED_EMAIL = "com.google.android.gms.auth.api.signin.SUGGESTED_EMAIL";
    static final String EXTRA_SUGGESTED_NAME = "com.google.android.gms.auth.api.signin.SUGGESTED_NAME";

    // Result extras (read by GoogleSignIn.getSignedInAccountFromIntent).
    public static final String EXTRA_ID = "com.google.android.gms.auth.api.signin.ID";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.signin.DISPLAY_NAME";
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.signin.ID_TOKEN";

    private static final int EMAIL_FIELD_ID = 1;
    private static final int NAME_FIELD_ID = 2;
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private EditText emailField;
    private EditText nameField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back (or any other way out but "Sign in") cancels the sign-in.
        setResult(RESULT_CANCELED);
        setTitle("Sign in with Google");

        int padding = dp(24);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Sign in with Google");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(title);

        TextView subtitle = new TextView(this);
        subtitle.setText("Choose an account to continue to "
                + getApplicationInfo().loadLabel(getPackageManager()));
        subtitle.setPadding(0, dp(8), 0, dp(16));
        content.addView(subtitle);

        emailField = new EditText(this);
        emailField.setId(EMAIL_FIELD_ID);
        emailField.setHint("E-mail");
        emailField.setSingleLine(true);
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        content.addView(emailField, matchWidth());

        nameField = new EditText(this);
        nameField.setId(NAME_FIELD_ID);
        nameField.setHint("Name");
        nameField.setSingleLine(true);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        nameField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        nameField.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signIn();
                return true;
            }
            return false;
        });
        content.addView(nameField, matchWidth());

        Button signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(view -> signIn());
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        buttonParams.topMargin = dp(16);
        content.addView(signInButton, buttonParams);

        if (savedInstanceState == null) {
            // The account signed in last (until signOut) is offered again.
            String suggestedEmail = getIntent().getStringExtra(EXTRA_SUGGESTED_EMAIL);
            String suggestedName = getIntent().getStringExtra(EXTRA_SUGGESTED_NAME);
            if (suggestedEmail != null) {
                emailField.setText(suggestedEmail);
            }
            if (suggestedName != null) {
                nameField.setText(suggestedName);
            }
        }

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    /** Checks the fields and finishes with the account, or marks the field to correct. */
    private void signIn() {
        String email = emailField.getText().toString().trim();
        String name = nameField.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError("Enter a valid e-mail address");
            emailField.requestFocus();
            return;
        }
        if (name.isEmpty()) {
            nameField.setError("Enter your name");
            nameField.requestFocus();
            return;
        }

        Intent request = getIntent();
        String serverClientId = request.getStringExtra(EXTRA_SERVER_CLIENT_ID);
        boolean emailRequested = request.getBooleanExtra(EXTRA_REQUEST_EMAIL, false);
        String id = accountIdFor(email);

        Intent result = new Intent();
        result.putExtra(EXTRA_ID, id);
        result.putExtra(EXTRA_DISPLAY_NAME, name);
        if (emailRequested) {
            result.putExtra(EXTRA_EMAIL, email);
        }
        if (serverClientId != null) {
            result.putExtra(EXTRA_ID_TOKEN, idToken(serverClientId, id, emailRequested ? email : null, name));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /** A 21-digit Google-style user id, derived from the lower-cased e-mail address. */
    private static String accountIdFor(String email) {
        byte[] digest = sha256(email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
        BigInteger base = BigInteger.TEN.pow(20);
        // The digest is reduced modulo 10^20 and then 10^20 is added, so the id always lies
        // between 10^20 and 2·10^20 − 1. That makes it 21 digits long, always starting with 1.
        // Real Google account ids are assigned by Google and are not computed from the address.
        return new BigInteger(1, digest).mod(base).add(base).toString();
    }

    /** The JWT-shaped ID token described in the class comment. */
    private static String idToken(String audience, String subject, String email, String name) {
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject header = new JSONObject()
                    .put("alg", "none")
                    .put("typ", "JWT");
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("azp", audience)
                    .put("aud", audience)
                    .put("sub", subject)
                    .put("name", name)
                    .put("iat", now)
                    .put("exp", now + TOKEN_LIFETIME_SECONDS);
            if (email != null) {
                // email_verified is always true here, whatever was typed. A real Google ID token
                // states whether Google has actually verified the address.
                claims.put("email", email).put("email_verified", true);
            }
            String unsigned = base64Url(header.toString().getBytes(StandardCharsets.UTF_8))
                    + "." + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
            return unsigned + "." + base64Url(sha256(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IllegalStateException("Could not build the ID token", e);
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    private LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
