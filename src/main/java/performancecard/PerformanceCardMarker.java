package performancecard;

/**
 * Marker for the performance card RIB.
 */
public final class PerformanceCardMarker {
}
