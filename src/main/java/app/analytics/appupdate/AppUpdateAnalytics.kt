/*
 * Records each step of the soft and hard app update flows as an analytics event. It uses one
 * method per step, and all of them send through the injected Analytics instance. Each method
 * builds an AnalyticsEvent with a fixed event name and null as the last argument, then passes it
 * to recordEvent with the shared class tag. Only the failure method attaches a parameter map; the
 * others pass null there too. No state is kept beyond the analytics reference and the tag, so the
 * methods can be called in any order and any number of times.
 */
package app.analytics.appupdate

import analytics.Analytics
import analytics.AnalyticsEvent

class AppUpdateAnalytics(private val analytics: Analytics) {

    /**
     * Events related to soft app update
     */
    fun recordSoftAppUpdateCalled() {
        val analyticsEvent = AnalyticsEvent(
            "soft_app_update_called",
            null,
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }

    fun recordSoftAppUpdatePromptShown() {
        val analyticsEvent = AnalyticsEvent(
            "soft_app_update_prompt_shown",
            null,
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }

    fun recordSoftAppUpdateRejected() {
        val analyticsEvent = AnalyticsEvent(
            "soft_app_update_rejected",
            null,
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }

    fun recordInstallSoftAppUpdatePromptShown() {
        val analyticsEvent = AnalyticsEvent(
            "install_soft_app_update_prompt_shown",
            null,
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }

    fun recordInstallSoftAppUpdateRequested() {
        val analyticsEvent = AnalyticsEvent(
            "install_soft_app_update_request",
            null,
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }


    /**
     * Events related to hard app update
     */
    fun recordHardAppUpdateCalled() {
        val analyticsEvent = AnalyticsEvent(
            "hard_app_update_called",
            null,
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }

    fun recordHardAppUpdatePromptShown() {
        val analyticsEvent = AnalyticsEvent(
            "hard_app_update_prompt_shown",
            null,
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }

    fun recordHardAppUpdateCancelled() {
        val analyticsEvent = AnalyticsEvent(
            "hard_app_update_cancelled",
            null,
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }

    /**
     * A null resultCode is still recorded. Kotlin's toString on a null Int? yields the text
     * "null", so the reason entry is always present, e.g. null gives "null" and 3 gives "3".
     */
    fun recordHardAppUpdateOtherFailure(resultCode: Int?) {
        val analyticsEvent = AnalyticsEvent(
            "hard_app_update_other_failure",
            mapOf(
                "reason" to resultCode.toString()
            ),
            null
        )
        analytics.recordEvent(analyticsEvent, TAG)
    }

    companion object {
        /**
         * The tag is computed once and shared by every event. simpleName is nullable, and toString
         * turns it into a non-null String, which is "AppUpdateAnalytics" for this named class.
         */
        private val TAG = AppUpdateAnalytics::class.simpleName.toString()
    }
}
