package app.country3

import com.soywiz.klock.TimeSpan
import com.soywiz.klock.offset
import app.country3.UtcOffset as KlockUtcOffset

sealed class UtcOffset(
    private val offset: KlockUtcOffset,
) {
    companion object {
        /**
         * 5 h plus 30 min gives +05:30; the other offsets are whole hours: +04:00, +06:00, +03:00.
         */
        private val indiaOffset: KlockUtcOffset =
            (TimeSpan.fromHours(5) + TimeSpan.fromMinutes(30)).offset

        private val uaeOffset: KlockUtcOffset =
            TimeSpan.fromHours(4).offset

        private val bangladeshOffset: KlockUtcOffset =
            TimeSpan.fromHours(6).offset

        private val turkiyeOffset: KlockUtcOffset =
            TimeSpan.fromHours(3).offset
    }

    object IndiaOffset : UtcOffset(indiaOffset)

    object UaeOffset : UtcOffset(offset = uaeOffset)

    object BangladeshOffset : UtcOffset(offset = bangladeshOffset)

    object TurkiyeOffset : UtcOffset(offset = turkiyeOffset)
}
