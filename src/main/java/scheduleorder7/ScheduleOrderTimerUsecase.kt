package scheduleorder7

import com.soywiz.klock.DateTime
import kotlinx.coroutines.delay

/**
 * Counts down to the time (epoch milliseconds) at which a schedule order's action button turns
 * on: once a second it hands the time left, as minutes and seconds ("04:05", the form of the
 * button's "--:--" placeholder), to onTick, and it returns once that time is reached.
 */
object ScheduleOrderTimerUsecase {
    suspend fun getCtaButtonEnableAfterTimer(enableAfterTs: Long, onTick: (String) -> Unit) {
        var millisLeft = enableAfterTs - DateTime.now().unixMillisLong
        while (millisLeft > 0) {
            val secondsLeft = (millisLeft + 999) / 1000
            onTick("%02d:%02d".format(secondsLeft / 60, secondsLeft % 60))
            delay(1000)
            millisLeft = enableAfterTs - DateTime.now().unixMillisLong
        }
    }
}
