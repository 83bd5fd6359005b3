/*
 * Holds one user's session key and its services, saving each accepted key through sessionKeyPrefs
 * under userId. loadFromCache builds it from what decryptedSessionKey returns, or with no key.
 * setSessionKey is synchronized so the weight check and the swap run together, and it keeps the
 * current key when its services weigh more in total.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger

internal data class Session(
    private val userId: String,
    private var sessionKeyInfo: SessionKeyInfo?,
    private val sessionKeyPrefs: SessionKeyPrefs,
) {
    internal val services: List<Service>
        get() = sessionKeyInfo?.services ?: emptyList()

    internal val sessionKey: String?
        get() = sessionKeyInfo?.sessionKey

    /**
     * True only when the key covers exactly one service and that service is Feed; an empty list or
     * a second service gives false.
     */
    internal val isFeedSession: Boolean
        get() = services.singleOrNull() == Service.Feed

    @Synchronized
    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")
        // Keep the current key when its services carry more total weight than the new key's.
        this.sessionKeyInfo?.services?.sumOf { it.weight }?.let { currentWeight ->
            val newWeight = sessionKeyInfo.services.sumOf { it.weight }
            // Equal weights fall through, so a key of the same weight replaces the current one;
            // with no current key the check is skipped.
            if (currentWeight > newWeight) {
                Logger.d("Current service priority is higher than new one. Skip setting session key.")
                return false
            }
        }

        this.sessionKeyInfo = sessionKeyInfo
        sessionKeyPrefs.saveSessionKey(userId, sessionKeyInfo)

        return true
    }

    companion object {
        internal fun loadFromCache(userId: String, sessionKeyPrefs: SessionKeyPrefs): Session {
            val decryptedSessionKey: SessionKeyInfo? =
                sessionKeyPrefs.decryptedSessionKey(userId)?.let {
                    SessionKeyInfo(
                        sessionKey = it.sessionKey,
                        services = it.services,
                    )
                }

            return Session(userId, decryptedSessionKey, sessionKeyPrefs)
        }
    }
}
