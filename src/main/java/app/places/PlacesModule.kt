/*
 * Binds the places interfaces to their concrete classes for injection.
 */
package app.places

import app.distance.DistanceCalculator as DistanceCalculatorImpl
import app.places.suggestions.DistanceCalculator

class PlacesModule {

    /**
     * The concrete calculator is imported under an alias so it does not clash with the interface
     * of the same name.
     */
    fun provideDistanceCalculator(distanceCalculator: DistanceCalculatorImpl): DistanceCalculator {
        return distanceCalculator
    }

    /**
     * The repository is handed out as its acceptor interface.
     */
    fun providePlaceDataAcceptor(placesDataAcceptor: PlacesRepositoryImpl): PlacesDataAcceptor {
        return placesDataAcceptor
    }
}
