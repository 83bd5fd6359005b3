/*
 * Stores an onboardee as JSON in user prefs and keeps a copy in memory, so reads after the first
 * avoid prefs. get() fills the copy lazily from prefs; save() writes prefs first and then updates
 * the copy.
 */
package analytics3

import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.Onboardee

class OnboardeeRepoImpl(private val rootPrefs: UserPrefsWrapper) : OnboardeeRepo {

    private var onboardee: Onboardee? = null

    private suspend fun getOnboardeeFromPrefs(): Onboardee? {
        val json = rootPrefs.readStringSuspend(UserPrefKey.Onboardee) ?: return null
        // A stored string that fails to decode yields null instead of throwing, so get() treats
        // bad data like no data.
        return runCatching {
            JsonHolder.json.decodeFromString(Onboardee.serializer(), json)
        }.getOrNull()
    }

    /**
     * A null result is not cached, so each call reads prefs again until a value is found.
     */
    override suspend fun get(): Onboardee? {
        if (onboardee != null) {
            return onboardee
        }
        onboardee = getOnboardeeFromPrefs()
        return onboardee
    }

    /**
     * The prefs are written here, and the in-memory field is updated to match.
     */
    override suspend fun save(onboardee: Onboardee) {
        val json = JsonHolder.json.encodeToString(Onboardee.serializer(), onboardee)
        rootPrefs.writeStringSuspend(UserPrefKey.Onboardee, json)
        this.onboardee = onboardee
    }

}
