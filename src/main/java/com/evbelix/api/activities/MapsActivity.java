/*
 * Waits for the fragment's asynchronous map, centres it on a stored position, and turns each tap
 * into a reverse-geocoded pick. The caller is decided once in onCreate from cameFrom, before any
 * pick overwrites that key. The keys written and the way back therefore stay fixed while the
 * screen is open. storedPosition and cityName both turn missing or bad data into null. Callers
 * treat that null as "try the next source" or as "reject this tap".
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evbelix.api.R;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location picker opened by FiltersActivity (search location, platinum only) and AdminActivity2
 * (location field). A tap on the map picks the place; its coordinates and city name are handed
 * back through preferences only, there is no result intent:
 * - when AdminActivity2 opened the map (it sets cameFrom = "AdminActivity2" just before), into
 *   KEY_FILTER_LATITUDE2_FOR_ADMIN / KEY_FILTER_LONGITUDE2_FOR_ADMIN / KEY_FILTER_CITY2_FOR_ADMIN,
 *   then this screen closes and AdminActivity2 reads them in onRestart;
 * - otherwise into filterLatitude2 / filterLongitude2 / filterCity2. FiltersActivity reads those
 *   only in onCreate (when cameFrom is "MapsActivity"), so it is opened again; CLEAR_TOP replaces
 *   the instance that is waiting below this screen.
 * cameFrom is set to "MapsActivity" in both cases. A place without a city name is not accepted.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Assigned in onMapReady, which also registers the tap listener, so pickLocation never sees it
     * unset.
     */
    private GoogleMap mMap;
    private PreferenceManager preferenceManager;
    /**
     * Fixed for the lifetime of this screen.
     */
    private boolean forAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        preferenceManager = new PreferenceManager(getApplicationContext());
        // equals is called on the literal, so a null cameFrom gives false and the filter keys are
        // used.
        forAdmin = "AdminActivity2".equals(preferenceManager.getString("cameFrom"));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called back once the map is ready; until then taps reach nothing.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Start at the previous pick for this caller, else at the device's latest position, else
        // show the whole world.
        LatLng start = forAdmin
                ? storedPosition("KEY_FILTER_LATITUDE2_FOR_ADMIN", "KEY_FILTER_LONGITUDE2_FOR_ADMIN")
                : storedPosition("filterLatitude2", "filterLongitude2");
        // The device's latest position is used only when the caller's own keys are missing or do
        // not parse.
        if (start == null) {
            start = storedPosition("KEY_LATEST_LATITUDE", "KEY_LATEST_LONGITUDE");
        }
        if (start != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 10f));
        } else {
            // The zoom-2 view around 0,0 is used when no stored pair parses at all.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 2f));
        }

        mMap.setOnMapClickListener(this::pickLocation);
    }

    private void pickLocation(LatLng latLng) {
        // Geocoded before anything is stored, so a rejected tap changes no preference.
        String city = cityName(latLng);
        // clear removes the previous marker, so one marker at most is shown. The marker is placed
        // even for a rejected tap, with a null title.
        mMap.clear();
        mMap.addMarker(new MarkerOptions().position(latLng).title(city));
        if (city == null) {
            Toast.makeText(this, R.string.please_choose_another_place_toast, Toast.LENGTH_SHORT).show();
            return;
        }

        // Stored as the decimal text of the double, for example 41.0082 becomes "41.0082".
        // storedPosition parses that back when the map opens again.
        String latitude = String.valueOf(latLng.latitude);
        String longitude = String.valueOf(latLng.longitude);
        Log.i("MapsActivity picked", city + " " + latitude + " " + longitude);

        if (forAdmin) {
            preferenceManager.putString("KEY_FILTER_LATITUDE2_FOR_ADMIN", latitude);
            preferenceManager.putString("KEY_FILTER_LONGITUDE2_FOR_ADMIN", longitude);
            preferenceManager.putString("KEY_FILTER_CITY2_FOR_ADMIN", city);
            preferenceManager.putString("cameFrom", "MapsActivity");
            // Finishing returns to the AdminActivity2 instance beneath, which picks the values up
            // on restart.
            finish();
        } else {
            preferenceManager.putString("filterLatitude2", latitude);
            preferenceManager.putString("filterLongitude2", longitude);
            preferenceManager.putString("filterCity2", city);
            preferenceManager.putString("cameFrom", "MapsActivity");
            Intent intent = new Intent(MapsActivity.this, FiltersActivity.class);
            // CLEAR_TOP finishes this screen and any others above the waiting FiltersActivity, so
            // only one filter screen remains.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /** The city (or, failing that, region or country) at the point; null when the geocoder has none. */
    private String cityName(LatLng latLng) {
        try {
            // At most one address is requested; the first one is the only one examined.
            List<Address> addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            // Tried in this order. Example: a point with no locality and no sub-area but a region
            // name returns the region. Names that are blank after trimming are skipped.
            String[] names = {address.getLocality(), address.getSubAdminArea(),
                    address.getAdminArea(), address.getCountryName()};
            for (String name : names) {
                if (name != null && !name.trim().isEmpty()) {
                    return name;
                }
            }
            return null;
        } catch (IOException | IllegalArgumentException e) {
            Log.e("MapsActivity geocoder", "" + e);
            return null;
        }
    }

    /**
     * Both keys must be present and both must parse; a missing value or text such as "abc" gives
     * null.
     */
    private LatLng storedPosition(String latitudeKey, String longitudeKey) {
        String latitude = preferenceManager.getString(latitudeKey);
        String longitude = preferenceManager.getString(longitudeKey);
        if (latitude == null || longitude == null) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
