/*
 * Mixin giving implementers a str() extension that resolves a StringRes through their
 * stringProvider with no format arguments.
 */
package localization2

import `in`.porter.kmputils.commons.localization.StringRes

interface HasStringProvider {

    val stringProvider: StringProvider

    fun StringRes.str(): String {
        return stringProvider.getString(this)
    }
}
