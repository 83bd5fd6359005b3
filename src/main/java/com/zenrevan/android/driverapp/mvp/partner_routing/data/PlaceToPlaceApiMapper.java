/*
 * Converts an app Place back into the API place model, passing id and address through and
 * splitting the Place's GeoPoint into separate latitude and longitude values.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data;

import mapping.Mapper;

import app.places.suggestions.Place;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a Place to PlaceApiModel.
 */
public final class PlaceToPlaceApiMapper implements Mapper<PlaceApiModel, Place> {

    @NotNull
    @Override
    public PlaceApiModel map(@NotNull Place from) {
        return new PlaceApiModel(
                from.getId(),
                from.getAddress(),
                from.getLocation().getLatitude(),
                from.getLocation().getLongitude()
        );
    }

}
