package location.context

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

/**
 * The fused location provider for LocationStream; callers check the location permission first.
 */
@SuppressLint("MissingPermission")
class LocationServicesContext(private val application: Application) {

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(application)
    }

    val lastLocation: Task<Location>
        get() = fusedLocationClient.lastLocation

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback) {
        fusedLocationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        fusedLocationClient.removeLocationUpdates(callback)
    }
}
