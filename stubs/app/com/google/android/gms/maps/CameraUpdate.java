/*
 * LOCAL STAND-IN for the Google Maps SDK (com.google.android.gms:play-services-maps), which is not
 * available to this build. Not the real library: no tiles are drawn; the map is a plain coloured
 * view with a latitude/longitude grid whose points map linearly to coordinates around the camera.
 * Only the members MapsActivity uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: new centre and zoom level. */
public final class CameraUpdate {

    /**
     * This holds only a centre and a zoom. The real CameraUpdate is opaque and can also stand for
     * scrolling, bearing, tilt or bounds moves.
     */
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
