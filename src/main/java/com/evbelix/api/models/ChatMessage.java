/*
 * Plain chat message holder with public mutable fields. The dateTime string and the dateObject
 * Date are independent and not kept in sync.
 */
package com.evbelix.api.models;

import java.util.Date;

public class ChatMessage {
    public String senderId, receiverId, message, dateTime, conversionId, conversionImage, conversionName;
    public Date dateObject;
}
