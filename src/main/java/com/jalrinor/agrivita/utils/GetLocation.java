package com.jalrinor.agrivita.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Finds the device's current position once, through the platform LocationManager, and hands it to
 * CurrentLocation.success on the main thread. Without a location permission nothing is reported.
 */
public class GetLocation {

    public interface CurrentLocation {
        void success(Location location);
    }

    private final AppCompatActivity mActivity;
    private final CurrentLocation mCurrentLocation;
    private LocationManager mLocationManager;
    private boolean mReported;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** Stops the updates when the activity is destroyed before a fix arrives. */
    private final LifecycleEventObserver mDestroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    };

    public GetLocation(AppCompatActivity activity, CurrentLocation currentLocation) {
        mActivity = activity;
        mCurrentLocation = currentLocation;
    }

    /**
     * Reports the newest last known fix of the GPS and network providers at once; without one, it
     * asks the enabled providers for a fix and reports the first that arrives.
     */
    @SuppressWarnings("MissingPermission")
    public void connect() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mLocationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            report(best);
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (mLocationManager.isProviderEnabled(provider)) {
                mLocationManager.requestLocationUpdates(provider, 0, 0, mLocationListener, Looper.getMainLooper());
            }
        }
        mActivity.getLifecycle().addObserver(mDestroyObserver);
    }

    private void report(Location location) {
        if (mReported) {
            return;
        }
        mReported = true;
        mLocationManager.removeUpdates(mLocationListener);
        mActivity.getLifecycle().removeObserver(mDestroyObserver);
        mCurrentLocation.success(location);
    }
}
