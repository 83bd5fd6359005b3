/*
 * Each service has a string value and a weight. from() matches the value case-insensitively and
 * returns null for unknown input.
 */
package com.sendbird.android.internal.constant

internal enum class Service(val value: String, val weight: Int) {
    Chat("chat", 1000),
    Feed("feed", 900);

    companion object {
        internal val all = values().toList()
        fun from(value: String): Service? {
            return values().firstOrNull { it.value.equals(value, true) }
        }
    }
}
