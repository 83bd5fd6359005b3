/*
 * Represents a message that carries several uploaded files. It is built either from JSON or as a
 * pending message from create params. The JSON constructor fills the file list and restores params
 * saved under "params", and toJson writes both back, which lets copy() round-trip through JSON.
 * The params constructor instead stamps a fresh request id, the current time, the current user as
 * sender and PENDING status, and leaves the file list empty.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.google.gson.JsonObject
import com.sendbird.android.user.Sender

/**
 * Represents object that contains information of multiple files message.
 */
public class MultipleFilesMessage : BaseFileMessage {
    /**
     * The file list is filled only by the JSON constructor and is exposed to callers only through
     * copies.
     */
    private val _files = mutableListOf<UploadedFileInfo>()

    internal var multipleFilesMessageCreateParams: MultipleFilesMessageCreateParams? = null
        private set

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        obj: JsonObject
    ) : super(context, channelManager, obj) {
        _files.addAll(
            obj.getAsJsonObjectList("files", emptyList())
                .map { jsonElement ->
                    UploadedFileInfo(context, jsonElement)
                }
        )
        // Params reappear here only when a previous toJson stored them, for example while the
        // message is still pending.
        multipleFilesMessageCreateParams =
            obj.getJsonObjectOrNull("params")?.let { paramsJson ->
                GsonHolder.gson.fromJson(
                    paramsJson, MultipleFilesMessageCreateParams::class.java
                )
            }
    }

    /**
     * No files are known yet at this point, so getFiles() returns an empty list until a message is
     * rebuilt from JSON.
     */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: MultipleFilesMessageCreateParams
    ) : super(
        context = context,
        channelManager = channelManager,
        channel = channel,
        reqId = generateRequestId(),
        createdAt = System.currentTimeMillis(),
        sender = Sender.toSender(context.currentUser, channel.currentUserRole),
        sendingStatus = SendingStatus.PENDING
    ) {
        this.multipleFilesMessageCreateParams = params
    }

    /**
     * Rebuilding from toJson() gives a new file list and new params; the entries of _extras are
     * then put into the new message's own map.
     */
    override fun copy(): MultipleFilesMessage {
        val extrasCopy = _extras
        return MultipleFilesMessage(context, channelManager, toJson()).also {
            it._extras.putAll(extrasCopy)
        }
    }

    public fun getFiles(): List<UploadedFileInfo> {
        // A snapshot is returned, so callers cannot change the message's files.
        return _files.toList()
    }

    /**
     * Returns the request ID of the message.
     */
    override val requestId: String
        get() = reqId

    override fun isAutoResendable(): Boolean = super.isAutoResendable()
    override fun isResendable(): Boolean = super.isResendable()

    override fun toJson(): JsonObject = super.toJson().apply {
        addProperty("type", MessageType.FILE_MESSAGE.value)
        // This flag makes MessageFactory rebuild a MultipleFilesMessage even when "files" is left
        // out because the list is empty.
        addProperty("is_multiple_files_message", true)
        addIfNotEmpty("files", getFiles().map { it.toJson() })
        // Params are stored as a Gson tree and read back with the same Gson instance in the JSON
        // constructor.
        addIfNonNull("params", multipleFilesMessageCreateParams?.let { GsonHolder.gson.toJsonTree(it) })
    }

    /**
     * Returns null whenever sendingStatus.isFromServer() is true, and the stored params otherwise.
     */
    override val messageCreateParams: MultipleFilesMessageCreateParams?
        get() = if (sendingStatus.isFromServer()) null else multipleFilesMessageCreateParams
}
