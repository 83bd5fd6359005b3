/*
 * Models the vicinity settings for arriving at a point as a closed hierarchy that
 * kotlinx.serialization can encode and decode polymorphically. A value is NoData,
 * VicinityDisabled, or one of the two VicinityEnabled shapes, so code that receives it can branch
 * with an exhaustive when. The V2 shape carries its own nested configuration types for each step
 * of a trip, and these share button and waiting-time text fields.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.root.base.renteria.data.WarningMessageContentAM
import kotlinx.serialization.Serializable

@Serializable
sealed class ArrivedAtPointVicinityInfoAM {

  /**
   * An object subclass has no fields, so it decodes to the one shared instance and can be compared
   * by identity.
   */
  @Serializable
  object NoData : ArrivedAtPointVicinityInfoAM()

  @Serializable
  object VicinityDisabled : ArrivedAtPointVicinityInfoAM()

  /**
   * Adding another subclass here makes every exhaustive when over this type need a new branch.
   */
  @Serializable
  sealed class VicinityEnabled(): ArrivedAtPointVicinityInfoAM() {

    /**
     * Unlike V2, this shape has inactiveSeconds and the start and end trip button labels, but no
     * per-step app configs or waiting rate.
     */
    @Serializable
    data class VicinityInfoV1AM(
      val vicinityPickupRadius: Int,
      val vicinityDropRadius: Int,
      val vicinityMidWaypointRadius: Int?,
      val inactiveSeconds: Long,
      val vicinityPickupWarning: WarningMessageContentAM,
      val vicinityDropWarning: WarningMessageContentAM,
      val vicinityMidWaypointWarning: WarningMessageContentAM?,
      val startTripButtonLabel: String?,
      val endTripButtonLabel: String?,
      val pickupWaitingTimeDisplayCardInfo: WaitingTimeDisplayCardAM,
      val dropWaitingTimeDisplayCardInfo: WaitingTimeDisplayCardAM
    ): VicinityEnabled()

    /**
     * No property has a default value, so each key must be present in decoded input unless the
     * Json configuration relaxes this. Nullable properties may still hold null.
     */
    @Serializable
    data class VicinityInfoV2AM(
      val vicinityPickupRadius: Int,
      val vicinityDropRadius: Int,
      val vicinityMidWaypointRadius: Int?,
      val vicinityPickupWarning: WarningMessageContentAM,
      val vicinityDropWarning: WarningMessageContentAM,
      val vicinityMidWaypointWarning: WarningMessageContentAM?,
      val pickupWaitingTimeDisplayCardInfo: WaitingTimeDisplayCardAM,
      val dropWaitingTimeDisplayCardInfo: WaitingTimeDisplayCardAM,
      val waitingTimeAppConfigs: WaitingTimeAppConfigAM,
      val freeWaitingTimeSeconds: Int?,
      val waitingRatePerMin: Float?
    ): VicinityEnabled() {

      /**
       * Holds one config for each trip step, and all six are required.
       */
      @Serializable
      data class WaitingTimeAppConfigAM(
        val arrivedAtPickup: ArrivedAtPickupAM,
        val startTrip: StartTripAM,
        val arrivedAtDrop: ArrivedAtDropAM,
        val endTrip: EndTripAM,
        val arrivedAtMidWaypoint: ArrivedAtMidWaypointAM,
        val midWaypoint: MidWaypointAM
      )

      @Serializable
      data class ArrivedAtPickupAM(
        val actionBtnLabel: String,
        val actionBtnColor: String,
        val delaySecs: Long?,
        val markArrivedPickupTime: Long?,
      )

      /**
       * StartTripAM, EndTripAM and MidWaypointAM share the same widget and waiting-time text
       * fields. Only StartTripAM adds tripStartedTime, and only MidWaypointAM adds
       * midWaypointExitTimes.
       */
      @Serializable
      data class StartTripAM(
        val actionBtnLabel: String,
        val actionBtnColor: String,
        val delaySecs: Long?,
        val visualWidgetData: String,
        val visualWidgetType: VisualWidgetTypeAM,
        val waitingTimeDesc: String,
        val waitingTimeDescAudio: String,
        val waitingTimeHeader: String,
        val waitingTimeSubHeader: String,
        val waitingTimeDescFrequency: Int,
        val tripStartedTime: Long?
      )

      @Serializable
      data class ArrivedAtDropAM(
        val actionBtnLabel: String,
        val actionBtnColor: String,
        val delaySecs: Long?,
        val markArrivedDropTime: Long?,
      )

      /**
       * Unlike the pickup and drop configs, this one holds a nullable list of Long values rather
       * than a single Long.
       */
      @Serializable
      data class ArrivedAtMidWaypointAM(
        val actionBtnLabel: String,
        val actionBtnColor: String,
        val delaySecs: Long?,
        val midWaypointEntryTimes: List<Long>?,
      )

      @Serializable
      data class EndTripAM(
        val actionBtnLabel: String,
        val actionBtnColor: String,
        val delaySecs: Long?,
        val visualWidgetData: String,
        val visualWidgetType: VisualWidgetTypeAM,
        val waitingTimeDesc: String,
        val waitingTimeDescAudio: String,
        val waitingTimeHeader: String,
        val waitingTimeSubHeader: String,
        val waitingTimeDescFrequency: Int,
      )

      @Serializable
      data class MidWaypointAM(
        val actionBtnLabel: String,
        val actionBtnColor: String,
        val delaySecs: Long?,
        val visualWidgetData: String,
        val visualWidgetType: VisualWidgetTypeAM,
        val waitingTimeDesc: String,
        val waitingTimeDescAudio: String,
        val waitingTimeHeader: String,
        val waitingTimeSubHeader: String,
        val waitingTimeDescFrequency: Int,
        val midWaypointExitTimes: List<Long>?
      )

      /**
       * Values are decoded by constant name, so encoded input must match IMAGE, VIDEO or LOTTIE
       * exactly. Any other string fails decoding unless the decoder is configured to coerce input
       * values.
       */
      enum class VisualWidgetTypeAM {
        IMAGE, VIDEO, LOTTIE
      }
    }
  }
}
