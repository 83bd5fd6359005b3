/*
 * Routes the outcome of sending one pending file message to a success or a failure callback. The
 * success callback gets the message that came back, and the failure callback gets the pending one.
 * Both callbacks also get the caller's handler, picked by the pending message's kind.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage

/**
 * The Left side of handler goes with FileMessage, and the Right side goes with
 * MultipleFilesMessage.
 */
internal open class FileMessageBaseData<T: BaseFileMessage> (
    val channel: BaseChannel,
    val pendingMessage: T,
    private val handler: Either<FileMessageHandler, MultipleFilesMessageHandler>,
    private val onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any?) -> Unit,
    private val onSendMessageFailed: (BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit,
) {

    /**
     * A Left result carries the sent message and a Right result carries the error; fromFallbackApi
     * reaches only the success callback.
     */
    fun onFileMessageSent(result: Either<BaseFileMessage, SendbirdException>, fromFallbackApi: Boolean) {
        Logger.dev("onFileMessageSent(result: $result, fromFallbackApi: $fromFallbackApi)")
        // The handler passed on matches the kind of the pending message.
        when (result) {
            is Either.Left -> {
                // For a pending message that is neither FileMessage nor MultipleFilesMessage, null
                // is passed in place of a handler.
                onSendMessageSucceeded.invoke(
                    channel,
                    result.value,
                    fromFallbackApi,
                    when (pendingMessage) {
                        is FileMessage -> handler.left
                        is MultipleFilesMessage -> handler.right
                        else -> null
                    }
                )
            }

            is Either.Right -> onSendMessageFailed.invoke(
                channel,
                pendingMessage,
                result.value,
                when (pendingMessage) {
                    is FileMessage -> handler.left
                    is MultipleFilesMessage -> handler.right
                    else -> null
                }
            )
        }
    }
}
