/*
 * Connects the current user to Sendbird and suspends the caller until the result arrives. invoke
 * switches to the IO dispatcher and calls connect, which wraps the callback-based
 * SendbirdUIKit.connect in suspendCoroutine. ConnectCallback then resumes that coroutine once. The
 * userInfo argument is never read.
 */
package chat.sendbird

import app.callbacks2.UserInfoCallback
import app.dispatchers.DispatcherProvider
import chat.domain.ChatUserInfo
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.user.User
import com.sendbird.uikit.SendbirdUIKit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class ConnectToSendbirdChat : UserInfoCallback {
    private suspend fun connect() {
        suspendCoroutine { continuation ->
            SendbirdUIKit.connect(ConnectCallback(continuation))
        }
    }

    override suspend fun invoke(userInfo: ChatUserInfo?) {
        return withContext(DispatcherProvider.ioDispatcher) {
            connect()
        }
    }

    private class ConnectCallback(private val continuation: Continuation<Unit>) : ConnectHandler {
        override fun onConnected(user: User?, e: SendbirdException?) {
            if (e != null) {
                // A reported error is rethrown from invoke as that SendbirdException. Otherwise
                // invoke returns normally; the connected User is ignored.
                continuation.resumeWithException(e)
            } else {
                continuation.resume(Unit)
            }
        }
    }
}
