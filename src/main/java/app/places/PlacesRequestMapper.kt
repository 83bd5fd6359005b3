/*
 * Turns place suggestions into the API model, mapping each place and converting the expiry to
 * seconds.
 */
package app.places

import app.places.suggestions.PlaceSuggestions
import com.zenrevan.android.driverapp.mvp.partner_routing.data.PlacesApiModel

class PlacesRequestMapper(
    private val placeApiMapper: PlaceRequestMapper
) {
    fun map(from: PlaceSuggestions) = PlacesApiModel(
        from.places.map { placeApiMapper.map(it) },
        from.requestId,
        from.expiryTimestamp.millis / 1000
    )
}
