/*
 * Hosts a Google MapView and applies camera updates only while four conditions hold together: a
 * lifecycle provider is attached, getMapAsync has delivered the map, the view has finished its
 * first global layout, and render has pushed at least one CameraUpdate. Each condition is a
 * BehaviorSubject, and combineLatest re-evaluates them, so the latest update is replayed as soon
 * as the last condition becomes true. Lifecycle events from the provider are forwarded to the
 * MapView, and completion of that stream resets and completes the subjects. An update either moves
 * or animates the camera, and it can also replace the drawn markers.
 */
package com.zenrevan.android.driverapp.ui.widget.mapview;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.map.CameraUpdateKtKt;
import app.map.LocationMarkersUpdate;

import com.annimon.stream.Optional;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseMessageFrameLayout;
import com.zenrevan.android.driverapp.ui.base.LifeCycleEvent;
import com.zenrevan.android.driverapp.ui.base.MapLifecycleProvider;

import in.porter.kmputils.commons.entities.PorterLatLong;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

import app.map.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.plugins.RxJavaPlugins;

import com.annimon.stream.Stream;

/**
 * Wrapper around Google MapView that follows the lifecycle events
 * provided by a {@link MapLifecycleProvider}.
 */
public class PorterMapView extends BaseMessageFrameLayout implements OnMapReadyCallback {

    private final Logger2 logger = LoggerFactory2.logger(this);

    private MapView mapView;
    private GoogleMap googleMap;
    private boolean locationEnabled = false;
    /**
     * Markers drawn by the last LocationMarkers update, kept so that the next update can remove
     * them; the list is created lazily by getDrawnMarkers.
     */
    private List<Marker> drawnMarkers;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * True while a lifecycle provider is attached: it starts false, setMapLifeCycleEventProvider
     * sets it true, and it goes false again when that stream completes.
     */
    private final BehaviorSubject<Boolean> lifecycleSubject = BehaviorSubject.createDefault(false);
    /**
     * Becomes true once onMapReady supplies the GoogleMap, and nothing in this class sets it back
     * to false.
     */
    private final BehaviorSubject<Boolean> mapReadySubject = BehaviorSubject.createDefault(false);
    /**
     * Has no default, so the pipeline stays silent until the first render call.
     */
    private final BehaviorSubject<CameraUpdate> mapParamsSubject = BehaviorSubject.create();
    /**
     * Becomes true after mapView's first global layout, and false when the lifecycle stream
     * completes.
     */
    private final BehaviorSubject<Boolean> layoutSubject = BehaviorSubject.createDefault(false);

    public PorterMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PorterMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initMap looks up R.id.map, so the layout holding that view must already be inside this
        // view when the super constructor returns.
        initMap();
    }

    @Override
    protected final int getLayoutId() {
        return 2131558626;
    }

    @Override
    public void showMessage(String message) {
        // Short toast using the view's context.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getContext().getString(resId));
    }

    /**
     * Needs googleMap to be set; it is reached only from the params pipeline, which waits for map
     * readiness. Both fine and coarse location permissions must be granted; otherwise the flag
     * stays false and the check repeats on the next accepted update.
     */
    private void enableLocationIfPermitted() {
        if (locationEnabled) {
            return; //already enabled
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            // Shows the my-location layer but hides the built-in my-location button.
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            locationEnabled = true;
        } else {
            locationEnabled = false;
        }
    }

    private void addMapLayoutListener() {
        mapView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on the first callback, so the layout flag is
                        // raised once even though later layouts still happen.
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        layoutSubject.onNext(true);
                    }
                });
    }

    /**
     * Called when the Google's MapView is ready to be displayed.
     *
     * @param googleMap - the instance of the GoogleMap.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        onMapLoaded(googleMap);
    }

    private List<Marker> getDrawnMarkers() {
        if (drawnMarkers == null) {
            drawnMarkers = new ArrayList<>();
        }
        return drawnMarkers;
    }

    private void pushMapParams(CameraUpdate mapParams) {
        mapParamsSubject.onNext(mapParams);
    }

    private void onMapLoaded(GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapReadySubject.onNext(true);
    }

    /**
     * combineLatest callback that lets mapParams through only when the lifecycle, layout and
     * map-ready flags are all true. For example, (true, update, false, true) gives empty, and the
     * filter drops it.
     */
    private Optional<CameraUpdate> combineParams(Boolean isLifecycleReady, CameraUpdate mapParams,
                                              Boolean isLayoutReady, Boolean isMapReady) {
        if (isMapReady && isLayoutReady && isLifecycleReady) {
            return Optional.of(mapParams);
        } else {
            return Optional.empty();
        }
    }

    private void addMarker(MarkerOptions options) {
        // Keeps the Marker returned by addMarker so that clearMarkers can take it off the map
        // later.
        Marker mapMarker = googleMap.addMarker(options);
        getDrawnMarkers().add(mapMarker);
    }

    private void applyParams(CameraUpdate mapParams) {
        applyCameraParams(mapParams);
    }

    private void applyCameraParams(CameraUpdate mapParams) {
        com.google.android.gms.maps.CameraUpdate cameraUpdate = CameraUpdateKtKt.toCameraUpdate(mapParams.getCameraUpdateParams());

        if (mapParams.shouldAnimate()) {
            googleMap.animateCamera(cameraUpdate);
        } else {
            googleMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * LocationMarkersUpdate is itself a CameraUpdate, so the camera moves first and then the
     * previous markers are replaced by the new list.
     */
    private void applyLocationMarkers(LocationMarkersUpdate locationMarkersUpdate) {
        applyCameraParams(locationMarkersUpdate);
        addMarkers(locationMarkersUpdate.getMarkerOptionsList());
    }

    /**
     * Bypasses the readiness pipeline and calls googleMap directly at zoom 16, so onMapReady must
     * already have run.
     */
    public final void recenterMap(PorterLatLong porterLatLong) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(porterLatLong.getLat(), porterLatLong.getLng()), 16));
    }

    /**
     * Only records the update; it is applied once every flag is true, and if several updates
     * arrive before then, only the latest is kept.
     */
    public final void render(final CameraUpdate mapParams) {
        pushMapParams(mapParams);
    }

    public final void setMapLifeCycleEventProvider(MapLifecycleProvider provider) {
        Observable<LifeCycleEvent> lifecycleEventObservable = provider.getMapLifeCycle();

        // The flags are set to false before their subjects complete, because a completed subject
        // ignores onNext. Once completion has happened, later render calls or a second provider no
        // longer reach the camera.
        Disposable disposable = lifecycleEventObservable
                .doOnSubscribe(compositeDisposable::add)
                .doOnComplete(this::resetLifecycleSubject)
                .doOnComplete(lifecycleSubject::onComplete)
                .doOnComplete(this::resetLayoutSubject)
                .doOnComplete(layoutSubject::onComplete)
                .doOnComplete(mapParamsSubject::onComplete)
                .subscribe(this::onLifecycleEvent);

        compositeDisposable.add(disposable);

        // Raised only after subscribing, so events the provider emits synchronously on subscribe,
        // such as CREATE, reach the MapView before any camera update can be applied.
        lifecycleSubject.onNext(true);
    }

    private void resetLifecycleSubject() throws Exception {
        lifecycleSubject.onNext(false);
    }

    private void resetLayoutSubject() throws Exception {
        layoutSubject.onNext(false);
    }

    private void onLifecycleEvent(LifeCycleEvent event) {
        switch (event.getType()) {
            case CREATE:
                // CREATE passes the event's saved Bundle, or null when it has none; a type outside
                // the handled five is reported to RxJavaPlugins and logged.
                mapView.onCreate(event.getBundle().orElse(null));
                break;
            case RESUME:
                mapView.onResume();
                break;
            case PAUSE:
                mapView.onPause();
                break;
            case DESTROY:
                mapView.onDestroy();
                break;
            case LOW_MEMORY:
                mapView.onLowMemory();
                break;
            default: {
                IllegalArgumentException exception =
                        new IllegalArgumentException("Unexpected lifecycle eventType = " + event.getType());
                RxJavaPlugins.onError(exception);
                logger.error(
                        exception,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("onLifecycleEvent"),
                        "PorterMapView"
                );
            }
        }
    }

    private void addMarkers(List<MarkerOptions> markerList) {
        // Old markers are removed before the new list is drawn, so only the latest update's
        // markers stay; an empty list simply clears them.
        clearMarkers();
        Stream
                .of(markerList)
                .forEach(this::addMarker);
    }

    private void clearMarkers() {
        Stream
                .of(getDrawnMarkers())
                .forEach(Marker::remove);
        // Emptying the list after removal stops stale markers from being removed again on the next
        // update.
        getDrawnMarkers().clear();
    }

    private void initMap() {
        mapView = findViewById(R.id.map);
        // The map arrives later through onMapReady; until then googleMap is null.
        mapView.getMapAsync(this);
        addMapLayoutListener();
        subscribeToParams();
    }

    private void subscribeToParams() {
        // Example: render(u) first gives (false, u, false, false), which is dropped; when the last
        // of the provider, layout and map flags turns true, (true, u, true, true) passes and u is
        // applied.
        Disposable disposable = Observable.combineLatest(
                lifecycleSubject,
                mapParamsSubject,
                layoutSubject,
                mapReadySubject,
                this::combineParams
        )
                .filter(Optional::isPresent)
                .map(Optional::get)
                .doOnNext(this::onParamsChanged)
                .subscribe(this::handleMapParams);
        compositeDisposable.add(disposable);
    }

    /**
     * Runs before handleMapParams for every accepted update, so the location layer turns on at the
     * first update after permission is granted.
     */
    private void onParamsChanged(CameraUpdate mapParams) throws Exception {
        enableLocationIfPermitted();
    }

    private void handleMapParams(CameraUpdate mapParams) {
        // Default only moves the camera; LocationMarkers also replaces the markers, and the cast
        // depends on that type always being a LocationMarkersUpdate.
        switch (mapParams.getType()) {
            case Default:
                applyParams(mapParams);
                break;
            case LocationMarkers:
                applyLocationMarkers((LocationMarkersUpdate) mapParams);
                break;
            default:
                IllegalArgumentException exception =
                        new IllegalArgumentException("Unexpected mapParams type = " + mapParams.getType());
                RxJavaPlugins.onError(exception);
                logger.error(
                        exception,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("handleMapParams: "),
                        "PorterMapView"
                );
        }
    }
}
