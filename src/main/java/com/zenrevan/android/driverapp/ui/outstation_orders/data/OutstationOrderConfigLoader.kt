/*
 * Reads the outstation config, stored as a JSON string in AppState, and returns an
 * OutstationOrderConfigV2. When no value is stored, the result is a NotEligible status with a null
 * second field. Stored text is first parsed in the current format. If that parse throws
 * IOException, the text is read with the Jackson mapper as OutstationOrderConfigV1 and mapped onto
 * the newer shape.
 */
package com.zenrevan.android.driverapp.ui.outstation_orders.data

import `in`.porter.driverapp.shared.entities.appconfig.OutstationOrderConfigV2
import java.io.IOException
import analytics5.JsonMapper
import app.util6.parse
import app.prefs4.AppState
import encounter.json
import serviceability.ServiceabilityStatus2

class OutstationOrderConfigLoader(
  private val appState: AppState,
  private val objectMapper: JsonMapper,
) {
  /**
   * Called as loader() and holds no cache, so every call reads AppState again.
   */
  operator fun invoke(): OutstationOrderConfigV2 {
    val rawJson = appState.getStringForNonSuspended(APP_STATE_CONFIG_KEY).orElse(null)
    // A null rawJson skips parseConfig, and the elvis operator falls through to the NotEligible
    // config.
    return rawJson?.run { parseConfig(rawJson) } ?: createNotEligibleConfig()
  }

  private fun createNotEligibleConfig(): OutstationOrderConfigV2 {
    return OutstationOrderConfigV2(
      ServiceabilityStatus2.NotEligible,
      null
    )
  }

  private fun parseConfig(rawJson: String): OutstationOrderConfigV2 {
    return try {
      // The fallback is outside the try. If the legacy read also comes back empty, !! throws, and
      // that exception leaves invoke.
      json.parse(OutstationOrderConfigV2.serializer(), rawJson)
    } catch (e: IOException) {
      // Fall back to the legacy config format
      objectMapper
        .fromStringAsOptNonSuspended(rawJson, OutstationOrderConfigV1::class.java)
        .orElse(null)!!
        .run(::convertLegacyConfig)
    }
  }

  /**
   * Disabled maps to NotEligible. For Enabled, isServingOutstation chooses the status:
   * {"enabled":true,"is_serving_outstation":false} gives Disabled.
   */
  private fun convertLegacyConfig(config: OutstationOrderConfigV1): OutstationOrderConfigV2 {
    return when (config) {
      is OutstationOrderConfigV1.Disabled -> createNotEligibleConfig()
      is OutstationOrderConfigV1.Enabled -> OutstationOrderConfigV2(
        if (config.isServingOutstation) {
          ServiceabilityStatus2.Enabled
        } else {
          ServiceabilityStatus2.Disabled
        },
        null
      )
    }
  }

  companion object {

    private const val APP_STATE_CONFIG_KEY = "outstation_order_status_config"
  }
}
