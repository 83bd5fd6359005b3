/*
 * Runs session refreshes one at a time on a single-thread executor. Each RefreshSessionTask reads
 * an error code and decides whether the session is revoked, the user's token must be replaced, or
 * only the session key must be renewed. A token comes from the app through the handler's
 * fetchNewToken, waited for with a blocking TimeoutLock. A key comes from a LOGI command over the
 * connected WebSocket, or from an API request when the socket is down or LOGI fails for a reason
 * unrelated to the session. A new key goes to the handler's onNewSession, and lastRefreshedTs then
 * lets older queued tasks finish without refreshing again.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.connection.RefreshSessionKeyRequest
import com.sendbird.android.internal.network.commands.ws.LogiCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutException
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.shutdownAndAwait
import com.sendbird.android.internal.utils.shutdownNowAndAwait
import com.sendbird.android.internal.utils.submitIfEnabled
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

/**
 * authToken is replaced in place when the app supplies a new token, so later LOGI and API requests
 * carry it; sessionRefresherHandler becomes null once destroy runs.
 */
internal class SessionRefresherImpl(
    private val context: SendbirdContext,
    private var authToken: String?,
    private val expiringSession: Boolean,
    private var sessionRefresherHandler: SessionRefresherHandler?
) : SessionRefresher {
    /**
     * One worker thread, so tasks queued by submitRefreshTask are handled one after another rather
     * than in parallel.
     */
    private val sessionTaskExecutor = NamedExecutors.newCancelableSingleThreadExecutor("sr_stq")
    /**
     * Wall-clock milliseconds of the last successful key refresh; it stays 0 until the first one,
     * so no task with a positive requestTs is skipped before then.
     */
    private val lastRefreshedTs = AtomicLong(0L)

    /**
     * Returns the Future of the queued task, or null, as the nullable type allows, when
     * submitIfEnabled does not queue it.
     */
    @Synchronized
    override fun submitRefreshTask(code: Int, requestTs: Long): Future<SessionRefreshResult>? {
        Logger.d("submitRefreshTask. code: $code, requestTs: $requestTs")
        return sessionTaskExecutor.submitIfEnabled(
            task = RefreshSessionTask(code, requestTs)
        )
    }

    /**
     * The handler is nulled first, so a task still running sends no more callbacks and its API
     * path fails with the "destroyed" error. interruptRunning chooses between an interrupting
     * shutdown and one that does not interrupt the current task.
     */
    override fun destroy(interruptRunning: Boolean) {
        Logger.d("destroy session refresher($interruptRunning)")
        sessionRefresherHandler = null
        sessionTaskExecutor.cancelAll(interruptRunning)
        if (interruptRunning) sessionTaskExecutor.shutdownNowAndAwait()
        else sessionTaskExecutor.shutdownAndAwait()
    }

    /**
     * Reports only whether a token exists, never the token itself.
     */
    override fun toString(): String {
        return "SessionRefresher(hasAuthToken=${!authToken.isNullOrEmpty()}, expiringSession=$expiringSession, lastRefreshedTs=$lastRefreshedTs)"
    }

    /**
     * expirationCode is a var because refresh rewrites it as the task moves from token expiry to
     * key expiry to refreshed (0).
     */
    private inner class RefreshSessionTask(private var expirationCode: Int, private val requestTs: Long) :
        Callable<SessionRefreshResult> {

        /**
         * The result goes to the handler even when it is an error or a revocation; after destroy
         * the handler is null and nothing is reported.
         */
        override fun call(): SessionRefreshResult {
            Logger.d("update job start")
            return refresh().also {
                Logger.d("refresh session result: $it, queued count: ${sessionTaskExecutor.count()}")
                sessionRefresherHandler?.onRefreshSessionTaskFinished(it)
            }
        }

        /**
         * Refreshes session on the Sendbird server.
         */
        private fun refresh(): SessionRefreshResult {
            // Revocation is final, so no token fetch or key renewal is tried. For example, 400300
            // yields SessionRevoked with the message "User has been deactivated" and code 400300.
            if (SendbirdException.isTokenRevokeError(expirationCode)) {
                Logger.d("Revoked error code. $expirationCode")
                return SessionRevoked(
                    SendbirdException(
                        message = when (expirationCode) {
                            400300 -> "User has been deactivated"
                            400301 -> "User is not found"
                            else -> "Session token has been revoked"
                        },
                        code = expirationCode
                    )
                )
            }

            // Skips tasks queued before the last success. For example, after a refresh at 5000 ms,
            // a task with requestTs 4000 returns SessionRefreshed(false) with no network work.
            if (requestTs < lastRefreshedTs.get()) {
                Logger.d("already refreshed.")
                return SessionRefreshed(false)
            }

            // Without a token there is nothing to ask the app for, so the key is marked expired
            // and the loop goes straight to key renewal.
            if (authToken.isNullOrEmpty()) {
                Logger.d("guest login.")
                expirationCode = 400309
            }

            // At most three passes. A continue jumps to the while check, so every failed key
            // attempt uses up one pass.
            var retryCount = 0
            var tokenRefreshed = false
            do {
                Logger.d(
                    "retryCount : ${retryCount + 1},  " +
                        "tokenExpired : $tokenExpired, " +
                        "keyExpired : $keyExpired"
                )
                // This must be done before refreshing key by LOGI.
                if (tokenExpired) {
                    // Any SendbirdException from the app fetch (onFail, timeout or interruption)
                    // ends the task at once with no retry.
                    val token = try {
                        fetchTokenFromApp()
                    } catch (e: SendbirdException) {
                        Logger.d("fetch token exception: $e")
                        return SessionRefreshError(e)
                    }

                    // onSuccess with a null token means the app chose not to supply one, which is
                    // treated as revocation rather than as an error.
                    if (token == null) {
                        Logger.i("App declined to refresh the session")
                        return SessionRevoked(
                            SendbirdException(
                                message = "App declined to refresh the session",
                                code = 800500
                            )
                        )
                    } else {
                        authToken = token
                    }

                    // In this case, key update must be done.
                    expirationCode = 400309
                    // Records that this task already asked the app for a token, so a later
                    // token-expired reply is answered with an error instead of a second request.
                    tokenRefreshed = true
                    Logger.i("token refresh done")
                }
                if (keyExpired) {
                    val result = try {
                        tryRefreshSessionKey()
                    } catch (e: SendbirdException) {
                        Logger.dev("refresh exception: $e")
                        // A session-expiration code from the server becomes the new
                        // expirationCode. The next pass then fetches a token if it is the
                        // token-expired code, or retries the key otherwise. Example: pass 1 gets
                        // the token-expired code, and pass 2 fetches a token and renews the key.
                        if (SendbirdException.isSessionExpirationError(e.code)) {
                            expirationCode = e.code

                            // If the server still reports the token expired right after the app
                            // supplied one, that token is rejected.
                            if (tokenRefreshed && tokenExpired) {
                                Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                                return SessionRefreshError(
                                    SendbirdException(
                                        message = "Invalid token passed on from SessionHandler.onSessionTokenRequired().",
                                        code = 800502
                                    )
                                )
                            }
                            // Retry
                            continue
                        } else if (SendbirdException.isTokenRevokeError(e.code)) {
                            Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                            return SessionRevoked(e)
                        }
                        // Any other failure leaves expirationCode unchanged, so the next pass
                        // retries the key.
                        continue
                    }
                    Logger.d("refresh done: $result")
                    // A null key, a null handler or onNewSession returning false all end the task
                    // with an error and no retry. Only true marks the session refreshed and leaves
                    // the loop.
                    if (result?.let { sessionRefresherHandler?.onNewSession(it) } == true) {
                        setRefreshed()
                        break
                    } else {
                        Logger.d(
                            "Session refreshed without exception, but failed to refresh with the " +
                                "new key. (Failed to get key or services are empty.)"
                        )
                        return SessionRefreshError(
                            SendbirdException(
                                message = "Session refreshed without exception, but failed to refresh with the " +
                                    "new key. (Failed to get key or services are empty.)",
                                code = 800502
                            )
                        )
                    }
                }
            } while (++retryCount < 3)

            // Check retry count and expiration code.
            if (retryCount >= 3 && isExpired) {
                // Reached only when all three passes ended with the token or key still marked
                // expired.
                Logger.d("Max retry for updating session key has exceeded.")
                return SessionRefreshError(
                    SendbirdException(
                        message = "Max retry for updating session key has exceeded.",
                        code = 800502
                    )
                )
            }

            // Reached after a successful key refresh, where setRefreshed cleared expirationCode.
            // Also reached when the code matched neither token nor key expiry, in which case the
            // loop did no work.
            return SessionRefreshed(true)
        }

        /**
         * Blocks the worker thread until the app answers through SessionTokenRequester or the
         * configured timeout passes. Returns the app's token, which may be null, and throws on
         * onFail, timeout or interruption.
         */
        private fun fetchTokenFromApp(): String? {
            val timeoutLock = TimeoutLock("au-ft", context.options.sessionTokenRefreshTimeoutSec)
            var newToken: String? = null
            var fetchTokenSuccess = false

            Logger.d("request for new token")
            // With no handler nothing is requested and nothing releases the lock, so the wait can
            // end only by timeout or interruption.
            sessionRefresherHandler?.fetchNewToken(object : SessionTokenRequester {
                override fun onSuccess(accessToken: String?) {
                    fetchTokenSuccess = true
                    newToken = accessToken
                    timeoutLock.release()
                }

                override fun onFail() {
                    fetchTokenSuccess = false
                    timeoutLock.release()
                }
            })

            try {
                Logger.d("waiting for new token")
                timeoutLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException(
                    message = "Timeout on getting new token.",
                    code = 800500
                )
            } catch (e: Exception) {
                // Any other exception from the wait is reported with a different code than a
                // timeout.
                throw SendbirdException(
                    message = "Interrupted on getting new token.",
                    code = 800502
                )
            } finally {
                // The lock is shut down on every path, including the rethrows above.
                timeoutLock.shutdown()
            }
            Logger.d("fetch token success : $fetchTokenSuccess")
            // Logs only whether a token arrived and masks its value.
            Logger.internalLog("token : ${newToken?.let { "***" }}")
            if (!fetchTokenSuccess) {
                throw SendbirdException(
                    message = "Failed to get access token.",
                    code = 800500
                )
            } else {
                return newToken
            }
        }

        /**
         * These flags are derived from expirationCode, so rewriting the code moves the task
         * between token fetch and key renewal.
         */
        private val tokenExpired
            get() = expirationCode == 400302

        private val keyExpired
            get() = expirationCode == 400309

        private val isExpired
            get() = keyExpired || tokenExpired

        /**
         * LOGI is tried only on a connected socket. A session-related error from it is rethrown
         * for refresh to handle, while other LOGI failures fall back to the API.
         */
        private fun tryRefreshSessionKey(): SessionKeyInfo? {
            val connected = context.isWebSocketConnected.get()
            Logger.d("connected : $connected")
            return if (connected) {
                try {
                    refreshSessionKeyByLOGI()
                } catch (e: SendbirdException) {
                    if (SendbirdException.isSessionRelatedError(e.code)) throw e
                    Logger.d("refreshed by LOGI exception : ${Logger.getStackTraceString(e)}")
                    refreshSessionKeyByApi()
                }
            } else {
                refreshSessionKeyByApi()
            }
        }

        private fun refreshSessionKeyByLOGI(): SessionKeyInfo? {
            // Uses the current authToken, which may have just been replaced by a token from the
            // app.
            val logiCommand = LogiCommand(authToken, expiringSession)

            Logger.d("logiCommand : $logiCommand")
            var logiResponse: ReceiveSBCommand? = null

            val timeoutLock = TimeoutLock("sr-rskbl", context.options.wsResponseTimeoutSec)
            // The callback keeps only successful responses; a failure still releases the lock but
            // leaves logiResponse null.
            context.requestQueue.send(true, logiCommand) { response ->
                if (response is Response.Success) {
                    logiResponse = response.value
                }
                timeoutLock.release()
            }

            try {
                timeoutLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException(
                    message = "Timed out on receiving new session key.",
                    code = 800502
                )
            } catch (e: InterruptedException) {
                throw SendbirdException(
                    message = "Interrupted on receiving new session key.",
                    code = 800502
                )
            } finally {
                timeoutLock.shutdown()
            }

            Logger.d("logiResponse : $logiResponse")
            // A response that is not a LogiEventCommand casts to null and, like a missing
            // response, ends in the "Didn't receive any response" exception below.
            when (val event = logiResponse as? LogiEventCommand) {
                is LogiEventCommand.Succeeded -> {
                    val loginInfo = event.loginInfo
                    // A success without a new key returns null, which refresh treats as a failed
                    // refresh.
                    return if (loginInfo.newKey == null) null
                    else {
                        SessionKeyInfo(loginInfo.newKey, loginInfo.services.toList())
                    }
                }
                is LogiEventCommand.Failed -> {
                    Logger.d("received error in LOGI response. ${event.exception}")
                    throw event.exception
                }
                null -> {
                    // do nothing
                }
            }
            throw SendbirdException(
                message = "Didn't receive any response on session key.",
                code = 800502
            )
        }

        /**
         * Sends synchronously on the worker thread, since refresh needs the key before it can go
         * on.
         */
        private fun refreshSessionKeyByApi(): SessionKeyInfo? {
            try {
                Logger.d("refreshing by api")
                val sessionUser = context.currentUser ?: throw SendbirdConnectionRequiredException(
                    "currentUser is not set when trying to refresh the session."
                )
                // The service list comes from the handler, so after destroy this path fails
                // instead of sending.
                val services = sessionRefresherHandler?.serviceList ?: throw SendbirdException(
                    message = "Session refresher has been destroyed.(user logged out)",
                    code = 800502
                )

                val requestCommand = RefreshSessionKeyRequest(
                    context.appId,
                    authToken,
                    services,
                    expiringSession,
                    sessionUser
                )
                val sendbirdResponse = context.requestQueue.sendOnCurrentThread(requestCommand)

                when (sendbirdResponse) {
                    is Response.Success -> {
                        Logger.d("refresh sessionKey by API succeeded")
                        Logger.internalLog("refresh sessionKey by API succeeded : ${sendbirdResponse.value}")
                        val (key, services) = with(sendbirdResponse.value.asJsonObject) {
                            // Service names that Service.from maps to null are dropped, and a
                            // missing services field gives an empty list.
                            getStringOrNull("key") to getAsStringList("services", emptyList()).mapNotNull(Service::from)
                        }

                        return if (key == null) null else SessionKeyInfo(key, services)
                    }
                    is Response.Failure -> {
                        Logger.d("refresh sessionKey by API failed : $sendbirdResponse")
                        throw sendbirdResponse.e
                    }
                }
            } catch (e: Exception) {
                // Exceptions that are not SendbirdException are wrapped with their message kept,
                // so refresh only needs to catch SendbirdException.
                throw if (e is SendbirdException) e
                else SendbirdException(
                    message = e.message,
                    code = 800502
                )
            }
        }

        /**
         * Clearing the code makes isExpired false, and the timestamp lets tasks queued earlier
         * skip their refresh.
         */
        private fun setRefreshed() {
            expirationCode = 0
            lastRefreshedTs.set(System.currentTimeMillis())
            Logger.i("refreshed on : ${lastRefreshedTs.get()}")
        }
    }
}
