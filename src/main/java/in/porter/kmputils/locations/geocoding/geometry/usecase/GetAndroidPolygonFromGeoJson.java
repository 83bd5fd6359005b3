/*
 * Declares a final class with no members.
 */
package in.porter.kmputils.locations.geocoding.geometry.usecase;

public final class GetAndroidPolygonFromGeoJson {
}
