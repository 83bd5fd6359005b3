/*
 * Provides location helpers: mock-fix detection that works across Android versions, and a readable
 * coordinate string for stored driver locations.
 */
package app.di2

import android.location.Location
import android.os.Build
import com.google.type.LatLng
import com.zenrevan.android.driverapp.data.db.DriverLocation

/**
 * From API 31 onward, a fix counts as mock if either of the two flags is set.
 */
fun Location.isMockLocation(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) isMock || isFromMockProvider
    else isFromMockProvider

private fun DriverLocation.toLatLong(): LatLng =
    LatLng.newBuilder()
        .setLatitude(latitude)
        .setLongitude(longitude)
        .build()

fun DriverLocation.toLatLngStr() = toLatLong().formatLatLng()
private fun LatLng.formatLatLng() = "($latitude, $longitude)"
