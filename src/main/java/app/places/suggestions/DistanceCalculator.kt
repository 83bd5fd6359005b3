package app.places.suggestions

import io.reactivex.Single
import app.location8.GeoPoint

/**
 * Used for calculating distance between two points.
 */
interface DistanceCalculator {
  /**
   * The distance arrives later through the Single rather than as a plain return value.
   */
  fun calculate(from: GeoPoint, to: GeoPoint): Single<Long>
}
