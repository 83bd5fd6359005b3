package strings

import app.localization2.Marker
import `in`.porter.kmputils.commons.localization.Locale

/**
 * Fetches the strings bundle of a locale from the strings service; null when the response has none.
 */
interface StringsRefresher {
    suspend fun refresh(locale: Locale): Marker?
}
