/*
 * Extends the reader with writes: saving an entry, clearing one or all entries, and seeding a
 * default entry.
 */
package app.session2

import chat.domain.ChatInfo

interface ChatInfoRepo : ChatInfoReader {

    suspend fun save(orderId: String, chatInfo: ChatInfo)

    fun clear(orderId: String)

    fun clearAll()

    fun initWithUserInfo(chatInfo: ChatInfo)
}
