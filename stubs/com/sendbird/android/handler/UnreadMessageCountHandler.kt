// Stand-in for the chat SDK's unread-count callback (the SDK is not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

fun interface UnreadMessageCountHandler {
    fun onResult(groupChannelCount: Int, feedChannelCount: Int, e: SendbirdException?)
}
