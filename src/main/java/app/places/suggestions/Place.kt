package app.places.suggestions

import app.location8.GeoPoint

/**
 * A place with an id, an address and a location.
 */
data class Place(
  val id: String,
  val address: String,
  val location: GeoPoint
)
