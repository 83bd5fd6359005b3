package incentives2

/**
 * Marker interface for incentive-related features.
 */
interface IncentiveMarker
