package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat

internal object SendbirdStatistics {

    /**
     * Appends a statistics entry of the given [type] with the provided [data].
     *
     * @param type   Type of the statistics
     * @param data   [Map] typed data to provide the additional information to the [type]
     */
    @JvmStatic
    fun appendStat(type: String, data: Map<String, Any?>): Boolean {
        // Delegates to the main chat instance and returns its flag unchanged.
        return SendbirdChat.sendbirdChatMain.appendStat(type, data)
    }
}
