/*
 * Turns message JSON and received socket commands into concrete message objects, and turns create
 * params into pending messages. Each JSON or command entry point first resolves a type string,
 * either the payload's "type" field or the command type's name, into a MessageType. The private
 * dispatcher then picks UserMessage, FileMessage, MultipleFilesMessage or AdminMessage. The JSON
 * entry point writes channel_url and channel_type into the caller's object before dispatch, so
 * that object is changed in place. A missing or unrecognized type is logged and yields null, and
 * messages built from commands are marked SUCCEEDED.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getJsonArrayOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.google.gson.JsonObject

internal class MessageFactory {
    companion object {
        /**
         * The when has no else branch, so any new MessageType entry stops this from compiling
         * until a branch is added.
         */
        private fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            messageType: MessageType,
            payload: JsonObject
        ): BaseMessage {
            return when (messageType) {
                MessageType.USER_MESSAGE -> UserMessage(context, channelManager, payload)
                MessageType.FILE_MESSAGE -> {
                    val files = payload.getJsonArrayOrNull("files")
                    val isMultipleFilesMessage = payload.getBooleanOrDefault("is_multiple_files_message", false)
                    // Two or more files, or the flag alone, select MultipleFilesMessage. For
                    // example, two files give MultipleFilesMessage, one file with no flag gives
                    // FileMessage, and no files with the flag set to true still gives
                    // MultipleFilesMessage.
                    if ((files != null && files.size() >= 2) || isMultipleFilesMessage) {
                        MultipleFilesMessage(context, channelManager, payload)
                    } else {
                        FileMessage(context, channelManager, payload)
                    }
                }

                MessageType.ADMIN_MESSAGE -> AdminMessage(context, channelManager, payload)
            }
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            obj: JsonObject,
            channelUrl: String,
            channelType: ChannelType?
        ): BaseMessage? {
            // Existing channel_url and channel_type values in the payload are overwritten, and a
            // null channelType is stored as GROUP.
            obj.addProperty("channel_url", channelUrl)
            obj.addProperty("channel_type", channelType?.value ?: ChannelType.GROUP.value)
            val type = obj.getStringOrNull("type")
            // Without a "type" field there is nothing to dispatch on, so the payload is dropped.
            if (type == null) {
                Logger.dev("createMessage() with unknown message type : $obj")
                return null
            }

            return createMessage(context, channelManager, type, obj)
        }

        /**
         * Pending messages are built straight from the caller's params and channel, without any
         * JSON.
         */
        internal fun UserMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): UserMessage {
            return UserMessage(context, channelManager, channel, this)
        }

        internal fun FileMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): FileMessage {
            return FileMessage(context, channelManager, channel, this)
        }

        internal fun MultipleFilesMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): MultipleFilesMessage {
            return MultipleFilesMessage(context, channelManager, channel, this)
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            command: Command?
        ): BaseMessage? {
            // A null command or any other command class produces no message.
            if (command !is ReceiveSBCommand) return null
            // The name of the command's type enum constant is used as the message type string.
            return createMessage(
                context,
                channelManager,
                command.commandType.name,
                command.json
            )?.also {
                // Messages that arrive through a received command come from the server, so they
                // are treated as already sent.
                it.sendingStatus = SendingStatus.SUCCEEDED
            }
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            messageType: String,
            payload: JsonObject
        ): BaseMessage? {
            // MessageType.from returns null for strings it does not know, and those are discarded.
            val type = MessageType.from(messageType)
            if (type == null) {
                Logger.dev("Discard a command: $messageType")
                return null
            }
            return createMessage(context, channelManager, type, payload)
        }
    }
}
