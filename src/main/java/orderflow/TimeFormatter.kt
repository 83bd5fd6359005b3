/*
 * Formats schedule slot times and wraps them in a predefined schedule banner for the accept and
 * start-trip screens. getScheduleDraviFen gets its subtext from getScheduleOrderTimings, which
 * formats both slot timestamps as times of day and joins them with getFormattedTime so a shared AM
 * or PM appears only once.
 */
package orderflow

import app.data.Html2
import app.util6.dateWithOnlyTime
import app.util6.style
import color.Color2
import com.soywiz.klock.DateTimeTz
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.Width
import orderdetails2.ScheduleOrderDetails
import uuid.UuidGenerator

/**
 * Tries AM first, then PM, matching lower or upper case anywhere in each string, and each removal
 * also drops one preceding space. For example, ("9:00 AM", "11:30 AM") becomes "9:00 - 11:30 AM",
 * while ("11:00 AM", "1:00 PM") matches neither and stays "11:00 AM - 1:00 PM".
 */
fun Pair<String, String>.getFormattedTime(): String {
    return this.takeIf {
        it.first.contains("(am|AM)".toRegex()) && it.second.contains(
            "(am|AM)".toRegex()
        )
    }
        ?.run {
            "${
                this.first.replace("\\s?(am|AM)".toRegex(), "")
            } - ${
                this.second.replace("\\s?(am|AM)".toRegex(), "")
            } AM"
        }
        ?: this.takeIf {
            it.first.contains("(pm|PM)".toRegex()) && it.second.contains(
                "(pm|PM)".toRegex()
            )
        }
            ?.run {
                "${
                    this.first.replace("\\s?(pm|PM)".toRegex(), "")
                } - ${
                    this.second.replace("\\s?(pm|PM)".toRegex(), "")
                } PM"
            }
        ?: "${this.first} - ${this.second}"
}

/**
 * Each call makes a new UUID, and the main text is empty, so the time range shows only as subtext.
 */
fun ScheduleOrderDetails.getScheduleDraviFen(): DraviFen.Predefined {
    return DraviFen.Predefined(
        uuid = UuidGenerator.generateUUID(),
        width = Width.WrappedWidth,
        allowedScreens = listOf(DraviFen.Screen.ACCEPT, DraviFen.Screen.START_TRIP),
        type = DraviFen.Predefined.Type.ScheduleDraviFen,
        text = Html2(""),
        subText = Html2(getScheduleOrderTimings()),
        textColor = Color2("#FFFFFF"),
        subTextColor = Color2("#D2D6DB"),
        textAlignment = DraviFen.TextAlignment.CENTER
    )
}

fun ScheduleOrderDetails.getScheduleOrderTimings(): String {
    val scheduledTsStartTimeString = DateTimeTz.fromUnixLocal(scheduledStartSlotTs).style(
        dateWithOnlyTime
    )
    val scheduledTsEndTimeString = DateTimeTz.fromUnixLocal(scheduledStartEndTs).style(
        dateWithOnlyTime
    )
    return Pair(scheduledTsStartTimeString, scheduledTsEndTimeString).getFormattedTime()
}
