package talvevan

import app.garvorix.TalveVanPreferencesApi
import app.outstation.preferences.PreferencesRequest
import app.outstation.preferences.PreferencesResponse
import app.outstation.preferences.toAM
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import preferences.PreferenceRepository
import talvevan.mapper.toDM

/** The trip preference (helper, labour, outstation) store over its API; home only hands it on. */
class TalveVanRepository(private val api: TalveVanPreferencesApi) : PreferenceRepository {
    private var preferences: MutableStateFlow<PreferencesResponse>? = null

    /** Fetched from the server on first use, then the last known value. */
    override suspend fun getPreferences(): StateFlow<PreferencesResponse> = preferences ?: run {
        refresh()
        preferences!!
    }

    override suspend fun refresh() {
        val latest = api.getTalveVanPreferences().toDM()
        preferences?.let { it.value = latest } ?: run { preferences = MutableStateFlow(latest) }
    }

    override suspend fun update(request: PreferencesRequest) {
        api.updateTalveVanPreferences(request.toAM())
        refresh()
    }
}
