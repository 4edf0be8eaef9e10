/*
 * LOCAL STAND-IN for the Google Maps SDK (com.google.android.gms:play-services-maps), which is not
 * available to this build. Not the real library: no tiles are drawn; the map is a plain coloured
 * view with a latitude/longitude grid whose points map linearly to coordinates around the camera.
 * Only the members MapsActivity uses.
 */
package com.google.android.gms.maps;

/** Called on the main thread once the map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
