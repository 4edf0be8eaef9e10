/*
 * Gson body for a swipe-list query: the user's identity, position, search radius and a filter
 * string. Every field is a String, so Gson writes coordinates and distance as JSON strings, not
 * numbers.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class UsersForSwipeResponse {
    /**
     * filters is a JSON object already written as text, or "" when no filter is chosen;
     * it is sent as a string, not as a nested object.
     */
    public UsersForSwipeResponse(String user_guid, String token, String lat, String lng, String distance, String filters) {
        this.user_guid = user_guid;
        this.token = token;
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
        this.filters = filters;
    }

    @SerializedName("user_guid")
    private String user_guid;

    @SerializedName("token")
    private String token;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("distance")
    private String distance;

    /**
     * Because filters is a String, Gson escapes the quotes of the inner JSON text inside the outer
     * body instead of nesting an object.
     */
    @SerializedName("filters")
    private String filters;
}
