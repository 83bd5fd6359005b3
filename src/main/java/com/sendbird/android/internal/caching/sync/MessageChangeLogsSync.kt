/*
 * Fetches message changelogs for one channel page by page, applying each page to the local cache
 * before passing it to the run-loop handler. run takes a starting token or timestamp from
 * tokenDataSource and calls getMessageChangeLogsBlocking repeatedly. Each result's next token
 * becomes the cursor for the following request. A 400111 error invalidates the stored token and
 * retries with a fresh cursor, up to MAX_RETRY_COUNT attempts; any other error is wrapped and
 * rethrown. The lifecycle ends as DONE when paging finished and as DISPOSED when the loop stopped
 * early.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.handler.getTokenOrTs
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.message.MessageChangeLogRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.MessageChangeLogsParams
import com.sendbird.android.params.common.MessagePayloadFilter
import com.google.gson.JsonObject

internal class MessageChangeLogsSync(
    context: SendbirdContext, channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val params: MessageChangeLogsParams,
    private val tokenDataSource: TokenDataSource
) : BaseSync<MessageChangeLogsResult>(context, channelManager) {
    private companion object {
        /**
         * retryCount becomes 1, 2 and then 3, so the third consecutive 400111 failure is rethrown
         * instead of retried.
         */
        const val MAX_RETRY_COUNT = 3
    }

    /**
     * Reset at the start of each run, and only 400111 failures increment it.
     */
    private var retryCount = 0

    @Throws(Exception::class)
    private fun getMessageChangeLogsBlocking(
        channel: BaseChannel,
        tokenOrTs: Either<String, Long>,
        messagePayloadFilter: MessagePayloadFilter,
        replyType: ReplyType
    ): MessageChangeLogsResult {
        // A failed request comes back as Response.Failure, and its exception is thrown below so
        // run can inspect its code.
        val response: Response<JsonObject> = requestOrThrow(
            MessageChangeLogRequest(
                channel.isOpenChannel,
                channel.url,
                tokenOrTs,
                messagePayloadFilter,
                replyType,
                OkHttpType.BACK_SYNC
            )
        )
        return when (response) {
            is Response.Success -> {
                val result = MessageChangeLogsResult.newInstance(context, channelManager, channel, response.value)
                channelManager.channelCacheManager.upsertMessagesAndNotify(channel, result.updatedMessages)
                // Updated messages are upserted for every channel, but deletions reach the cache
                // only for channels that support message caching.
                if (channel.isMessageCacheSupported) {
                    channelManager.channelCacheManager.deleteMessagesByIds(channel.url, result.deletedMessageIds)
                }
                result
            }
            is Response.Failure -> throw response.e
        }
    }

    @Throws(SendbirdException::class)
    override fun checkValid() {
        super.checkValid()
        Logger.dev(">> MessageChangeLogsSync::checkValid()")

        // Passes with a non-empty token or a positive defaultTimestamp; a null timestamp counts as
        // -1, so a null token together with a null timestamp fails with 400111.
        if (tokenDataSource.token.isNullOrEmpty() && (tokenDataSource.defaultTimestamp ?: -1) <= 0) {
            Logger.dev("token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.defaultTimestamp}).")
            throw SendbirdException("Invalid token and ts", 400111)
        }
    }

    override val tag: String
        get() = MessageChangeLogsSync::class.simpleName ?: ""

    /**
     * Synchronized on the instance, so two run calls on the same sync cannot overlap their
     * retryCount and lifecycle updates.
     */
    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(runLoopHandler: RunLoopHandler<MessageChangeLogsResult>?) {
        retryCount = 0

        Logger.dev(">> MessageChangeLogsSync::run() $this")
        changeLifecycle(SyncLifeCycle.RUNNING)
        // With no cursor available, run returns before the try block, so the lifecycle stays
        // RUNNING instead of moving to DONE or DISPOSED.
        val tokenOrTs = tokenDataSource.getTokenOrTs() ?: return

        var hasMoreToFetchBlocking = true
        var tokenOrTsBlocking: Either<String, Long> = tokenOrTs

        try {
            // When shouldContinueLoading returns false, the loop exits with hasMoreToFetchBlocking
            // still true, and finally marks the sync DISPOSED.
            while (hasMoreToFetchBlocking && shouldContinueLoading()) {
                Logger.dev("retryCount: $retryCount")

                // Only timestamp cursors are checked; a negative one throws and ends the sync as
                // DISPOSED.
                if (tokenOrTsBlocking is Either.Right && tokenOrTsBlocking.value < 0) {
                    SendbirdInvalidArgumentsException("ts should not be a negative value.").also {
                        Logger.w(it.message)
                    }.let { throw it }
                }

                val changeLogsResult = try {
                    getMessageChangeLogsBlocking(
                        channel,
                        tokenOrTsBlocking,
                        params.messagePayloadFilter,
                        params.replyType
                    )
                } catch (e: Exception) {
                    Logger.dev("message changelog api error: $e")
                    if (e is SendbirdException && e.code == 400111) {
                        // the token was rejected, so retry with a fresh token or timestamp
                        tokenDataSource.invalidateToken()
                        // If invalidation leaves no token or timestamp to fall back on, the
                        // original error is rethrown.
                        tokenOrTsBlocking = tokenDataSource.getTokenOrTs() ?: throw e
                        if (++retryCount >= MAX_RETRY_COUNT) {
                            Logger.dev("exceeded max retry count.")
                            throw e
                        }
                        continue
                    } else {
                        // Any error other than 400111 is wrapped in a new SendbirdException and
                        // ends the run.
                        throw SendbirdException(e)
                    }
                }

                // After the first page the cursor is always the server's token, never a timestamp.
                tokenOrTsBlocking = Either.Left(changeLogsResult.token)
                // An empty next token stops paging even when has_more is true.
                hasMoreToFetchBlocking = if (changeLogsResult.token.isEmpty()) {
                    Logger.dev("token is [${changeLogsResult.token}]. turning off hasMore (actual ${changeLogsResult.hasMore}).")
                    false
                } else {
                    changeLogsResult.hasMore
                }

                // The handler sees a page only after its messages have been written to the cache.
                runLoopHandler?.onNext(changeLogsResult)
            }
        } finally {
            // Still true here only if the loop left early through a stop request or an exception.
            if (hasMoreToFetchBlocking) {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            } else {
                changeLifecycle(SyncLifeCycle.DONE)
            }
        }

        Logger.dev("retryCount: $retryCount")
    }

    override fun toString(): String {
        return "MessageChangeLogsSync(channel=${channel.url}, params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }
}
