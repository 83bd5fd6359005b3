/*
 * Builds a message chunk around a starting timestamp for a group or feed channel and joins it to
 * the channel's current chunk. run first checks whether the existing chunk already covers
 * startingTs and stops early if so. Otherwise createNewChunk loads in the NEXT and PREV directions
 * through runInDirection and combines the results. tryMergeWithCurrentChunk then tries to merge
 * that chunk into the channel's chunk, and if merging fails, a newer chunk replaces an older one;
 * each change is saved with channelManager.upsertChannel. run is synchronized, and its lifecycle
 * moves to RUNNING, then to DONE or DISPOSED.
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
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.internal.utils.Either

/**
 * Class responsible for loading messages from a starting point (e.g. local message) and
 * create a new or merge to current message chunk.
 */
internal class CreateMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long = Long.MAX_VALUE,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit,
) : MessageSync(
    context,
    channelManager,
    channel,
    startingTs,
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    fetchLimit,
) {
    override val tag: String
        get() = CreateMessageChunkSync::class.simpleName ?: ""

    /**
     * Loads forward and backward from startingTs and combines the two partial chunks with
     * mergedOrNew, returning null when that combination yields nothing.
     */
    private fun createNewChunk(startingTs: Long): MessageChunk? {
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "Create new chunk from: $startingTs")

        var nextChunk: MessageChunk? = null

        // With the default start of Long.MAX_VALUE the NEXT pass is skipped and only the PREV pass
        // runs, so nextChunk stays null.
        if (startingTs != Long.MAX_VALUE) {
            nextChunk = runInDirection(Direction.NEXT, startingTs, false)
        }

        val prevChunk = runInDirection(Direction.PREV, startingTs, false)
        val newChunk = nextChunk mergedOrNew prevChunk

        Logger.devt(PredefinedTag.MESSAGE_SYNC, "nextChunk: $nextChunk, prevChunk: $prevChunk, newChunk: $newChunk")

        return newChunk
    }

    /**
     * Returns true only when the block runs for a group or feed channel and updateMessageChunk
     * accepts newChunk; the channel is then upserted so the merged chunk is saved. A false from
     * updateMessageChunk or a null from eitherGroupOrFeed both give false.
     */
    private fun tryMergeWithCurrentChunk(newChunk: MessageChunk): Boolean {
        return channel.eitherGroupOrFeed { groupChannel ->
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "tryMergeWithCurrentChunk. currentChunk: ${groupChannel.messageChunk}, newChunk: $newChunk"
            )
            if (groupChannel.updateMessageChunk(newChunk)) {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "merged with existing chunk. ${groupChannel.messageChunk}")
                channelManager.upsertChannel(channel)
                true
            } else {
                false
            }
        } ?: false
    }

    @Synchronized
    override fun run(runLoopHandler: RunLoopHandler<MessageSyncResult>?) {
        // Set before any other step, so the handler is in place even when run takes the early DONE
        // return.
        super.runLoopHandler = runLoopHandler

        val chunk: MessageChunk? = channel.eitherGroupOrFeed { groupChannel ->
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "MessageChunkCreateSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}, startingTs: $startingTs"
            )
            groupChannel.messageChunk
        }

        // Example: if the current chunk spans 100..200 and startingTs is 150, nothing is loaded
        // and the sync ends as DONE; if startingTs is 300, it falls outside the chunk and the sync
        // runs.
        if (chunk != null && chunk.contains(startingTs)) {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk exists($chunk) and chunk contains the startingTs($startingTs)")
            changeLifecycle(SyncLifeCycle.DONE)
            return
        }

        changeLifecycle(SyncLifeCycle.RUNNING)

        val newChunk: MessageChunk?
        try {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "creating new chunk")
            newChunk = createNewChunk(startingTs)
            // The chunk is only replaced when merging failed and an existing chunk is older than
            // newChunk. With no existing chunk, or one that is not older, the channel's chunk is
            // left as it is.
            if (newChunk != null && !tryMergeWithCurrentChunk(newChunk)) {
                // If the current chunk is older than the new chunk, replace it with the new chunk
                if (chunk != null && chunk.isOlderThan(newChunk)) {
                    channel.eitherGroupOrFeed { groupChannel ->
                        Logger.devt(PredefinedTag.MESSAGE_SYNC, "replace with new chunk. ${groupChannel.messageChunk}")
                        groupChannel.resetMessageChunk(newChunk)
                    }
                    channelManager.upsertChannel(channel)
                }
            }
        } catch (e: Exception) {
            // Ordinary exceptions mark the sync DISPOSED and are rethrown wrapped in
            // SendbirdException. Other Throwables, such as Errors, skip this clause, end as DONE
            // and are rethrown unchanged.
            changeLifecycle(SyncLifeCycle.DISPOSED)
            throw SendbirdException(e)
        } catch (t: Throwable) {
            changeLifecycle(SyncLifeCycle.DONE)
            throw t
        }

        changeLifecycle(SyncLifeCycle.DONE)
        // DONE is already set at this point, so a null newChunk only skips the final log line.
        if (newChunk == null) return
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
        )
    }

    override fun toString(): String = "CreateMessageChunkSync(tag='$tag') ${super.toString()}"
}
