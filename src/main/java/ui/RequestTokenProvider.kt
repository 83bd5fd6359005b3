/*
 * Gives callers a request token from the SDK, running the blocking work on the IO dispatcher.
 */
package ui

import com.alvotia.Alvotia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.AsyncStringProvider

class RequestTokenProvider : AsyncStringProvider {
  override suspend fun invoke(): String {
    return withContext(Dispatchers.IO) {
      // The location is refreshed before the token is generated.
      Alvotia.refreshLocation()
      val token = Alvotia.generateRequestTokenSync() // This is blocking.
      return@withContext token
    }
  }
}
