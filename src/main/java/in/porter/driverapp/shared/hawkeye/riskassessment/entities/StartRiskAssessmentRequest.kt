/*
 * Holds the serializable request that starts a risk assessment, with snake_case keys, and the
 * longitude property is written under the key "long". Every property is private, so outside code
 * can only construct an instance and serialize, compare, hash or print it.
 */
package `in`.porter.driverapp.shared.hawkeye.riskassessment.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class StartRiskAssessmentRequest(
    @SerialName("request_token")
    private val requestToken: String,
    @SerialName("account_id")
    private val accountId: String,
    @SerialName("lat")
    private val lat: Double?,
    @SerialName("long")
    private val longitude: Double?,
    @SerialName("assessment_type")
    private val assessmentType: String
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartRiskAssessmentRequest) return false
        
        // Equality requires all five fields to match, and the nullable coordinates compare equal
        // when both are null.
        if (requestToken != other.requestToken) return false
        if (accountId != other.accountId) return false
        if (lat != other.lat) return false
        if (longitude != other.longitude) return false
        if (assessmentType != other.assessmentType) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = requestToken.hashCode()
        result = 31 * result + accountId.hashCode()
        // A null coordinate contributes 0 to the hash, so requests that are equal with null
        // coordinates still get the same hash code.
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + assessmentType.hashCode()
        return result
    }
    
    override fun toString(): String {
        // The printed label for longitude is "long", which matches its serial key rather than the
        // property name.
        return "StartRiskAssessmentRequest(" +
                "requestToken=$requestToken, " +
                "accountId=$accountId, " +
                "lat=$lat, long=$longitude, " +
                "assessmentType=$assessmentType)"
    }
}
