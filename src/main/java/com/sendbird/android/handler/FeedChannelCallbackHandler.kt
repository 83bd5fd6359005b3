package com.sendbird.android.handler

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException

/**
 * Being a fun interface, it accepts a lambda. e is null when the channel loaded.
 */
fun interface FeedChannelCallbackHandler {
    /**
     * Called when a function that results with a FeedChannel completes.
     *
     * @param channel           The [FeedChannel] object.
     * @param e    Set to `null` if there is no error.
     */
    fun onResult(channel: FeedChannel?, e: SendbirdException?)
}
