/*
 * LOCAL STAND-IN for the Google Maps SDK (com.google.android.gms:play-services-maps), which is not
 * available to this build. Not the real library: no tiles are drawn; the map is a plain coloured
 * view with a latitude/longitude grid whose points map linearly to coordinates around the camera.
 * Only the members MapsActivity uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centre on latLng at a zoom level (2 = whole world, 10 = a city, 15 = streets). */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // No map needs to be initialised first. The real factory throws if the Maps SDK has not
        // been initialised.
        return new CameraUpdate(latLng, zoom);
    }
}
