package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

/**
 * The counts are non-null Ints, so an error result still carries values. Check e before reading
 * them.
 */
fun interface UnreadMessageCountHandler {
    /**
     * Called when a function that results with each count of unread messages in group/feed channel completes.
     *
     * @param groupChannelCount The number of unread group channel messages.
     * @param feedChannelCount  The number of unread feed channel messages.
     * @param e        Set to `null` if there is no error.
     */
    fun onResult(groupChannelCount: Int, feedChannelCount: Int, e: SendbirdException?)
}
