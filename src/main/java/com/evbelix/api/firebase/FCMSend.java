/*
 * Builds a legacy-format FCM message and posts it through one process-wide Volley queue.
 * pushNotification first drops calls with no receiver token, then puts together the JSON body and
 * the key-bearing headers before queuing the request. The response and error listeners only log,
 * so callers get no result and no callback.
 */
package com.evbelix.api.firebase;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a push notification straight from the app through the legacy FCM HTTP endpoint, the same
 * request AdminActivity2.pushNotification builds, with the server key passed in by the caller.
 * Note: Google shut the legacy endpoint down in 2024, so it now answers with an error; the error is
 * only logged and never reaches the caller.
 */
public class FCMSend {
    private static final String BASE_URL = "https://fcm.googleapis.com/fcm/send";
    /**
     * Shared by every call and created on first use; it is never released.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so that two first calls made at the same time still create only one queue. The
     * application context is used, so the queue does not keep an activity alive.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * Queues the request and returns at once; Volley sends it on its own thread. Nothing is sent
     * when the receiver has no FCM token.
     */
    public static void pushNotification(String serverKey, Context context, String toFcmToken, String title, String body) {

        // Both a null and an empty token stop the send before any queue or JSON is built.
        if (toFcmToken == null || toFcmToken.equals("")) {
            return;
        }

        RequestQueue requestQueue = getRequestQueue(context);
        try {
            JSONObject mainObj = new JSONObject();
            // The body takes the form {"to": token, "notification": {"title": title, "body":
            // body}}, with title and body inserted as given.
            mainObj.put("to", toFcmToken);
            JSONObject notiObject = new JSONObject();
            notiObject.put("title", title);
            notiObject.put("body", body);
            mainObj.put("notification", notiObject);

            Log.i("alex FCMSend pushNotification sent body ", mainObj.toString());

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, BASE_URL, mainObj,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.i("alex FCMSend pushNotification response", String.valueOf(response));
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.i("alex FCMSend pushNotification error", "" + error);
                        }
                    }) {

                // Volley asks for headers when it sends the request, and serverKey is captured
                // from the enclosing call.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<>();
                    header.put("Content-type", "application/json");
                    // The legacy endpoint expects the "key=" prefix in front of the server key.
                    header.put("Authorization", "key=" + serverKey);
                    return header;
                }
            };

            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
