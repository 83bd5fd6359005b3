/*
 * Keeps a feed channel's message list in step with read-state changes and refresh triggers, on top
 * of BaseMessageCollection. On construction it subscribes a feed-channel handler under a key
 * unique to this instance. When the current user's last-read timestamp for this channel moves,
 * cached messages up to that time are replaced with clones marked READ, and listeners get one
 * update event. Foreground, network-connected and refresh commands run checkChanges only when the
 * command reports no WebSocket in use, and unregisterEventHandler removes the subscription by the
 * same key.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.EnterForegroundCommand
import com.sendbird.android.internal.command.NetworkConnectedCommand
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams

class NotificationCollection(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    withEventDispatcher: (withDispatcher: (dispatcher: EventDispatcher) -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    startingPoint: Long,
    prefetchMessagesOnReconnect: Boolean,
    statsCollectorManager: StatCollectorManager
) : BaseMessageCollection<FeedChannel>(
    context,
    channelManager,
    messageManager,
    withEventDispatcher,
    userId,
    channel,
    params,
    startingPoint,
    prefetchMessagesOnReconnect,
    statsCollectorManager
) {
    val feedChannel: FeedChannel
        get() = _channel

    /**
     * System.identityHashCode gives each live collection its own key in normal use, so
     * unsubscribing one collection does not drop another's handler.
     */
    private val notificationCollectionGroupChannelHandlerId = "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the key above is
     * already set here; moving it below this block would subscribe with a null key.
     */
    init {
        registerEventHandler()
    }

    /**
     * Marks every cached message created at or before timestamp as READ and skips those already
     * READ. The new status is set on the value from BaseMessage.clone rather than on the cached
     * message, and those values then replace the cached entries in one batch.
     */
    private fun updateAllNotificationMessageStatusBefore(timestamp: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$timestamp)")
        // takeWhile expects cachedMessages ordered oldest first and stops at the first message
        // newer than the timestamp. The comparison is inclusive. Example: createdAt 100, 200, 300
        // with timestamp 250 checks only the first two. A message created exactly at 250 is also
        // checked.
        val updated = cachedMessages.takeWhile { it.createdAt <= timestamp }.mapNotNull { msg ->
            val notificationMessageStatus = msg.notificationMessageStatus
            // A message whose clone comes back null is dropped by mapNotNull and stays unchanged
            // in the cache.
            if (notificationMessageStatus !== NotificationMessageStatus.READ) {
                BaseMessage.clone(msg)?.apply { this.notificationMessageStatus = NotificationMessageStatus.READ }
            } else null
        }

        // Skipped when nothing changed, for example when every message up to the timestamp was
        // already READ, so no empty update event is sent.
        if (updated.isNotEmpty()) {
            cachedMessages.updateAllIfExist(updated)
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, updated)
        }
    }

    override fun handleCommand(command: Command) {
        // The base class handles the command first; each of the three cases below only adds a
        // refresh when the command is not using a WebSocket.
        super.handleCommand(command)
        when (command) {
            is EnterForegroundCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
            is NetworkConnectedCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
            is RefreshNotificationCollectionCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
        }
    }

    /**
     * Delegates to checkChanges from the base collection; handleCommand is the caller for the
     * three refresh-triggering commands.
     */
    internal fun refresh() {
        checkChanges()
    }

    override fun registerEventHandler() {
        super.registerEventHandler()

        // Added after the base handlers, under the key that unregisterEventHandler later passes to
        // unsubscribe.
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(object : BaseInternalChannelHandler() {
                override fun onLocalMessageCancelled(canceledMessage: BaseMessage) { /* N/A */
                }

                override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) { /* N/A */
                }

                // The only internal callback that acts; the other internal callbacks here do
                // nothing.
                override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                    handleMessageOffsetTimestampChanged(channel)
                }

                override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) { /* N/A */
                }

                override fun onFeedbackUpdated(message: BaseMessage) { /* N/A */
                }
            }) {
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) { /* N/A */
                }

                override fun onMyLastReadUpdated(channel: BaseChannel, timestamp: Long) {
                    // Events from other channels are ignored, so only this collection's channel
                    // changes its read state.
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatusBefore(timestamp)
                    }
                }
            }
        )
    }

    @Throws(SendbirdException::class)
    override fun refreshChannelByApiBlocking(): FeedChannel {
        // Fetches the channel by this collection's url; a SendbirdException from the fetch
        // propagates, and the cast throws ClassCastException if the result is not a FeedChannel.
        return channelManager.getChannelBlocking(ChannelType.FEED, true, feedChannel.url, false) as FeedChannel
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }

    fun setNotificationCollectionHandler(handler: NotificationCollectionHandler?) {
        // A non-null handler is refused after disposal, but null is still accepted, so a caller
        // can clear the handler afterwards.
        if (handler != null && isDisposed) {
            Logger.w("MessageCollectionHandler is not set because collection has been disposed")
            return
        }
        _baseChannelMessageCollectionHandler = handler
    }
}
