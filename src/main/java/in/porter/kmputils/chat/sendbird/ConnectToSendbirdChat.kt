/*
 * Connects to Sendbird UIKit as a ChatConnector, suspending the caller until the connect callback
 * arrives.
 */
package `in`.porter.kmputils.chat.sendbird

import chatconnector.ChatConnector
import com.sendbird.uikit.SendbirdUIKit
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import chatparams.ConnectParams
import app.dispatchers.ioDispatcher

class ConnectToSendbirdChat : ChatConnector {

  /**
   * Suspends until ConnectResumeHandler resumes it, so a connect error is rethrown here.
   */
  suspend fun awaitConnection() = suspendCoroutine<Unit> { continuation ->
    SendbirdUIKit.connect(ConnectResumeHandler(continuation = continuation))
  }

  /**
   * Runs the connection wait on ioDispatcher and returns once connected, or throws the connect
   * error.
   */
  override suspend fun invoke(params: ConnectParams?) {
    return withContext(ioDispatcher) {
      awaitConnection()
    }
  }
}
