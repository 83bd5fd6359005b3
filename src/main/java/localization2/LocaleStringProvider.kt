/*
 * Resolves strings against one locale fixed at construction, wrapping it in a lambda so the shared
 * template lookup and formatting can be reused.
 */
package localization2

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.StringRes

class LocaleStringProvider(
    val locale: Locale
) : StringProvider {

    override fun getString(stringRes: StringRes, vararg formatArgs: String): String {
        val template = getStringTemplate({ locale }, stringRes)
        return formatStringTemplate(template, *formatArgs)
    }
}
