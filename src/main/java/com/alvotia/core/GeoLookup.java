/*
 * Declares locale-aware geocoding of a string to an Address, plus callback-based byte requests.
 */
package com.alvotia.core;

import android.location.Address;

import java.util.Locale;

public interface GeoLookup {

    Address geocode(Locale locale, String data);

    ScopedHandle submitRequest(Long timeoutMillis, boolean async, Callback7<byte[]> callback);

}
