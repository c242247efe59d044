/*
 * Requests driving routes between two locations through GoogleMapService and draws the chosen one
 * on a GoogleMap. drivingSearch enqueues the request with this object as the Retrofit callback.
 * onResponse picks a route, decodes its overview polyline into latLngs, may redraw it, and posts
 * the distance, duration, a GoogleRouteOverlay and the first point to every registered listener;
 * failures and empty results call onGetDrivingFail instead. All map drawing runs in tasks posted
 * to a main-thread Handler, so listener notification comes after the drawing posted before it. The
 * distance field holds the length of the route last drawn and stops a shorter later result from
 * replacing it until clearRoute resets it.
 */
package com.wellerix.googlemap;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.wellerix.googlemap.constant.Constant;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jalvinor.map.IRouteLineStyle;
import com.jalvinor.map.IRoutePlanSearch;
import com.jalvinor.map.IRoutePlanSearchListener;
import com.jalvinor.map.Location;

import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleRoutePlanSearch implements IRoutePlanSearch, Callback<RouteResponse> {

    private Context context;
    private Handler handler;
    private Polyline polyline;
    private List<Marker> markers;
    private IRouteLineStyle iRouteLineStyle;
    private List<LatLng> latLngs;
    private GoogleMap googleMap;
    private int mapPadding;
    private MapView mapView;
    /**
     * Raised before each new line, so the latest polyline is stacked above older ones.
     */
    private int index = 0;

    private ApiServiceImpl apiService;
    private GoogleMapService routeService;
    /**
     * Stored by the last drivingSearch call and read when a response arrives; a later search
     * overwrites it for any response still pending.
     */
    private boolean needDraw;
    private List<IRoutePlanSearchListener> iRoutePlanSearchListeners = new ArrayList<>();
    /**
     * Length of the currently drawn route as reported by the service, or 0 before anything is
     * drawn and after clearRoute.
     */
    private int distance;

    public GoogleRoutePlanSearch(Context context, GoogleMap googleMap, IRouteLineStyle iRouteLineStyle, int mapPadding, MapView mapView, ApiServiceImpl apiService) {
        this.mapPadding = mapPadding;
        this.googleMap = googleMap;
        this.mapView = mapView;
        this.iRouteLineStyle = iRouteLineStyle;
        markers = new ArrayList<>();
        this.context = context;
        this.apiService = apiService;
        // Main-looper handler, so drawing and listener calls run on the UI thread whatever thread
        // delivers the response.
        handler = new Handler(Looper.getMainLooper());
        routeService = new GoogleMapService(apiService.getApiService(), Constant.INSTANCE.getKey(context));
    }

    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void drivingSearch(Location startPoint, Location endPoint, int startType, boolean needDraw) {
        if (startPoint != null && endPoint != null) {
            // A null start or end point sends no request and notifies no listener.
            routeService.getRoute(startPoint, endPoint).enqueue(this);
            this.needDraw = needDraw;
        }
    }

    @Override
    public void drivingSearch(String start, String end, int startType) {
        // Text endpoints are not searched; each listener is told at once that the search failed.
        if (iRoutePlanSearchListeners != null) {
            for (IRoutePlanSearchListener iRoutePlanSearchListener : iRoutePlanSearchListeners) {
                iRoutePlanSearchListener.onGetDrivingFail();
            }
        }
    }

    @Override
    public void zoomToSpan() {
        if (latLngs != null && latLngs.size() > 0 && googleMap != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : latLngs) {
                builder.include(latLng);
            }
            // Before layout the MapView reports a size of 0, so a fixed 500 by 1000 is used
            // instead to give the bounds update a nonzero viewport.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), mapView.getWidth() != 0 ? mapView.getWidth():500, mapView.getHeight() != 0 ? mapView.getHeight():1000, mapPadding);
            googleMap.animateCamera(cameraUpdate, 250, null);
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public void clearRoute() {
        if (polyline != null){
            polyline.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        // GoogleMap.clear removes every marker, polyline and other overlay on the map, not only
        // this route's. Resetting distance to 0 lets the next response draw whatever its length.
        googleMap.clear();
        distance = 0;
    }

    @Override
    public void addListener(IRoutePlanSearchListener listener) {
        iRoutePlanSearchListeners.add(listener);
    }

    @Override
    public void drawRoute(Location location) {
        Polyline oldPolyline = polyline;
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(new LatLng(location.getGoogleLatitude(), location.getGoogleLongitude()));
        latLngList.addAll(latLngs);
        draw(latLngList);
        // The old line and markers are removed now, while the new line appears only when the
        // posted draw task runs.
        if (oldPolyline != null) {
            oldPolyline.remove();
        }
    }

    @Override
    public void onFailure(Call<RouteResponse> call, Throwable t) {
        if (iRoutePlanSearchListeners != null) {
            for (IRoutePlanSearchListener iRoutePlanSearchListener : iRoutePlanSearchListeners) {
                iRoutePlanSearchListener.onGetDrivingFail();
            }
        }
    }

    @Override
    public void onResponse(Call<RouteResponse> call, Response<RouteResponse> response) {
        // A missing body, a missing route list or an empty list is reported as a failure.
        if (response.body() != null && response.body().getRoutes() != null && response.body().getRoutes().size() != 0){
            latLngs = new ArrayList<>();
            RouteResponse.RoutesBean route = null;
            int shortestDistance = Integer.MAX_VALUE;
            // Picks the route whose first leg is shortest: first legs of 9000 and 7000 pick the
            // second route. Each route must have at least one leg with a distance.
            for (RouteResponse.RoutesBean item : response.body().getRoutes()) {
                int value = item.getLegs().get(0).getDistance().getValue();
                if (value < shortestDistance) {
                    shortestDistance = value;
                    route = item;
                }
            }
            // When even the shortest leg exceeds 10000, the service's first route is used instead:
            // legs of 15000 and 12000 yield the 15000 route.
            if (shortestDistance > 10000) {
                route = response.body().getRoutes().get(0);
            }
            RouteResponse.RoutesBean.LegsBean leg = route.getLegs().get(0);
            if (route.getOverview_polyline() != null) {
                String points = route.getOverview_polyline().getPoints();
                if (!TextUtils.isEmpty(points)) {
                    latLngs.addAll(PolyUtil.decode(points));
                }
            }

            if (needDraw && latLngs.size() > 0) {
                // Only a route at least as long as the one drawn now replaces it. With 8000 drawn,
                // a 6000 result is not drawn, while a 9000 result is drawn and distance becomes
                // 9000.
                if (distance <= leg.getDistance().getValue()) {
                    clearRoute();//清除路线、标注
                    draw(latLngs);
                    distance = leg.getDistance().getValue();
                }
            }
            Location location = null;
            if (latLngs.size() > 0) {
                // Created at 0,0 and then given the Google coordinates of the first decoded point;
                // it stays null when the polyline was empty.
                location = new Location(0.0, 0.0);
                location.setGoogleLatitude(latLngs.get(0).latitude);
                location.setGoogleLongitude(latLngs.get(0).longitude);
            }
            // Duration is reported as 0 when this leg is shorter than the drawn route.
            final int duration = distance <= leg.getDistance().getValue() ? leg.getDuration().getValue() : 0;
            // Captured in finals because a later response replaces the latLngs field before this
            // posted task may run.
            final List<LatLng> routeLatLngs = latLngs;
            final Location firstLocation = location;
            // Posted after draw's task, so the overlay receives the line draw has just assigned to
            // the polyline field (or, with nothing redrawn, the line still shown).
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (iRoutePlanSearchListeners != null) {
                        for (IRoutePlanSearchListener iRoutePlanSearchListener : iRoutePlanSearchListeners) {
                            // Reports the chosen leg's distance even when that route was not
                            // drawn; the third argument is always 0.
                            iRoutePlanSearchListener.onGetDrivingRouteResult(leg.getDistance().getValue(),
                                    duration,
                                    0, new GoogleRouteOverlay(polyline, googleMap, routeLatLngs, mapPadding,
                                    mapView.getWidth() != 0 ? mapView.getWidth():500, mapView.getHeight() != 0 ? mapView.getHeight():1000),
                                    firstLocation);
                        }
                    }
                }
            });
        } else {
            if (iRoutePlanSearchListeners != null) {
                for (IRoutePlanSearchListener iRoutePlanSearchListener : iRoutePlanSearchListeners) {
                    iRoutePlanSearchListener.onGetDrivingFail();
                }
            }
        }
    }

    private void draw(final List<LatLng> latLngList) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread. The style comes from iRouteLineStyle, and the list must
                // be non-empty because its first and last entries become markers.
                PolylineOptions polylineOptions = new PolylineOptions();
                //------设置属性---------
                polylineOptions.color(iRouteLineStyle.getLineColor());//设置颜色
                polylineOptions.width(iRouteLineStyle.getLineWidth());//设置宽度
                index++;
                polylineOptions.zIndex(index);
                //------填充经纬度---------
                polylineOptions.addAll(latLngList);
                // Replaces the polyline field, which drawRoute, clearRoute and the overlay built
                // in onResponse read.
                polyline = googleMap.addPolyline(polylineOptions);


                //开始\终点的标注设置
                LatLng startLatLng = latLngList.get(0);
                LatLng endLatLng = latLngList.get(latLngList.size() - 1);
                //开始的标注
                MarkerOptions startMarkerOptions = new MarkerOptions();
                //经纬度
                startMarkerOptions.position(startLatLng);
                //图标
                startMarkerOptions.icon(BitmapDescriptorFactory.fromResource(iRouteLineStyle.getStartMarkerResoucre()));
                Marker marker = googleMap.addMarker(startMarkerOptions);
                markers.add(marker);
                //终点
                MarkerOptions endMarkerOptions = new MarkerOptions();
                endMarkerOptions.position(endLatLng);
                endMarkerOptions.icon(BitmapDescriptorFactory.fromResource(iRouteLineStyle.getTerminalMarkerResource()));
                marker = googleMap.addMarker(endMarkerOptions);
                markers.add(marker);
                // Zoom buttons and pinch zoom are switched on each time a route is drawn.
                googleMap.getUiSettings().setZoomControlsEnabled(true);
                googleMap.getUiSettings().setZoomGesturesEnabled(true);
            }
        });
    }
}
