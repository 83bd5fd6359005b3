/*
 * Wraps a pending single-file message, its upload info and an optional handler for sending. The
 * handler goes to the shared base class as the left side of an Either, which keeps it apart from a
 * multiple-files handler. createSendQueueItem turns this data into a command queue item.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.internal.network.commands.ws.createFILE
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UploadableFileInfo
import com.sendbird.android.params.FileMessageCreateParams

internal class FileMessageSendData(
    channel: BaseChannel,
    pendingMessage: FileMessage,
    uploadableFileInfo: UploadableFileInfo,
    handler: FileMessageHandler?,
    onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any?) -> Unit,
    onSendMessageFailed: (BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit
) : FileMessageBaseData<FileMessage>(
    channel,
    pendingMessage,
    Either.Left(handler),
    onSendMessageSucceeded,
    onSendMessageFailed,
) {
    /**
     * Kept as a public property here, while the other constructor arguments go only to the base
     * class.
     */
    val uploadableFileInfo: UploadableFileInfo = uploadableFileInfo

    /**
     * The FILE command is built from params when the item is created, together with the fallback
     * flag and onFileMessageSent as the completion callback.
     */
    fun createSendQueueItem(params: FileMessageCreateParams) =
        FileMessageCommandQueue.Item(
            this,
            params.useFallbackApi,
            createFILE(params),
            this::onFileMessageSent
        )
}
