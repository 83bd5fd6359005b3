/*
 * Models a waiting-time card as disabled or enabled with its texts, and the sealed hierarchy lets
 * kotlinx.serialization pick the subtype.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.Serializable

@Serializable
sealed class WaitingTimeDisplayCardAM {

  @Serializable object WaitingTimeDisplayCardDisabledAM : WaitingTimeDisplayCardAM()

  /**
   * Only animationData may be null; the three texts are required for decoding.
   */
  @Serializable
  data class WaitingTimeDisplayCardEnabledAM(
          val headerText: String,
          val infoText: String,
          val additionalInfoText: String,
          val animationData: String?
  ) : WaitingTimeDisplayCardAM()
}
