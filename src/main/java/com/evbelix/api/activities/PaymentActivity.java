/*
 * Displays payment pages or site pages in a WebView, picked by the "paket" string extra. Payment
 * URLs come from PreferenceManager keys and get client_reference_id set to the stored "userGuide"
 * value. The inner Callback client routes intent:, tel: and mailto: links, shows the WebView on
 * navigation, and reacts to the back key. The activity's back button steps back through the
 * WebView history before leaving the screen.
 */
package com.evbelix.api.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;
import com.evbelix.api.utilities.PreferenceManager;

import java.net.URISyntaxException;

public class PaymentActivity extends BaseActivity {
    WebView web;
    LinearLayout loadingLayout;
    private PreferenceManager preferenceManager;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());
        web = findViewById(R.id.webView);
        loadingLayout = findViewById(R.id.qwert);

        // Pages loaded here depend on JavaScript, so it is enabled before anything is loaded.
        web.getSettings().setJavaScriptEnabled(true);

        // Callers must pass the "paket" extra; without it, the equals calls below are made on null
        // and throw NullPointerException.
        String paket = getIntent().getStringExtra("paket");

        // Set before any loadUrl, so navigation from every page loaded below passes through
        // Callback.
        web.setWebViewClient(new Callback());

        // A value matching none of these branches loads nothing and leaves the WebView empty.
        if (paket.equals("oneMonth")) {
            String url = preferenceManager.getString("KEY_PAYMENT_1_MONTH_LINK");
            System.out.println("oneMonth "+ url);
            // Example: a stored link L and userGuide "abc" load "L?client_reference_id=abc".
            web.loadUrl(url + "?client_reference_id=" + preferenceManager.getString("userGuide"));
        } else if (paket.equals("threeMonth")) {
            String url = preferenceManager.getString("KEY_PAYMENT_6_MONTH_LINK");
            web.loadUrl(url + "?client_reference_id=" + preferenceManager.getString("userGuide"));
        } else if (paket.equals("sixMonth")) {
            String url = preferenceManager.getString("KEY_PAYMENT_12_MONTH_LINK");
            web.loadUrl(url + "?client_reference_id=" + preferenceManager.getString("userGuide"));
        } else if (paket.equals("sentFeedback")) {
            web.loadUrl("https://www.app-site.example/");
        } else if (paket.equals("aboutUs")) {
            web.loadUrl("https://www.app-site.example/");
        } else if (paket.equals("contactUs")) {
            web.loadUrl("https://www.app-site.example/#contact");
        } else if (paket.equals("privacyPolicy")) {
            web.loadUrl("https://www.app-site.example/privacy.html");
        } else if (paket.equals("termOfServices")) {
            web.loadUrl("https://www.app-site.example/terms.html");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only at its first page does the activity's normal
        // back handling run.
        if(web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles key events and link navigation for the WebView, using the activity's
     * preferenceManager, loadingLayout and web fields.
     */
    private class Callback extends WebViewClient {
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // Releasing the back key opens MainActivity and records the origin; keys typed into
            // the page do not. Returning false still lets the WebView handle the key.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Intent intent = new Intent(PaymentActivity.this, MainActivity.class);
                preferenceManager.putString("cameFrom", "PaymentActivity");
                startActivity(intent);
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Intent.parseUri reads an intent: URL together with its extras, such as
            // browser_fallback_url.
            if (url.startsWith("intent")) {
                try {

                    // intent: links are opened through their browser fallback URL, if any
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    // Without a fallback, or when parsing fails, the URL falls through to the
                    // checks below and is then loaded as is.
                    if (fallbackUrl != null) {
                        view.loadUrl(fallbackUrl);
                        return true;
                    }
                } catch (URISyntaxException ignored) {
                }
            }

            // tel: opens the dialer and mailto: opens a mail app, and the WebView is still asked
            // to load the same URL afterwards.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
            }
            // Every URL that gets this far is loaded explicitly, and false is returned.
            view.loadUrl(url);
            // Any navigation hides loadingLayout and shows the WebView.
            loadingLayout.setVisibility(View.INVISIBLE);
            web.setVisibility(View.VISIBLE);
            return false;
        }
    }
}
