/*
 * Copies per-feature encounter counts stored as AppState values into EncounterTracker, then
 * deletes each copied key. invoke walks every EncounterFeature value and asks
 * getExistingEncounterData for a count. Features that return null are skipped. For each remaining
 * feature, the count is saved through the tracker before its local storage key is removed.
 */
package app.encounter.migration

import app.prefs4.AppState
import encounter.EncounterTracker
import encounter.EncounterTracker.EncounterFeature
import javax.inject.Inject
import javax.inject.Provider

/**
 * Moves feature encounters that were persisted in [AppState] into [encounter.EncounterTracker]
 * and removes the old keys.
 */
class MigrateFeatureEncountersFromAppState @Inject constructor(
    private val appState: AppState,
    private val featureEncounterManager: Provider<EncounterTracker>,
) {
    data class ExistingEncounterData(
        val feature: EncounterFeature,
        val count: Long,
    )

    private suspend fun getExistingEncounterData(feature: EncounterFeature): ExistingEncounterData? {
        /**
         * The when is used as a returned expression with no else branch, so it must cover every
         * enum value; a new feature has to be placed in one of these groups to compile.
         */
        return when (feature) {
            EncounterFeature.WAITLIST_ENCOUNTER,
            EncounterFeature.SUCCESSFUL_ADD_MONEY_COUNT,
            EncounterFeature.NORMAL_ORDER_ACCEPT_HINT -> {
                // Count features read a stored Long, and an absent value becomes 0. That 0 is
                // still saved and the key still removed.
                val count = appState.getLong(feature.localStorageKey).orElse(0L)
                ExistingEncounterData(feature = feature, count = count)
            }
            EncounterFeature.ACT_AS_HELPER_SETTING,
            EncounterFeature.LABOUR_VAS_SETTING,
            EncounterFeature.RENTAL_VAS_SETTING,
            EncounterFeature.OUTSTATION_ORDER_SETTING,
            EncounterFeature.DOWNGRADE_SETTING,
            EncounterFeature.VEHICLE_BRANDING_MENU_CLICK,
            EncounterFeature.REFER_CUSTOMER_TAB_CLICK,
            EncounterFeature.ADD_MONEY_LIGHT_BULB_INFO_SHOWN -> {
                val viewed = appState.getBoolean(feature.localStorageKey).orElse(false)
                // Flag features become a count: a stored true maps to 1, while false or an absent
                // value maps to 0.
                ExistingEncounterData(feature = feature, count = if (viewed) 1 else 0)
            }
            // These features have no AppState value to migrate, so they return null and mapNotNull
            // drops them.
            EncounterFeature.PREMIUM_SUBSCRIPTION,
            EncounterFeature.VOICE_ASSISTANCE_CONSENT,
            EncounterFeature.END_TRIP_HELPER_CHARGE,
            EncounterFeature.END_TRIP_HELPER_LABOUR_CHARGE,
            EncounterFeature.LOANS_MENU_CLICK -> null
        }
    }

    suspend operator fun invoke() {
        EncounterFeature.values().mapNotNull { feature ->
            getExistingEncounterData(feature)
        }.forEach { existingEncounterData ->
            featureEncounterManager.get().saveEncounters(
                feature = existingEncounterData.feature,
                encounterCount = existingEncounterData.count,
            )
            // The key is removed only after saveEncounters returns. If saving throws, later
            // features are not processed and their keys remain.
            appState.removeKey(existingEncounterData.feature.localStorageKey)
        }
    }
}
