// Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services, which Robolectric
// lacks, so its map is never ready there). It keeps the camera, the map type and the listener; a camera
// move is reported to the listener on the next turn of the main looper, as the real map reports it after
// drawing. Nothing is drawn.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraChangeListener onCameraChangeListener;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        final CameraPosition moved = cameraPosition;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(moved);
                }
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Removes markers and shapes; the stand-in draws none. */
    public void clear() {
    }
}
