/*
 * Lists serviceability states, serialized by kotlinx under a fixed serial name rather than this
 * enum's own name.
 */
package serviceability

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("in.porter.driverapp.shared.data.serviceability.ServiceabilityStatus")
enum class ServiceabilityStatus2 {
    NotEligible,
    Eligible,
    Whitelisted,
    Blacklisted,
    Enabled,
    Disabled;
}
