/*
 * Tracks the current user's session by reacting to connection commands. An authenticating command
 * drops any earlier session and refresher, loads a cached session for that user and builds a new
 * refresher. An authenticated command stores the returned key and services on that session. Logout
 * clears both the in-memory state and the saved keys, and a session-expired command asks the
 * refresher for a new key. The refresher calls back through fetchNewToken, onNewSession and
 * onRefreshSessionTaskFinished, which pass results on to the internal and public handlers.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.handler.InternalSessionHandler
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand
import com.sendbird.android.internal.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Future

internal class SessionManagerImpl(
    private val context: SendbirdContext,
) : SessionManager,
    EventListener,
    SessionRefresherHandler {
    /**
     * Null until an authenticating command arrives and again after clearSession; the key, service
     * list and web socket flag below are all read from it.
     */
    override var session: Session? = null
    /**
     * Lazy, so the preferences are opened only on first use.
     */
    private val sessionKeyPrefs by lazy { SessionKeyPrefs(context.applicationContext) }
    /**
     * Built anew for each authentication and destroyed in clearSession.
     */
    private var sessionRefresher: SessionRefresher? = null
    private var internalSessionHandler: InternalSessionHandler? = null
    private var sessionHandler: SessionHandler? = null

    fun setInternalSessionHandler(internalSessionHandler: InternalSessionHandler?) {
        this.internalSessionHandler = internalSessionHandler
    }

    /**
     * Shares this instance's lock with createNewSession, which calls it while already holding the
     * lock.
     */
    @Synchronized
    private fun clearSession(interruptRefresher: Boolean) {
        Logger.d("clearSession(interruptRefresher=$interruptRefresher)")
        this.session = null
        sessionRefresher?.destroy(interruptRefresher)
        sessionRefresher = null
    }

    /**
     * Called when authentication starts
     */
    @Synchronized
    private fun createNewSession(command: AuthenticatingCommand) {
        Logger.d("createNewSession: ${command.userId}")
        // Passes true as the interrupt flag, so the previous user's refresher is destroyed before
        // a new session is loaded.
        clearSession(true)
        // Starts from the cached session for this user; the key from a later AuthenticatedCommand
        // replaces it through setSessionKey.
        val session = Session.loadFromCache(userId = command.userId, sessionKeyPrefs)
        this.session = session
        // The third argument records whether a public session handler is set at creation time.
        this.sessionRefresher = SessionRefresherImpl(
            context,
            command.authToken,
            sessionHandler != null,
            handler = this
        )
    }

    private fun logoutSession(reason: LogoutReason) {
        Logger.d(">> SessionManagerImpl::logoutSession($reason)")
        // The interrupt flag is false only for SESSION_TOKEN_REVOKED; any other reason destroys
        // the refresher with true.
        clearSession(reason != LogoutReason.SESSION_TOKEN_REVOKED)
        // Removes the persisted keys too, not just the in-memory session.
        sessionKeyPrefs.clearAll()
    }

    /**
     * Called by SessionRefresher
     */
    override fun fetchNewToken(sessionTokenRequester: SessionTokenRequester) {
        Logger.d("fetchNewToken")
        sessionHandler.runOnThreadOption {
            it.onSessionTokenRequired(sessionTokenRequester)
        }
    }

    override val hasSavedSessionKey: Boolean
        get() = sessionKeyPrefs.savedKey() != null

    override val serviceList: List<Service>
        get() = session?.services ?: emptyList()

    override val sessionKey: String?
        get() = session?.sessionKey

    /**
     * Null-safe comparison: with no session, null == true gives false, as does a session without
     * Chat.
     */
    override val useWebSocket: Boolean
        get() = session?.services?.any { it == Service.Chat } == true

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")
        when (command) {
            is AuthenticatedCommand -> {
                Logger.dev("AuthenticationCommand ${command::class.java}")
                Logger.d("_____ connected session=${session != null}")
                // With no key in the command, the handler still runs once before the early return.
                val sessionKey = command.sessionKey ?: run {
                    completionHandler()
                    return
                }
                val sessionKeyInfo = SessionKeyInfo(
                    sessionKey,
                    command.services
                )
                // If no session exists yet, the key is dropped.
                session?.setSessionKey(sessionKeyInfo)
            }

            is AuthenticatingCommand -> {
                createNewSession(command)
            }

            is LogoutCommand -> {
                logoutSession(command.reason)
            }

            is AuthApiFailedCommand,
            is ReconnectingCommand,
            is ExternalDisconnectedCommand,
            is InternalDisconnectedCommand -> Unit

            is SessionExpiredCommand -> {
                refreshSession(command.reason)
            }
        }
        // Runs for every command except the early return above, so each call completes exactly
        // once.
        completionHandler()
    }

    /**
     * Returns the result of setSessionKey, or false when there is no session to update.
     */
    override fun onNewSession(sessionKeyInfo: SessionKeyInfo) = session?.setSessionKey(sessionKeyInfo) ?: false

    override fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult) {
        Logger.d("onUpdateSessionTaskFinished: $refreshResult")
        when (refreshResult) {
            is SessionRefreshed -> {
                // Only the first successful refresh notifies handlers; later refreshes with
                // firstRefresh false are silent.
                if (refreshResult.firstRefresh) {
                    internalSessionHandler?.onSessionRefreshed()
                    sessionHandler.runOnThreadOption {
                        it.onSessionRefreshed()
                    }
                }
            }

            is SessionRefreshError -> {
                internalSessionHandler?.onSessionError(refreshResult.error)
                sessionHandler.runOnThreadOption {
                    it.onSessionError(refreshResult.error)
                }
            }

            is SessionRevoked -> {
                // The public onSessionClosed runs only inside the callback given to the internal
                // handler, so it is never reached when internalSessionHandler is null.
                internalSessionHandler?.onSessionClosed {
                    sessionHandler.runOnThreadOption {
                        it.onSessionClosed()
                    }
                }
            }
        }
    }

    override fun refreshSession(errorCode: Int): Future<SessionRefreshResult>? {
        Logger.dev("refreshSession: $errorCode, session null: ${session == null}.")
        // Returns null when no refresher exists, for example before authentication or after
        // logout; otherwise the task is stamped with the current time.
        return sessionRefresher?.submitRefreshTask(errorCode, System.currentTimeMillis())
    }
}
