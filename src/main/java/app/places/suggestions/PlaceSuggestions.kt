package app.places.suggestions

import org.joda.time.DateTime

/**
 * Place suggestions for a request, valid until [expiryTimestamp].
 */
data class PlaceSuggestions(
  val requestId: String,
  val places: List<Place>,
  val expiryTimestamp: DateTime
)
