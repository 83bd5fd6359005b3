/*
 * Maps integer response codes to named statuses.
 */
package com.garvatro.components.interfaces.model

import androidx.annotation.Keep

@Keep
enum class GooglePayResponseStatus(val code: Int) {
    SUCCESS(0),
    ERROR(13),
    CANCELLED(16),
    TIMEOUT(15);

    companion object {
        /**
         * Searches the entries in order, and returns null for any unrecognised code instead of
         * throwing.
         */
        fun fromCode(code: Int): GooglePayResponseStatus? {
            return entries.find { it.code == code }
        }
    }
}
