/*
 * Marks a successful refresh and records whether it was the first. Equality compares only that
 * flag, and the hash is 1 for true and 0 for false.
 */
package com.sendbird.android.internal.network.session

internal class SessionRefreshed(val firstRefresh: Boolean) : SessionRefreshResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRefreshed) return false

        if (firstRefresh != other.firstRefresh) return false

        return true
    }

    override fun hashCode(): Int {
        return if (firstRefresh) 1 else 0
    }

    override fun toString(): String {
        return "SessionRefreshed(firstRefresh=$firstRefresh)"
    }
}
