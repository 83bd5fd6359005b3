/*
 * Grows a group or feed channel's existing message chunk outward from both of its ends. run reads
 * the current chunk and sets the lifecycle to RUNNING, or ends as DISPOSED when there is no chunk.
 * Otherwise it runs the inherited NEXT loop from the chunk's latestTs and then the PREV loop from
 * its oldestTs, using the prev and next loop counts or target timestamps given to the constructor.
 * The constructor passes -1L to MessageSync as the starting timestamp, and run never reads it.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.utils.Either

/**
 * Class responsible for loading messages to update current message chunk.
 */
internal class ExtendMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit,
) : MessageSync(
    context,
    channelManager,
    channel,
    -1L,
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    fetchLimit,
) {
    override val tag: String
        get() = ExtendMessageChunkSync::class.simpleName ?: ""

    @Synchronized
    override fun run(runLoopHandler: RunLoopHandler<MessageSyncResult>?) {
        super.runLoopHandler = runLoopHandler

        val chunk: MessageChunk? = channel.eitherGroupOrFeed { groupChannel ->
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "MessageChunkExtendSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}"
            )
            // RUNNING is set inside the lambda, so it is only reached when eitherGroupOrFeed runs
            // the block for this channel.
            changeLifecycle(SyncLifeCycle.RUNNING)
            groupChannel.messageChunk
        }

        // A null chunk leaves nothing to extend, so this sync ends as DISPOSED instead of DONE.
        if (chunk == null) {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk doesn't exist")
            changeLifecycle(SyncLifeCycle.DISPOSED)
            return
        }

        try {
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "extending the chunk $chunk until [$prevLoopCountOrTargetTs, $nextLoopCountOrTargetTs]"
            )
            // The results of runInDirection are discarded here. NEXT starts from the newest
            // timestamp in the chunk and PREV from the oldest, so each pass begins at an edge of
            // the range the chunk already holds.
            runInDirection(Direction.NEXT, chunk.latestTs)
            runInDirection(Direction.PREV, chunk.oldestTs)
        } catch (e: Exception) {
            // Exceptions lead to DISPOSED and are rethrown wrapped in SendbirdException. Other
            // Throwables lead to DONE and are rethrown as they are.
            changeLifecycle(SyncLifeCycle.DISPOSED)
            throw SendbirdException(e)
        } catch (t: Throwable) {
            changeLifecycle(SyncLifeCycle.DONE)
            throw t
        }

        changeLifecycle(SyncLifeCycle.DONE)
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
        )
    }

    override fun toString(): String = "ExtendMessageChunkSync(tag='$tag') ${super.toString()}"
}
