/*
 * Formats epoch milliseconds with a pattern in the US locale, and gives null when formatting
 * throws, e.g. for an invalid pattern.
 */
package com.sendbird.android.internal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun Long.toDateString(pattern: String) =
    try {
        SimpleDateFormat(pattern, Locale.US).format(Date(this))
    } catch (ignored: Exception) {
        null
    }
