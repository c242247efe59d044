/*
 * Adapts Google Play Services fused location updates to the ILocationService listener interface.
 * Registering a listener connects the GoogleApiClient if needed. Once connected, onConnected
 * creates the fused provider client and, if listeners are waiting, requests updates every 2000 ms,
 * with isListener allowing only one active request. Each location result is converted to the
 * shared Location type and given to every registered listener inside a GoogleLocationResult.
 * Removing the last listener cancels updates and clears the list, and getGpsInfo separately reads
 * LocationManager's last known fix.
 */
package com.wellerix.googlemap;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

public class LocationService extends LocationCallback implements ILocationService , GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener{
    private Context context;
    /**
     * Kept free of duplicates at registration and copied to an array before each dispatch.
     */
    private List<LocationListener> locationListeners = new ArrayList<>();
    /**
     * True from the update request until stopInternal, so repeated registrations or reconnects do
     * not request updates twice.
     */
    private Boolean isListener =false;
    private GoogleApiClient mGoogleApiClient ;
    /**
     * Null until onConnected, which is why stopInternal checks it.
     */
    private FusedLocationProviderClient mFusedLocationProviderClient;
    public LocationService(Context context, ApiServiceImpl apiService) {
        super();
        this.context =context;
        // The client reports connection events back to this object, and onConnected is where
        // updates can start.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }
    private Location getLocation(android.location.Location location)
    {
        // The Google coordinate fields repeat the raw latitude and longitude, and the third
        // argument is always empty.
        Location location1 = new Location(location.getLatitude(),location.getLongitude(),"",location.getBearing(),location.getTime());
        location1.setGoogleLatitude(location.getLatitude());
        location1.setGoogleLongitude(location.getLongitude());
        location1.setSpeed(location.getSpeed());
        return location1;
    }
    private void sendOnReceiveLocationListener(Location location) {
        int size = locationListeners.size();
        // Dispatching over an array copy means a listener that registers or unregisters during its
        // callback does not disturb the loop.
        ILocationService.LocationListener[] listeners = new ILocationService.LocationListener[size];
        locationListeners.toArray(listeners);

        for (int i = 0; i < size; i++) {
            // Each listener gets its own result object built from the same location.
            GoogleLocationResult result = new GoogleLocationResult(location, 1, "");
            listeners[i].onReceiveLocation(result);
        }
    }
    private void requestLocationUpdates(){
        if(isListener){
            return;
        }
        com.google.android.gms.location.LocationRequest request = com.google.android.gms.location.LocationRequest.create();
        request.setInterval(2000L);
        request.setPriority(100);
        // Set before the request, so a reentrant call returns at the guard above.
        isListener=true;
        mFusedLocationProviderClient.requestLocationUpdates(request,this,null);
    }
    private void startInternal() {
        // connect is asynchronous. When the client is not connected yet, updates begin later from
        // onConnected instead.
        if(!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected())
        {
            mGoogleApiClient.connect();
        }
        // Handles registrations after connection; the isListener guard keeps this to one request.
        if(mGoogleApiClient.isConnected()){
            requestLocationUpdates();
        }
    }
    private void stopInternal() {
            // Before onConnected the client is null, so the call does nothing and the listener
            // list is kept.
            if(mFusedLocationProviderClient!=null) {
                isListener=false;
                mFusedLocationProviderClient.removeLocationUpdates(this);
                locationListeners.clear();
            }
    }
    @Override
    public void registerLocationListener(LocationListener listener) {
        // A duplicate is not added, but startInternal still runs.
        if (!locationListeners.contains(listener))
        {
            locationListeners.add(listener);
        }
        startInternal();
    }

    @Override
    public void unRegisterLocationListener(LocationListener listener) {
        locationListeners.remove(listener);
        int size = locationListeners.size();
        // Updates stop only when the list is empty, including after removing a listener that was
        // never registered.
        if (size!=0) {
            return;
        }
        stopInternal();
    }
    /**
     * Does not use the fused client. It picks the best enabled provider for low-power coarse
     * criteria with bearing. It returns null when there is no service, no provider, no last fix,
     * or a SecurityException is thrown.
     */
    public android.location.Location getGpsInfo(Context context){
        try {
            //定位服务
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(true);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(Criteria.POWER_LOW);


            LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            if(service!=null) {
               String provider = service.getBestProvider(criteria, true);
               if (provider == null) {
                   return null;
               }
               android.location.Location location= service.getLastKnownLocation(provider);
               return  location;
            }
            return null;
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Obtained only here, so the provider client exists only once a connection has succeeded.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // Starts updates for listeners that registered while the client was still connecting.
        if (!locationListeners.isEmpty()) {
            requestLocationUpdates();
        }
    }
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
    }

    @Override
    public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // A null result produces no dispatch.
        if(locationResult!=null) {
            Location location = getLocation(locationResult.getLastLocation());
            sendOnReceiveLocationListener(location);
        }

    }
}
