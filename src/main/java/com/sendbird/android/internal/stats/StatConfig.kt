/*
 * Holds the thresholds that govern stat collection and upload. The values come from defaults or
 * from a JSON object. Each exposed value is read through a getter that prefers a private nullable
 * override and otherwise uses the constructor-backed value. mergeFromApi rewrites only the
 * constructor-backed values, so it cannot displace an override that is set.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.internal.utils.getIntOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit

/**
 * The minimum interval defaults to 3 hours, which is 10800 seconds, and the delay range defaults
 * to 3 minutes, which is 180 seconds. As a data class, equals, hashCode and copy cover only these
 * five constructor values, not the override fields.
 */
data class StatConfig(
    private var _minStatCount: Int = 100,
    private var _minIntervalSec: Long = TimeUnit.HOURS.toSeconds(3),
    private var _maxStatCountPerRequest: Int = 1000,
    private var _lowerThreshold: Int = 10,
    private var _requestDelayRangeSec: Long = TimeUnit.MINUTES.toSeconds(3)
) {

    private var minStatCountMutable: Int? = null

    private var minIntervalSecMutable: Long? = null

    private var maxStatCountPerRequestMutable: Int? = null

    private var lowerThresholdMutable: Int? = null

    private var requestDelayRangeSecMutable: Long? = null

    internal val minStatCount get() = minStatCountMutable ?: _minStatCount

    internal val minIntervalSec get() = minIntervalSecMutable ?: _minIntervalSec

    internal val maxStatCountPerRequest get() = maxStatCountPerRequestMutable ?: _maxStatCountPerRequest

    internal val lowerThreshold get() = lowerThresholdMutable ?: _lowerThreshold

    internal val requestDelayRangeSec get() = requestDelayRangeSecMutable ?: _requestDelayRangeSec

    /**
     * Reads each value by its snake_case key and passes the primary constructor's defaults as the
     * fallbacks.
     */
    constructor(json: JsonObject) : this(
        _minStatCount = json.getIntOrDefault("min_stat_count", 100),
        _minIntervalSec = json.getLongOrDefault("min_interval", TimeUnit.HOURS.toSeconds(3)),
        _maxStatCountPerRequest = json.getIntOrDefault("max_stat_count_per_request", 1000),
        _lowerThreshold = json.getIntOrDefault("lower_threshold", 10),
        _requestDelayRangeSec = json.getLongOrDefault("request_delay_range", TimeUnit.MINUTES.toSeconds(3))
    )

    /**
     * Merges the data from the incoming [StatConfig] instance into this instance and returns this instance.
     *
     * @param other The value object for stat config in which to merge into this object.
     */
    internal fun mergeFromApi(other: StatConfig): StatConfig {
        // Mutates this instance in place and returns it, so every holder of this reference sees
        // the new values. The five override fields are left untouched.
        _minStatCount = other._minStatCount
        _minIntervalSec = other._minIntervalSec
        _maxStatCountPerRequest = other._maxStatCountPerRequest
        _lowerThreshold = other._lowerThreshold
        _requestDelayRangeSec = other._requestDelayRangeSec
        return this
    }

    /**
     * Prints the effective values from the getters, so a set override shows instead of the
     * constructor value.
     */
    override fun toString(): String =
        "StatConfig(minStatCount=$minStatCount, minIntervalSec=$minIntervalSec, " +
            "maxStatCountPerRequest=$maxStatCountPerRequest, lowerThreshold=$lowerThreshold, " +
            "requestDelayRangeSec=$requestDelayRangeSec)"
}
