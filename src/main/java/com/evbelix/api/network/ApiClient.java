/*
 * Gives the app one shared Retrofit instance for sending push messages: getClient builds it on the
 * first call, and every later call returns that same object. Requests pass through OkHttp with
 * fixed timeouts. Bodies go through two converters in turn, the String pass-through first and Gson
 * for every other type.
 */
package com.evbelix.api.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Here created the "Retrofit Client" for Firebase Cloud Messaging (legacy HTTP send).
 * <p>
 * ApiService.sendMessage posts to the relative path "send", so with this base URL the request
 * goes to https://fcm.googleapis.com/fcm/send. Its headers (Authorization, Content-Type) come
 * from the caller's map, Constants.getRemoteMsgHeaders().
 */

public class ApiClient {
    /**
     * Public and static, so it is shared across the whole process; once it is non-null it is never
     * rebuilt here, so the base URL, client and converters set on the first call hold for all
     * later ones.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // A call that takes longer than a minute to connect, or stalls 30 seconds reading or 15
        // seconds writing, fails with an IOException.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // Built once, like RetrofitClient. The base URL keeps the "fcm/" path and the trailing
        // slash so that the relative "send" resolves below it.
        if (retrofit == null) {
            // Retrofit asks the converter factories in the order they were added, so String bodies
            // and replies reach StringConverterFactory before Gson can claim them.
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://fcm.googleapis.com/fcm/")
                    .client(client)
                    .addConverterFactory(new StringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * sendMessage sends an already built JSON text (@Body String) and reads the reply as text
     * (Call&lt;String&gt;). The Gson converter would quote the body as a JSON string and fail to
     * read an object reply into a String, so String bodies and replies are passed through as they
     * are. Every other type falls through to Gson. The Content-Type header in the caller's map
     * overrides the media type given here.
     */
    private static final class StringConverterFactory extends Converter.Factory {
        private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory declines the type, and Retrofit moves on
            // to Gson.
            if (type != String.class) {
                return null;
            }
            return (Converter<String, RequestBody>) value -> RequestBody.create(value, MEDIA_TYPE);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            // string() reads the whole reply into memory and closes the body.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
    }
}
