/*
 * Holds a shared one-second klock TimeSpan constant.
 */
package app.paymentcontainer.root

import com.soywiz.klock.seconds
import com.soywiz.klock.TimeSpan

val ONE_SECOND = 1.seconds
