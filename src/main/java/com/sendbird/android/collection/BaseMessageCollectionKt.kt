/*
 * Derive the createdAt span of a message collection from its two ends, and decide whether a full
 * page still misses a target timestamp.
 */
package com.sendbird.android.collection

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.message.BaseMessage

internal fun Collection<BaseMessage>.getLatestTsIfSorted(): Long {
    Logger.dev("getLatestTs(). size: $size")
    if (isEmpty()) {
        return 0
    }
    // Only the ends are read, so the result is the true extreme only when the collection is
    // sorted, ascending or descending.
    val pair = first() to last()
    Logger.dev("getLatestTs(). firstMessage: [${pair.first.messageId}/${pair.first.createdAt}], lastMessage: [${pair.second.messageId}/${pair.second.createdAt}]")
    return maxOf(pair.first.createdAt, pair.second.createdAt)
}

internal fun Collection<BaseMessage>.getOldestTsIfSorted(): Long {
    Logger.dev("getOldestTs(). size: $size")
    if (isEmpty()) {
        return Long.MAX_VALUE
    }
    val pair = first() to last()
    Logger.dev("getOldest(). firstMessage: [${pair.first.messageId}/${pair.first.createdAt}], lastMessage: [${pair.second.messageId}/${pair.second.createdAt}]")
    return minOf(pair.first.createdAt, pair.second.createdAt)
}

internal fun List<BaseMessage>.shouldFillMore(requestLimit: Int, endTs: Long): Boolean {
    Logger.dev("BaseMessageCollection::shouldFillMore(). list size=$size, requestLimit: $requestLimit, endTs=$endTs")
    // A page shorter than requestLimit returns false whatever endTs is.
    if (size < requestLimit) return false
    // Example: createdAt 100..500 with endTs 600 returns true, with 300 false; an empty list gives
    // the empty range MAX_VALUE..0.
    return endTs !in tsRangeIfSorted()
}

private fun Collection<BaseMessage>.tsRangeIfSorted(): LongRange {
    return LongRange(getOldestTsIfSorted(), getLatestTsIfSorted())
}
