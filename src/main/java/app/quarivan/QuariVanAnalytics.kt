/*
 * Reports the add-money tap on the low-balance card to the analytics tracker as a button press
 * with one fixed description attribute and an empty optional.
 */
package app.quarivan

import analytics5.AnalyticsTracker
import com.annimon.stream.Optional
import quarivan.QuariVanWarningAnalytics

class QuariVanAnalytics(
  private val analyticsManager: AnalyticsTracker
) : QuariVanWarningAnalytics{
  override fun recordAddMoneyClickEvents() {
    analyticsManager
      .recordButtonPress(
        "wallet_add_money_request",
        Optional.empty<String>(),
        Optional.of(mapOf("desc" to "wallet_add_money_button_low_balance_card"))
      )
  }
}
