/*
 * Builds the websocket commands that send user messages and file messages, filling each from the
 * create params and the pending message. A user-message command can carry a fallback handler that
 * sends the same message over the HTTP request queue when invoked. The two blocking helpers wait
 * on the queue's future, wrap any thrown exception in SendbirdException, turn a Success body into
 * a received command and rethrow a Failure's exception unchanged. File commands take their URLs
 * from uploaded file info, and the single-file builder falls back to the URL in the params.
 */
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.FileMessageSendData
import com.sendbird.android.internal.message.MultipleFilesMessageSendData
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest
import com.sendbird.android.internal.network.commands.api.message.SendUserMessageRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.google.gson.JsonObject

/**
 * Blocks the calling thread on get(). The generic cast is unchecked, so only the Response type
 * itself is verified here. A send, wait or cast error raised inside the try surfaces as
 * SendbirdException.
 */
@Suppress("UNCHECKED_CAST")
internal fun sendFileMessageApiBlocking(context: SendbirdContext, request: SendFileMessageRequest): ReceivedFileMessageCommand {
    val response = try {
        context.requestQueue.send(request, request.requestId).get()
            as Response<JsonObject>
    } catch (e: Exception) {
        throw SendbirdException(e)
    }

    // A Success body is serialized back to a JSON string to build the received command, while a
    // Failure's own exception is rethrown without wrapping.
    return when (response) {
        is Response.Success -> ReceivedFileMessageCommand(response.value.toString(), true)
        is Response.Failure -> throw response.e
    }
}

/**
 * Builds the HTTP request from the channel's open-channel flag and URL, the pending message's
 * request id, the params and the current user, then handles the result like the file helper above.
 */
@Suppress("UNCHECKED_CAST")
private fun sendUserMessageApiBlocking(
    context: SendbirdContext,
    channel: BaseChannel,
    pendingMessage: UserMessage,
    params: UserMessageCreateParams,
): ReceivedUserMessageCommand {
    val response = try {
        context.requestQueue.send(
            request = SendUserMessageRequest(
                openChannel = channel.isOpenChannel,
                channelUrl = channel.url,
                requestId = pendingMessage.requestId,
                params = params,
                user = context.currentUser,
            ),
            channelUrl = pendingMessage.requestId,
        ).get() as Response<JsonObject>
    } catch (e: Exception) {
        throw SendbirdException(e)
    }

    return when (response) {
        is Response.Success -> ReceivedUserMessageCommand(response.value.toString(), true)
        is Response.Failure -> throw response.e
    }
}

/**
 * Copies the params field by field into a SendUserMessageCommand, with sorted always false and the
 * request id taken from the pending message. It attaches a fallback handler only when
 * useFallbackApi is set.
 */
internal fun createMESG(
    context: SendbirdContext,
    channel: BaseChannel,
    pendingMessage: UserMessage,
    params: UserMessageCreateParams,
) = SendUserMessageCommand(
    requestId = pendingMessage.requestId,
    parentMessageId = params.parentMessageId,
    channelUrl = channel.url,
    message = params.message,
    data = params.data,
    customType = params.customType,
    mentionType = params.mentionType,
    mentionedMessageTemplate = params.mentionedMessageTemplate,
    mentionedUserIds = params.mentionedUserIds,
    pushOption = params.pushNotificationDeliveryOption,
    metaArrays = params.metaArrays,
    translationTargetLangs = params.translationTargetLanguages,
    sorted = false,
    appleCriticalAlertOptions = params.appleCriticalAlertOptions,
    pollId = params.pollId,
    replyToChannel = params.replyToChannel,
    isPinnedMessage = params.isPinnedMessage,
    fallbackHandler = if (params.useFallbackApi) {
        // The lambda captures all four arguments and does no work until it is invoked, at which
        // point it runs the blocking HTTP send.
        CommandFallbackApiHandler {
            sendUserMessageApiBlocking(context, channel, pendingMessage, params)
        }
    } else {
        null
    },
)

/**
 * Returns null when neither the uploaded file info nor params.fileUrl supplies a URL. Otherwise
 * the uploaded info wins. For example, if the info is present, files holds just that entry; if it
 * is absent, files holds one entry built from params.fileUrl with no thumbnails and with auth,
 * size, name and type taken from the pending message.
 */
internal fun createFILE(
    fileMessageSendData: FileMessageSendData,
    params: FileMessageCreateParams,
): SendFileMessageCommand? = with(fileMessageSendData) {
    val fileUrl = uploadableFileInfo.uploadableFileUrlInfo?.fileUrl ?: params.fileUrl
    if (fileUrl != null) {
        SendFileMessageCommand(
            requestId = pendingMessage.requestId,
            parentMessageId = pendingMessage.parentMessageId,
            channelUrl = channel.url,
            data = params.data,
            customType = params.customType,
            mentionType = params.mentionType,
            mentionedUserIds = params.mentionedUserIds,
            pushOption = params.pushNotificationDeliveryOption,
            metaArrays = params.metaArrays,
            appleCriticalAlertOptions = params.appleCriticalAlertOptions,
            replyToChannel = params.replyToChannel,
            isPinnedMessage = params.isPinnedMessage,
            fileSize = pendingMessage.size,
            files = uploadableFileInfo.uploadableFileUrlInfo?.let { listOf(it) } ?: listOf(
                UploadableFileUrlInfo(
                    fileUrl = fileUrl,
                    thumbnailUrls = null,
                    requireAuth = pendingMessage.requireAuth,
                    fileSize = pendingMessage.size,
                    uploadFileName = pendingMessage.name,
                    uploadFileMimeType = pendingMessage.type,
                ),
            ),
        )
    } else {
        // With no URL there is nothing to send, so callers must handle the missing command.
        null
    }
}

/**
 * Sends every uploaded file in one command. The top-level fileSize is the first file's size, so
 * first() throws NoSuchElementException unless at least one entry has upload info.
 */
internal fun createFILEForMFM(
    multipleFilesMessageSendData: MultipleFilesMessageSendData,
    params: MultipleFilesMessageCreateParams,
): SendFileMessageCommand = with(multipleFilesMessageSendData) {
    // mapNotNull drops entries that have no uploaded URL info and keeps the others in their
    // original order. For example, three entries with only the second missing info give two files.
    val files = params.uploadableFileInfoList.mapNotNull { it.uploadableFileUrlInfo }
    SendFileMessageCommand(
        requestId = pendingMessage.requestId,
        parentMessageId = pendingMessage.parentMessageId,
        channelUrl = channel.url,
        data = params.data,
        customType = params.customType,
        mentionType = params.mentionType,
        mentionedUserIds = params.mentionedUserIds,
        pushOption = params.pushNotificationDeliveryOption,
        metaArrays = params.metaArrays,
        appleCriticalAlertOptions = params.appleCriticalAlertOptions,
        replyToChannel = params.replyToChannel,
        isPinnedMessage = params.isPinnedMessage,
        fileSize = files.first().fileSize,
        files = files,
    )
}
