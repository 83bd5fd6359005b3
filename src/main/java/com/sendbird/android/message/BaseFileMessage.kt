/*
 * Declares an abstract message type that adds no members of its own and only forwards its
 * constructor arguments to BaseMessage.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.google.gson.JsonObject
import com.sendbird.android.user.Sender

public abstract class BaseFileMessage internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    requestId: String,
    createdAt: Long,
    sender: Sender,
    sendingStatus: SendingStatus
) : BaseMessage(context, channelManager, channel, requestId, createdAt, sender, sendingStatus) {

    /**
     * Builds the message from a JSON object instead of from explicit fields, passing it straight
     * to the matching BaseMessage constructor.
     */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        obj: JsonObject
    ) : super(context, channelManager, obj)
}
