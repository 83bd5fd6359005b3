/*
 * Turns a domain place into the API model, flattening its location into separate latitude and
 * longitude values.
 */
package app.places

import app.places.suggestions.Place
import com.zenrevan.android.driverapp.mvp.partner_routing.data.PlaceApiModel

class PlaceRequestMapper {
    /**
     * Argument order is id, address, latitude, longitude, which must match the API model's
     * constructor.
     */
    fun map(from: Place): PlaceApiModel {
        return PlaceApiModel(
            from.id,
            from.address,
            from.location.latitude,
            from.location.longitude
        )
    }
}
