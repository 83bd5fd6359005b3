/*
 * Turns the driver's latest location into a Base64 string of a protobuf `DriverLocationDataList`
 * holding zero or one entry. `invoke` builds the list, serializes it to bytes and encodes it. Each
 * call reads the remote-config flag again to pick the source. The upload timestamp is set to the
 * current time just before conversion.
 */
package app.voiceassistant.factory

import analytics3.RemoteConfigRepo
import app.di2.LocationTracker
import app.location.proto.DriverLocationData
import app.location.proto.DriverLocationDataList
import app.location.tracking.DriverLocationSource
import app.orderflow.usecase.EncodedDriverLocationsSource
import com.zenrevan.android.driverapp.data.db.DriverLocation
import com.zenrevan.android.driverapp.data.db.mapToDriverLocation
import time.DateTimeUtility

class GetEncodedDriverLocationsOnAndroid(
    private val locationService: DriverLocationSource,
    private val locationTracker: LocationTracker,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val dateTimeUtility: DateTimeUtility,
) : EncodedDriverLocationsSource {
    /**
     * If neither source has a location, this still returns the encoding of an empty list, not an
     * empty or null string.
     */
    override suspend operator fun invoke(): String {
        val locationArray = buildLocationArrayData().toByteArray()
        // `Base64.DEFAULT` wraps long output with line breaks, so callers get multi-line text.
        return android.util.Base64.encodeToString(locationArray, android.util.Base64.DEFAULT)
    }

    // The location service is the source when enabled in remote config, otherwise the tracker is.
    private suspend fun buildDriverLocationsData(): List<DriverLocationData> = buildList {
        if (remoteConfigRepo.remoteConfig.locationConfig.enableLocationService) {
            val location = locationService.getLatestDriverLocation()
            location?.let {
                val driverLocation = it.mapToDriverLocation()
                // The timestamp is set on the object returned by `mapToDriverLocation`, not on the
                // service's result.
                driverLocation.uploadTs = dateTimeUtility.now().unixMillisLong
                add(DriverLocation.convert(driverLocation))
            }
        } else {
            val location = locationTracker.getLatestDriverLocation()
            location?.let {
                // Here the tracker's returned object is itself mutated before conversion.
                location.uploadTs = dateTimeUtility.now().unixMillisLong
                add(DriverLocation.convert(location))
            }
        }
    }

    private suspend fun buildLocationArrayData(): DriverLocationDataList =
        DriverLocationDataList.newBuilder()
            .addAllDriverLocationDatas(buildDriverLocationsData())
            .build()
}
