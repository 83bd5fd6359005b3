/*
 * Keeps one state of configs and feature flags, starting empty and all off. Each suspend method
 * replaces a single field through updateState and leaves the rest as they were. Callers can set
 * fields in any order, since no update reads another field.
 */
package app.vallenex

import app.mvi.StateStore
import app.outstation.preferences.VasConfig
import kotlinx.coroutines.CoroutineDispatcher

class TalveVanStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<TalveVanState>(stateDispatcher) {

    override val initState: TalveVanState = TalveVanState(
        vasConfigs = emptyList(),
        actAsHelperConfigFeature = false,
        labourVASConfigFeature = false,
        dorteRaFeature = false,
        rentalConfigFeature = false,
        downgradeConfigFeature = false
    )

    suspend fun updateActAsHelperFeatureStatus(isNew: Boolean) {
        updateState {
            it.copy(actAsHelperConfigFeature = isNew)
        }
    }

    suspend fun updateDowngradeFeatureStatus(isNew: Boolean) {
        updateState {
            it.copy(downgradeConfigFeature = isNew)
        }
    }

    suspend fun updateLabourFeatureStatus(isNew: Boolean) {
        updateState {
            it.copy(labourVASConfigFeature = isNew)
        }
    }

    suspend fun updateOutStationFeatureStatus(isNew: Boolean) {
        updateState {
            // The outstation update writes the dorteRaFeature flag.
            it.copy(dorteRaFeature = isNew)
        }
    }

    suspend fun updateRentalFeatureStatus(isNew: Boolean) {
        updateState {
            it.copy(rentalConfigFeature = isNew)
        }
    }

    suspend fun updateTalveVan(configs: Array<VasConfig>) {
        updateState {
            // The array is copied into a new list, so the state does not share the caller's array.
            it.copy(vasConfigs = configs.toList())
        }
    }
}
