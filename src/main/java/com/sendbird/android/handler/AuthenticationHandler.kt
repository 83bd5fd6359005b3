package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

/**
 * Not a fun interface. Both arguments are nullable, and e is null on success.
 */
interface AuthenticationHandler {
    /**
     * Called when a function that results with authenticating a user is completed.
     *
     * @param user              The [User] object.
     * @param e    Set to `null` if there is no error.
     */
    fun onAuthenticated(user: User?, e: SendbirdException?)
}
