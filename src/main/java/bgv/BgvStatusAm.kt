/*
 * The SerialName sets the fully qualified name as the serial name, and each constant is serialized
 * by its own name.
 */
package bgv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("in.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models.BgvStatusAm")
enum class BgvStatusAm {
  NOT_INITIATED,
  NOT_REQUIRED,
  PENDING,
  VERIFIED,
  ON_HOLD,
  REJECTED
}
