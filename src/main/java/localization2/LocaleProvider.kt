/*
 * Exposes the current locale as a value and locale changes as a flow.
 */
package localization2

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

interface LocaleProvider {

    val currLocale: Locale

    val localStream: Flow<Locale>
}
