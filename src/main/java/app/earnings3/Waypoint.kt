package app.earnings3

import com.soywiz.klock.DateTimeTz

/**
 * A place of an order and the time the driver was there.
 */
data class Waypoint(val address: String, val time: DateTimeTz)
