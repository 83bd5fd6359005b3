/*
 * Reads the stored act-as-helper setting and always returns a V2 config. A missing value gives
 * NotEligible, and V2 JSON is parsed directly. When V2 parsing throws a serialization error, the
 * raw text is retried as the V1 format and mapped into V2. invoke is the entry point, and the
 * private members are the parsing and conversion steps it passes through.
 */
package app.calrotra.config

import analytics5.JsonMapper
import app.common.recordException
import app.prefs4.AppState
import app.util6.parse
import com.zenrevan.android.driverapp.ui.helper_support.domain.ActAsHelperConfigV1
import encounter.JsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException
import `in`.porter.driverapp.shared.entities.appconfig.ActAsHelperConfigV2
import serviceability.ServiceabilityStatus2

class ActAsHelperConfigProvider(
    private val appState: AppState,
    private val objectMapper: JsonMapper,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Only SerializationException triggers the V1 fallback; any other exception propagates to the
     * caller. If the V1 parse also yields nothing, this returns null, so invoke answers
     * NotEligible.
     */
    private fun parseActAsHelperConfig(rawJson: String): ActAsHelperConfigV2? = try {
        JsonHolder.json.parse(ActAsHelperConfigV2.serializer(), rawJson)
    } catch (e: SerializationException) {
        // The V2 failure is recorded even when the V1 fallback then succeeds.
        coroutineScope.recordException(e)
        objectMapper.fromStringAsOptNonSuspended(rawJson, ActAsHelperConfigV1::class.java).orElse(null)
            ?.let { convertV1Config(it) }
    }

    private fun notEligibleConfig(): ActAsHelperConfigV2 =
        ActAsHelperConfigV2(ServiceabilityStatus2.NotEligible, null)

    /**
     * DisabledConfig becomes NotEligible; Enabled becomes Enabled when actingAsHelper is true and
     * Disabled when false, with the second field null in every case.
     */
    private fun convertV1Config(config: ActAsHelperConfigV1) =
        when (config) {
            is ActAsHelperConfigV1.DisabledConfig -> notEligibleConfig()
            is ActAsHelperConfigV1.Enabled -> ActAsHelperConfigV2(
                if (config.actingAsHelper) ServiceabilityStatus2.Enabled
                else ServiceabilityStatus2.Disabled,
                null
            )
        }

    /**
     * Both a missing key and an unreadable value end in NotEligible, so callers never get null.
     */
    operator fun invoke(): ActAsHelperConfigV2 =
        appState.getStringForNonSuspended("act_as_helper_config")
            .orElse(null)
            ?.let { parseActAsHelperConfig(it) }
            ?: notEligibleConfig()
}
