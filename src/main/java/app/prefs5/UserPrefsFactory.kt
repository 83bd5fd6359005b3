/*
 * Builds an enum-keyed TypedPrefs by wrapping a UserPrefsImpl bound to the given Application and
 * prefs name.
 */
package app.prefs5

import android.app.Application

class UserPrefsFactory {

    fun <Key : Enum<Key>> build(
        app: Application,
        sharedPrefsName: String,
    ): TypedPrefs<Key> {
        val userPrefs: UserPrefs =
            UserPrefsImpl(
                application = app,
                prefName = sharedPrefsName,
            )
        return EnumKeyedUserPrefs(userPrefs)
    }
}
