/*
 * Enumerates four location priority levels; no behavior is attached to them.
 */
package com.zenrevan.android.driverapp.data.config

enum class LocationPriority {
    HIGH_ACCURACY,
    BALANCED_POWER_ACCURACY,
    LOW_POWER,
    NO_POWER
}
