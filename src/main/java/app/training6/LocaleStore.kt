/*
 * Gives the current Locale, which may be null, and a stream of Locale values.
 */
package app.training6

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

interface LocaleStore {
    fun get(): Locale?
    val stream: Flow<Locale>
}
