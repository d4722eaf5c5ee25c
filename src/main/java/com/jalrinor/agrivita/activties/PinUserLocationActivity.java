/*
 * Lets the user pick a location on a satellite map and saves it as coordinates plus an address
 * line. The location comes from the intent's "lat"/"lng" extras, from a device fix through
 * GetLocation, from dragging the map, or from a place suggestion typed into the search box. Camera
 * moves trigger reverse geocoding on a background thread, and the resulting address is posted into
 * txtLoc. Search edits are debounced through a shared Handler before the GooglePlacesAdapter
 * filter runs. Results come back through the ShowGooglePlacedList callbacks, and Done stores the
 * chosen point in Session.
 */
package com.jalrinor.agrivita.activties;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.googleApi.AutoCompleteDetail;
import com.jalrinor.agrivita.googleApi.GooglePlacesAdapter;
import com.jalrinor.agrivita.googleApi.ShowGooglePlacedList;
import com.jalrinor.agrivita.utils.AsyncProgressDialog;
import com.jalrinor.agrivita.utils.Connectivity;
import com.jalrinor.agrivita.utils.GetLocation;
import com.jalrinor.agrivita.utils.Session;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

public class PinUserLocationActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, OnMapReadyCallback, GetLocation.CurrentLocation, ShowGooglePlacedList {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_search_cross)
    ImageView ivSearchCross;
    @BindView(R.id.autoComplete)
    AutoCompleteTextView autoComplete;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.txt_loc)
    TextView txtLoc;
    @BindView(R.id.iv_satellite_view)
    ImageView ivSatelliteView;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_no_results)
    LinearLayout llNoResults;
    @BindView(R.id.tv_offline_text)
    TextView tvOfflineText;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Replaced with a fresh connected instance in afterCreate, fetchCurrentLocation,
     * checkPermissionAndGo and onPermissionsGranted; each fix comes back through success.
     */
    GetLocation getLocation;
    private GoogleMap mMap;
    /**
     * Target of the most recent camera change, written only by the camera listener.
     */
    private LatLng mCenterLatLong;
    /**
     * Last search text seen by afterTextChanged, read later by the debounce checker and
     * setAdapterCallback.
     */
    private String mSearchString;
    /**
     * Set when a suggestion is chosen and cleared when the user drags the map; Done prefers its
     * coordinates while it is set.
     */
    private AutoCompleteDetail mSelectedDetails;
    private GooglePlacesAdapter mGooglePlacesAdapter;

    /**
     * Current point shared by the map, geocoder and Done button; 0.0 in either coordinate means no
     * usable point yet.
     */
    private double mLat = 0.000000;
    private double mLon = 0.000000;

    /**
     * Debounce interval in milliseconds between the last keystroke and the scheduled search check.
     */
    private long delay = 1000;
    /**
     * Time of the latest non-empty edit; input_finish_checker compares against it to skip stale
     * posts.
     */
    private long last_text_edit = 0;
    private boolean isLoaderVisible = false;
    /**
     * Created during construction on the main thread, so posted checkers run on the UI thread and
     * may touch views.
     */
    private Handler handler = new Handler();

    private static final int RC_READ_EXTERNAL_STORAGE = 123;
    /**
     * Fine and coarse location; the request code constant is reused for this location request.
     */
    private static final String[] sPerms = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Starts true to match the satellite map type that onMapReady applies.
     */
    boolean isEnableSatellite = true;
    /**
     * True while a chosen suggestion is showing, which stops setAdapterCallback from re-opening
     * the result list.
     */
    private boolean isEnable = false;
    /**
     * mIsFirstTym lets the first camera change skip geocoding, because onMapReady already geocodes
     * once; mIsAutoComplete lets the camera move caused by a suggestion skip it as well.
     */
    private boolean mIsAutoComplete = false, mIsFirstTym = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_user_location;
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        getLocation = new GetLocation(this, this);
        getLocation.connect();

        // Bundle.getDouble returns 0.0 for a missing key, so absent extras fall into the fallback
        // branch below.
        mLat = getIntent().getExtras().getDouble("lat");
        mLon = getIntent().getExtras().getDouble("lng");

        // Either coordinate being exactly zero counts as no location: fallback coordinates are
        // used and a device fix is requested. success later recognises this fallback latitude and
        // replaces it.
        if(mLat == 0 || mLon == 0)
        {
            mLat = 23.912713;
            mLon = 53.938926;
            fetchCurrentLocation();
        }
        checkPermissionAndGo();
        setUpMapIfNeeded();
        setTextWatcher();
        // Registers this activity with Session as the receiver of the place-list callbacks
        // implemented below.
        Session.setmShowGooglePlacedList(this);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        rvView.setLayoutManager(layoutManager);
        rvView.setItemAnimator(new DefaultItemAnimator());
        this.mGooglePlacesAdapter = new GooglePlacesAdapter(this);
        rvView.setAdapter(mGooglePlacesAdapter);
    }

    /**
     * Failures while building or connecting GetLocation are reported with a toast instead of
     * propagating.
     */
    private void fetchCurrentLocation() {
        try {
            getLocation = new GetLocation(this, this);
            getLocation.connect();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.txt_no_lat), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void setUpMapIfNeeded() {
        // getMapAsync answers through onMapReady, which assigns mMap, so this only requests the
        // map while none has been delivered.
        if (mMap == null) {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }
    }

    /**
     * This is where we can add markers or lines, add listeners or move the camera.
     * ***** This should only be called once and when we are sure that {@link #mMap} is not null.
     */

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(final GoogleMap googleMap) {

        // Without either location permission the map opens on the fallback point at zoom 5, with
        // no my-location layer and no camera listener. With a permission it opens on mLat/mLon at
        // zoom 15 and tracks the camera centre.
        if (googleMap != null) {

            mMap = googleMap;
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mLat = 23.912713;
                mLon = 53.938926;

                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                LatLng pinUpLocations = new LatLng(mLat, mLon);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pinUpLocations, 5.0f));

            } else {
                LatLng pinUpLocations = new LatLng(mLat, mLon);

                mMap.setMyLocationEnabled(true);
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pinUpLocations, 15.0f));
                mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {
                        // Every camera settle copies the centre into mLat/mLon, so Done saves the
                        // point under the screen centre unless a suggestion is selected.
                        mCenterLatLong = cameraPosition.target;
                        mLat = cameraPosition.target.latitude;
                        mLon = cameraPosition.target.longitude;
                        mMap.clear();
                        try {
                            Location mLocation = new Location("");
                            mLocation.setLatitude(mCenterLatLong.latitude);
                            mLocation.setLongitude(mCenterLatLong.longitude);
                            // Only a user-driven move after the first one geocodes. It also drops
                            // mSelectedDetails so Done falls back to the centre. A move caused by
                            // a suggestion only resets mIsAutoComplete, keeping the suggestion's
                            // address in txtLoc.
                            if (!mIsFirstTym) {
                                if (!mIsAutoComplete) {
                                    mIsFirstTym = false;
                                    mSelectedDetails = null;
                                    getAddressFromLatLng(mCenterLatLong.latitude, mCenterLatLong.longitude);
                                } else {
                                    mIsFirstTym = false;
                                    mIsAutoComplete = false;
                                }

                            } else {
                                mIsFirstTym = false;
                                mIsAutoComplete = false;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
            // Runs on both permission paths, so txtLoc gets an address for the initial point even
            // though the listener skips its first change.
            getAddressFromLatLng(mLat, mLon);
        }
    }

    /**
     * The parameters shadow the fields, so the lookup uses the coordinates passed in, not whatever
     * mLat/mLon become while the thread runs.
     */
    private void getAddressFromLatLng(final double mLat, final double mLon) {

        // A zero coordinate is treated as unset and skipped, leaving txtLoc unchanged.
        if (mLat != 0.0 && mLon != 0.0) {
            // Geocoder.getFromLocation blocks on I/O, so it runs off the main thread; the view
            // update is posted back with runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Address> addresses = null;

                    Geocoder geocoder = new Geocoder(PinUserLocationActivity.this, Locale.getDefault());

                    try {

                        addresses = geocoder.getFromLocation(mLat, mLon, 1);

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    // After an IOException or an empty result nothing is posted, so txtLoc keeps
                    // its previous text.
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        final String addressLine = address.getAddressLine(0);

                        PinUserLocationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                txtLoc.setText(addressLine);
                                txtLoc.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                }
            }).start();
        }
    }

    @Override
    public void success(Location location) {

        // Adopts the device fix only while no real point is known, meaning latitude 0.0 or the
        // exact fallback value. String.valueOf(23.912713) yields "23.912713", so the check matches
        // that literal. Otherwise an intent-supplied point is kept and the camera only re-centres
        // on it.
        if (mLat == 0.0 || String.valueOf(mLat).equals("23.912713")) {
            mLat = location.getLatitude();
            mLon = location.getLongitude();

            LatLng pinUpLocations1 = new LatLng(mLat, mLon);
            if (mMap != null)
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pinUpLocations1, 15.0f));

            getAddressFromLatLng(mLat, mLon);
        } else {
            if (mMap != null) {
                LatLng pinUpLocations1 = new LatLng(mLat, mLon);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pinUpLocations1, 15.0f));
            }
        }
    }

    @OnClick({R.id.img_back, R.id.iv_satellite_view, R.id.iv_search_cross, R.id.tv_cancel, R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_done:

                // A selected suggestion wins only when its latitude is above 0.0; otherwise the
                // camera centre in mLat/mLon is saved. Either way the address is whatever txtLoc
                // currently shows.
                if (mSelectedDetails != null && mSelectedDetails.getmLat() > 0.0)
                    Session.setLocInfo(mSelectedDetails.getmLat(), mSelectedDetails.getmLng(), txtLoc.getText().toString());
                else Session.setLocInfo(mLat, mLon, txtLoc.getText().toString());

                // Leaves through onBackPressed so Session.setLocationClickEnabled also runs after
                // saving.
                onBackPressed();
                break;

            case R.id.iv_satellite_view:
                // The icon always shows the other mode: switching to the normal map shows the
                // satellite icon, and back again.
                if (isEnableSatellite) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    ivSatelliteView.setImageResource(R.drawable.satellite_location_icon);
                    isEnableSatellite = false;
                } else {
                    ivSatelliteView.setImageResource(R.drawable.default_location_icon);
                    isEnableSatellite = true;
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }

                break;
            case R.id.iv_search_cross:
                // The cross and Cancel both clear only when there is text, avoiding a redundant
                // refresh and an extra afterTextChanged.
                if (!autoComplete.getText().toString().isEmpty())
                    clearSearchList();
                break;
            case R.id.tv_cancel:
                if (!autoComplete.getText().toString().isEmpty())
                    clearSearchList();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Session.setLocationClickEnabled();
        super.onBackPressed();

    }

    /**
     * Posted with runOnUiThread so it can be called from the debounce checker or a click; it swaps
     * in a new empty result list and refreshes the adapter.
     */
    private void clearSearchList() {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                autoComplete.setText("");
                mGooglePlacesAdapter.suburbResultList = new ArrayList<>();
                mGooglePlacesAdapter.notifyDataSetChanged();
                llNoResults.setVisibility(View.GONE);
            }
        });
    }

    public void setTextWatcher() {
        autoComplete.addTextChangedListener(new TextWatcher() {

            // Runs for every edit, including the setText calls in clearSearchList and
            // getSelectedPlaceDetails.
            public void afterTextChanged(Editable s) {

                // Any edit except the one made by picking a suggestion drops the picked-suggestion
                // state, so setAdapterCallback may show the list again.
                if (!isSelectedItem)
                    isEnable = false;

                // Strips underline spans from the text on every edit.
                UnderlineSpan[] spans = s.getSpans(0, s.length(), UnderlineSpan.class);
                for (UnderlineSpan span : spans)
                    s.removeSpan(span);

                if (Connectivity.isConnected(PinUserLocationActivity.this)) {
                    if (s.toString().trim().length() == 0) {
                        ivSearchCross.setVisibility(View.GONE);
                        mSearchString = s.toString();
                    } else {
                        ivSearchCross.setVisibility(View.VISIBLE);
                        mSearchString = s.toString();
                    }

                    // Each non-empty edit schedules both a delayed result-visibility check and a
                    // debounce check, so fast typing queues several of each; the checks themselves
                    // filter out stale ones.
                    if (s.length() > 0) {
                        setAdapterCallback();
                    }

                    // Schedule the search once typing pauses
                    if (s.length() > 0) {
                        last_text_edit = System.currentTimeMillis();
                        handler.postDelayed(input_finish_checker, delay);
                    }
                    // The early return keeps the list visible when online; only the offline path
                    // reaches the hide below.
                    return;
                } else if (!Connectivity.isConnected(PinUserLocationActivity.this)) {
                    tvOfflineText.setText(getResources().getString(R.string.txt_check_no_result));
                    llNoResults.setVisibility(View.VISIBLE);
                }
                rvView.setVisibility(View.GONE);

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
    }

    private boolean isSelectedItem = false;
    /**
     * Runs delay ms after an edit but acts only if the latest edit is at least 500 ms old.
     * Example: edits at t=10000 and t=10800 post checks for 11000 and 11800. At 11000 the test is
     * 11000 > 10800+1000-500 = 11300, which fails and is skipped. At 11800 it passes, so one
     * filter runs.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                if (mSearchString.trim().length() > 0) {
                    if (!isLoaderVisible) {
                        isLoaderVisible = true;
                    }
                    // When the text came from picking a suggestion, the flag is consumed here and
                    // the list is emptied instead of searching for the chosen address.
                    if (!isSelectedItem)
                        mGooglePlacesAdapter.getFilter().filter(mSearchString);
                    else {
                        isSelectedItem =false;
                        mGooglePlacesAdapter.suburbResultList = new ArrayList<>();
                        mGooglePlacesAdapter.notifyDataSetChanged();
                        llNoResults.setVisibility(View.GONE);
                    }
                } else {

                    clearSearchList();

                }
            }
        }
    };

    /**
     * Waits 2000 ms for results, then hides the list if it is still empty, adding the no-results
     * message when offline. It shows the list only if results exist, no suggestion is active and
     * the search text is non-empty.
     */
    public void setAdapterCallback() {
        Log.e("setAdapterCallback", "setAdapterCallback");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGooglePlacesAdapter.suburbResultList.size() == 0) {
                    PinUserLocationActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (!Connectivity.isConnected(PinUserLocationActivity.this)) {
                                tvOfflineText.setText(getResources().getString(R.string.txt_check_no_result));
                                llNoResults.setVisibility(View.VISIBLE);
                            }

                            if (rvView != null) rvView.setVisibility(View.GONE);
                        }
                    });

                } else {
                    Log.e("else", "setAdapterCallback");
                    if (!isEnable) {
                        if (!mSearchString.isEmpty()) {
                            try {
                                rvView.setVisibility(View.VISIBLE);
                                llNoResults.setVisibility(View.GONE);
                            } catch (NullPointerException e) {
                            }

                        }

                    }
                }

            }
        }, 2000);


    }

    @Override
    public void showPlacesList() {
        // Results have arrived, so pending checkers are cancelled, then one is re-posted for the
        // latest edit if it is still due.
        handler.removeCallbacks(input_finish_checker);
        long remaining = last_text_edit + delay - System.currentTimeMillis();
        if (remaining > 0) {
            handler.postDelayed(input_finish_checker, remaining);
        }
        isLoaderVisible = false;

        AsyncProgressDialog.dismiss();
    }

    @Override
    public void noResultsFound() {

        try {
            // Stops any pending debounce check so it cannot start another search after a
            // no-results answer.
            handler.removeCallbacks(input_finish_checker);
            AsyncProgressDialog.dismiss();
            isLoaderVisible = false;

            tvOfflineText.setText(getResources().getString(R.string.txt_check_no_result));
            llNoResults.setVisibility(View.VISIBLE);

            Session.hideKeyboard(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSelectedPlaceDetails(final AutoCompleteDetail selectedDetails) {
        Session.hideKeyboard(this);

        // isEnable keeps the list hidden. mIsAutoComplete makes the coming camera move skip
        // reverse geocoding. isSelectedItem makes the edit from autoComplete.setText keep isEnable
        // and turns the next debounce check into a clear.
        isEnable = true;
        mSelectedDetails = selectedDetails;

        // A suggestion with an address is shown directly. Without one, only its coordinates are
        // reverse geocoded, and the camera is not moved.
        if (mSelectedDetails.getmAddress() != null && !mSelectedDetails.getmAddress().isEmpty()) {
            PinUserLocationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.e("runOnUiThread", "runOnUiThread");
                        mIsAutoComplete = true;
                        isSelectedItem =true;
                        LatLng pinUpLocations1 = new LatLng(mSelectedDetails.getmLat(), mSelectedDetails.getmLng());
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pinUpLocations1, 15.0f));
                        txtLoc.setText(mSelectedDetails.getmAddress());
                        autoComplete.setText(mSelectedDetails.getmAddress());
                        autoComplete.setSelection(autoComplete.getText().length());
                        txtLoc.setVisibility(View.VISIBLE);
                        rvView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            mIsAutoComplete = false;
            getAddressFromLatLng(selectedDetails.getmLat(), selectedDetails.getmLng());
        }
    }

    /**
     * EasyPermissions calls this again once both permissions of this request code are granted, so
     * the connect path runs without a restart.
     */
    @AfterPermissionGranted(RC_READ_EXTERNAL_STORAGE)
    private void checkPermissionAndGo() {
        if (EasyPermissions.hasPermissions(this, sPerms[0]) && EasyPermissions.hasPermissions(this, sPerms[1])) {
            //Got the Permissions
            getLocation = new GetLocation(this, this);
            getLocation.connect();
        } else {
            //Ask for the Permissions
            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_storage),
                    RC_READ_EXTERNAL_STORAGE, sPerms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        getLocation = new GetLocation(this, this);
        getLocation.connect();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // If both are denied, a permanent denial leads to the settings dialog and otherwise the
        // request is repeated. If exactly one is granted, the settings dialog is shown. If both
        // are granted, nothing happens.
        if (!EasyPermissions.hasPermissions(this, sPerms[0]) && !EasyPermissions.hasPermissions(this, sPerms[1])) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this).build().show();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage), RC_READ_EXTERNAL_STORAGE, sPerms);
            }
        } else if ((!EasyPermissions.hasPermissions(this, sPerms[0]) && EasyPermissions.hasPermissions(this, sPerms[1])) ||
                (EasyPermissions.hasPermissions(this, sPerms[0]) && !EasyPermissions.hasPermissions(this, sPerms[1]))) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which dispatches to
        // onPermissionsGranted/onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
