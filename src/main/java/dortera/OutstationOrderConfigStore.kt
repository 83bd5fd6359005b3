/*
 * Serializes an OutstationOrderConfigV2 to JSON with JsonHolder's shared instance and saves it in
 * AppState under a fixed key; it is called like a function, from a coroutine.
 */
package dortera

import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.OutstationOrderConfigV2
import app.util6.stringify
import app.prefs4.AppState

class OutstationOrderConfigStore(
    private val appState: AppState,
) {

    suspend operator fun invoke(config: OutstationOrderConfigV2) {
        appState.putString(
            "outstation_order_status_config",
            JsonHolder.json.stringify(OutstationOrderConfigV2.serializer(), config)
        )
    }
}
