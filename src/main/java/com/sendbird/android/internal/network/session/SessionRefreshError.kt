/*
 * Wraps the SendbirdException from a failed refresh as a SessionRefreshResult. Equality and hash
 * depend only on the wrapped error, so two results match when their errors are equal.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal class SessionRefreshError(val error: SendbirdException) : SessionRefreshResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRefreshError) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "SessionRefreshError(error=$error)"
    }
}
