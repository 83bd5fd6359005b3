/*
 * Predicate that selects messages whose parent message ID equals the given parent's message ID.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

private class ParentMessageMatcher(private val parentMessage: BaseMessage) : (BaseMessage) -> Boolean {
    override fun invoke(it: BaseMessage) = it.parentMessageId == parentMessage.messageId
}
