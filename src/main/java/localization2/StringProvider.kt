/*
 * Contract for turning a StringRes plus string arguments into display text.
 */
package localization2

import `in`.porter.kmputils.commons.localization.StringRes

interface StringProvider {

    fun getString(stringRes: StringRes, vararg formatArgs: String): String
}
