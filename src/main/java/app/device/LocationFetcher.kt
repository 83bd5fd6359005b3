package app.device

import android.annotation.SuppressLint
import android.location.Location
import com.zalmeza.android.fpjs_pro_internal.LastLocationFetcher
import com.google.android.gms.location.LocationServices

/**
 * Waits for the location request to complete and returns its location, if any
 */
internal class LocationFetcher(private val holder: LocationHolder) : (FetchScope) -> Location? {

	@SuppressLint("MissingPermission")
	override fun invoke(scope: FetchScope): Location? {
		val connection = LocationServices.getFusedLocationProviderClient(holder.context)
		val handler = LastLocationFetcher(connection)
		val result = BlockingResult()

		handler.invoke(result)
		result.latch.await()
		check(result.latch.count == 0L)

		return result.value as Location?
	}
}
