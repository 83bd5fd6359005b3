/*
 * Receives new place suggestions so they can be stored and published.
 */
package app.places

import app.places.suggestions.PlaceSuggestions

interface PlacesDataAcceptor {
    suspend fun accept(places: PlaceSuggestions)
}
