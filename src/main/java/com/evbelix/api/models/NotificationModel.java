/*
 * Carries the single count read from a send reply; Gson sets the private field directly, so the
 * empty constructor only gives it an instance to fill.
 */
package com.evbelix.api.models;

/**
 * Reply of the legacy FCM send (https://fcm.googleapis.com/fcm/send), read with Gson. failure
 * counts the registration tokens the message could not be delivered to; for a send to one token,
 * 1 means it was not delivered. A missing value reads as 0.
 */
public class NotificationModel {

    private int failure;

    public NotificationModel(){
    }

    public int getFailure() {
        return failure;
    }
}
