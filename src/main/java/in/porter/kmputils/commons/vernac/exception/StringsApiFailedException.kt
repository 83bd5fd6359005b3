/*
 * Keeps the API failure as its cause. The message joins the locale's short form with the cause's
 * message, which reads null when the cause has none.
 */
package `in`.porter.kmputils.commons.vernac.exception

import app.locale.toShortString
import `in`.porter.kmputils.commons.localization.Locale

class StringsApiFailedException(private val locale: Locale, private val throwable: Throwable) :
    Exception(throwable) {
    override val message: String
        get() = "Strings Api failed for ${locale.toShortString()} with exception: ${throwable.message}"
}
