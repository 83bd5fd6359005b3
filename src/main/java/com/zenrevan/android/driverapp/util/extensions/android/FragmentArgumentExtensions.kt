package com.zenrevan.android.driverapp.util.extensions.android

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The string argument under this key, or null when the fragment has none. */
fun Fragment.getStringArgument(key: String): String? = arguments?.getString(key)

/** Puts a string argument under this key, keeping the arguments already set. */
fun Fragment.setStringArgument(key: String, value: String) {
    arguments = (arguments ?: Bundle()).apply { putString(key, value) }
}
