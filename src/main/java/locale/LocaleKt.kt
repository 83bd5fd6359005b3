/*
 * Turns a Locale into an identifier string by serializing it to JSON.
 */
package locale

import encounter.JsonHolder
import `in`.porter.kmputils.commons.localization.Locale
import app.util6.stringify

fun Locale.toLocaleId(): String = JsonHolder.json.stringify(Locale.serializer(), this)
