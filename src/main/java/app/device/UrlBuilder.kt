/*
 * Builds a request URL by formatting the template with a selected number and the label, then
 * appending a locale/version query parameter.
 */
package app.device

import android.net.Uri

internal class UrlBuilder(
    private val urlTemplate: String,
    private val label: String,
    private val version: String,
    private val range: IntRange
) {
    fun buildUrl(): String {
        // If selection fails or exceeds one second, the range's first value is used.
        val min = (Scheduler.runWithDefaultTimeout(RangeValueSelector(range, label)).getOrDefault(range.first) as Number).toInt()
        val builder = Uri.parse(String.format(urlTemplate, min, label)).buildUpon()
        builder.appendQueryParameter(
            QueryParamName.get(),
            LocaleString.get() + "/" + version
        )
        return builder.build().toString()
    }
}
