package com.zenrevan.android.driverapp.location_tracking;

public interface LocationRequestConsumer {

    /**
     * Consumes a location request and starts the process of location upload for that particular request
     * @param locationRequest the location request.
     */
    void consume(LocationRequest locationRequest);
}
