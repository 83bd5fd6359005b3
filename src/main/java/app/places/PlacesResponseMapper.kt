/*
 * Turns the API model back into place suggestions, mapping each place and rebuilding the expiry as
 * a Joda date.
 */
package app.places

import app.places.suggestions.PlaceSuggestions
import com.zenrevan.android.driverapp.mvp.partner_routing.data.PlacesApiModel
import org.joda.time.DateTime

class PlacesResponseMapper(
    private val placeMapper: PlaceResponseMapper
) {
    fun map(demandPlacesResponse: PlacesApiModel): PlaceSuggestions {
        // The suggestions take requestId first, while the API model takes the places list first.
        return PlaceSuggestions(
            demandPlacesResponse.requestId,
            demandPlacesResponse.places.map { placeMapper.map(it) },
            DateTime(demandPlacesResponse.expiryTimestamp * 1000)
        )
    }
}
