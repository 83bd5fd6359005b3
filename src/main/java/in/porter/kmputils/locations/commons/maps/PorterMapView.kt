/*
 * Wraps the Maps SDK MapView so a host can forward activity lifecycle events to it, get a
 * configured GoogleMap, and observe where the camera comes to rest. Lifecycle events from a
 * caller's flow are collected in the caller's scope and routed to the matching MapView methods.
 * getMapAsync stores the map, sets gestures and the my-location layer, and registers the idle
 * listener. Camera idles and finished or cancelled animations push the camera target into
 * cameraTargets, which mapIdleStream exposes. mapReady waits for both a map delivery and the first
 * layout pass.
 */
package `in`.porter.kmputils.locations.commons.maps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import `in`.porter.kmputils.commons.entities.PorterLatLong
import app.common.newMutableSharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import lifecycle.ActivityLifecycleEvent
import p12.asFlow
import xx1.e_2

class PorterMapView : MapView {

    companion object {}

    /**
     * set once the camera has gone idle; moves are animated only after that
     * */
    private var cameraIdled = false

    private var googleMap: GoogleMap? = null

    /**
     * Gets true once, from the first global layout pass, and mapReady waits on it.
     */
    private val layoutReady = e_2.create<Boolean>()
    private val cameraTargets: MutableSharedFlow<LatLng> =
        newMutableSharedFlow()
    /**
     * Converts each target to PorterLatLong and drops consecutive equal positions, so an idle that
     * follows an animation already reporting the same target is not emitted twice.
     */
    private val mapIdleFlow: Flow<PorterLatLong> =
        cameraTargets.asSharedFlow()
            .map { PorterLatLong(it.latitude, it.longitude) }
            .distinctUntilChanged()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        registerLayoutListener()
    }

    private fun registerLayoutListener() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first keeps later layout passes from signalling again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                layoutReady.onNext(true)
            }
        })
    }

    /**
     * Each event variant maps onto one MapView lifecycle method; SaveInstanceState is skipped when
     * outState is null.
     */
    internal fun dispatchLifecycleEvent(activityLifeCycleEvent: ActivityLifecycleEvent) {
        when (activityLifeCycleEvent) {
            is ActivityLifecycleEvent.Create -> onCreate(activityLifeCycleEvent.savedInstanceState)
            is ActivityLifecycleEvent.Start -> onStart()
            is ActivityLifecycleEvent.Resume -> onResume()
            is ActivityLifecycleEvent.Pause -> onPause()
            is ActivityLifecycleEvent.Stop -> onStop()
            is ActivityLifecycleEvent.Destroy -> onDestroy()
            is ActivityLifecycleEvent.SaveInstanceState -> {
                activityLifeCycleEvent.outState?.let { onSaveInstanceState(it) }
            }
            is ActivityLifecycleEvent.LowMemory -> onLowMemory()
        }
    }

    /**
     * forwarding activity lifecycle events is necessary for mapView to work
     * */
    fun forwardActivityLifecycleEvent(
        coroutineScope: CoroutineScope,
        lifeCycleEventStream: Flow<ActivityLifecycleEvent>
    ) {
        // Collection runs until the scope is cancelled or the stream completes.
        coroutineScope.launch {
            lifeCycleEventStream.collect(LifecycleEventCollector(view = this@PorterMapView))
        }
    }

    override fun getMapAsync(
        mapReadyCallback: OnMapReadyCallback
    ) {
        // The caller's callback runs only after the map is stored and configured, so
        // moveToLocation and emitCameraTarget already see it.
        super.getMapAsync {
            googleMap = it
            configureMap(it)
            mapReadyCallback.onMapReady(googleMap)
        }
    }

    private fun configureMap(googleMap: GoogleMap) {
        // The my-location layer is enabled only when both fine and coarse location are granted,
        // checked once when the map is configured.
        googleMap.isMyLocationEnabled = hasLocationPermission()
        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = true
            isScrollGesturesEnabled = true
        }
        googleMap.setOnCameraIdleListener(::handleCameraIdle)
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    private fun handleCameraIdle() {
        // The target is emitted before the flag flips, so the first idle is reported like any
        // other.
        emitCameraTarget()
        cameraIdled = true
    }

    private fun emitCameraTarget() {
        googleMap?.let {
            cameraTargets.tryEmit(it.cameraPosition.target)
        }
    }

    fun moveToLocation(
        latitude: Double, longitude: Double, shouldAnimate: Boolean = true
    ) {
        val latLng = LatLng(latitude, longitude)
        // Zoom is always set to 18, whatever the current zoom is.
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder().target(latLng).zoom(18f).build()
        )

        // Calls made before the map is delivered do nothing.
        googleMap?.let {
            // Before the first idle, or with shouldAnimate false, the camera jumps at once; for
            // example, a call right after the map loads jumps even with shouldAnimate true.
            if (cameraIdled && shouldAnimate) {
                animateCameraAndNotify(it, cameraUpdate)
            } else {
                it.moveCamera(cameraUpdate)
            }
        }
    }

    private fun animateCameraAndNotify(
        it: GoogleMap, cameraUpdate: CameraUpdate
    ) {
        // The target is reported on both finish and cancel, so an interrupted animation still
        // publishes where the camera stopped.
        it.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                emitCameraTarget()
            }

            override fun onCancel() {
                emitCameraTarget()
            }
        })

    }

    override fun onDetachedFromWindow() {
        // Exceptions from onDestroy are swallowed so detaching cannot throw, and the destroy runs
        // before the superclass detach.
        destroyQuietly()
        super.onDetachedFromWindow()
    }

    private fun destroyQuietly() {
        try {
            onDestroy()
        } catch (ignored: Exception) {
        }
    }

    private fun observeGoogleMap(): Flow<GoogleMap> {
        // Each call makes a new flow and a new getMapAsync request, which reconfigures the map and
        // replaces the stored reference.
        val googleMapFlow = newMutableSharedFlow<GoogleMap>()
        getMapAsync {
            googleMapFlow.tryEmit(it)
        }
        return googleMapFlow.asSharedFlow()
    }

    val mapIdleStream get() = mapIdleFlow

    /**
     * combine emits only after both sources have produced a value; the layout flag's value is
     * discarded.
     */
    val mapReady: Flow<GoogleMap>
        get() = combine(
            observeGoogleMap(), layoutReady.asFlow()
        ) { gMap, _ ->
            return@combine gMap
        }

    /**
     * Lets the view serve directly as the collector of the lifecycle stream.
     */
    private class LifecycleEventCollector(private val view: PorterMapView) :
        FlowCollector<ActivityLifecycleEvent> {
        override suspend fun emit(value: ActivityLifecycleEvent) {
            view.dispatchLifecycleEvent(value)
        }
    }
}
