/*
 * Deserializes a geocoding reply whose results nest geometry, then location, then lat and lng, and
 * combines the first result's coordinates with a prediction's primary and secondary text into an
 * AutoCompletedPlace.
 */
package `in`.porter.kmputils.instrumentation.places.data.model

import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import places.AutoCompletedPlace
import places.PlacePrediction

@Serializable
internal data class GeoCodingResponse(
    private val results: List<Result>,
    @SerialName(value = "error_message")
    val errorMsg: String? = null,
    val status: String,
) {
    @Serializable
    data class Result(
        val geometry: Geometry,
    )

    @Serializable
    data class Geometry(
        val location: GeoLocation,
    )

    @Serializable
    data class GeoLocation(
        val lat: Double,
        val lng: Double,
    )

    // Uses the location of the first geocoding result.
    private fun toLatLong(): PorterLatLong {
        /**
         * An empty results list makes this index throw, so callers need at least one result.
         */
        return results[0].geometry.location.let {
            PorterLatLong(it.lat, it.lng)
        }
    }

    fun toAutoCompletedPlace(placePrediction: PlacePrediction): AutoCompletedPlace {
        return AutoCompletedPlace(
            toLatLong(),
            placePrediction.primaryText,
            placePrediction.secondaryText,
        )
    }
}
