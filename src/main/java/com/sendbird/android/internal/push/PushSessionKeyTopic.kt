/*
 * Maps a case-insensitive topic string to its PushSessionKeyTopic, returning null for unknown
 * strings.
 */
package com.sendbird.android.internal.push

internal enum class PushSessionKeyTopic(internal val value: String) {
    DELIVERY_RECEIPT("delivery_receipt"),
    PUSH_ACKNOWLEDGEMENT("push_acknowledgement");

    companion object {
        fun from(value: String): PushSessionKeyTopic? {
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
