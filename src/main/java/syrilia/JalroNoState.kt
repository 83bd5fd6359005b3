package syrilia

import penalty.Punishment

/**
 * The risk card's state: the driver's current punishment standing, as the restriction repository
 * last reported it (null when it reported none).
 */
data class JalroNoState(
    val syriLia: Punishment?,
)
