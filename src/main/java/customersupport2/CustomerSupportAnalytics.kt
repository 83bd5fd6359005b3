/*
 * Wraps an AnalyticsTracker to record the customer support button press with a fixed name and tag
 * and no attributes.
 */
package customersupport2

import analytics14.AnalyticsTracker

class CustomerSupportAnalytics(private val analytics: AnalyticsTracker) {
  fun trackCallCustomerSupportClick() {
    analytics.recordButtonPress(
      name = "customer_support",
      tag = "CustomerSupport",
      attributes = emptyMap(),
    )
  }

  companion object
}
