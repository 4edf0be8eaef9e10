/*
 * Supplies one shared Retrofit instance with OkHttp timeouts and a Gson converter, built on the
 * first call and reused on later ones.
 */
package com.evbelix.api.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Here created "Retrofit Client"
 */

public class RetrofitClient {
    public static Retrofit retrofit = null;

    public static Retrofit getRetrofitInstance() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // The instance is built only once; setting the public field back to null makes the next
        // call rebuild it with a new client.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.backend.example/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
