/*
 * LOCAL STAND-IN for the Google Maps SDK (com.google.android.gms:play-services-maps), which is not
 * available to this build. Not the real library: no tiles are drawn; the map is a plain coloured
 * view with a latitude/longitude grid whose points map linearly to coordinates around the camera.
 * Only the members MapsActivity uses.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * The map's view. Degrees per dp follow the web-map scale (360 degrees over 256 dp at zoom 0,
 * halved per zoom level), linearly in both directions around the camera target. Dragging pans;
 * a tap reports its point to the click listener (performClick() without a touch reports the centre).
 */
final class MapSurface extends View {

    private final GoogleMap map;
    private final Paint grid = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private LatLng tapped;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.rgb(170, 211, 223));
        setClickable(true);
        setContentDescription("Map");
        grid.setColor(Color.argb(90, 255, 255, 255));
        grid.setStrokeWidth(density);
        markerPaint.setColor(Color.rgb(234, 67, 53));
        text.setColor(Color.DKGRAY);
        text.setTextSize(12 * density);
    }

    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, map.zoom)) / density;
    }

    /** The coordinates under a point of this view. */
    LatLng latLngAt(float x, float y) {
        double perPixel = degreesPerPixel();
        // Latitude changes linearly with y here. The real map uses Web Mercator, where one pixel
        // spans fewer degrees of latitude the farther it is from the equator.
        return new LatLng(map.target.latitude - (y - getHeight() / 2f) * perPixel,
                map.target.longitude + (x - getWidth() / 2f) * perPixel);
    }

    private float xOf(double longitude) {
        double delta = longitude - map.target.longitude;
        delta = ((delta + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return (float) (getWidth() / 2f + delta / degreesPerPixel());
    }

    private float yOf(double latitude) {
        return (float) (getHeight() / 2f - (latitude - map.target.latitude) / degreesPerPixel());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double perPixel = degreesPerPixel();
        double step = Math.pow(10, Math.floor(Math.log10(perPixel * 120 * density)));
        LatLng topLeft = latLngAt(0, 0);
        LatLng bottomRight = latLngAt(getWidth(), getHeight());
        for (double lat = Math.floor(bottomRight.latitude / step) * step; lat <= topLeft.latitude; lat += step) {
            canvas.drawLine(0, yOf(lat), getWidth(), yOf(lat), grid);
        }
        double west = map.target.longitude - getWidth() / 2f * perPixel;
        for (double lng = Math.floor(west / step) * step; lng <= west + getWidth() * perPixel; lng += step) {
            canvas.drawLine(xOf(lng), 0, xOf(lng), getHeight(), grid);
        }
        for (Marker marker : map.markers) {
            float x = xOf(marker.getPosition().longitude);
            float y = yOf(marker.getPosition().latitude);
            canvas.drawCircle(x, y - 12 * density, 8 * density, markerPaint);
            canvas.drawLine(x, y - 12 * density, x, y, markerPaint);
            if (marker.getTitle() != null) {
                canvas.drawText(marker.getTitle(), x + 10 * density, y - 10 * density, text);
            }
        }
        canvas.drawText(String.format(java.util.Locale.ROOT, "%.4f, %.4f",
                map.target.latitude, map.target.longitude), 8 * density, getHeight() - 8 * density, text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drag and tap are handled. Pinch, double-tap zoom and fling, which the
        // real map supports by default, do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    double perPixel = degreesPerPixel();
                    map.target = new LatLng(map.target.latitude + (event.getY() - lastY) * perPixel,
                            map.target.longitude - (event.getX() - lastX) * perPixel);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    tapped = latLngAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        LatLng point = tapped != null ? tapped : map.target;
        tapped = null;
        if (map.clickListener != null) {
            map.clickListener.onMapClick(point);
        }
        return true;
    }
}
