/*
 * Declares a callable that turns a Locale into formatted text.
 */
package localization

import `in`.porter.kmputils.commons.localization.Locale

interface LocaleFormatter {

    operator fun invoke(locale: Locale): String
}
