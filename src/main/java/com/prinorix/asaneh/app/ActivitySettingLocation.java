/*
 * Shows an osmdroid map centred on the device's stored position and a time-zone spinner set from
 * the device. Apply sends the map's current centre and the chosen UTC value through
 * device.sendLocation, then closes the screen.
 */
package com.prinorix.asaneh.app;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.prinorix.asaneh.R;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public class ActivitySettingLocation extends AppCompatActivity {

    private Device device;
    private MapView map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_location);
        device = ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        final Context context = getApplicationContext();
        // Loads osmdroid's configuration from the app's default shared preferences.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context));

        map = findViewById(R.id.OSM1);

        // A longitude of 181 or more counts as no saved location. The map then falls back to a
        // fixed centre at the wider zoom 6.
        if (device.longitude < 181) {
            map.getController().setCenter(new GeoPoint(device.latitude, device.longitude));
            map.getController().setZoom(16.0);
        } else {
            map.getController().setCenter(new GeoPoint(32.69, 53.5));
            map.getController().setZoom(6.0);
        }

        final AppCompatSpinner spinner = findViewById(R.id.Spinner1);
        spinner.setSelection(device.getUTCIndex(), true);

        findViewById(R.id.Button1).setOnClickListener(view -> {
            // The position sent is wherever the map centre is after panning, not a tapped point.
            final double longitude = map.getMapCenter().getLongitude();
            final double latitude = map.getMapCenter().getLatitude();
            final int index = spinner.getSelectedItemPosition();
            device.sendLocation(longitude, latitude, device.getUTCValue(index));
            finish();
        });
    }
}
