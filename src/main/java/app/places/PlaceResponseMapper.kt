/*
 * Builds a domain place from the API model, joining its latitude and longitude back into one geo
 * point.
 */
package app.places

import app.location8.GeoPoint
import app.places.suggestions.Place
import com.zenrevan.android.driverapp.mvp.partner_routing.data.PlaceApiModel

class PlaceResponseMapper {
    fun map(placeResponse: PlaceApiModel): Place {
        val location =
            GeoPoint(placeResponse.latitude, placeResponse.longitude)
        return Place(placeResponse.locationId, placeResponse.address, location)
    }
}
