package com.alvotia.core;

import android.location.Location;

public class LocationConverter {
    public static Location toLocation(TrackedEvent envelope) {
        if (envelope == null) {
            return null;
        }

        final var session = envelope.getSession();

        if (session == null) {
            return null;
        }

        final var request = session.getCell();

        if (request == null) {
            return null;
        }

        final var sourceLocation = request.getClock();

        if (sourceLocation == null) {
            return null;
        }

        final var location = new Location(sourceLocation.getProvider());
        location.setLatitude(sourceLocation.getLatitude());
        location.setLongitude(sourceLocation.getLongitude());
        location.setAccuracy(sourceLocation.getAccuracy());
        location.setTime(sourceLocation.getTime());

        if (SdkUtils.isAndroid12OrLater()) {
            location.setMock(request.isEnabled());
        }
        return location;
    }
}
