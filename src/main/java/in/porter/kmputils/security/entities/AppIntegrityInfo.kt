/*
 * Serializable wrapper around one nonce string, with hand-written value equality so two instances
 * holding the same nonce compare equal and hash alike.
 */
package `in`.porter.kmputils.security.entities

import kotlinx.serialization.Serializable

@Serializable
class AppIntegrityInfo(val nonce: String) {
    override fun toString(): String {
        return "AppIntegrityInfo(nonce=$nonce)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppIntegrityInfo) return false
        if (nonce != other.nonce) return false
        return true
    }

    override fun hashCode(): Int {
        return nonce.hashCode()
    }
}
