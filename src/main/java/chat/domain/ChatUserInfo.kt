/*
 * A chat user's id and nickname, with optional profile URL and access key.
 */
package chat.domain

data class ChatUserInfo(
    val id: String,
    val nickName: String,
    val profileUrl: String?,
    val accessKey: String?
)
