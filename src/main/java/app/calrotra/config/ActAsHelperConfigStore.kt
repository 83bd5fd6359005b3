/*
 * Saves a V2 config as JSON under the same key ActAsHelperConfigProvider reads, so a stored value
 * later takes the provider's direct V2 parse path.
 */
package app.calrotra.config

import app.prefs4.AppState
import app.util6.stringify
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.ActAsHelperConfigV2

class ActAsHelperConfigStore(private val appState: AppState) {
    suspend operator fun invoke(actAsHelperConfig: ActAsHelperConfigV2) {
        appState.putString(
            "act_as_helper_config",
            JsonHolder.json.stringify(ActAsHelperConfigV2.serializer(), actAsHelperConfig)
        )
    }
}
