/*
 * Bridges Sendbird's connect callback to a suspended coroutine by resuming its continuation.
 */
package `in`.porter.kmputils.chat.sendbird

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.user.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ConnectResumeHandler(private val continuation: Continuation<Unit>) : ConnectHandler {
  override fun onConnected(user: User?, e: SendbirdException?) {
    // A non-null exception fails the waiting coroutine; otherwise it resumes with Unit, and the
    // user value is not used.
    if (e != null) continuation.resumeWithException(e) else continuation.resume(Unit)
  }
}
