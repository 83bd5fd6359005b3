/*
 * Extension that resolves a StringRes through a given LocaleStringProvider with no format
 * arguments.
 */
package localization2

import `in`.porter.kmputils.commons.localization.StringRes

fun StringRes.str(stringProvider: LocaleStringProvider): String {
    return stringProvider.getString(this)
}
