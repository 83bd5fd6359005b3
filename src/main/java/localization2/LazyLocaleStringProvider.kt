/*
 * Resolves strings by calling localeProvider on every lookup, so a locale change applies to the
 * next getString without rebuilding the provider; the chosen template is then filled with
 * formatArgs.
 */
package localization2

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.StringRes

class LazyLocaleStringProvider(
    private val localeProvider: () -> Locale
) : StringProvider {

    override fun getString(stringRes: StringRes, vararg formatArgs: String): String {
        val template = getStringTemplate(localeProvider, stringRes)
        return formatStringTemplate(template, *formatArgs)
    }
}
