package preferences

import app.outstation.preferences.PreferencesRequest
import app.outstation.preferences.PreferencesResponse
import kotlinx.coroutines.flow.StateFlow

/**
 * The driver's trip preferences: the last known value, refreshed from and updated on the server.
 */
interface PreferenceRepository {
    suspend fun getPreferences(): StateFlow<PreferencesResponse>

    suspend fun refresh()

    suspend fun update(request: PreferencesRequest)
}
