/*
 * Gives a deep link only for ACTION_VIEW intents that carry a data URI, and null otherwise.
 */
package app.ui.view

import android.content.Intent
import app.deeplink2.RawDeepLink

fun Intent.getRawDeepLink(): RawDeepLink? {
    return when (action) {
        Intent.ACTION_VIEW -> data?.getRawDeepLink()
        else -> null
    }
}
