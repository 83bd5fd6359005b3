package app.places.suggestions

import app.places.PlacesDataAcceptor

/**
 * Processor for place suggestions.
 *
 * It checks against expiry timestamp and gives valid one to [PlacesDataAcceptor]
 */
class PlaceSuggestionsProcessor(
  private val placesDataAcceptor: PlacesDataAcceptor
) {

  /**
   * Checks with [placeSuggestions] for validity, and gives ahead to acceptor if valid.
   */
  suspend fun run(placeSuggestions: PlaceSuggestions) {
    // isAfterNow is strict, so an expiry equal to now counts as expired and those suggestions are
    // dropped silently.
    if (placeSuggestions.expiryTimestamp.isAfterNow()) {
      placesDataAcceptor.accept(placeSuggestions)
    }
  }
}
