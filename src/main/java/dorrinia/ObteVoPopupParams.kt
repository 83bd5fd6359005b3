/*
 * Holds appClickId and popUpType, which reach ObteVoPopupInteractor through ObteVoPopupDependency.
 */
package dorrinia

import obtevo.popup2.PopUpType

data class ObteVoPopupParams(
  val appClickId: String,
  val popUpType: PopUpType
)
