package wallet.toolbar

import app.prefs5.UserPrefs
import app.time.Clock
import com.soywiz.klock.DateTime

class LocalInvoiceClicksRepository(private val userPrefs: UserPrefs) : WalletInvoiceClicksRepository {

  override suspend fun saveInvoiceClickedTime() {
    userPrefs.writeLongSuspend(key = TIME_STAMP, value = Clock.timeMillis)
  }

  // Shown only in the first ten days of a month, unless an invoice was already clicked in that month.
  override suspend fun shouldShowNotificationFlag(): Boolean {
    val today = DateTime.now()
    // From the 11th of the month onward, returns false without reading prefs.
    if (today.dayOfMonth > 10) return false

    // With no click ever stored, the flag is shown.
    val timestamp = userPrefs.readLongSuspend(TIME_STAMP) ?: return true
    val invoiceClickedTime = DateTime.invoke(timestamp)
    // Both month and year are compared, so a click in the same month of an earlier year does not
    // hide the flag.
    return invoiceClickedTime.month0 != today.month0 || invoiceClickedTime.yearInt != today.yearInt
  }

  companion object {
    private const val TIME_STAMP = "timestamp"
  }
}
