/*
 * LOCAL STAND-IN for the Google Maps SDK (com.google.android.gms:play-services-maps), which is not
 * available to this build. Not the real library: no tiles are drawn; the map is a plain coloured
 * view with a latitude/longitude grid whose points map linearly to coordinates around the camera.
 * Only the members MapsActivity uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Camera, markers and click listener of one map; drawn by MapSurface. */
public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    final List<Marker> markers = new ArrayList<>();
    OnMapClickListener clickListener;
    MapSurface surface;

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = Math.max(2f, Math.min(21f, update.zoom));
        redraw();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        redraw();
        return marker;
    }

    /** Removes all markers. */
    public void clear() {
        markers.clear();
        redraw();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    private void redraw() {
        if (surface != null) {
            surface.invalidate();
        }
    }
}
