/*
 * Keeps the Sendbird user id in user preferences under one key: set writes it, get returns it or
 * null, and clear removes it, all through suspending calls.
 */
package app.sendbird.session

import app.chat2.UserIdStore
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper

class SendbirdUserIdStoreImpl(
    private val rootPrefs: UserPrefsWrapper,
) : UserIdStore {
    override suspend fun clearUserId() {
        rootPrefs.removeSuspend(UserPrefKey.SendbirdUserId)
    }

    override suspend fun getUserIdOrNull(): String? {
        return rootPrefs.readStringSuspend(UserPrefKey.SendbirdUserId)
    }

    override suspend fun setUserId(userId: String) {
        rootPrefs.writeStringSuspend(UserPrefKey.SendbirdUserId, userId)
    }
}
