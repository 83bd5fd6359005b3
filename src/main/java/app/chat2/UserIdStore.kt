/*
 * A suspending store that sets, reads (nullable) and clears a single user id.
 */
package app.chat2

interface UserIdStore{
    suspend fun setUserId(userId: String)
    suspend fun getUserIdOrNull(): String?
    suspend fun clearUserId()
}
