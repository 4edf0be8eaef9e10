/*
 * Before any test runs, loads a PKCS12 key store named by system properties, builds a TLS context
 * from it and starts BackendServer on port 443. It then makes one HTTPS request to the health
 * endpoint, so the run stops at once if the server does not answer.
 */
package com.evbelix.api;

import backend.BackendServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.FileInputStream;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts the stand-in server of stubs/backend once per test JVM, with TLS on 127.0.0.1:443, before the first
 * Robolectric test puts its own TLS provider first. Surefire registers it (pom.xml); the hosts file and trust store
 * that point the app's URLs here are the JVM settings made by scripts/stub_network.py.
 */
public class StandInServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        // Both the standin.keystore and standin.keystore.password properties must be set; the same
        // password opens the store and its key.
        char[] password = System.getProperty("standin.keystore.password").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source make the JDK use its defaults; only the key
        // managers are supplied.
        tls.init(factory.getKeyManagers(), null, null);
        BackendServer.start(443, tls);
        // one handshake now: the JDK's TLS classes initialise before Robolectric puts Conscrypt first, after which
        // they can't (the server's side of every later handshake uses them)
        HttpsURLConnection health = (HttpsURLConnection)
                new URL("https://api.backend.example/__test__/health").openConnection();
        // Any status but 200 throws here, which ends the run before the first test starts.
        if (health.getResponseCode() != 200) {
            throw new IllegalStateException("the stand-in server does not answer");
        }
        health.disconnect();
    }
}
