// Stand-in for the chat SDK's message (the SDK is not served by any registry): a message held in
// memory by the stand-in channel.
package com.sendbird.android.message

import com.sendbird.android.user.User

open class BaseMessage(
    val messageId: Long,
    val channelUrl: String,
    val message: String,
    val customType: String,
    val sender: User?,
    val createdAt: Long,
) {
    var sendingStatus: SendingStatus = SendingStatus.PENDING
        internal set
}
