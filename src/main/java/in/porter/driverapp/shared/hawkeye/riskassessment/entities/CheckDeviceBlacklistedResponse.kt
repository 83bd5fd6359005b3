/*
 * Models the answer to a device blacklist check as a sealed, serializable hierarchy. A blacklisted
 * result carries a title and a message, while the not-blacklisted result is a singleton with no
 * data. In serialized form the two are told apart by their SerialName discriminator values.
 */
package `in`.porter.driverapp.shared.hawkeye.riskassessment.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
sealed class CheckDeviceBlacklistedResponse {
    
    @Serializable
    @SerialName("Blacklisted")
    class Blacklisted(val title: String, val message: String) : CheckDeviceBlacklistedResponse() {
        
        /**
         * Equality compares title and then message, and hashCode mixes the same two fields, so any
         * two results with identical text are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Blacklisted) return false
            if (title != other.title) return false
            if (message != other.message) return false
            return true
        }
        
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }
        
        override fun toString(): String {
            return "Blacklisted(title=$title, message=$message)"
        }
    }
    
    @Serializable
    @SerialName("NotBlacklisted")
    object NotBlacklisted : CheckDeviceBlacklistedResponse()
}
