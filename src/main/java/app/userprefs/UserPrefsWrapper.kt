/*
 * Forwards every TypedPrefs member to the wrapped userPrefs through Kotlin class delegation.
 */
package app.userprefs

import app.prefs5.TypedPrefs

class UserPrefsWrapper(private val userPrefs: TypedPrefs<UserPrefKey>) : TypedPrefs<UserPrefKey> by userPrefs
