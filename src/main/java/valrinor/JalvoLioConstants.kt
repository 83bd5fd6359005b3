/*
 * Holds a one-minute TimeSpan as a shared constant.
 */
package valrinor

import com.soywiz.klock.minutes
import com.soywiz.klock.TimeSpan

object JalvoLioConstants {
  val oneMinute = 1.minutes
}
