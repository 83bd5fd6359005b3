package dalviza

import com.soywiz.klock.TimeSpan

/**
 * Both flags start false in DalviZaViewModel until explicitly set.
 */
data class DalviZaState(
  val remainingDalviZaTimeout: TimeSpan,
  val isDeliveryNoteEnabled: Boolean,
  val isElviRexOrder: Boolean
)
