/*
 * Merges newChunk into an existing chunk in place, else returns newChunk, which may be null.
 */
package com.sendbird.android.internal.message

internal fun MessageChunk?.mergedOrNew(newChunk: MessageChunk?): MessageChunk? {
    return this?.apply { merge(newChunk) } ?: newChunk
}
