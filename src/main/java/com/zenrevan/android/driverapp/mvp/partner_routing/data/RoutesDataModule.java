/*
 * Binds the routing domain interfaces to concrete implementations for the injector, with each
 * provider returning the instance it receives unchanged. PlacesRepositoryImpl backs both
 * PlaceRepository and PlaceDataAcceptor, so whether the two receive one shared object depends on
 * how the injector scopes that type.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data;

import routingdata.PlaceDataAcceptor;
import app.places.PlacesRepositoryImpl;

import app.distance.DistanceCalculator;
import routingdomain.DistanceRepository;
import routingdomain.PlaceRepository;

import distance.DistanceCalculatorImpl;

import routingdata.DistanceRepositoryImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Module for {@link PlaceRepository} and {@link DistanceRepository}.
 */
public final class RoutesDataModule {
    @NotNull
    public final PlaceRepository providePlaceRepository(@NotNull PlacesRepositoryImpl placesRepository) {
        return placesRepository;
    }

    @NotNull
    public final PlaceDataAcceptor providePlaceDataAcceptor(@NotNull PlacesRepositoryImpl placesDataAcceptor) {
        return placesDataAcceptor;
    }

    /**
     * Distance is bound to DistanceRepositoryImpl here, not to the straight-line
     * DistanceRepositoryFakeImpl; switching requires changing this parameter type.
     */
    @NotNull
    public final DistanceRepository provideDistanceRepository(@NotNull DistanceRepositoryImpl distanceRepository) {
        return distanceRepository;
    }

    @NotNull
    public final DistanceCalculator provideDistanceCalculator(@NotNull DistanceCalculatorImpl distanceCalculator) {
        return distanceCalculator;
    }

}
