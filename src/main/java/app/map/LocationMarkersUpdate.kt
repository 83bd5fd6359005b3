/*
 * Camera update of type LocationMarkers that also carries marker options; the animation flag and
 * camera parameters pass to the base class.
 */
package app.map

import com.google.android.gms.maps.model.MarkerOptions

class LocationMarkersUpdate(
  shouldAnimate: Boolean,
  cameraUpdateParams: CameraUpdateParams,
  markerOptionsList: List<MarkerOptions>,
) : CameraUpdate(
  CameraUpdate.CameraUpdateType.LocationMarkers,
  shouldAnimate,
  cameraUpdateParams,
) {
  val markerOptionsList = markerOptionsList
}
