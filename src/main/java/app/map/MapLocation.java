/*
 * Immutable map point holding latitude, longitude and an optional label, stored exactly as passed
 * with no range or null checks.
 */
package app.map;

import com.annimon.stream.Optional;

public class MapLocation {

  private final double latitude;
  private final double longitude;
  private final Optional<String> label;

  public MapLocation(double latitude, double longitude, Optional<String> label) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.label = label;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
