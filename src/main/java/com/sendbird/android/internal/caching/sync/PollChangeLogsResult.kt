package com.sendbird.android.internal.caching.sync

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.poll.PollManager
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getAsLongList
import com.sendbird.android.internal.utils.getBooleanOrThrow
import com.sendbird.android.internal.utils.getStringOrThrow
import com.sendbird.android.poll.Poll
import com.google.gson.JsonObject

/**
 * Class for the poll change logs result consists of the updated polls and
 * the deleted poll ids during the target period of the syncing.
 *
 * @property updatedPolls The updated polls.
 * @property deletedPollIds The deleted poll ids.
 */
internal class PollChangeLogsResult(
    val updatedPolls: List<Poll>,
    val deletedPollIds: List<Long>,
    val token: String,
    val hasMore: Boolean,
) {
    /**
     * The newest updatedAt among the updated polls, or 0 when there are none. For example, 100 and
     * 300 give 300. It is read only by toString.
     */
    private val latestUpdatedTs = updatedPolls.maxOfOrNull { it.updatedAt } ?: 0

    /**
     * Unlike message changelogs, a missing "next" or "has_more" throws instead of taking a
     * default. Here "deleted" is a plain list of ids, not objects.
     */
    @Throws(SendbirdMalformedDataException::class)
    constructor(context: SendbirdContext, pollManager: PollManager, response: JsonObject) : this(
        updatedPolls = response.getAsJsonObjectList(key = "updated", fallback = emptyList()).map { pollJson ->
            Poll.newInstance(context, pollManager, pollJson)
        },
        deletedPollIds = response.getAsLongList(key = "deleted", fallback = emptyList()),
        token = response.getStringOrThrow(key = "next"),
        hasMore = response.getBooleanOrThrow(key = "has_more"),
    )

    override fun toString(): String {
        return "PollChangeLogsResult{" +
            "updatedPolls=$updatedPolls, " +
            "deletedPollIds=$deletedPollIds, " +
            "token='$token'," +
            " hasMore=$hasMore, " +
            "latestUpdatedTs=$latestUpdatedTs" +
            "}"
    }
}
