/*
 * Helpers for the send path: one turns a pending message into a failed or canceled copy after an
 * error, and one creates a pending user message from create params through MessageFactory.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.UserMessageCreateParams
import java.io.File

internal fun createFailedMessage(pendingMessage: BaseMessage, e: SendbirdException): BaseMessage? {
    // Only user, file and multiple-files messages get a copy; any other type is logged and yields
    // null, which the caller gets back.
    val failedMessage = when {
        // The safe cast gives null if the clone is not a UserMessage.
        pendingMessage is UserMessage -> BaseMessage.clone(pendingMessage) as? UserMessage
        pendingMessage is FileMessage -> pendingMessage.copy()
        pendingMessage is MultipleFilesMessage -> pendingMessage.copy()
        else -> {
            Logger.w("Creating failed message for unsendable message from SDK: ${pendingMessage.javaClass.simpleName}")
            null
        }
    }

    failedMessage?.apply {
        // Error code 800240 on a file-type message gives CANCELED; every other case, including a
        // user message with that code, gives FAILED.
        sendingStatus =
            if (this is BaseFileMessage && e.code == 800240) SendingStatus.CANCELED else SendingStatus.FAILED
        // The exception's code is also stored on the copy.
        _errorCode = e.code
    }

    return failedMessage
}

internal fun createPendingUserMessage(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    params: UserMessageCreateParams
): UserMessage {
    return MessageFactory.createPendingMessage(params, context, channelManager, channel)
}

/**
 * The Right side holds a File and the Left side a URL string.
 */
private fun isFile(fileUrlOrFile: Either<String, File>): Boolean = fileUrlOrFile is Either.Right
