/*
 * Suspending source of one String, which EndTrip sends as the request's locations.
 */
package app.orderflow.usecase

interface EncodedDriverLocationsSource {
  suspend operator fun invoke(): String
}
