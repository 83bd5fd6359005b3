/*
 * Picks the newer of the GPS and network last-known locations and converts it to a TimedEntry
 * through LocationEvaluator. When neither provider has a fix, it falls back to evaluateStatus.
 * isForced is passed through unchanged in every case, and getTimestamp reads the timestamp of an
 * unforced lookup.
 */
package com.alvotia.core;

import android.location.Location;
import android.location.LocationManager;

public class BestLocationProvider implements TimestampSource {
  private final LocationManagerWrapper locationManager;
  private final LocationEvaluator locationConverter;

  public BestLocationProvider(
          LocationManagerWrapper locationManager,
          LocationEvaluator locationConverter) {
    this.locationManager = locationManager;
    this.locationConverter = locationConverter;
  }

  @Override
  public TimedEntry getStatus(boolean isForced) {
    TimedEntry entry;
    Location gpsLocation = locationManager.getLastKnownLocation(
        LocationManager.GPS_PROVIDER);

    Location networkLocation = locationManager.getLastKnownLocation(
        LocationManager.NETWORK_PROVIDER);

    if (gpsLocation != null && networkLocation != null) {
      // The comparison is strict, so equal fix times choose network. For example, gps 1000 and
      // network 1000 pick the network fix.
      entry = (gpsLocation.getTime() > networkLocation.getTime() ?
              locationConverter.evaluateLocation(gpsLocation, isForced) :
              locationConverter.evaluateLocation(networkLocation, isForced));
    } else if (gpsLocation != null) {
      entry = locationConverter.evaluateLocation(gpsLocation, isForced);
    } else if (networkLocation != null) {
      entry = locationConverter.evaluateLocation(networkLocation, isForced);
    } else {
      entry = locationConverter.evaluateStatus(isForced);
    }

    return entry;
  }

  @Override
  public Long getTimestamp() {
    return getStatus(false).getTimestamp();
  }
}
