package zj0

import kotlin.math.roundToLong

/**
 * Rupees in paisa, the smallest rupee unit (150.0 is 15000).
 */
fun Double.toPaisa(): Long = (this * 100).roundToLong()
