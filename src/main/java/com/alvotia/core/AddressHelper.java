/*
 * Provides content-based equality and hashing for android.location.Address values, which Address
 * itself does not give by field. addressEquals and addressHash read the same fields in the same
 * order: locale, country, admin areas, locality, thoroughfares, postal code, both coordinates and
 * the first address line.
 */
package com.alvotia.core;

import android.location.Address;

public class AddressHelper {
    /**
     * Returns true only when o has exactly the same runtime class and every listed field matches.
     * Address lines after index 0, phone, URL, feature name and extras are never read, so they
     * cannot make two addresses differ.
     */
    public static boolean addressEquals(Address a1, Object o) {
        if (a1 == o) return true;
        // The exact class check means an Address subclass never equals a plain Address, even when
        // every field is the same.
        if (o == null || a1.getClass() != o.getClass()) return false;

        Address a2 = (Address) o;

        // Each string-like field follows one pattern: two nulls match, a single null fails, and
        // otherwise equals decides.
        if (!(a1.getLocale() != null ? a1.getLocale().equals(a2.getLocale()) : a2.getLocale() == null))
            return false;
        if (!(a1.getCountryName() != null ? a1.getCountryName().equals(a2.getCountryName())
                : a2.getCountryName() == null)) return false;
        if (!(a1.getCountryCode() != null ? a1.getCountryCode().equals(a2.getCountryCode())
                : a2.getCountryCode() == null)) return false;
        if (!(a1.getAdminArea() != null ? a1.getAdminArea().equals(a2.getAdminArea())
                : a2.getAdminArea() == null)) return false;
        if (!(a1.getSubAdminArea() != null ? a1.getSubAdminArea().equals(a2.getSubAdminArea())
                : a2.getSubAdminArea() == null)) return false;
        if (!(a1.getLocality() != null ? a1.getLocality().equals(a2.getLocality())
                : a2.getLocality() == null)) return false;
        if (!(a1.getSubLocality() != null ? a1.getSubLocality().equals(a2.getSubLocality())
                : a2.getSubLocality() == null)) return false;
        if (!(a1.getThoroughfare() != null ? a1.getThoroughfare().equals(a2.getThoroughfare())
                : a2.getThoroughfare() == null)) return false;
        if (!(a1.getSubThoroughfare() != null ? a1.getSubThoroughfare().equals(a2.getSubThoroughfare())
                : a2.getSubThoroughfare() == null)) return false;
        if (!(a1.getPostalCode() != null ? a1.getPostalCode().equals(a2.getPostalCode())
                : a2.getPostalCode() == null)) return false;
        // A coordinate matches when both sides have it with == values, or when neither side has
        // it. For example, a latitude set to 0.0 against an unset latitude fails.
        if (!((a1.hasLatitude() && a2.hasLatitude()) ? (a1.getLatitude() == a2.getLatitude())
                : (!a1.hasLatitude() && !a2.hasLatitude()))) return false;
        if (!((a1.hasLongitude() && a2.hasLongitude()) ? (a1.getLongitude() == a2.getLongitude())
                : (!a1.hasLongitude() && !a2.hasLongitude()))) return false;
        return (a1.getAddressLine(0) != null ?
                a1.getAddressLine(0).equals(a2.getAddressLine(0))
                : a2.getAddressLine(0) == null);
    }

    /**
     * Chains the same fields as addressEquals with multiplier 31. A null string or an unset
     * coordinate contributes 0.
     */
    public static int addressHash(Address a) {
        int result = a.getLocale().hashCode();
        result = 31 * result + (a.getCountryName() != null ? a.getCountryName().hashCode() : 0);
        result = 31 * result + (a.getCountryCode() != null ? a.getCountryCode().hashCode() : 0);
        result = 31 * result + (a.getAdminArea() != null ? a.getAdminArea().hashCode() : 0);
        result = 31 * result + (a.getSubAdminArea() != null ? a.getSubAdminArea().hashCode() : 0);
        result = 31 * result + (a.getLocality() != null ? a.getLocality().hashCode() : 0);
        result = 31 * result + (a.getSubLocality() != null ? a.getSubLocality().hashCode() : 0);
        result = 31 * result + (a.getThoroughfare() != null ? a.getThoroughfare().hashCode() : 0);
        result = 31 * result + (a.getSubThoroughfare() != null ? a.getSubThoroughfare().hashCode() : 0);
        result = 31 * result + (a.getPostalCode() != null ? a.getPostalCode().hashCode() : 0);
        // Boxing lets Double.hashCode fold the 64-bit coordinate into an int.
        result = 31 * result + (a.hasLatitude() ? ((Double) a.getLatitude()).hashCode() : 0);
        result = 31 * result + (a.hasLongitude() ? ((Double) a.getLongitude()).hashCode() : 0);
        result = 31 * result + (a.getAddressLine(0) != null ? a.getAddressLine(0).hashCode() : 0);
        return result;
    }
}
