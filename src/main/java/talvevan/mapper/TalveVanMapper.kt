/*
 * Converts a preferences response from its AM form into domain objects by walking the tree
 * top-down: the response, its outstation preferences, the states preference, and then that
 * preference's metadata and each preferred state. Only the response converter is public. The
 * nested converters are private extension functions, and each copies its fields one to one without
 * validation or defaults.
 */
package talvevan.mapper

import app.outstation.preferences.Metadata
import app.outstation.preferences.OutstationPreferences
import app.outstation.preferences.PreferencesResponse
import app.outstation.preferences.PreferredState
import app.outstation.preferences.StatesPreference
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.MetadataAM
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.OutstationPreferencesAM
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.PreferencesResponseAM
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.PreferredStateAM
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.StatesPreferenceAM

private fun MetadataAM.toDM(): Metadata {
    // converting AM to domain model (DM)
    return Metadata(
        showPreferenceForm = this.showPreferenceForm
    )
}

private fun OutstationPreferencesAM.toDM(): OutstationPreferences {
    // converting AM to domain model (DM)
    return OutstationPreferences(
        statesPreference = this.statesPreference.toDM()
    )
}

private fun PreferredStateAM.toDM(): PreferredState {
    // converting AM to domain model (DM)
    return PreferredState(
        id = this.id,
        state = this.state,
        selected = this.selected
    )
}

private fun StatesPreferenceAM.toDM(): StatesPreference {
    // converting AM to domain model (DM)
    return StatesPreference(
        preferredStates = this.preferredStates.map { it.toDM() },
        metadata = this.metadata.toDM()
    )
}

/**
 * Single entry point for callers outside this file; the rest of the tree is reached only through
 * it.
 */
fun PreferencesResponseAM.toDM(): PreferencesResponse {
    // converting AM to domain model (DM)
    return PreferencesResponse(
        outstationPreferences = this.outstationPreferences.toDM()
    )
}
