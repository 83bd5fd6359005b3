/*
 * Refresh outcome for a session that cannot be renewed, carrying the cause.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal data class SessionRevoked(val error: SendbirdException) : SessionRefreshResult()
