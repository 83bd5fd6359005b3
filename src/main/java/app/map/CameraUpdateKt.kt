/*
 * Converts the sealed CameraUpdateParams into a Google Maps camera update: each MapLocation
 * becomes a LatLng, location lists become bounds, and the when picks the matching
 * CameraUpdateFactory call.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.CameraUpdate as MapCameraUpdate
import com.google.android.gms.maps.model.LatLngBounds

private fun toLatLng(locationInfo: MapLocation): com.google.android.gms.maps.model.LatLng {
  return com.google.android.gms.maps.model.LatLng(locationInfo.latitude, locationInfo.longitude)
}

/**
 * The bounds grow to cover every location; an empty list makes build() throw, since the builder
 * needs at least one point.
 */
private fun toLatLngBounds(locationInfos: List<MapLocation>): LatLngBounds {
  val boundsBuilder = LatLngBounds.Builder()
  locationInfos.map(::toLatLng).forEach(boundsBuilder::include)
  return boundsBuilder.build()
}

fun CameraUpdateParams.toCameraUpdate(): MapCameraUpdate {
  return when (this) {
    is CameraUpdateParams.Zoom -> CameraUpdateFactory.zoomTo(zoomTo)
    is CameraUpdateParams.LatLngBounds -> CameraUpdateFactory.newLatLngBounds(
      toLatLngBounds(locationInfos),
      padding,
    )
    is CameraUpdateParams.LatLngBoundsWithWidthHeight -> CameraUpdateFactory.newLatLngBounds(
      toLatLngBounds(locationInfos),
      width,
      height,
      padding,
    )
  }
}
