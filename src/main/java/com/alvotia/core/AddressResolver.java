/*
 * Turns a place name or a latitude/longitude pair into one Android Address through the platform
 * Geocoder. It returns null when there is no context, no geocoder service, a failed lookup or no
 * match. Both public entry points go through geocode, which asks Geocoder for at most one result
 * and hands the list to mergeAddresses. The caller then writes its own input back onto the result:
 * the query text for forward lookups and the exact coordinates for reverse ones. The class has no
 * instances and keeps no state between calls.
 */
package com.alvotia.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AddressResolver {

    private AddressResolver() {
    }

    private static final String TAG = LogTags.forClass(AddressResolver.class);

    /**
     * Maximum result count passed to both Geocoder lookups, so the merge step normally sees a list
     * of zero or one address.
     */
    private static final int SINGLE_RESULT = 1;
    /**
     * Index of the address line that is filled from later entries during merging and overwritten
     * with the query text in geocodeName.
     */
    private static final int FIRST_LINE = 0;

    public static Address geocodeName(Context context, Locale locale, String name) {
        Address address = geocode(context, locale, name, null, null);
        if (address != null) {
            address.setAddressLine(FIRST_LINE, name);
        }
        return address;
    }

    public static Address reverseGeocode(Context context, double lat, double lng) {
        // Reverse lookups always use English for the returned names, whatever the device locale.
        Address address = geocode(context, Locale.ENGLISH, null, lat, lng);
        if (address != null) {
            // Keeps the caller's exact point on the result rather than whatever coordinates the
            // geocoder returned.
            address.setLatitude(lat);
            address.setLongitude(lng);
        }
        return address;
    }

    /**
     * A non-null name selects forward search and lat and lng are then ignored; otherwise both
     * Doubles are unboxed for reverse search, so a call with all three null throws a
     * NullPointerException inside the try and ends as a null result.
     */
    private static Address geocode(Context context, Locale locale, String name, Double lat, Double lng) {
        List<Address> addresses = null;
        Address address = null;
        if (context != null) {
            try {
                // When the device has no geocoder backend, addresses stays null and the result is
                // null rather than an exception.
                if (Geocoder.isPresent()) {
                    // Built on each call with the application context and the requested locale;
                    // nothing is cached between calls.
                    Geocoder geocoder = new Geocoder(
                            context.getApplicationContext(),
                            locale
                    );
                    addresses = name != null ?
                            geocoder.getFromLocationName(name, SINGLE_RESULT) :
                            geocoder.getFromLocation(lat, lng, SINGLE_RESULT);
                }
            } catch (NullPointerException | IOException e) {
                // a failed lookup leaves no results to merge
            }
            // Runs even after a caught failure; with addresses still null it just returns null.
            address = mergeAddresses(addresses);
        }
        return address;
    }

    /**
     * Uses the first address as the result and changes it in place: each later entry only fills
     * fields that are still null, so values from earlier entries win. If the first entry has no
     * postal code and the second has one, the merged address takes that postal code but keeps the
     * first entry's country. Coordinates are copied as a pair, only when the result lacks either
     * one and the donor has both. A null or empty list gives null.
     */
    private static Address mergeAddresses(List<Address> addresses) {
        Address mergedAddress = null;
        if (addresses != null) {
            for (Address address : addresses) {
                if (mergedAddress == null) {
                    mergedAddress = address;
                } else {
                    if (mergedAddress.getCountryName() == null) {
                        mergedAddress.setCountryName(address.getCountryName());
                    }
                    if (mergedAddress.getCountryCode() == null) {
                        mergedAddress.setCountryCode(address.getCountryCode());
                    }
                    if (mergedAddress.getAdminArea() == null) {
                        mergedAddress.setAdminArea(address.getAdminArea());
                    }
                    if (mergedAddress.getSubAdminArea() == null) {
                        mergedAddress.setSubAdminArea(address.getSubAdminArea());
                    }
                    if (mergedAddress.getLocality() == null) {
                        mergedAddress.setLocality(address.getLocality());
                    }
                    if (mergedAddress.getSubLocality() == null) {
                        mergedAddress.setSubLocality(address.getSubLocality());
                    }
                    if (mergedAddress.getPostalCode() == null) {
                        mergedAddress.setPostalCode(address.getPostalCode());
                    }
                    if (mergedAddress.getThoroughfare() == null) {
                        mergedAddress.setThoroughfare(address.getThoroughfare());
                    }
                    if (mergedAddress.getSubThoroughfare() == null) {
                        mergedAddress.setSubThoroughfare(address.getSubThoroughfare());
                    }
                    if (mergedAddress.getAddressLine(FIRST_LINE) == null) {
                        mergedAddress.setAddressLine(FIRST_LINE, address.getAddressLine(FIRST_LINE));
                    }
                    if (!hasCoordinates(mergedAddress) && hasCoordinates(address)) {
                        mergedAddress.setLatitude(address.getLatitude());
                        mergedAddress.setLongitude(address.getLongitude());
                    }
                }
                // Stops early once the merged address has both coordinates and
                // SdkUtils.allNonEmpty accepts all ten text fields, so the remaining entries are
                // not read.
                if (mergedAddress != null && hasCoordinates(mergedAddress) &&
                        SdkUtils.allNonEmpty(
                                mergedAddress.getCountryName(),
                                mergedAddress.getCountryCode(),
                                mergedAddress.getAdminArea(),
                                mergedAddress.getSubAdminArea(),
                                mergedAddress.getPostalCode(),
                                mergedAddress.getThoroughfare(),
                                mergedAddress.getSubThoroughfare(),
                                mergedAddress.getLocality(),
                                mergedAddress.getSubLocality(),
                                mergedAddress.getAddressLine(FIRST_LINE)
                        )) {
                    break;
                }
            }
        }
        return mergedAddress;
    }

    /**
     * Requires both flags; an address with only a latitude counts as having no coordinates.
     */
    private static boolean hasCoordinates(Address address) {
        return address.hasLatitude() && address.hasLongitude();
    }

}
