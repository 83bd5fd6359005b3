/*
 * Camera moves kept free of Maps types: a zoom level, or bounds over locations with padding and,
 * optionally, an explicit width and height.
 */
package app.map

sealed class CameraUpdateParams {
  data class Zoom(
    val zoomTo: Float,
  ) : CameraUpdateParams()

  data class LatLngBounds(
    val locationInfos: List<MapLocation>,
    val padding: Int,
  ) : CameraUpdateParams()

  data class LatLngBoundsWithWidthHeight(
    val locationInfos: List<MapLocation>,
    val width: Int,
    val height: Int,
    val padding: Int,
  ) : CameraUpdateParams()
}
