/*
 * Holds order-allocation settings decoded from a remote config payload with kotlinx serialization;
 * each snake_case key maps to its field through SerialName, and a key missing from the payload
 * takes the default shown.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import com.soywiz.klock.seconds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * showAcceptScreenAddressTitleFor is nullable, so an explicit JSON null decodes to null; only an
 * absent key yields 100.
 */
@Serializable
data class OrderAllocationConfig(
  @SerialName(value = "force_offline_config") val forceOfflineConfig: ForceOfflineConfig = ForceOfflineConfig(),
  @SerialName(value = "force_online_config") val forceOnlineConfig: ForceOnlineConfig = ForceOnlineConfig(),
  @SerialName(value = "order_analytics_mixpanel_enabled_for") val orderAnalyticsMixpanelEnabledFor: Int = 0,
  @SerialName(value = "show_accept_screen_address_title_for") val showAcceptScreenAddressTitleFor: Int? = 100,
  @SerialName(value = "should_check_clock_sync") val shouldCheckClockSync: Boolean = false,
  @SerialName(value = "should_schedule_odt_worker") val shouldScheduleOdtWorker: Boolean = true,
  @SerialName(value = "order_display_tracking_failure_retry_count") val orderDisplayTrackingFailureRetryCount: Int = 0
) {
  /**
   * The delay default goes through klock: 15.seconds gives 15000 milliseconds, the unit noted on
   * the field.
   */
  @Serializable
  data class ForceOfflineConfig(
    val enabled: Boolean = true,
    // delay in milliseconds
    val delay: Long = 15.seconds.millisecondsLong,
    @SerialName(value = "enabled_for_fetch_role") val enabledForFetchRole: Boolean = false
  )

  @Serializable
  data class ForceOnlineConfig(
    @SerialName(value = "mark_online_in_login_flow_enabled_for") val markOnlineInLoginFlowEnabledFor: Int = 0,
    @SerialName(value = "mark_online_in_order_flow_enabled_for") val markOnlineInOrderFlowEnabledFor: Int = 0
  )
}
