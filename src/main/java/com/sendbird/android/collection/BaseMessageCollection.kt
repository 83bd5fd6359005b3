/*
 * Maintains an in-memory, sorted list of one channel's succeeded messages around a starting
 * timestamp, and reports every change to it through the collection handler. initialize first fills
 * the list from the local cache, then from the API, and only after that do loadPrevious and
 * loadNext page further. All of these run on one worker thread, so they happen in that order.
 * After reconnects, separate gap workers compare the list with the synced window held in
 * oldestSyncedTs and latestSyncedTs, then either report a huge gap or fill the missing pages. Live
 * events, local send results and changelogs go through one add, update or delete decision before
 * reaching the handler. Disposal shuts the workers down and can start a background sync that
 * extends the stored message chunk.
 */
package com.sendbird.android.collection

import android.util.Log
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdError
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.LoadSource
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.LocalCacheStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.params.GapCheckParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.RestrictionInfo
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 *
 * This is a base class for [GroupChannelMessageCollection] and  [FeedChannelMessageCollection].
 * It is designed to handle synchronization between local and remote message data for a given channel.
 * It provides data about [BaseMessage] in the [BaseChannel], such as [succeededMessages], [pendingMessages], and [failedMessages].
 *
 */
sealed class BaseMessageCollection<T : BaseChannel>(
    context: SendbirdContext,
    channelManager: ChannelManager,
    private val messageManager: MessageManager,
    withEventDispatcher: (function: (EventDispatcher) -> Unit) -> Unit,
    userId: String,
    internal var _channel: T,
    private val params: MessageListParams,
    /**
     * The starting point of the collection.
     */
    val startingPoint: Long,
    private val prefetchMessagesOnReconnect: Boolean,
    private val statsCollectorManager: StatCollectorManager
) : BaseCollection(context, channelManager, withEventDispatcher, userId) {
    /**
     * Null until initialize stores the caller's policy. It is volatile because
     * appendLocalCacheEventStat reads it from the worker and gap threads to tag every cache
     * statistic.
     */
    @Volatile
    private var messageCollectionInitPolicy: MessageCollectionInitPolicy? = null
    /**
     * A random id made once per instance and attached to every cache event statistic, so
     * statistics from two collections on the same channel stay apart.
     */
    private val collectionId: String = UUID.randomUUID().toString()
    /**
     * Simple name of the runtime subclass. It is only used in log lines.
     */
    private val className: String by lazy { javaClass.simpleName }

    /**
     * All cache, API, gap-check and changelog loads go through this repository, which is built
     * with the same channel and params as the collection. cleanUp disposes it, and nothing reloads
     * it after that.
     */
    internal val repository = MessageRepository(context, _channel, params, channelManager, messageManager)
    /**
     * Holds only succeeded messages. Its order follows params.reverse: DESC when reverse is set,
     * ASC otherwise. Pending and failed messages are never stored here; the getters below read
     * them from the channel cache manager each time.
     */
    internal val cachedMessages = SortedMessageList(if (params.reverse) SortOrder.DESC else SortOrder.ASC)
    /**
     * One thread runs initialize, loadPrevious, loadNext, checkChanges, removeFailedMessages,
     * muted checks and parent lookups one after another. A page load queued during initialization
     * therefore only runs after initialize has set the flags and the synced window.
     */
    internal val worker = CancelableExecutorService.newSingleThreadExecutor("mc-w")
    /**
     * Forward gap fills get their own single thread, so they queue behind each other but never
     * block the user-driven loads on worker.
     */
    private val fillNextGapWorker = CancelableExecutorService.newSingleThreadExecutor("mc-ngap")
    /**
     * Backward gap fills get their own single thread, separate from both worker and the forward
     * fill thread.
     */
    private val fillPreviousGapWorker = CancelableExecutorService.newSingleThreadExecutor("mc-pgap")
    /**
     * Huge-gap detection has its own single thread, so a slow gap check does not hold up paging.
     * Any fills it starts are handed on to the two gap workers.
     */
    private val hugeGapDetectWorker = CancelableExecutorService.newSingleThreadExecutor("mc-hgap")

    /**
     * Starts false only when the starting point is Long.MAX_VALUE, because nothing can be newer
     * than that timestamp. initialize resets it with the same rule, and cleanUp forces it to
     * false.
     */
    @Volatile
    private var _hasNext: Boolean = startingPoint != Long.MAX_VALUE

    /**
     * Assumed true until initialize counts the messages older than the starting point.
     */
    @Volatile
    private var _hasPrevious: Boolean = true
    /**
     * Set when hasPrevious turned false without proof: after a non-continuous load in
     * loadPrevious, or after the API failed during initialize. While it is set, loadPrevious still
     * runs and first asks confirmHasPrevious to check the server with a one-message query.
     */
    internal var isDirtyHasPrevious = false

    /**
     * Lower bound of the timestamp range known to match the server. A starting point of 0 maps to
     * Long.MAX_VALUE, which leaves the range empty until data arrives; any other starting point,
     * Long.MAX_VALUE included, becomes the bound. For example, startingPoint 5000 gives both
     * bounds 5000.
     */
    private val oldestSyncedTs = AtomicLongEx(Long.MAX_VALUE).apply {
        set(if (startingPoint == 0L) Long.MAX_VALUE else startingPoint)
    }
    /**
     * Upper bound of the synced range. A starting point of Long.MAX_VALUE maps to 0, so with that
     * starting point the bounds begin inverted (oldest Long.MAX_VALUE, latest 0) and nothing
     * counts as synced. The gap and load paths only widen the bounds with setIfSmaller and
     * setIfBigger, while initialize sets them outright.
     */
    private val latestSyncedTs = AtomicLongEx(0L).apply {
        set(if (startingPoint != Long.MAX_VALUE) startingPoint else 0L)
    }
    /**
     * At most one mute-expiry timer exists at a time. createTimeoutScheduler replaces it, and
     * stopTimeoutScheduler, an expiry or cleanUp clears it.
     */
    private var timeoutScheduler: TimeoutScheduler? = null
    /**
     * Receives every notification. cleanUp sets it to null, after which the notify methods still
     * run but reach no one.
     */
    internal var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>? = null

    /**
     * Changelog token. Every successful changelog result replaces it, and invalidateToken clears
     * it. While it is null, the token source also offers a default timestamp taken from the oldest
     * cached message.
     */
    internal var lastSyncedToken: String? = null

    /**
     * Listens only for reaction and thread-info changes. Message receipt is left empty here,
     * because onMessageAdded handles additions.
     */
    internal val internalGroupChannelHandler: InternalGroupChannelHandler =
        object : InternalGroupChannelHandler() {
            // Intentionally a no-op; new messages reach the list through onMessageAdded.
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}

            // Reactions are applied only while the collection is live and only for this channel's
            // URL.
            override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
                // A reaction event that arrives before initialization finishes is dropped, not
                // queued.
                if (!isLive()) {
                    return
                }
                // Events for other channels share this handler and are ignored.
                if (!isCurrentChannel(channel.url)) {
                    return
                }
                // Only messages held in memory are changed. applyReactionEvent returns false when
                // nothing changed, and then no update is sent.
                cachedMessages[reactionEvent.messageId]?.let {
                    if (it.applyReactionEvent(reactionEvent)) {
                        this@BaseMessageCollection.onMessagesUpdated(CollectionEventSource.EVENT_REACTION_UPDATED, channel, listOf(it))
                    }
                }
            }

            // Same gating as for reactions, for thread reply summaries.
            override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
                // Thread-info events that arrive before the collection is live are dropped.
                if (!isLive()) {
                    return
                }
                // Thread-info events for other channels are ignored here.
                if (!isCurrentChannel(channel.url)) {
                    return
                }
                // The event is matched by targetMessageId, so only a cached parent message is
                // updated. An update is reported only when applyThreadInfoUpdateEvent says the
                // message changed.
                cachedMessages[threadInfoUpdateEvent.targetMessageId]?.let {
                    if (it.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)) {
                        this@BaseMessageCollection.onMessagesUpdated(CollectionEventSource.EVENT_THREAD_INFO_UPDATED, channel, listOf(it))
                    }
                }
            }
        }

    /**
     * The boolean value that indicates whether newer messages can be loaded.
     */
    val hasNext: Boolean
        get() =
            if (!collectionLifecycle.initializeCache()) {
                // Until the cache phase of initialize has finished, this getter logs a warning and
                // reports false, so callers cannot page before the first data is in.
                Logger.w("Collection is not initialized.")
                false
            } else {
                // After the cache phase it returns the field as it stands; cleanUp also sets the
                // field to false.
                _hasNext
            }

    /**
     * The boolean value that indicates whether older messages can be loaded.
     */
    val hasPrevious: Boolean
        get() =
            if (!collectionLifecycle.initializeCache()) {
                // Same gate as hasNext: false before the cache phase of initialize.
                Logger.w("Collection is not initialized.")
                false
            } else {
                // The live flag, which initialize, the loads, the gap fills and confirmHasPrevious
                // all recompute.
                _hasPrevious
            }

    /**
     * The list of succeeded messages.
     *
     * @return The list of succeeded messages with respect to [MessageListParams]
     */
    val succeededMessages: List<BaseMessage>
        get() {
            // Empty, with a warning, until initialize has moved past the cache phase.
            return if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                emptyList()
            } else {
                // Returns a copy, so the caller can neither change the list nor see later inserts
                // into it.
                cachedMessages.copyToList()
            }
        }

    /**
     * The list of pending messages to be sent.
     *
     * @return The list of pending messages with respect to [MessageListParams], or an empty list if not initialized
     */
    val pendingMessages: List<BaseMessage>
        get() {
            // Uses a looser gate than succeededMessages: pending and failed messages are visible
            // as soon as initialize has been called, even before any cache result.
            if (!collectionLifecycle.initializeStarted()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }
            // Reloaded from the channel cache on every call. Messages outside params are filtered
            // out, and the rest are sorted by createdAt, newest first when params.reverse is set.
            return channelManager.channelCacheManager.loadPendingMessages(_channel)
                .filter {
                    params.belongsTo(it)
                }
                .sortedWith { a, b ->
                    comparator.compare(a, b)
                }
        }

    /**
     * The list of failed messages to be sent.
     *
     * @return The list of failed messages with respect to [MessageListParams], or an empty list if not initialized
     */
    val failedMessages: List<BaseMessage>
        get() {
            // Failed messages use the same looser gate as pending messages.
            if (!collectionLifecycle.initializeStarted()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }
            // Also reloaded and filtered on every call. The same comparator puts them in the
            // list's order.
            return channelManager.channelCacheManager.loadFailedMessages(_channel)
                .filter {
                    params.belongsTo(it)
                }
                .sortedWith { a, b ->
                    comparator.compare(a, b)
                }
        }

    /**
     * Runs once on construction. It marks the collection CREATED, then on worker it may start a
     * back sync, and it always stamps the last-access time.
     */
    init {
        collectionLifecycle = CollectionLifecycle.CREATED
        // Queued on worker, so any initialize call made right after construction runs only after
        // this check.
        worker.submitIfEnabled {
            // The back sync only makes sense with the local cache enabled; without it, only the
            // last-access update below runs.
            if (context.useLocalCache) {
                val channel: BaseChannel? =
                    try {
                        // Reads the channel through a blocking call. A SendbirdException turns
                        // into null, which is handled as "no chunk" below.
                        this.channelManager.getChannelBlocking(this._channel.channelType, true, this._channel.url, true)
                    } catch (e: SendbirdException) {
                        Logger.dev("get channel failed: $e")
                        null
                    }
                // Holds the channel's messageChunk (not a timestamp). It is null for a missing
                // channel, for a channel that is neither group nor feed, or when no chunk has been
                // stored.
                val lastMessageTs = channel?.eitherGroupOrFeed { it.messageChunk }
                Logger.d("startingPoint: $startingPoint, messageChunk: $lastMessageTs")
                // Starts a back sync from the starting point when no chunk exists or the starting
                // point lies past the chunk's newest timestamp. For example, with chunk latestTs
                // 1000, startingPoint 2000 syncs and 500 does not.
                if (lastMessageTs == null || startingPoint > lastMessageTs.latestTs) {
                    runBackSync(
                        MessageSyncLoopParams(
                            this._channel,
                            MessageSyncTrigger.CONSTRUCTOR,
                            startingPoint
                        )
                    )
                }
            }
            // Records when this channel's collection was last used. cleanUp writes it again after
            // disposal.
            channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(this._channel.url)
        }
    }

    /**
     * Render this collection disposed.
     *
     */
    open fun dispose() {
        // A normal dispose passes kill=false, so cleanUp still runs the post-dispose cache jobs on
        // a separate thread.
        Logger.i(">> $className::dispose()")
        cleanUp(false)
    }

    /**
     * Loads messages newer than [oldestTs] until [targetTs] is reached.
     * With [isPreFetch] and more messages available, only one page is loaded.
     */
    internal fun fillNextGap(isPreFetch: Boolean, oldestTs: Long, targetTs: Long) {
        // Logs the requested range and the hasNext value seen at call time.
        Logger.d(
            ">> $className::fillNextGap(). " +
                "isPrefetch: $isPreFetch, oldestTs=$oldestTs, targetTs=$targetTs," +
                " hasNext: $_hasNext"
        )
        // After cleanUp has shut the worker down, the call ends before anything is queued.
        if (!fillNextGapWorker.isEnabled) return

        // Decided at call time. A prefetch with more pages on the server loads one page of
        // params.nextResultSize. Anything else loops over pages of 100 until shouldFillMore says
        // stop. For example, isPreFetch true with hasNext false loops with pages of 100.
        val prefetchOnce: Boolean = isPreFetch && _hasNext
        fillNextGapWorker.submitIfEnabled {
            try {
                // The cursor starts at the given oldestTs and moves to the newest timestamp of
                // each loaded page.
                var baseTs = oldestTs
                do {
                    // New lists are made for each page, so every pass inserts and notifies only
                    // its own page.
                    val messages = mutableListOf<BaseMessage>()
                    val upsertResults = mutableListOf<MessageUpsertResult>()
                    val size = if (prefetchOnce) {
                        params.nextResultSize
                    } else {
                        100
                    }
                    // Passes the current hasNext so the repository can choose its source. The
                    // returned source shows whether the page joins the data already held.
                    val loadResult = repository.loadNext(
                        baseTs,
                        size,
                        _hasNext
                    )
                    val result = loadResult.messagesResult
                    Logger.d(
                        ">> $className::fillNextGap(). fillNextGap source: " +
                            "${loadResult.source}, continuous: ${loadResult.source.isContinuous}, size: ${loadResult.messagesResult}"
                    )

                    // A page that does not join the held data ends the whole fill without
                    // inserting it, and the flags stay as they were.
                    if (!loadResult.source.isContinuous) {
                        Logger.d(">> $className::fillNextGap() not continuous. stopping.")
                        return@submitIfEnabled
                    }

                    // Only pages that came from the API count as a cache fetch in the statistics.
                    if (loadResult.source == LoadSource.Api) {
                        appendLocalCacheEventStat(
                            LocalCacheEventMeasuredOn.GAP_CHECK,
                            LocalCacheEvent.CACHE_FETCH
                        )
                    }

                    messages.addAll(result.messages)
                    upsertResults.addAll(loadResult.upsertResults)

                    // The server's hasNext wins when present. Otherwise, while hasNext is still
                    // true, it is worked out by hand: messages sharing the cursor's timestamp are
                    // not counted. For example, with size 100, 100 returned and 2 at baseTs, the
                    // count is 98, so hasNext becomes false.
                    result.hasNext?.let {
                        _hasNext = it
                    } ?: run {
                        if (_hasNext) {
                            Logger.d("manual hasNext in fillNextGap")
                            _hasNext = params.countExceptSameTsMessages(result.messages, baseTs) >= size
                        }
                    }
                    // The cursor moves to the page's newest timestamp, and latestSyncedTs only
                    // ever grows from here.
                    baseTs = messages.getLatestTsIfSorted().also { latestSyncedTs.setIfBigger(it) }

                    // A one-page prefetch never loops; otherwise shouldFillMore decides from the
                    // page, its size and targetTs.
                    val nextCountMore = if (prefetchOnce) {
                        false
                    } else {
                        shouldFillMore(messages, size, targetTs)
                    }

                    Logger.d(
                        "fillNextGap. prefetchOnce: $prefetchOnce baseTs: $baseTs, targetTs: $targetTs, shouldLoadMore: $nextCountMore"
                    )
                    // Only newly inserted messages are reported as additions. Messages that a
                    // local send turned into succeeded ones are dropped here, because they are
                    // reported below as sent updates.
                    cachedMessages.insertAllIfNotExist(messages).let { insertedMessages ->
                        excludeLocalUpdatedMessages(insertedMessages, upsertResults)
                    }.let { filteredMessages ->
                        if (filteredMessages.isNotEmpty()) {
                            // The addition is dispatched through runOnThreadOption with the
                            // collection as receiver, as on every other fill path.
                            runOnThreadOption(this) {
                                it.notifyMessagesAdded(
                                    CollectionEventSource.MESSAGE_FILL, filteredMessages
                                )
                            }
                        }
                    }
                    // Pending or failed messages that the server now holds as sent are reported as
                    // updates with the EVENT_MESSAGE_SENT source.
                    upsertResults.filterMapToSentMessages().let { list ->
                        if (list.isNotEmpty()) {
                            runOnThreadOption(this) {
                                it.notifyMessagesUpdated(
                                    CollectionEventSource.EVENT_MESSAGE_SENT,
                                    list
                                )
                            }
                        }
                    }
                } while (nextCountMore)
            } catch (e: Exception) {
                // Any failure is only logged: the loop stops, the pages already inserted stay, and
                // no one is told.
                Logger.dev(e)
            }
        }
    }

    /**
     * Orders pending and failed messages by createdAt only; equal timestamps count as equal. The
     * result is negated when params.reverse is set. For example, createdAt 10 against 20 gives -1,
     * or 1 when reversed, which puts the newer message first.
     */
    private val comparator =
        Comparator<BaseMessage> { a, b ->
            val aCreatedAt: Long = a.createdAt
            val bCreatedAt: Long = b.createdAt
            // Compares the values directly instead of subtracting them, so very large or negative
            // timestamps cannot overflow.
            val orderValue = if (aCreatedAt < bCreatedAt) -1 else if (aCreatedAt == bCreatedAt) 0 else 1

            // Flips the order so pending and failed lists match the direction of cachedMessages.
            if (params.reverse) -orderValue else orderValue
        }

    /**
     * Changes each message in place to match params.messagePayloadFilter. notifyMessagesAdded and
     * notifyMessagesUpdated call it just before handing messages to the handler.
     */
    private fun filterMessagePayload(messages: List<BaseMessage>) {
        messages.forEach { it.filterMessagePayload(params.messagePayloadFilter) }
    }

    /**
     * Sorts incoming messages into add, update and delete groups with calculateUpdateAction,
     * applies them to cachedMessages and returns the groups for notifyCacheUpsertResults. Messages
     * judged NONE are dropped without a trace.
     */
    private fun upsertMessagesToCache(
        source: CollectionEventSource,
        messages: List<BaseMessage>
    ): MessageCacheUpsertResults {
        Logger.dev("source: $source, messages: ${messages.size}")
        // Each message is judged against the list as it was before this batch, because the groups
        // are applied only after all messages are judged.
        val actionGroups = messages.groupBy {
            calculateUpdateAction(it)
        }
        val messagesToAdd: List<BaseMessage> = actionGroups[UpdateAction.ADD] ?: emptyList()
        val messagesToUpdate: MutableList<BaseMessage> =
            actionGroups[UpdateAction.UPDATE]?.toMutableList() ?: mutableListOf()
        val messagesToDelete: List<BaseMessage> = actionGroups[UpdateAction.DELETE] ?: emptyList()

        // Only when replies are shown and parent info is included: a changed parent is copied into
        // its cached children, and each child that changed is added to the update group.
        if (params.replyType != ReplyType.NONE &&
            params.messagePayloadFilter.includeParentMessageInfo
        ) {
            // Only messages that report child messages are worth searching the list for children.
            val messagesHasChild = messages.filter { it.hasChildMessages() }
            messagesHasChild.map {
                updateParentMessageInChildMessages(it)
            }.let {
                messagesToUpdate.addAll(it.flatten())
            }
        }
        // Applies additions, then updates, then deletions. A child found through its parent can
        // therefore be updated in the same pass.
        cachedMessages.insertAllIfNotExist(messagesToAdd)
        cachedMessages.updateAllIfExist(messagesToUpdate)
        cachedMessages.removeAllIfExist(messagesToDelete)
        // Returned so the caller can notify; changelog handling adds the deleted ids to it before
        // notifying.
        return MessageCacheUpsertResults(
            source,
            messagesToAdd,
            messagesToUpdate,
            messagesToDelete
        )
    }

    /**
     * Returns only the cached children whose applyParentMessage reported a change; untouched
     * children are left out.
     */
    private fun updateParentMessageInChildMessages(
        parentMessage: BaseMessage
    ): List<BaseMessage> {
        Logger.dev("$className::updateParentMessageInChildMessages(). parentMessage: ${parentMessage.messageId}")
        // Searches the whole in-memory list, so children outside the loaded window are not
        // reached.
        return cachedMessages
            .filter { it.parentMessageId == parentMessage.messageId }
            .filter { it.applyParentMessage(parentMessage) }
    }

    /**
     * Drops cached messages older than the channel's messageOffsetTimestamp and reports them as
     * deleted. Channels that are neither group nor feed are ignored.
     */
    protected fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        // Offset changes of other channels do not affect this list.
        if (!isCurrentChannel(channel.url)) {
            return
        }

        channel.eitherGroupOrFeed { groupChannel ->
            Logger.d("onMessageOffsetTimestampChanged. offset: ${groupChannel.messageOffsetTimestamp}")
            // removeAllBefore returns what it removed; an empty result makes notifyMessagesDeleted
            // return without notifying.
            val deletedMessages = cachedMessages.removeAllBefore(groupChannel.messageOffsetTimestamp)
            notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, deletedMessages)
        }
    }

    /**
     * A server acknowledgement of an edit takes the same path as any update, so it can still be
     * added or deleted when it moves in or out of the window.
     */
    protected fun handleMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        // Update acknowledgements from other channels are ignored.
        if (!isCurrentChannel(channel.url)) {
            return
        }

        // Wrapped in a one-element list to reuse the batch path with the EVENT_MESSAGE_UPDATED
        // source.
        onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(message))
    }

    /**
     * Channels are matched by URL only.
     */
    protected fun isCurrentChannel(channelUrl: String): Boolean = channelUrl == _channel.url

    /**
     * Decides what a change means for the list: ADD, UPDATE, DELETE or NONE. A message that no
     * longer matches params, or that falls outside the view window, is deleted if it is held.
     */
    private fun calculateUpdateAction(
        message: BaseMessage
    ): UpdateAction {
        val listFilter = params
        // belongsTo checks the message against the list params, such as message type and sender
        // filters.
        val belongsTo = listFilter.belongsTo(message)

        // With an empty list there is no window to check, so any matching message is added
        // whatever its timestamp.
        if (cachedMessages.isEmpty()) {
            return if (belongsTo) UpdateAction.ADD else UpdateAction.NONE
        }

        val contains = cachedMessages.contains(message)
        Logger.dev("++ contains = $contains, belongsTo = $belongsTo")
        // A held message that still matches and fits the window is updated; one that is not held
        // is added. For example, an edit to a cached message gives UPDATE.
        if (belongsTo && shouldAddMessageToView(message)) {
            return if (contains) UpdateAction.UPDATE else UpdateAction.ADD
        } else if (contains) {
            return UpdateAction.DELETE
        }
        return UpdateAction.NONE
    }

    /**
     * Sends the results of one batch as separate added, updated and deleted calls, then at most
     * one data-set change for the whole batch.
     */
    private fun notifyCacheUpsertResults(cacheApplyResults: MessageCacheUpsertResults) {
        Logger.i(">> $className::notifyCacheUpsertResults(). live: ${isLive()}")

        // With no handler there is no one to tell; the list has already been changed anyway.
        if (_baseChannelMessageCollectionHandler == null) {
            return
        }
        // Before the collection is live, only local sources such as pending or failed sends get
        // through, and then only once initialize has started.
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            } else if (!cacheApplyResults.collectionEventSource.isLocalSource) {
                return
            }
            Logger.dev("init started. local source: ${cacheApplyResults.collectionEventSource}")
        }

        Logger.dev(
            ">> $className::notifyCacheUpsertResults(). context: ${cacheApplyResults.collectionEventSource}, " +
                "added: ${cacheApplyResults.addedMessages.size}, " +
                "updated: ${cacheApplyResults.updatedMessages.size}, " +
                "deleted: ${cacheApplyResults.deletedMessages.size}"
        )

        // The per-kind calls pass false, so the single data-set change below is not fired three
        // times.
        cacheApplyResults.addedMessages.let {
            if (it.isNotEmpty()) {
                notifyMessagesAdded(cacheApplyResults.collectionEventSource, it, false)
            }
        }
        cacheApplyResults.updatedMessages.let {
            if (it.isNotEmpty()) {
                notifyMessagesUpdated(cacheApplyResults.collectionEventSource, it, false)
            }
        }
        cacheApplyResults.deletedMessages.let {
            if (it.isNotEmpty()) {
                notifyMessagesDeleted(cacheApplyResults.collectionEventSource, it, false)
            }
        }

        // A batch with no additions, updates or deletions fires no data-set change.
        if (!cacheApplyResults.hasChanges()) {
            return
        }

        // The combined data-set change is skipped for local sources, as in the per-kind notifiers.
        runOnThreadOption(this) {
            notifyDataSetChangedExceptLocalSource(cacheApplyResults.collectionEventSource)
        }
    }

    private fun notifyDataSetChanged(forced: Boolean = false) {
    }

    /**
     * Local send-state changes never fire a data-set change, here or from the notify methods.
     */
    private fun notifyDataSetChangedExceptLocalSource(collectionEventSource: CollectionEventSource) {
        if (collectionEventSource.isLocalSource) {
            return
        }

        notifyDataSetChanged()
    }

    /**
     * Sends a huge-gap signal only while live. The gap check stops without filling when it sends
     * this.
     */
    private fun notifyHugeGapDetected() {
        if (!isLive()) {
            return
        }
        // Goes to the handler's onHugeGapDetected; a null handler receives nothing.
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onHugeGapDetected()
        }
    }

    /**
     * Shared gate for additions: an empty list is a no-op, and before the collection is live only
     * local sources are allowed through, once initialize has started.
     */
    private fun notifyMessagesAdded(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean = true
    ) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }
        // Same liveness rule as notifyCacheUpsertResults, so pending messages appear during
        // initialize.
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            } else if (!collectionEventSource.isLocalSource) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        // The payload filter changes the message objects themselves, so those objects also change
        // inside cachedMessages.
        filterMessagePayload(messages)
        // The channel is read before dispatch, so the handler gets the channel as it was when the
        // event was raised, even if a refresh replaces _channel meanwhile.
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onMessagesAdded(channel, collectionEventSource, messages)
        }
        // Callers reporting a batch pass false and fire the data-set change once themselves.
        if (notifyDataSetChanged) {
            notifyDataSetChangedExceptLocalSource(collectionEventSource)
        }
    }

    /**
     * Update form of the shared gate; used by subclasses as well as by this class.
     */
    protected fun notifyMessagesUpdated(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean = true
    ) {
        // Update notifications follow the same empty-list and liveness rules as additions.
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            } else if (!collectionEventSource.isLocalSource) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        // Updated messages are trimmed by the payload filter before the handler sees them.
        filterMessagePayload(messages)
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onMessagesUpdated(channel, collectionEventSource, messages)
        }
        if (notifyDataSetChanged) {
            notifyDataSetChangedExceptLocalSource(collectionEventSource)
        }
    }

    /**
     * Deletion form of the shared gate. The payload filter is not applied here.
     */
    private fun notifyMessagesDeleted(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean = true
    ) {
        // Deletions skip the payload filter, because the handler only needs to know which messages
        // went.
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            } else if (!collectionEventSource.isLocalSource) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        // Read before dispatch for the same reason as in notifyMessagesAdded.
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onMessagesDeleted(channel, collectionEventSource, messages)
        }
        if (notifyDataSetChanged) {
            notifyDataSetChangedExceptLocalSource(collectionEventSource)
        }
    }

    /**
     * Loads the initial dataset required for concatenating messages previously or newly available.
     *
     * @param[initPolicy] A policy used to retrieve data in addition to the pre-cached dataset. See [MessageCollectionInitPolicy].
     * @param[handler] The result handler of this method.
     */
    @Synchronized
    fun initialize(
        initPolicy: MessageCollectionInitPolicy,
        handler: MessageCollectionInitHandler?
    ) {
        // Runs in two phases on worker: the cache result is delivered first, then the API result.
        // The lifecycle moves through INITIALIZED_CACHE to INITIALIZED even when a phase fails.
        Logger.d(">> $className::init(), startingPoint=$startingPoint")
        // A disposed collection answers both callbacks with the same disposed error and queues
        // nothing.
        if (isDisposed) {
            runOnThreadOption(handler) {
                it.onCacheResult(null, SendbirdException("Collection has been disposed.", 800600))
                it.onApiResult(null, SendbirdException("Collection has been disposed.", 800600))
            }
            return
        }
        // The method is synchronized, so of two calls only the first gets past this check; the
        // second gets already-initialized errors on both callbacks.
        if (collectionLifecycle.initializeStarted()) {
            runOnThreadOption(handler) {
                it.onCacheResult(
                    null,
                    SendbirdException("$className is already initialized.", 800100)
                )
                it.onApiResult(
                    null,
                    SendbirdException("$className is already initialized.", 800100)
                )
            }
            return
        }
        // The policy is stored before any statistic is recorded, so every later event carries it.
        messageCollectionInitPolicy = initPolicy
        // From here on, pending and failed getters answer, and local-source notifications reach
        // the handler.
        collectionLifecycle = CollectionLifecycle.INITIALIZE_STARTED
        // Records that the collection was initialized with this policy and whether the local cache
        // is on.
        statsCollectorManager.append(
            LocalCacheStat(
                context.useLocalCache,
                LocalCacheStat.CollectionInterfaceStat(null, true, initPolicy)
            )
        )
        // Queued behind the constructor's back-sync check on the same worker.
        worker.submitIfEnabled {
            // If another run already passed the cache phase by the time this one runs, it reports
            // already-initialized and stops.
            if (collectionLifecycle.initializeCache()) {
                runOnThreadOption(handler) {
                    it.onCacheResult(
                        null,
                        SendbirdException("$className is already initialized.", 800100)
                    )
                    it.onApiResult(
                        null,
                        SendbirdException("$className is already initialized.", 800100)
                    )
                }
                return@submitIfEnabled
            }
            // The flags and the list are reset, so initialization starts from an empty list
            // whatever happened before.
            _hasPrevious = true
            _hasNext = startingPoint != Long.MAX_VALUE
            cachedMessages.clear()

            // The error is kept in a reference so the finally block and its lambda can read it
            // after the try has ended.
            val cacheError: AtomicReference<SendbirdException?> = AtomicReference()
            val cachedList: List<BaseMessage> = try {
                if (isDisposed) {
                    throw SendbirdException("Collection has been disposed.", 800600)
                }
                // Loads messages on both sides of the starting point from the local cache only.
                // They are added to the list before any callback.
                repository.loadPreviousAndNextFromCache(startingPoint, false)
                    .messages.also { cached ->
                        Logger.dev("initialize::cachedList size: ${cached.size}")
                        cachedMessages.addAll(cached)
                    }
            } catch (e: Exception) {
                Logger.w(e)
                SendbirdException(e).also { cacheError.set(it) }
                emptyList()
            } finally {
                // The lifecycle advances even on failure, so the getters start answering;
                // onCacheResult then gets a copy of the list and any error.
                collectionLifecycle = CollectionLifecycle.INITIALIZED_CACHE
                runOnThreadOption(this@BaseMessageCollection) {
                    handler?.onCacheResult(
                        cachedMessages.copyToList(),
                        cacheError.get()
                    )
                }
            }

            // API result and error are kept in references for the same reason as the cache error.
            val apiResult: AtomicReference<LoadResult?> = AtomicReference()
            val apiError: AtomicReference<SendbirdException?> = AtomicReference()
            // The API phase runs right after the cache phase, on the same worker task.
            try {
                // A dispose between the two phases turns the API phase into a disposed error.
                if (isDisposed) {
                    throw SendbirdException("Collection has been disposed.", 800600)
                }
                // Fetches around the starting point from the API while skipping the cache; the
                // current hasNext is passed along.
                repository.loadPreviousAndNextWithoutCache(startingPoint, _hasNext).apply {
                    messagesResult.let { messagesResult ->
                        Logger.d("initialize::api result: ${messagesResult.messages}, policy: $initPolicy")

                        // The cache is a hit only if it holds exactly the message ids returned by the API.
                        val invalidCacheError = cachedList.map { it.messageId }.toSet() !=
                            messagesResult.messages.map { it.messageId }.toSet()
                        // Records a hit or miss for the initial load. For example, cached ids {1,
                        // 2, 3} against API ids {1, 2, 3, 4} record a miss.
                        appendLocalCacheEventStat(
                            LocalCacheEventMeasuredOn.INITIAL_LOAD,
                            if (invalidCacheError) {
                                LocalCacheEvent.CACHE_MISS
                            } else LocalCacheEvent.CACHE_HIT
                        )
                        // CACHE_AND_REPLACE_BY_API throws the cached list away before inserting
                        // the API messages, so messages only the cache had disappear; other
                        // policies merge the two.
                        when (initPolicy) {
                            MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API -> {
                                cachedMessages.clear()
                                appendLocalCacheEventStat(
                                    LocalCacheEventMeasuredOn.INITIAL_LOAD,
                                    LocalCacheEvent.CACHE_FETCH
                                )
                            }
                            else -> {}
                        }
                        // The newly inserted API messages, minus local sends that just succeeded,
                        // become the API result; those sent messages go into the result's second
                        // part.
                        cachedMessages.insertAllIfNotExist(messagesResult.messages)
                            .let { transformedList ->
                                val filteredTransformedList =
                                    excludeLocalUpdatedMessages(transformedList, upsertResults)
                                apiResult.set(LoadResult(filteredTransformedList, upsertResults.filterMapToSentMessages()))
                            }
                        Logger.dev("params size: [${params.previousResultSize},${params.nextResultSize}]")
                        Logger.d(
                            "count before/after: [${
                            cachedMessages.getCountBefore(startingPoint, false)
                            } / ${
                            cachedMessages.getCountAfter(startingPoint, false)
                            }]"
                        )
                        // hasPrevious is true when at least previousResultSize held messages are
                        // older than the starting point, not counting the point itself. For
                        // example, with size 30, 30 older messages give true and 29 give false.
                        _hasPrevious = cachedMessages.getCountBefore(startingPoint, false) >=
                            params.previousResultSize.let {
                                it
                            }
                        // Messages newer than the starting point, not counting the point itself,
                        // are only used when the server gives no hasNext.
                        val hasNext = cachedMessages.getCountAfter(startingPoint, false)
                        // The server's hasNext wins. Without it, hasNext is true only when at
                        // least nextResultSize newer messages are held.
                        _hasNext = messagesResult.hasNext ?: hasNext.let {
                            Logger.d("manual hasNext")
                            it >= params.nextResultSize.let { size -> size }
                        }

                        Logger.d("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")

                        // When nothing newer is on the server, every remaining newer message in
                        // the local cache is loaded and appended to the API result, so the list
                        // reaches the end. An empty list uses timestamp 0.
                        if (!_hasNext) {
                            val latestTs = cachedMessages.getLatestMessage()?.createdAt ?: 0L
                            repository.loadNextFromCacheUntilEnd(latestTs).let { list ->
                                cachedMessages.insertAllIfNotExist(list).let { transformedList ->
                                    if (transformedList.isNotEmpty()) {
                                        // The tail is appended to the list already stored as the
                                        // API result, not reported in a separate call.
                                        apiResult.get()!!.messages.addAll(transformedList)
                                    }
                                    Logger.d("-- list size = ${transformedList.size}")
                                }
                            }
                        }
                    }

                    // With nothing loaded, the synced bounds stay as set from the starting point;
                    // the finally block still runs.
                    if (cachedMessages.size() == 0) {
                        return@submitIfEnabled
                    }

                    // The API just confirmed the whole list, so the synced bounds are set to its
                    // oldest and newest timestamps.
                    cachedMessages.getOldestMessage()?.let {
                        oldestSyncedTs.set(it.createdAt)
                    }
                    cachedMessages.getLatestMessage()?.let {
                        latestSyncedTs.set(it.createdAt)
                    }
                }
            } catch (e: Exception) {
                // On API failure with cached messages present, the list is trusted as synced only
                // if the stored chunk contains it; otherwise a bound is chosen from the starting
                // point.
                Logger.d("Failed from api: ${e.message}")
                if (cachedMessages.size() > 0) {
                    val cacheList = cachedMessages.copyToList()
                    // Reads the stored chunk through a blocking channel lookup. A failed lookup
                    // gives null, which falls through to the branch below.
                    val chunk =
                        (
                            try {
                                channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
                            } catch (e: SendbirdException) {
                                Logger.dev("get channel failed: $e")
                                null
                            }
                            )?.eitherGroupOrFeed { it.messageChunk }
                    // A chunk that holds every cached message proves the list matches the server,
                    // so the synced bounds span the list.
                    if (chunk != null && chunk.contains(cacheList)) {
                        Logger.dev("expanding syncedTs")
                        cachedMessages.getOldestMessage()?.let {
                            oldestSyncedTs.set(it.createdAt)
                        }
                        cachedMessages.getLatestMessage()?.let {
                            latestSyncedTs.set(it.createdAt)
                        }
                    } else {
                        // Without that proof, only the extreme starting points get bounds.
                        // Long.MAX_VALUE pins both bounds to the newest message, and 0 pins both
                        // to the oldest; other starting points keep their bounds.
                        when (startingPoint) {
                            Long.MAX_VALUE -> {
                                Logger.dev("setting syncedTs to latest message[${cachedMessages.getLatestMessage()?.createdAt}]. (sp=Long.MAX_VALUE)")
                                cachedMessages.getLatestMessage()?.let { latestMessage ->
                                    latestSyncedTs.set(latestMessage.createdAt)
                                    oldestSyncedTs.set(latestMessage.createdAt)
                                }
                            }

                            0L -> {
                                Logger.dev("setting syncedTs to oldest message[${cachedMessages.getOldestMessage()?.createdAt}]. (sp=0)")
                                cachedMessages.getOldestMessage()?.let { oldestMessage ->
                                    latestSyncedTs.set(oldestMessage.createdAt)
                                    oldestSyncedTs.set(oldestMessage.createdAt)
                                }
                            }

                            else -> {}
                        }
                        // A false hasPrevious here was not confirmed by a complete API load, so it
                        // is marked dirty for loadPrevious to recheck.
                        if (!_hasPrevious) {
                            isDirtyHasPrevious = true
                        }
                    }
                }
                // The API error is passed on to onApiResult, while any cached list stays in place.
                apiError.set(SendbirdException(e))
            } finally {
                // The lifecycle is set before the follow-up calls, so requestChangeLogs and the
                // channel notifications see an initialized collection.
                collectionLifecycle = CollectionLifecycle.INITIALIZED
                // onApiResult gets the added messages, or null with the error when the API phase
                // failed.
                runOnThreadOption(this@BaseMessageCollection) {
                    handler?.onApiResult(
                        apiResult.get()?.messages,
                        apiError.get()
                    )
                }
                // Changelogs and the channel refresh run blocking on this worker after the result
                // has been delivered, so later loads queue behind them.
                requestChangeLogs()
                refreshChannelBlocking(
                    CollectionEventSource.CHANNEL_REFRESH,
                    EventDetail.ChannelRefresh
                )
            }
        }
    }

    @Throws(SendbirdException::class)
    private fun throwIfNotInitializeStarted() {
        // Fails in CREATED and DISPOSED; every other lifecycle state passes, INITIALIZE_STARTED
        // included.
        when (collectionLifecycle) {
            CollectionLifecycle.CREATED -> {
                throw SendbirdException(
                    "Collection has not been initialized.",
                    800100
                )
            }
            CollectionLifecycle.DISPOSED -> {
                throw SendbirdException(
                    "Collection has been disposed.",
                    800600
                )
            }
            else -> {
            }
        }
    }

    /**
     * After a reconnect this queues one catch-up pass on worker: apply the message offset, check
     * for gaps, then request changelogs.
     */
    protected fun checkChanges() {
        if (!isLive()) {
            return
        }
        // Runs on worker, so it never overlaps a page load or initialize.
        worker.submitIfEnabled {
            val channel: BaseChannel? =
                try {
                    // A failed channel lookup gives null, and then the whole pass is skipped.
                    channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                }
            // Only group and feed channels get the catch-up pass.
            channel?.eitherGroupOrFeed { groupChannel ->
                handleMessageOffsetTimestampChanged(groupChannel)
                internalCheckHugeGapAndFillGap()
                requestChangeLogs()
            }
        }
    }

    /**
     * Replaces the running timeout scheduler with one that fires [handler] once after [timeoutMs] plus one second.
     */
    internal fun createTimeoutScheduler(
        timeoutMs: Long,
        handler: TimeoutScheduler.TimeoutEventHandler
    ) {
        Logger.d("createTimeoutScheduler. timeout: $timeoutMs, previous: $timeoutScheduler")
        // Stops any running timer first, so at most one timer fires.
        timeoutScheduler
            ?.stop(true)
        val scheduler = TimeoutScheduler("bmc-auh", timeoutMs + 1000) {
            Logger.dev("timeout handler timed out")
            // The field is cleared before the handler runs, so it never points at a timer that has
            // already fired.
            this@BaseMessageCollection.timeoutScheduler = null
            handler.onTimeout(null)
        }
        // The timer fires once and is not repeated.
        scheduler.once()
        this@BaseMessageCollection.timeoutScheduler = scheduler
    }

    /**
     * Decides whether a message's timestamp fits the list's view window. The window is the span of
     * held messages, or the synced bounds when the list is empty.
     */
    private fun shouldAddMessageToView(message: BaseMessage): Boolean {
        val ts = message.createdAt

        val oldestMessage = cachedMessages.getOldestMessage()
        val oldestTs = oldestMessage?.createdAt ?: oldestSyncedTs.get()
        val latestMessage = cachedMessages.getLatestMessage()
        val latestTs = latestMessage?.createdAt ?: latestSyncedTs.get()

        // For example, with held messages 100 to 200 and both flags true: 150 is added, while 250
        // and 50 are not. With hasNext false, 250 is added as the new end.
        val shouldAdd = (oldestTs <= ts && ts <= latestTs) || // within coverage
            (ts <= oldestTs && !_hasPrevious) || // older than everything loaded
            (ts >= latestTs && !_hasNext) // newer than everything loaded
        Logger.dev(
            "shouldAddMessageToView(). message: ${message.summarizedToString()}, " +
                "oldestMessage: ${cachedMessages.getOldestMessage()?.summarizedToString()}, " +
                "oldest/latestTs: [$oldestTs/$latestTs], " +
                "shouldAdd: $shouldAdd"
        )
        return shouldAdd
    }

    /**
     * Removes the resources of this collection.
     *
     * @param[kill] If false, the post-dispose cache jobs still run on a separate thread.
     */
    override fun cleanUp(kill: Boolean) {
        // Runs under lifecycleLock. It notes whether initialization had finished before
        // super.cleanUp changes the lifecycle; that note later decides whether post-dispose jobs
        // run.
        synchronized(lifecycleLock) {
            val hasBeenInitialized = collectionLifecycle.initializeDone()
            Logger.dev(">> $className::cleanUp($kill). hasBeenInitialized: $hasBeenInitialized")
            super.cleanUp(kill)
            // The mute timer is stopped, so it cannot fire into a disposed collection.
            stopTimeoutScheduler()
            // Without a handler, later notifications reach no one; the four workers are stopped
            // with shutdownNow.
            _baseChannelMessageCollectionHandler = null
            worker.shutdownNow()
            fillNextGapWorker.shutdownNow()
            fillPreviousGapWorker.shutdownNow()
            hugeGapDetectWorker.shutdownNow()

            // The repository is disposed, and both flags are forced false, so the getters and load
            // gates report nothing more.
            repository.dispose()
            _hasNext = false
            _hasPrevious = false
            // A normal dispose runs the post-dispose jobs on a fresh thread. shutdown lets that
            // single queued job finish, then ends the thread.
            if (!kill) {
                Executors.newSingleThreadExecutor()
                    .run {
                        submitIfEnabled {
                            runPostDisposeJobs(hasBeenInitialized)
                            channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(_channel.url)
                        }
                        shutdown()
                    }
            }
        }
    }

    /**
     * Extends the stored message chunk up to the newest message this collection held. It runs only
     * with the local cache on and after a finished initialize.
     */
    private fun runPostDisposeJobs(hasBeenInitialized: Boolean) {
        Logger.d(">> $className::runPostDisposeJobs($hasBeenInitialized)")
        if (!context.useLocalCache || !hasBeenInitialized) {
            return
        }
        Logger.d(
            "Message count: ${cachedMessages.size()}, " +
                "Oldest message: ${cachedMessages.getOldestMessage()?.summarizedToString()}, " +
                "latest message: ${cachedMessages.getLatestMessage()?.summarizedToString()}"
        )
        // An empty list means there is nothing to extend, so the jobs stop.
        val latestMessageTs = cachedMessages.getLatestMessage()?.createdAt ?: return

        // A failed channel lookup is logged and also stops the jobs.
        val channel =
            try {
                channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
            } catch (e: SendbirdException) {
                Logger.dev("get channel failed: $e")
                null
            } ?: return
        val chunk = channel.eitherGroupOrFeed { it.messageChunk }
        Logger.d("Previous chunk: $chunk. latest messages ts : $latestMessageTs")
        // With no chunk yet, a sync loop starts from the newest held message. For example, a
        // newest timestamp of 1500 starts a loop at 1500.
        if (chunk == null) {
            Logger.d("Didn't have chunk. create new chunk from $latestMessageTs")
            runBackSync(
                MessageSyncLoopParams(
                    channel,
                    MessageSyncTrigger.DISPOSE,
                    latestMessageTs
                )
            )
        } else if (latestMessageTs > chunk.latestTs) {
            Logger.d("Extend chunk to $latestMessageTs")
            runBackSync(
                MessageSyncTargetTsParams(
                    channel,
                    MessageSyncTrigger.DISPOSE,
                    -1L,
                    latestMessageTs
                )
            )
        }
    }

    /**
     * Hands the sync to the shared sync manager; its callback records a back-sync cache fetch.
     */
    private fun runBackSync(params: MessageSyncParams) {
        Logger.d("runBackSync: $params")
        channelManager.channelCacheManager.messageSyncManager.run(params) {
            appendLocalCacheEventStat(LocalCacheEventMeasuredOn.BACK_SYNC, LocalCacheEvent.CACHE_FETCH)
        }
    }

    private fun refreshFailedLiveData() {
    }

    private fun refreshPendingLiveData() {
    }

    /**
     * These four send-state sources may notify the handler before the collection is live, once
     * initialize has started.
     */
    private val CollectionEventSource.isLocalSource: Boolean
        get() = this in setOf(
            CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
            CollectionEventSource.LOCAL_MESSAGE_FAILED,
            CollectionEventSource.LOCAL_MESSAGE_CANCELED,
            CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED
        )

    /**
     * A cancelled send is reported as an update with the LOCAL_MESSAGE_CANCELED source; other
     * channels are ignored.
     */
    protected fun handleLocalMessageCancelled(canceledMessage: BaseMessage) {
        if (!isCurrentChannel(canceledMessage.channelUrl)) {
            return
        }
        notifyMessagesUpdated(
            CollectionEventSource.LOCAL_MESSAGE_CANCELED,
            listOf(canceledMessage)
        )
        refreshPendingLiveData()
    }

    /**
     * Requests the message changelogs and applies them to the cached messages.
     */
    open fun requestChangeLogs() {
        // Fetches server changes since the last token and applies them like any batch of updates,
        // plus deletions by id.
        Logger.d(">> $className::requestChangeLogs()")
        // Changelogs are requested only while live; earlier calls do nothing.
        if (!isLive()) {
            return
        }

        repository.requestMessageChangeLogs(
            object : TokenDataSource {
                // The current token. It is cleared through invalidateToken.
                override fun getToken(): String? = lastSyncedToken

                // When the list is empty the default timestamp is the oldest held message's
                // createdAt, or else context.changelogBaseTs.
                override fun getDefaultTimestamp(): Long? {
                    cachedMessages.getOldestMessage()?.let { message ->
                        Logger.dev("oldestMessage=${message.messageId}, ts=${message.createdAt}")
                        return message.createdAt
                    }
                    Logger.dev("changelogBaseTs=${context.changelogBaseTs}")
                    return context.changelogBaseTs
                }

                // Clearing the token lets the default timestamp take over on the next request.
                override fun invalidateToken() {
                    lastSyncedToken = null
                }
            }
        ) { result ->
            if (result !is Either.Left) return@requestMessageChangeLogs
            // Only a Left result is used; a Right result leaves the token and the list unchanged.
            result.value.run {
                // The token is saved before the changes are applied, so the next request continues
                // from this result.
                lastSyncedToken = result.value.token
                upsertMessagesToCache(CollectionEventSource.MESSAGE_CHANGELOG, updatedMessages)
                    .apply {
                        // Deleted ids are removed from the list, and the removed messages join the
                        // batch's deletions, so one notification covers them all.
                        addDeletedMessages(cachedMessages.removeAllByMessageId(deletedMessageIds))
                    }
                    .run {
                        // The whole changelog result is reported with the MESSAGE_CHANGELOG
                        // source.
                        notifyCacheUpsertResults(this)
                    }
            }
        }
    }

    /**
     * Checks for a huge gap between the cached and the synced messages, and fills the smaller gaps.
     */
    internal fun internalCheckHugeGapAndFillGap() {
        // Logs the list size and the flags that decide which path is taken.
        Logger.d("internalCheckHugeGapAndFillGap(). cachedMessages size=${cachedMessages.size()}, hasNext: $_hasNext, prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect")
        // Nothing is queued once the gap worker is shut down or the collection is not live.
        if (!hugeGapDetectWorker.isEnabled || !isLive()) return
        hugeGapDetectWorker.submitIfEnabled {
            try {
                // Liveness is checked again on the worker, because the collection may have been
                // disposed while the task waited.
                throwIfNotLive()
            } catch (e: SendbirdException) {
                return@submitIfEnabled
            }

            // An empty list has no gap to measure, so it is filled around the starting point with
            // up to three tries.
            if (cachedMessages.size() <= 0) {
                fillPreviousAndNextBlocking(startingPoint)
                return@submitIfEnabled
            }

            val syncedOldestTS: Long = oldestSyncedTs.get()
            val syncedLatestTS: Long = latestSyncedTs.get()
            val cachedOldestTS: Long = cachedMessages.getOldestMessage()!!.createdAt
            // With no newer messages on the server, the list's upper end counts as Long.MAX_VALUE,
            // so the coverage check below cannot pass.
            val cachedLatestTS: Long = if (_hasNext) cachedMessages.getLatestMessage()!!.createdAt else Long.MAX_VALUE

            // When the synced range covers the whole list there is no gap; at most one page is
            // prefetched forward. For example, synced 100 to 300 with cached 150 to 250 only
            // prefetches.
            if (_hasNext && (syncedOldestTS <= cachedOldestTS) && (syncedLatestTS >= cachedLatestTS)) {
                Logger.d("internalCheckHugeGapAndFillGap(). messages synced. prefetching")
                if (prefetchMessagesOnReconnect) {
                    fillNextGap(true, syncedLatestTS, cachedLatestTS)
                }
                return@submitIfEnabled
            }

            try {
                // Passes both ends of the list and of the synced range, plus how many held
                // messages lie past each synced bound, counting the bound itself.
                val (hugeGap, checkLoadResult) = repository.checkHugeGap(
                    GapCheckParams(
                        _channel.url, _channel.channelType,
                        cachedOldestTS, syncedOldestTS, cachedMessages.getCountBefore(syncedOldestTS, true),
                        syncedLatestTS, cachedLatestTS, cachedMessages.getCountAfter(syncedLatestTS, true)
                    )
                )
                Logger.dev("internalCheckHugeGapAndFillGap(). hugeGap: $hugeGap, hasMore: [${checkLoadResult?.prevHasMore}, ${checkLoadResult?.nextHasMore}]")
                Logger.dev("size: [${checkLoadResult?.prevMessages?.size}, ${checkLoadResult?.nextMessages?.size}]")
                // Every gap check counts as a cache fetch.
                appendLocalCacheEventStat(
                    LocalCacheEventMeasuredOn.GAP_CHECK,
                    LocalCacheEvent.CACHE_FETCH
                )

                // A huge gap is only reported to the handler, with no fill; the handler decides
                // what to do next.
                if (hugeGap) {
                    runOnThreadOption(this) {
                        it.notifyHugeGapDetected()
                    }
                    return@submitIfEnabled
                }

                // No load result means nothing to insert or fill.
                checkLoadResult ?: return@submitIfEnabled
                // Messages returned on either side widen the synced range before they are
                // inserted.
                if (checkLoadResult.prevMessages.isNotEmpty()) {
                    checkLoadResult.prevMessages.getOldestTsIfSorted().let {
                        oldestSyncedTs.setIfSmaller(it)
                    }
                }
                if (checkLoadResult.nextMessages.isNotEmpty()) {
                    checkLoadResult.nextMessages.getLatestTsIfSorted().let {
                        latestSyncedTs.setIfBigger(it)
                    }
                }

                // Newer and older messages are inserted together; newly inserted ones are reported
                // as fills, and just-sent ones as sent updates.
                val resultMessages = mutableListOf<BaseMessage>().also {
                    it.addAll(checkLoadResult.nextMessages)
                    it.addAll(checkLoadResult.prevMessages)
                }
                if (resultMessages.isNotEmpty()) {
                    cachedMessages.insertAllIfNotExist(resultMessages).let {
                        excludeLocalUpdatedMessages(it, checkLoadResult.upsertResults).let { transformedList ->
                            if (transformedList.isNotEmpty()) {
                                runOnThreadOption(this) { collection ->
                                    collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, transformedList)
                                }
                            }
                        }
                    }
                    checkLoadResult.upsertResults.filterMapToSentMessages().let { transformedList ->
                        if (transformedList.isNotEmpty()) {
                            runOnThreadOption(this) { collection ->
                                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, transformedList)
                            }
                        }
                    }
                }

                // More newer messages on the server start a full fill up to the list's end.
                // Without more, a single-page prefetch runs only when prefetching is on; it gets
                // isPreFetch true.
                if (checkLoadResult.nextHasMore || prefetchMessagesOnReconnect) {
                    fillNextGap(
                        !checkLoadResult.nextHasMore,
                        latestSyncedTs.get(),
                        cachedLatestTS
                    )
                }
                // A backward fill runs only when the check reported more older messages.
                if (checkLoadResult.prevHasMore) {
                    fillPreviousGap(cachedOldestTS, oldestSyncedTs.get())
                }
            } catch (e: SendbirdException) {
                Logger.dev("hugegap exception: ${Log.getStackTraceString(e)}")
                Logger.dev("Manually filling gap.")
                if (prefetchMessagesOnReconnect) {
                    fillNextGap(true, latestSyncedTs.get(), cachedLatestTS)
                }
                fillPreviousGap(cachedOldestTS, oldestSyncedTs.get())
            }
        }
    }

    /**
     * Loads around startTs from the API. It stops on the first response, even an empty one, or
     * after three failures; three failures change nothing.
     */
    private fun fillPreviousAndNextBlocking(startTs: Long) {
        Logger.d("fillPreviousAndNextBlocking(). baseTs: $startTs")

        var retry = 0
        var messages: List<BaseMessage>? = null
        while (true) {
            try {
                // Bypasses the cache and passes the current hasNext, like the API phase of
                // initialize.
                val result = repository.loadPreviousAndNextWithoutCache(startTs, _hasNext)
                appendLocalCacheEventStat(
                    LocalCacheEventMeasuredOn.GAP_CHECK,
                    LocalCacheEvent.CACHE_FETCH
                )
                Logger.d("fillPreviousAndNextBlocking(). messages result: ${result.messagesResult}")
                result.messagesResult.messages.let resultLet@{
                    messages = it
                    // An empty response means the channel has nothing around this point, so both
                    // directions are closed.
                    if (it.isEmpty()) {
                        _hasPrevious = false
                        _hasNext = false
                        return@resultLet
                    }

                    val oldestTS = it.getOldestTsIfSorted()
                    val latestTS = it.getLatestTsIfSorted()
                    Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldestTS, latestTs: $latestTS")
                    // The synced range widens to the response's oldest and newest timestamps.
                    oldestSyncedTs.setIfSmaller(oldestTS)
                    latestSyncedTs.setIfBigger(latestTS)
                    cachedMessages.insertAllIfNotExist(it)
                        .let { insertedMessages ->
                            excludeLocalUpdatedMessages(insertedMessages, result.upsertResults)
                        }.let { filteredMessages ->
                            val messageCount = cachedMessages.getCountBefore(startTs, false)
                            // hasPrevious needs at least previousResultSize held messages older
                            // than startTs. For example, with size 30 and 12 older messages, it is
                            // false.
                            _hasPrevious = messageCount >= params.previousResultSize
                            // With prefetching on, hasNext keeps its value, and a one-page forward
                            // prefetch from the newest message runs only when hasNext is already
                            // false. With prefetching off, the server's hasNext is used, or a
                            // count of newer messages.
                            if (prefetchMessagesOnReconnect) {
                                if (!_hasNext) {
                                    cachedMessages.getLatestMessage()?.run {
                                        fillNextGap(true, createdAt, Long.MAX_VALUE)
                                    }
                                }
                            } else {
                                val hasNext = result.messagesResult.hasNext
                                if (hasNext != null) {
                                    _hasNext = hasNext
                                } else if (_hasNext) {
                                    Logger.d("manual hasNext")
                                    _hasNext = cachedMessages.getCountAfter(startTs, false) >= params.nextResultSize
                                }
                            }

                            // Newly inserted messages are reported as fills after the flags are
                            // set.
                            if (filteredMessages.isNotEmpty()) {
                                runOnThreadOption(this) { collection ->
                                    collection.notifyMessagesAdded(
                                        CollectionEventSource.MESSAGE_FILL,
                                        filteredMessages
                                    )
                                }
                            }

                            // Messages the server now holds as sent are reported as updates with
                            // the EVENT_MESSAGE_SENT source.
                            result.upsertResults.filterMapToSentMessages().let { list ->
                                if (list.isNotEmpty()) {
                                    runOnThreadOption(this) { collection ->
                                        collection.notifyMessagesUpdated(
                                            CollectionEventSource.EVENT_MESSAGE_SENT,
                                            list
                                        )
                                    }
                                }
                            }
                        }
                }
                // A finished load recomputed hasPrevious, so any earlier dirty mark is dropped.
                isDirtyHasPrevious = false
            } catch (e: Exception) {
                // A failure only counts toward the three-failure limit; the loop tries again.
                Logger.dev(e)
                retry++
            }
            Logger.dev("++ results size=${messages?.size ?: -1}, retry count=$retry")
            // Any response, including an empty one, ends the loop; so do three failures.
            if (messages != null || retry >= 3) {
                return
            }
        }
    }

    /**
     * Walks backward from latestTs toward oldestTs in pages of 100, inserting each page. It only
     * runs while the gap worker is enabled.
     */
    private fun fillPreviousGap(oldestTs: Long, latestTs: Long) {
        Logger.d(">> $className::fillPreviousGap(). oldestTs=$oldestTs, latestTs=$latestTs")

        if (!fillPreviousGapWorker.isEnabled) return
        // Equal bounds mean there is no span to fill.
        if (oldestTs == latestTs) {
            Logger.d(">> $className::fillPreviousGap(). oldestTs is same as latestTs. stopping.")
            return
        }

        fillPreviousGapWorker.submitIfEnabled {
            try {
                // The cursor starts at the newer bound and moves to each page's oldest timestamp.
                var baseTs = latestTs
                do {
                    val messages = mutableListOf<BaseMessage>()
                    val upsertResults = mutableListOf<MessageUpsertResult>()
                    // Each page is 100 messages older than the cursor.
                    val loadResult = repository.loadPrevious(baseTs, 100)
                    val result = loadResult.messagesResult
                    Logger.d(
                        ">> $className::fillPreviousGap(). fillPreviousGap source: " +
                            "${loadResult.source}, continuous: ${loadResult.source.isContinuous}, size: ${loadResult.messagesResult}"
                    )
                    // A page that does not join the held data ends the fill without being
                    // inserted.
                    if (!loadResult.source.isContinuous) {
                        Logger.d(">> $className::fillPreviousGap() not continuous. stopping.")
                        return@submitIfEnabled
                    }
                    // Only pages that came from the API count as cache fetches.
                    if (loadResult.source == LoadSource.Api) {
                        appendLocalCacheEventStat(
                            LocalCacheEventMeasuredOn.GAP_CHECK,
                            LocalCacheEvent.CACHE_FETCH
                        )
                    }
                    messages.addAll(result.messages)
                    upsertResults.addAll(loadResult.upsertResults)

                    // Once shouldFillMore says stop, a true hasPrevious stays true only if the
                    // last page was a full page of 100.
                    val prevCountMore = shouldFillMore(messages, 100, oldestTs)
                    if (!prevCountMore) {
                        if (_hasPrevious) {
                            _hasPrevious = messages.size >= 100
                            Logger.d(
                                "hasPrevious: $_hasPrevious, " +
                                    "prevSize: ${messages.size}, param size: ${params.previousResultSize}"
                            )
                        }
                    }

                    // An empty page leaves the cursor and oldestSyncedTs unchanged; shouldFillMore
                    // decides whether the loop goes on.
                    if (messages.isNotEmpty()) {
                        val lastTs = messages.getOldestTsIfSorted()
                        baseTs = lastTs
                        oldestSyncedTs.setIfSmaller(lastTs)
                    }

                    // Newly inserted messages are reported as fills; just-sent ones are reported
                    // only as updates.
                    cachedMessages.insertAllIfNotExist(messages).let { insertedMessages ->
                        excludeLocalUpdatedMessages(insertedMessages, upsertResults)
                    }.let { filteredMessages ->
                        if (filteredMessages.isNotEmpty()) {
                            runOnThreadOption(this) {
                                it.notifyMessagesAdded(
                                    CollectionEventSource.MESSAGE_FILL, filteredMessages
                                )
                            }
                        }
                    }

                    upsertResults.filterMapToSentMessages().let { list ->
                        if (list.isNotEmpty()) {
                            runOnThreadOption(this) {
                                it.notifyMessagesUpdated(
                                    CollectionEventSource.EVENT_MESSAGE_SENT,
                                    list
                                )
                            }
                        }
                    }
                } while (prevCountMore)
            } catch (e: Exception) {
                // Failures are logged, and the fill stops quietly with the pages already inserted
                // kept.
                Logger.dev(e)
            }
        }
    }

    /**
     * Turns a local cache change of one sent message into a notification. It works on a clone; a
     * null clone ends the call.
     */
    internal fun handleLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        Logger.d("onLocalMessageUpserted($upsertResult)")
        val message = BaseMessage.clone(upsertResult.upsertedMessage) ?: return
        // The message the upsert replaced, if any, such as the pending copy of a message that has
        // now been sent.
        val deleted = upsertResult.deletedMessage

        // Upserts for other channels are ignored.
        if (!isCurrentChannel(message.channelUrl)) {
            Logger.d("doesn't belong to current channel. current: ${_channel.url}, upserted channel: ${message.channelUrl}")
            return
        }
        // A NOTHING upsert changed nothing, so there is nothing to report.
        if (upsertResult.type == UpsertType.NOTHING) {
            Logger.dev("result type NOTHING")
            return
        }
        // Messages outside params are never reported, whatever their send state.
        if (!params.belongsTo(message)) {
            Logger.d("message(${message.summarizedToString()}) doesn't belong to param")
            return
        }

        when (upsertResult.type) {
            // A new reply is added only after its parent is attached, on worker; other new pending
            // messages are added at once.
            UpsertType.PENDING_CREATED -> {
                if (message.parentMessageId > 0L) {
                    applyParentMessageAndNotify(message)
                } else {
                    notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(message))
                }
            }
            // A failure is reported only when the upsert also reports the message it replaced.
            UpsertType.PENDING_TO_FAILED -> {
                if (deleted != null) {
                    notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_FAILED, listOf(message))
                }
            }
            // A resend is reported as an update of the failed message.
            UpsertType.FAILED_TO_PENDING -> {
                notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, listOf(message))
            }
            // At the newest end, the sent message joins the list, and a fresh insert is reported
            // as a sent update. Away from the end it would not fit the window, so only the old
            // pending or failed copy is reported deleted.
            UpsertType.PENDING_TO_SUCCEEDED, UpsertType.FAILED_TO_SUCCEEDED -> {
                if (!_hasNext) {
                    cachedMessages.insertAllIfNotExist(listOf(message))
                        .takeIf { it.isNotEmpty() }
                        ?.run { notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, this) }
                } else if (deleted != null) {
                    notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, listOf(deleted))
                }
            }
            // A translation updates only a message already held; otherwise nothing is reported.
            UpsertType.TRANSLATED -> {
                if (cachedMessages.updateIfExist(message)) {
                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, listOf(message))
                }
            }
            else -> {}
        }

        when (upsertResult.type) {
            UpsertType.PENDING_CREATED, UpsertType.PENDING_TO_SUCCEEDED -> {
                refreshPendingLiveData()
            }
            UpsertType.PENDING_TO_FAILED, UpsertType.FAILED_TO_PENDING -> {
                refreshPendingLiveData()
                refreshFailedLiveData()
            }
            UpsertType.FAILED_TO_SUCCEEDED -> {
                refreshFailedLiveData()
            }
            else -> {}
        }
    }

    /**
     * Looks for the parent in memory first, then in the local cache database when that is enabled.
     * The child is reported as added even when no parent is found.
     */
    private fun applyParentMessageAndNotify(childMessage: BaseMessage) {
        Logger.dev("messageId: ${childMessage.messageId}, parentMessageId: ${childMessage.parentMessageId}")
        // Runs on worker, so the database lookup never blocks the caller.
        worker.submitIfEnabled {
            var parentMessage = cachedMessages[childMessage.parentMessageId]
            Logger.dev("parent from mem: ${parentMessage?.message}")
            if (parentMessage == null && context.useLocalCache) {
                parentMessage = channelManager.channelCacheManager.loadMessage(
                    childMessage.channelUrl, childMessage.parentMessageId
                )
                Logger.dev("parent from db: ${parentMessage?.message}")
            }
            if (parentMessage != null) {
                childMessage.applyParentMessage(parentMessage)
            }
            // The addition is not followed by a data-set change, matching the other local pending
            // reports.
            runOnThreadOption(this@BaseMessageCollection) { collection ->
                collection.notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage), false)
            }
        }
    }

    /**
     * Subclasses fetch the channel from the API. A thrown code from channelDeletedErrorCodes makes
     * refreshChannelBlocking report the channel deleted; other errors are dropped.
     */
    @Throws(SendbirdException::class)
    protected abstract fun refreshChannelByApiBlocking(): T

    /**
     * Refreshes the channel on the collection.
     */
    private fun refreshChannelBlocking(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail
    ) {
        // Refreshes the channel, then decides between a deleted and an updated notification.
        Logger.d("refreshChannel. $collectionEventSource")
        val result =
            try {
                refreshChannelByApiBlocking()
            } catch (e: SendbirdException) {
                Logger.dev(">> $className::refreshChannel(). e: ${e.code}")
                // Only deletion codes are acted on; any other refresh error just ends the call.
                if (e.code in SendbirdError.channelDeletedErrorCodes) {
                    notifyChannelDeleted(collectionEventSource, eventDetail, _channel.url)
                }
                return
            }
        // The fresh channel replaces _channel before any notification, so the handlers receive it.
        _channel = result
        // Losing membership (member state NONE) is treated as the channel being deleted.
        result.eitherGroupOrFeed { groupChannel ->
            if (groupChannel.myMemberState == MemberState.NONE) {
                notifyChannelDeleted(collectionEventSource, eventDetail, groupChannel.url)
            } else {
                notifyChannelUpdated(collectionEventSource, eventDetail)

                // update mutedInfo
                if (groupChannel.myMutedState == MutedState.MUTED) {
                    // A muted user gets a timer for when the mute ends, through checkMutedInfo.
                    checkMutedInfo(MutedState.MUTED)
                }
            }
        }
    }

    /**
     * Sends the current channel to the handler, but only while live.
     */
    protected fun notifyChannelUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail
    ) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        if (!isLive()) {
            return
        }

        // The channel is read before dispatch, as in the message notifiers.
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onChannelUpdated(channel, collectionEventSource, eventDetail)
        }
    }

    /**
     * Removes the channel from the local cache even when not live; only the handler notification
     * is gated.
     */
    protected fun notifyChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String,
    ) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        // Passes the channel's isPublic, or false for channels that are neither group nor feed.
        channelManager.channelCacheManager.deleteChannel(_channel.url, _channel.eitherGroupOrFeed { it.isPublic } ?: false)
        if (!isLive()) {
            return
        }

        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }

    /**
     * Only group channels are checked. A MUTED expectation arms a timer for the remaining mute; an
     * UNMUTED expectation clears the stored mute state and notifies.
     */
    private fun checkMutedInfo(expectedMutedState: MutedState) {
        Logger.d("checkMuted. expectedMutedState: $expectedMutedState")

        val currentChannel = _channel
        if (currentChannel !is GroupChannel) {
            return
        }

        // Runs on worker; a failed channel lookup ends the check.
        worker.submitIfEnabled {
            val channel: GroupChannel =
                (
                    try {
                        channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
                    } catch (e: SendbirdException) {
                        Logger.dev("get channel failed: $e")
                        null
                    }
                    as GroupChannel?
                    ) ?: return@submitIfEnabled

            // A failed muted-info request gives null.
            val mutedResult = try {
                channel.getMyMutedInfoBlocking()
            } catch (e: SendbirdException) {
                Logger.dev(e)
                null
            }
            Logger.dev("mutedResult: $mutedResult, isActive: ${context.isActive}")
            if (expectedMutedState == MutedState.MUTED) {
                // Still muted with time left: the timer is armed with the remaining duration, and
                // createTimeoutScheduler adds one second.
                if (mutedResult?.isMuted == true && mutedResult.remainingDuration > 0) {
                    createTimeoutScheduler(mutedResult.remainingDuration) {
                        checkMutedInfo(MutedState.UNMUTED)
                    }
                }
            } else if (mutedResult?.isMuted != true) {
                context.currentUser?.let {
                    currentChannel.updateMutedState(it, false)
                }
                channelManager.upsertChannel(channel)

                // notify
                if (context.isActive) {
                    context.currentUser?.run {
                        notifyChannelUpdated(CollectionEventSource.EVENT_USER_UNMUTED, EventDetail.OnUserUnmuted(this))
                    }
                }
            }
        }
    }

    override fun onAuthenticating(fromReconnect: Boolean) {
        Logger.i(">> BaseMessageCollection::onAuthenticating(), fromReconnect$fromReconnect")
    }

    /**
     * After authentication, hasNext is forced true when prefetching is off, so loadNext is allowed
     * again; then the catch-up pass is queued.
     */
    override fun onAuthenticated() {
        Logger.i(">> BaseMessageCollection::onAuthenticated()")

        Logger.d("prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect, hasNext: $_hasNext")
        if (!prefetchMessagesOnReconnect) {
            _hasNext = true
        }

        checkChanges()
    }

    /**
     * Stops the mute timer on disconnect; the next authentication runs checkChanges.
     */
    override fun onDisconnected(logout: Boolean) {
        Logger.i(">> BaseMessageCollection::onDisconnected(), logout: $logout")
        stopTimeoutScheduler()
    }

    /**
     * A mute with time left arms the timer; anything else cancels it.
     */
    override fun onCurrentUserMuteChanged(
        restrictionInfo: RestrictionInfo?
    ) {
        Logger.d("onCurrentUserMuteChanged. restrictionInfo: $restrictionInfo")
        if (restrictionInfo != null && restrictionInfo.remainingDuration > 0) {
            createTimeoutScheduler(restrictionInfo.remainingDuration) {
                checkMutedInfo(MutedState.UNMUTED)
            }
        } else {
            stopTimeoutScheduler()
        }
    }

    /**
     * Stops any running timer and forgets it.
     */
    internal fun stopTimeoutScheduler() {
        Logger.d("stopTimeoutScheduler. $timeoutScheduler")
        timeoutScheduler
            ?.stop(true)
        timeoutScheduler = null
    }

    /**
     * Additions for other channels, or any addition while newer messages are still unloaded, are
     * ignored. A new message would then not join the loaded list; loadNext reaches it later.
     */
    override fun onMessageAdded(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        message: BaseMessage
    ) {
        Logger.i(">> $className::onMessageAdded($collectionEventSource, ${channel.url}, ${message.summarizedToString()}). currentChannel: ${_channel.url}, hasNext: $_hasNext")
        if (!isCurrentChannel(channel.url) || _hasNext) {
            return
        }
        // Judged like any update, so a message outside params or outside the window is dropped.
        cachedMessages.apply {
            notifyCacheUpsertResults(upsertMessagesToCache(collectionEventSource, listOf(message)))
        }
    }

    /**
     * Removes by id and reports the removed message; an id not held is ignored.
     */
    override fun onMessageDeleted(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        msgId: Long
    ) {
        Logger.d(">> $className::onMessageDeleted($collectionEventSource, ${channel.url}, $msgId). currentChannel: ${_channel.url}")
        if (!isCurrentChannel(channel.url)) {
            return
        }
        cachedMessages.removeByMessageId(msgId).also {
            if (it == null) {
                return@also
            }
            notifyMessagesDeleted(collectionEventSource, listOf(it))
        }
    }

    /**
     * Updates can add, update or delete held messages, depending on params and the view window.
     */
    override fun onMessagesUpdated(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        messages: List<BaseMessage>
    ) {
        Logger.d(">> $className::onMessageUpdated($collectionEventSource, ${channel.url}, ${messages.map { it.summarizedToString() }}). currentChannel: ${_channel.url}")
        if (!isCurrentChannel(channel.url)) {
            return
        }
        messages.run {
            notifyCacheUpsertResults(upsertMessagesToCache(collectionEventSource, this))
        }
    }

    /**
     * Channel updates for other channels are ignored.
     */
    override fun onChannelUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel
    ) {
        Logger.d(">> $className::onChannelUpdated() source=$collectionEventSource, detail: $eventDetail")
        if (!isCurrentChannel(channel.url)) {
            return
        }
        notifyChannelUpdated(collectionEventSource, eventDetail)
    }

    /**
     * Reports once when any channel in the batch is this one.
     */
    override fun onChannelsUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channels: List<BaseChannel>
    ) {
        Logger.d(">> $className::onChannelsUpdated() source=$collectionEventSource, detail: $eventDetail")
        channels.find {
            isCurrentChannel(it.url)
        }?.run {
            notifyChannelUpdated(collectionEventSource, eventDetail)
        }
    }

    /**
     * Forwards to the URL-based overload with the channel's URL and type.
     */
    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel
    ) {
        onChannelDeleted(collectionEventSource, eventDetail, channel.url, channel.channelType)
    }

    /**
     * Also stops the mute timer, then deletes the cached channel and notifies.
     */
    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String,
        channelType: ChannelType
    ) {
        Logger.d(">> $className::onChannelDeleted() source=$collectionEventSource, detail=$eventDetail")
        if (!isCurrentChannel(channelUrl)) {
            return
        }

        stopTimeoutScheduler()

        notifyChannelDeleted(collectionEventSource, eventDetail, channelUrl)
    }

    /**
     * Removes the given failed messages from the cache.
     *
     * @param[failedMessages] The failed messages to remove.
     * @param[handler] A handler used by this method.
     */
    fun removeFailedMessages(
        failedMessages: List<BaseMessage>,
        handler: RemoveFailedMessagesHandler?
    ) {
        // Checked before queueing and again on worker, because disposal can happen in between. The
        // handler gets the request ids that were deleted.
        Logger.d(">> $className::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: $collectionLifecycle")

        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            runOnThreadOption(handler) {
                it.onResult(null, e)
            }
            return
        }

        worker.submitIfEnabled {
            try {
                throwIfNotInitializeStarted()

                // Deletes from the local failed-message store, not from cachedMessages, which
                // never holds failed messages.
                channelManager.channelCacheManager.deleteFailedMessages(_channel, failedMessages).let { requestIds ->
                    Logger.dev(">> $className::removeFailedMessages(). deleted: ${requestIds.size}")
                    runOnThreadOption(handler) {
                        it.onResult(requestIds, null)
                    }
                }
            } catch (e: Exception) {
                // Any failure is wrapped in a SendbirdException and passed to the handler.
                runOnThreadOption(handler) {
                    it.onResult(null, SendbirdException(e))
                }
            }
        }
    }

    /**
     * Loads the previous messages based on the current messageList.
     *
     * @param[handler] A handler used by this method.
     */
    fun loadPrevious(
        handler: BaseMessagesHandler?
    ) {
        // Logs the raw flag, the dirty mark and liveness before the gate.
        Logger.d(">> $className::loadPrevious(). hasPrevious: $_hasPrevious, unsafe: $isDirtyHasPrevious, isLive: ${isLive()}")
        // A false hasPrevious with a dirty mark still loads, so the flag can be confirmed. When
        // blocked, the handler gets a not-initialized error before initialization finishes, a
        // disposed error after dispose, and otherwise an empty list with no error.
        if ((!hasPrevious && !isDirtyHasPrevious) || !isLive()) {
            runOnThreadOption(handler) {
                when (collectionLifecycle) {
                    CollectionLifecycle.CREATED,
                    CollectionLifecycle.INITIALIZE_STARTED,
                    CollectionLifecycle.INITIALIZED_CACHE -> {
                        it.onResult(
                            null,
                            SendbirdException(
                                "Collection has not been initialized.",
                                800100
                            )
                        )
                    }
                    CollectionLifecycle.DISPOSED -> {
                        it.onResult(
                            null,
                            SendbirdException(
                                "Collection has been disposed.",
                                800600
                            )
                        )
                    }
                    else -> {
                        it.onResult(emptyList(), null)
                    }
                }
            }
            return
        }

        // Runs on worker, after initialize and any earlier loads.
        worker.submitIfEnabled {
            val apiError: AtomicReference<SendbirdException?> = AtomicReference()
            val apiResult: AtomicReference<LoadResult?> = AtomicReference()
            try {
                throwIfNotLive()

                // Even after confirmHasPrevious, an unconfirmed or false hasPrevious returns an
                // empty result.
                if (!hasPrevious) {
                    if (isDirtyHasPrevious) {
                        confirmHasPrevious()
                    }
                    if (!hasPrevious) {
                        apiResult.set(LoadResult())
                        return@submitIfEnabled
                    }
                }

                // The list has no gap at its older end when its oldest message is not older than
                // oldestSyncedTs; an empty list counts as no gap.
                val oldestMessage = cachedMessages.getOldestMessage()
                val hasNoGap = (
                    oldestMessage?.createdAt
                        ?: Long.MAX_VALUE
                    ) >= oldestSyncedTs.get()
                // Loads before the oldest held message, or before the synced bound when the list
                // is empty.
                val baseTs = oldestMessage?.createdAt ?: oldestSyncedTs.get()

                Logger.d(
                    ">> $className::loadPrevious(). oldestMessage: ${oldestMessage?.messageId}, " +
                        "hasNoGap: $hasNoGap, ts: $baseTs"
                )

                repository.loadPrevious(baseTs).let { result ->
                    result.messagesResult.let { messagesResult ->
                        val source = result.source
                        // Messages sharing the cursor's timestamp are not counted. For example,
                        // with size 20, 20 returned and 1 at baseTs give 19, so hasPrevious
                        // becomes false.
                        val messageCount = params.countExceptSameTsMessages(messagesResult.messages, baseTs)
                        Logger.dev(
                            ">> $className::loadPrevious(). params size: ${params.previousResultSize}, count : $messageCount"
                        )
                        // The old value is kept to tell when this page turned hasPrevious off.
                        val prevHasPrevious = _hasPrevious
                        _hasPrevious = messageCount >= params.previousResultSize

                        Logger.d(
                            ">> $className::loadPrevious(). source: $source, messages: ${messagesResult.messages.size}, " +
                                "messageCount: $messageCount, hasPrevious: $_hasPrevious"
                        )

                        // Newly inserted messages, minus just-sent ones, become the result; sent
                        // ones go into its second part.
                        cachedMessages.insertAllIfNotExist(messagesResult.messages)
                            .let { updatedList ->
                                excludeLocalUpdatedMessages(updatedList, result.upsertResults)
                            }.apply {
                                apiResult.set(LoadResult(this, result.upsertResults.filterMapToSentMessages()))
                            }

                        // local cache stats
                        appendLocalCacheEventStat(
                            LocalCacheEventMeasuredOn.LOAD_PREV,
                            if (result.isCacheHit) {
                                LocalCacheEvent.CACHE_HIT
                            } else {
                                LocalCacheEvent.CACHE_MISS
                            }
                        )
                        // A miss that still extended the stored chunk is also counted as a fetch.
                        if (!result.isCacheHit && result.isChunkExtended) {
                            appendLocalCacheEventStat(
                                LocalCacheEventMeasuredOn.LOAD_PREV,
                                LocalCacheEvent.CACHE_FETCH
                            )
                        }

                        // hasPrevious turning off on a page that did not join the held data is not
                        // trusted, so it is marked dirty.
                        if (prevHasPrevious && !_hasPrevious && !source.isContinuous) {
                            isDirtyHasPrevious = true
                        }

                        Logger.d("source=$source, hasNoGap=$hasNoGap")

                        // Only a joined page with no gap below lowers the synced bound to the new
                        // oldest message.
                        if (source.isContinuous && hasNoGap) {
                            cachedMessages.getOldestMessage()?.run {
                                oldestSyncedTs.setIfSmaller(createdAt)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                apiError.set(SendbirdException(e))
            } finally {
                // The handler always gets called, with the added messages or the error.
                runOnThreadOption(this) {
                    handler?.onResult(
                        apiResult.get()?.messages,
                        apiError.get()
                    )
                }
            }
        }
    }

    /**
     * Loads the next messages based on the current messageList.
     *
     * @param[handler] A handler used by this method.
     */
    fun loadNext(handler: BaseMessagesHandler?) {
        // Logs the raw flag and liveness before the gate.
        Logger.d(">> $className::loadNext(). hasNext: $_hasNext, isLive: ${isLive()}")
        // Same blocked-call replies as loadPrevious, but there is no dirty path for hasNext.
        if (!hasNext || !isLive()) {
            runOnThreadOption(handler) {
                when (collectionLifecycle) {
                    CollectionLifecycle.CREATED,
                    CollectionLifecycle.INITIALIZE_STARTED,
                    CollectionLifecycle.INITIALIZED_CACHE -> {
                        it.onResult(
                            null,
                            SendbirdException(
                                "Collection has not been initialized.",
                                800100
                            )
                        )
                    }
                    CollectionLifecycle.DISPOSED -> {
                        it.onResult(
                            null,
                            SendbirdException(
                                "Collection has been disposed.",
                                800600
                            )
                        )
                    }
                    else -> {
                        it.onResult(emptyList(), null)
                    }
                }
            }
            return
        }

        worker.submitIfEnabled {
            val apiError: AtomicReference<SendbirdException?> = AtomicReference()
            val apiResult: AtomicReference<LoadResult?> = AtomicReference()
            try {
                throwIfNotLive()
                // hasNext is checked again on the worker, because a fill or an event may have
                // turned it off.
                if (!hasNext) {
                    apiResult.set(LoadResult())
                    return@submitIfEnabled
                }

                val latestMessage = cachedMessages.getLatestMessage()
                // The list has no gap at its newer end when its newest message is not newer than
                // latestSyncedTs; an empty list counts as no gap.
                val hasNoGap = (latestMessage?.createdAt ?: Long.MIN_VALUE) <= latestSyncedTs.get()

                // Loads after the newest held message, or after the synced bound when the list is
                // empty.
                val baseTs = latestMessage?.createdAt ?: latestSyncedTs.get()
                Logger.d(
                    ">> $className::loadNext(). latestMessage: ${latestMessage?.messageId}, " +
                        "hasNoGap: $hasNoGap, ts: $baseTs"
                )

                repository.loadNext(baseTs, hasNext = _hasNext).let { result ->
                    // local cache stats
                    appendLocalCacheEventStat(
                        LocalCacheEventMeasuredOn.LOAD_NEXT,
                        if (result.isCacheHit) {
                            LocalCacheEvent.CACHE_HIT
                        } else {
                            LocalCacheEvent.CACHE_MISS
                        }
                    )
                    // A miss that extended the stored chunk is also counted as a fetch.
                    if (!result.isCacheHit && result.isChunkExtended) {
                        appendLocalCacheEventStat(
                            LocalCacheEventMeasuredOn.LOAD_NEXT,
                            LocalCacheEvent.CACHE_FETCH
                        )
                    }
                    val messagesResult = result.messagesResult
                    val messagesResultList = messagesResult.messages

                    // Newly inserted messages, minus just-sent ones, become the result.
                    cachedMessages.insertAllIfNotExist(messagesResultList)
                        .let { transformedList ->
                            val filteredTransformedList =
                                excludeLocalUpdatedMessages(transformedList, result.upsertResults)
                            apiResult.set(LoadResult(filteredTransformedList, result.upsertResults.filterMapToSentMessages()))
                        }

                    val source = result.source
                    params.countExceptSameTsMessages(messagesResultList, baseTs)
                        .let { messageCount ->
                            Logger.dev(
                                ">> $className::loadNext() result: $messagesResult. " +
                                    "params size: ${params.nextResultSize}, count : $messageCount"
                            )
                            val prevHasNext = _hasNext
                            // The server's flag wins. Otherwise hasNext needs nextResultSize
                            // messages past the cursor's timestamp; for example, size 20 with 20
                            // returned, 3 of them at baseTs, gives false.
                            _hasNext = messagesResult.hasNext ?: let {
                                Logger.d("manual hasNext")
                                messageCount >= params.nextResultSize
                            }

                            Logger.d(
                                ">> $className::loadNext(). source: $source, " +
                                    "messages: $messagesResult, messageCount: $messageCount, prevHasNext: $prevHasNext, hasNext: $_hasNext"
                            )

                            // When this page turned hasNext off, the rest of the local cache past
                            // the newest message is appended to the same result.
                            if (prevHasNext && !_hasNext) {
                                cachedMessages.getLatestMessage()?.let { message ->
                                    message.createdAt
                                }?.let { createdAt ->
                                    repository.loadNextFromCacheUntilEnd(createdAt).let { list ->
                                        cachedMessages.insertAllIfNotExist(list).let { transformedList ->
                                            if (transformedList.isNotEmpty()) {
                                                apiResult.get()!!.messages.addAll(transformedList)
                                            }
                                            Logger.d("-- list size = ${transformedList.size}")
                                        }
                                    }
                                }
                            }

                            Logger.d("source=$source, hasNoGap=$hasNoGap")

                            // Only a joined page with no gap above raises the synced bound to the
                            // new newest message.
                            if (source.isContinuous && hasNoGap) {
                                cachedMessages.getLatestMessage()?.let { message ->
                                    latestSyncedTs.setIfBigger(message.createdAt)
                                }
                            }
                            Logger.d(
                                "cached latest=${cachedMessages.getLatestMessage()?.createdAt}, syncedLatest=${latestSyncedTs.get()}"
                            )
                        }
                }
            } catch (e: Exception) {
                apiError.set(SendbirdException(e))
            } finally {
                // The handler always gets called, with the added messages or the error.
                runOnThreadOption(this) {
                    handler?.onResult(
                        apiResult.get()?.messages,
                        apiError.get()
                    )
                }
            }
        }
    }

    /**
     * Checks a doubtful false hasPrevious by asking the API for one message older than the oldest
     * held one, not counting that message itself.
     */
    private fun confirmHasPrevious() {
        Logger.dev("confirmHasPrevious(). hasPrevious: $_hasPrevious, isUnsafe: $isDirtyHasPrevious, cachedMessages.oldestMessage=${cachedMessages.getOldestMessage()?.summarizedToString()}")
        // Does nothing unless the flag is false and marked dirty; an empty list also ends it.
        if (_hasPrevious || !isDirtyHasPrevious) return
        val message = cachedMessages.getOldestMessage() ?: return

        // A failed channel lookup leaves the flag and the dirty mark as they were.
        val channel: BaseChannel =
            try {
                channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
            } catch (e: SendbirdException) {
                Logger.dev("get channel failed: $e")
                null
            } ?: return

        // Uses a copy of params with one previous, zero next and exclusive bounds, so the
        // collection's own params stay unchanged. Any message found means older history exists.
        val confirmed = try {
            messageManager.getMessagesBlocking(
                channel,
                Either.Right(message.createdAt),
                params.clone().apply {
                    previousResultSize = 1; nextResultSize = 0; isInclusive = false
                },
            ).messages.firstOrNull() != null
        } catch (e: SendbirdException) {
            // On any failure the dirty mark stays, so the next loadPrevious tries again.
            Logger.dev("confirmHasPrevious() api exception. $e")
            return
        } catch (e: Throwable) {
            Logger.dev("confirmHasPrevious() exception. $e")
            return
        }
        // The flag takes the server's answer, and the mark is cleared only after a successful
        // check.
        _hasPrevious = confirmed
        isDirtyHasPrevious = false
        Logger.dev("confirmHasPrevious() done. hasPrevious=$_hasPrevious")
    }

    /**
     * Drops the messages whose upsert result says a pending or failed send just succeeded, so they
     * are reported as sent updates rather than as additions. Each removal takes out the first
     * equal element.
     */
    private fun excludeLocalUpdatedMessages(
        transformedMessages: List<BaseMessage>,
        upsertResults: List<MessageUpsertResult>
    ): List<BaseMessage> {
        val finalList = transformedMessages.toMutableList()

        // Destructures each upsert result; the first component is not used.
        for ((_, message, upsertType) in upsertResults) {
            if (upsertType in setOf(UpsertType.PENDING_TO_SUCCEEDED, UpsertType.FAILED_TO_SUCCEEDED)) {
                finalList.remove(message)
            }
        }
        return finalList
    }

    /**
     * Records one cache event with the channel URL, starting point, cache size limit, init policy
     * (null before initialize), cache setting and this collection's id.
     */
    private fun appendLocalCacheEventStat(
        measuredOn: LocalCacheEventMeasuredOn,
        event: LocalCacheEvent
    ) {
        Logger.dev("appendLocalCacheEventStat(measuredOn: $measuredOn, event: $event)")
        statsCollectorManager.append(
            LocalCacheEventStat(
                _channel.url,
                startingPoint,
                measuredOn,
                event,
                context.initParams.localCacheConfig.maxSize,
                messageCollectionInitPolicy,
                context.useLocalCache,
                collectionId
            )
        )
    }
}
