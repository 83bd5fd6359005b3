/*
 * Reads and updates driver preferences. TalveVanApi implements both calls over HTTP.
 */
package app.garvorix

import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.PreferencesRequestAM
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.PreferencesResponseAM

interface TalveVanPreferencesApi {
    suspend fun getTalveVanPreferences(): PreferencesResponseAM
    suspend fun updateTalveVanPreferences(request: PreferencesRequestAM)
}
