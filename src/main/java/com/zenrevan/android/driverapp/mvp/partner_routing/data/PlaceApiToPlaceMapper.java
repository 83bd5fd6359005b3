/*
 * Converts a place model returned by the places API into the app's Place, passing the location id
 * and address through and packing latitude and longitude into a GeoPoint.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data;

import mapping.Mapper;

import app.places.suggestions.Place;

import org.jetbrains.annotations.NotNull;

import app.location8.GeoPoint;

/**
 * Maps a response from Places API to app place.
 */
public final class PlaceApiToPlaceMapper implements Mapper<Place, PlaceApiModel> {

    @NotNull
    @Override
    public Place map(@NotNull PlaceApiModel placeResponse) {
        GeoPoint location = new GeoPoint(placeResponse.getLatitude(), placeResponse.getLongitude());
        // The API's location id becomes the Place id; PlaceToPlaceApiMapper maps in the other
        // direction.
        return new Place(placeResponse.getLocationId(), placeResponse.getAddress(), location);
    }

}
