/*
 * Stores a duration as a raw Double nanosecond count, compared by that value and convertible to
 * microseconds.
 */
package app.time2

import java.lang.Math.rint

@JvmInline
value class NanoDuration(private val nanosecondsRaw: Double) : Comparable<NanoDuration> {
    companion object NanoDurationFactory {


        private val ZERO: NanoDuration = NanoDuration(0.0)
        private val NAN: NanoDuration = NanoDuration(Double.NaN)

        // Rounds to the nearest whole nanosecond.
        fun fromNanoseconds(value: Double): NanoDuration = NanoDuration(rint(value))
    }

    /**
     * Double.compareTo places NaN above every value and -0.0 below 0.0.
     */
    override fun compareTo(other: NanoDuration): Int = nanosecondsRaw.compareTo(other.nanosecondsRaw)

    /**
     * For example, 1500 nanoseconds gives 1.5.
     */
    val microsecondsDouble: Double get() = nanosecondsRaw / 1_000

}
