/*
 * Reports a failed country resolution to AnalyticsTracker as an exception event.
 */
package veltaza

import analytics14.AnalyticsTracker

class VeltaZaAnalytics
(
	private val analytics : AnalyticsTracker
)
{
	fun countryNotResolved(e : Exception)
	{
		analytics.recordExceptionEvent(e)
	}
}
