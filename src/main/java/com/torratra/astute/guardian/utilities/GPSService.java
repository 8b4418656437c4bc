package com.torratra.astute.guardian.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's location from LocationManager, through the GPS or the network provider, whichever
 * is on.
 */
public class GPSService implements LocationListener {
    public boolean isLocationAvailable;
    private final Context context;
    private final LocationManager locationManager;
    private Location location;

    public GPSService(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Takes the last known location of each enabled provider and listens for newer ones. Without
     * the location permission no location is available.
     */
    public void getLocation() {
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 60000, 10, this);
                    Location lastKnown = locationManager.getLastKnownLocation(provider);
                    if (location == null) {
                        location = lastKnown;
                    }
                }
            }
        } catch (SecurityException e) {
            location = null;
        }
        isLocationAvailable = location != null;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * Stops listening for location updates.
     */
    public void closeGPS() {
        locationManager.removeUpdates(this);
    }

    /**
     * Asks the user to turn location off in the settings.
     */
    public void askUserToStopGPS() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Location is no longer needed. Turn it off in the settings?");
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        location = newLocation;
        isLocationAvailable = true;
    }
}
