/*
 * Suspending callback that receives chat user info, which may be null.
 */
package app.callbacks2

import chat.domain.ChatUserInfo

interface UserInfoCallback {
    suspend operator fun invoke(userInfo: ChatUserInfo?)
}
