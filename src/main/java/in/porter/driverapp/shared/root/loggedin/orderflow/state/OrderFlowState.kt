/*
 * Holds the immutable state of an order flow as a tree of data and sealed classes with no
 * behaviour. OrderFlowState pairs an Order with its current OrderState, its vicinity data, an
 * optional StartTripRequest and an optional MideTiaStatus. Every OrderState case carries the
 * EvbeNia waypoint it refers to. CompletedWaypointState cases also carry a nullable Fare. Since
 * the hierarchies are sealed, a `when` over them can be exhaustive, and since the leaves are data
 * classes, changes are made with `copy`.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.state

import app.ui.message.WarningMessageContent
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.entities.AnsweredQuestion

/**
 * vicinityInfo is typed as the sealed VicinityState, not VicinityInfo, so it may hold either
 * singleton case as well as full vicinity data. startTripRequest and mideTiaStatus are nullable,
 * so readers must handle their absence.
 */
data class OrderFlowState(
  val order: Order,
  val orderState: OrderState,
  val startTripRequest: StartTripRequest?,
  val vicinityInfo: OrderState.VicinityState,
  val isOrderTrusted: Boolean,
  val mideTiaStatus: MideTiaStatus?,
  val canContinueWithPod: Boolean
) {
  /**
   * The show flag is stored apart from the status, so a status can be held even when
   * showMideTiaStatus is false.
   */
  data class MideTiaStatus(
    val showMideTiaStatus: Boolean,
    val status: AssignmentStatus
  ) {
    enum class AssignmentStatus {
      ASSIGNED, CANCELLED
    }
  }

  /**
   * Each subclass redeclares waypoint as a constructor property, so the data-class equals and copy
   * include it.
   */
  sealed class OrderState(open val waypoint: EvbeNia) {
    /**
     * State of vicinity checks.
     */
    sealed class VicinityState {
      /**
       * VicinityUnknown and VicinityAbsent carry no fields, so each is a single shared instance
       * and is matched with `is` or equality.
       */
      object VicinityUnknown : VicinityState()
      object VicinityAbsent : VicinityState()
      /**
       * The abstract members let code read radii, warnings and display cards without knowing
       * whether it holds V1 or V2. The mid-waypoint radius and warning are nullable, unlike the
       * pickup and drop ones.
       */
      sealed class VicinityInfo : VicinityState() {
        abstract val vicinityPickupRadius: Int
        abstract val vicinityPickupWarning: WarningMessageContent
        abstract val vicinityDropRadius: Int
        abstract val vicinityDropWarning: WarningMessageContent
        abstract val vicinityMidWaypointRadius: Int?
        abstract val vicinityMidWaypointWarning: WarningMessageContent?
        abstract val pickupWaitingTimeDisplayCardInfo: WaitingTimeDisplayCard
        abstract val dropWaitingTimeDisplayCardInfo: WaitingTimeDisplayCard
        /**
         * Beyond the shared fields, V1 holds inactiveSeconds and optional start and end button
         * labels.
         */
        data class VicinityInfoV1(
          override val vicinityPickupRadius: Int,
          override val vicinityDropRadius: Int,
          override val vicinityMidWaypointRadius: Int?,
          override val vicinityPickupWarning: WarningMessageContent,
          override val vicinityDropWarning: WarningMessageContent,
          override val vicinityMidWaypointWarning: WarningMessageContent?,
          override val pickupWaitingTimeDisplayCardInfo: WaitingTimeDisplayCard,
          override val dropWaitingTimeDisplayCardInfo: WaitingTimeDisplayCard,
          val inactiveSeconds: Long,
          val startTripButtonLabel: String?,
          val endTripButtonLabel: String?
        ) : VicinityInfo()

        /**
         * V2 replaces the V1 extras with per-action waiting-time configs and a nullable free
         * waiting time and per-minute rate. Callers must handle a null rate or free-time value.
         */
        data class VicinityInfoV2(
          override val vicinityPickupRadius: Int,
          override val vicinityDropRadius: Int,
          override val vicinityMidWaypointRadius: Int?,
          override val vicinityPickupWarning: WarningMessageContent,
          override val vicinityDropWarning: WarningMessageContent,
          override val vicinityMidWaypointWarning: WarningMessageContent?,
          override val pickupWaitingTimeDisplayCardInfo: WaitingTimeDisplayCard,
          override val dropWaitingTimeDisplayCardInfo: WaitingTimeDisplayCard,
          val waitingTimeAppConfigs: WaitingTimeAppConfigs,
          val freeWaitingTimeSeconds: Int?,
          val waitingRatePerMin: Float?
        ) : VicinityInfo() {
          enum class VisualWidgetType {
            IMAGE, LOTTIE, VIDEO
          }

          /**
           * All six action configs are non-null, so every V2 instance carries a config for each
           * waiting-time action.
           */
          data class WaitingTimeAppConfigs(
            val arrivedAtPickup: WaitingTimeAction.ArrivedAtPickup,
            val startTrip: WaitingTimeAction.StartTrip,
            val arrivedAtDrop: WaitingTimeAction.ArrivedAtDrop,
            val endTrip: WaitingTimeAction.EndTrip,
            val arrivedAtMidWaypoint: WaitingTimeAction.ArrivedAtMidWaypoint,
            val midWaypoint: WaitingTimeAction.MidWaypoint
          )

          /**
           * Every action has a button label and colour. Each also declares its own nullable
           * delaySecs, which is not part of this base class.
           */
          sealed class WaitingTimeAction {
            abstract val actionBtnLabel: String
            abstract val actionBtnColor: String
            /**
             * markArrivedPickupTime defaults to null, so it can be left out at construction and
             * set later with copy.
             */
            data class ArrivedAtPickup(
              override val actionBtnLabel: String,
              override val actionBtnColor: String,
              val delaySecs: Long?,
              val markArrivedPickupTime: Long? = null
            ) : WaitingTimeAction()
            /**
             * The widget content in visualWidgetData is read according to visualWidgetType. Only
             * StartTrip among the described actions carries a single start timestamp,
             * tripStartedTime, which defaults to null.
             */
            data class StartTrip(
              override val actionBtnLabel: String,
              override val actionBtnColor: String,
              val delaySecs: Long?,
              val visualWidgetData: String,
              val visualWidgetType: VisualWidgetType,
              val waitingTimeDesc: String,
              val waitingTimeDescAudio: String,
              val waitingTimeHeader: String,
              val waitingTimeSubHeader: String,
              val waitingTimeDescFrequency: Int,
              val tripStartedTime: Long? = null
            ) : WaitingTimeAction()

            data class ArrivedAtDrop(
              override val actionBtnLabel: String,
              override val actionBtnColor: String,
              val delaySecs: Long?,
              val markArrivedDropTime: Long? = null
            ) : WaitingTimeAction()

            /**
             * EndTrip has the same fields as StartTrip except for the timestamp.
             */
            data class EndTrip(
              override val actionBtnLabel: String,
              override val actionBtnColor: String,
              val delaySecs: Long?,
              val visualWidgetData: String,
              val visualWidgetType: VisualWidgetType,
              val waitingTimeDesc: String,
              val waitingTimeDescAudio: String,
              val waitingTimeHeader: String,
              val waitingTimeSubHeader: String,
              val waitingTimeDescFrequency: Int
            ) : WaitingTimeAction()

            /**
             * Exit times are kept as a nullable list, unlike the single pickup and drop
             * timestamps, so several values can be recorded.
             */
            data class MidWaypoint(
              override val actionBtnLabel: String,
              override val actionBtnColor: String,
              val delaySecs: Long?,
              val visualWidgetData: String,
              val visualWidgetType: VisualWidgetType,
              val waitingTimeDesc: String,
              val waitingTimeDescAudio: String,
              val waitingTimeHeader: String,
              val waitingTimeSubHeader: String,
              val waitingTimeDescFrequency: Int,
              val midWaypointExitTimes: List<Long>? = null
            ) : WaitingTimeAction()

            /**
             * Entry times are likewise a nullable list, defaulting to null.
             */
            data class ArrivedAtMidWaypoint(
              override val actionBtnLabel: String,
              override val actionBtnColor: String,
              val delaySecs: Long?,
              val midWaypointEntryTimes: List<Long>? = null
            ) : WaitingTimeAction()
          }
        }
      }
    }

    /**
     * These cases carry only the waypoint and no fare. This separates them from
     * CompletedWaypointState.
     */
    sealed class WaypointProgress(override val waypoint: EvbeNia) : OrderState(waypoint) {
      data class GoingToWaypoint(override val waypoint: EvbeNia) : WaypointProgress(waypoint)
      data class ArrivedAtPickupWaypoint(override val waypoint: EvbeNia) : WaypointProgress(waypoint)
      data class CollectSignature(override val waypoint: EvbeNia) : WaypointProgress(waypoint)
      data class CollectAcknowledgement(override val waypoint: EvbeNia) : WaypointProgress(waypoint)
      data class ArrivedAtDropWaypoint(override val waypoint: EvbeNia) : WaypointProgress(waypoint)
      data class ArrivedAtMidWaypointState(override val waypoint: EvbeNia) : WaypointProgress(waypoint)
    }

    /**
     * fare is nullable, so every completed-stage case may exist before or without a Fare.
     */
    sealed class CompletedWaypointState(override val waypoint: EvbeNia, open val fare: Fare?) :
      OrderState(waypoint) {
      data class CollectPayment(override val waypoint: EvbeNia, override val fare: Fare?) :
        CompletedWaypointState(waypoint, fare)

      data class CollectFinalSignature(override val waypoint: EvbeNia, override val fare: Fare?) :
        CompletedWaypointState(waypoint, fare)

      data class CollectFinalAcknowledgement(override val waypoint: EvbeNia, override val fare: Fare?) :
        CompletedWaypointState(waypoint, fare)
      data class CollectRating(override val waypoint: EvbeNia, override val fare: Fare?) :
        CompletedWaypointState(waypoint, fare)
      /**
       * detail defaults to null, so ZallaTra can be built from just a waypoint and fare.
       */
      data class ZallaTra(override val waypoint: EvbeNia, override val fare: Fare?,
                                    val detail: PendingElviRex? = null) :
        CompletedWaypointState(waypoint, fare)

      /**
       * rating and surveyResponse have no defaults, so WrapUpOrder can only be built once both are
       * known. An empty list is still a valid surveyResponse.
       */
      data class WrapUpOrder(override val waypoint: EvbeNia, override val fare: Fare?, val rating: Float,
                             val surveyResponse: List<AnsweredQuestion>) :
        CompletedWaypointState(waypoint, fare)
    }
  }

  /**
   * The disabled case is a field-free singleton. The enabled case requires all three texts and
   * allows a null animationData.
   */
  sealed class WaitingTimeDisplayCard {
    object WaitingTimeDisplayCardDisabled : WaitingTimeDisplayCard()
    data class WaitingTimeDisplayCardEnabled(
      val headerText: String,
      val infoText: String,
      val additionalInfoText: String,
      val animationData: String?
    ) : WaitingTimeDisplayCard()
  }
}
