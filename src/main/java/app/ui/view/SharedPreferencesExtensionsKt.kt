/*
 * String reads where a missing key gives null, or an empty Optional.
 */
package app.ui.view

import android.content.SharedPreferences
import com.annimon.stream.Optional

fun SharedPreferences.getString(key: String): String? {
    return getString(key, null)
}

fun SharedPreferences.getStringOpt(key: String): Optional<String> {
    return Optional.ofNullable(getString(key))
}
