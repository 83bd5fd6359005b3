/*
 * Wraps a pending multiple-files message and an optional handler for sending. The handler goes to
 * the shared base as the right side of an Either, opposite to FileMessageSendData's left side.
 * createSendQueueItem builds a queue item with this data, the fallback flag and onFileMessageSent
 * as callback.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.params.MultipleFilesMessageCreateParams

internal class MultipleFilesMessageSendData(
    channel: BaseChannel,
    pendingMessage: MultipleFilesMessage,
    handler: MultipleFilesMessageHandler?,
    onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any?) -> Unit,
    onSendMessageFailed: (BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit
) : FileMessageBaseData<MultipleFilesMessage>(
    channel,
    pendingMessage,
    Either.Right(handler),
    onSendMessageSucceeded,
    onSendMessageFailed,
) {
    fun createSendQueueItem(params: MultipleFilesMessageCreateParams) =
        FileMessageCommandQueue.Item(
            this,
            params.useFallbackApi,
            null,
            this::onFileMessageSent
        )
}
