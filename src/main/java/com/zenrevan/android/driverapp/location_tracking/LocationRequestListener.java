/*
 * Callback contract whose single method starts location request processing when invoked.
 */
package com.zenrevan.android.driverapp.location_tracking;

public interface LocationRequestListener {
    void begin();
}
