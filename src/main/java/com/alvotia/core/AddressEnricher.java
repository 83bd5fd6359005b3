/*
 * Fills in missing coordinates on an ImmutableAddress by geocoding a text query built from its own
 * fields. enrich calls the geocoder only when both latitude and longitude are null and buildQuery
 * produced a query. The geocoder comes from ServiceLocator3.getGeocoder. On success it returns a
 * rebuilt copy marked as having geocoder coordinates; in every other case it returns the input
 * object unchanged.
 */
package com.alvotia.core;

import android.location.Address;
import android.text.TextUtils;

import java.util.ArrayList;

public class AddressEnricher {
    public static ImmutableAddress enrich(ImmutableAddress address) {
        String addressQuery = buildQuery(address);
        // An address with just one coordinate set skips the lookup, so partial coordinates are
        // never overwritten.
        if (address.getLatitude() == null && address.getLongitude() == null && addressQuery != null) {
            Address mapsAddress = ServiceLocator3.getGeocoder().geocode(address.getLocale(), addressQuery);
            // A null result, or one lacking either coordinate, falls through and returns the
            // original address.
            if (mapsAddress != null && mapsAddress.hasLatitude() && mapsAddress.hasLongitude()) {
                return address.toBuilder().setLatitude(Double.valueOf(mapsAddress.getLatitude())).setLongitude(Double.valueOf(mapsAddress.getLongitude())).setAreCoordinatesFromGeocoder(true).build();
            }
        }
        return address;
    }

    private static String buildQuery(ImmutableAddress address) {
        // A non-null address line is used on its own, and the other fields are ignored.
        if (address.getAddressLine() != null) {
            return address.getAddressLine();
        }
        // Only null is skipped, so an empty string still adds an empty segment to the query.
        ArrayList<String> queryList = new ArrayList<>();
        if (address.getThoroughfare() != null) {
            queryList.add(address.getThoroughfare());
        }
        if (address.getSubThoroughfare() != null) {
            queryList.add(address.getSubThoroughfare());
        }
        if (address.getPostalCode() != null) {
            queryList.add(address.getPostalCode());
        }
        if (address.getSubLocality() != null) {
            queryList.add(address.getSubLocality());
        }
        if (address.getLocality() != null) {
            queryList.add(address.getLocality());
        }
        if (address.getSubAdminArea() != null) {
            queryList.add(address.getSubAdminArea());
        }
        if (address.getAdminArea() != null) {
            queryList.add(address.getAdminArea());
        }
        if (address.getCountryName() != null) {
            queryList.add(address.getCountryName());
        }
        if (queryList.isEmpty()) {
            return null;
        }
        // Fields join in the order added, for example thoroughfare "Main Street", subThoroughfare
        // "5" and locality "Berlin" give "Main Street,5,Berlin".
        return TextUtils.join(",", queryList);
    }
}
