/*
 * Bundles loaded messages with the ones to upsert into sent messages; messages copies the input
 * list.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class LoadResult constructor(
    _messages: List<BaseMessage> = emptyList(),
    val upsertToSentMessages: List<BaseMessage> = emptyList()
) {
    val messages: List<BaseMessage> = _messages.toMutableList()
}
