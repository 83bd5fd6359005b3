/*
 * Immutable feature switches; only the in-app and cards flags are publicly readable.
 */
package settings

class FeatureFlags2(
    val isInAppEnabled: Boolean,
    private val geofenceEnabled: Boolean,
    private val pelroTroEnabled: Boolean,
    private val rttEnabled: Boolean,
    val isCardsEnabled: Boolean
)
