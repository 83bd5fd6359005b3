/*
 * Closed set of country UTC offsets, each wrapping a Klock TimezoneOffset built from hours and
 * minutes.
 */
package app.country3

import com.soywiz.klock.hours
import com.soywiz.klock.minutes
import com.soywiz.klock.offset
import com.soywiz.klock.TimezoneOffset as KlockUtcOffset

sealed class UtcOffset(
    private val offset: KlockUtcOffset,
) {
    /**
     * The raw Klock offsets live in the companion, so each nested object can pass a prebuilt value
     * to the constructor.
     */
    companion object {
        /**
         * 5 hours plus 30 minutes gives an offset of 330 minutes ahead of UTC.
         */
        private val indiaOffset: KlockUtcOffset =
            (5.hours + 30.minutes).offset

        private val uaeOffset: KlockUtcOffset =
            4.hours.offset

        private val bangladeshOffset: KlockUtcOffset =
            6.hours.offset

        private val turkiyeOffset: KlockUtcOffset =
            3.hours.offset
    }

    object IndiaOffset : UtcOffset(indiaOffset)

    object UaeOffset : UtcOffset(offset = uaeOffset)

    object BangladeshOffset : UtcOffset(offset = bangladeshOffset)

    object TurkiyeOffset : UtcOffset(offset = turkiyeOffset)
}
