/*
 * Converts the server's arrival-vicinity response and its waiting-time step settings into the
 * order-flow state models. The entry point picks one of three results. It gives VicinityAbsent
 * when marking arrival is off or a required radius or warning is missing. Otherwise it gives
 * VicinityInfoV2 when waiting-time configs are present, and VicinityInfoV1 when they are not. The
 * step converters copy button settings, and where a step shows a widget they default a missing
 * widget type to LOTTIE. A missing display-card info becomes the disabled card.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.root.base.renteria.data.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.VisualWidgetTypeAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityAbsent
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction as StepConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.WaitingTimeDisplayCard
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.toDM
import orderflow.destination.MediaKind

/**
 * Example: with isMarkArrivedEnabled true, all four pickup/drop fields set and
 * waitingTimeAppConfigs null, the result is VicinityInfoV1; the same response with configs present
 * gives VicinityInfoV2.
 */
fun ArrivedAtPointVicinityInfoResponse.toDM(): VicinityState {
    // Only the pickup and drop radius and warning are required. The mid-waypoint radius and
    // warning stay nullable and pass through, so a response without any mid-waypoint data still
    // yields vicinity info.
    return if (isMarkArrivedEnabled &&
        vicinityPickupWarning != null &&
        vicinityDropWarning != null &&
        vicinityPickupRadius != null &&
        vicinityDropRadius != null
    ) {
        // Whether waiting-time configs are present is the only thing that separates V2 from V1. V2
        // takes the free waiting time and the per-minute rate. V1 takes the buffer seconds and the
        // trip button labels instead.
        if (waitingTimeAppConfigs != null) {
            // The pickup and drop values are non-null here because of the outer check. Each
            // display card goes through toSynoLioState, so a missing card becomes the disabled
            // variant rather than failing.
            VicinityInfo.VicinityInfoV2(
                vicinityPickupRadius = vicinityPickupRadius ?: error("vicinityPickupRadius cannot be null"),
                vicinityDropRadius = vicinityDropRadius ?: error("vicinityDropRadius cannot be null"),
                vicinityMidWaypointRadius = vicinityMidWaypointRadius,
                vicinityPickupWarning = vicinityPickupWarning?.toDM() ?: error("vicinityPickupWarning cannot be null"),
                vicinityDropWarning = vicinityDropWarning?.toDM() ?: error("vicinityDropWarning cannot be null"),
                vicinityMidWaypointWarning = vicinityMidWaypointWarning?.toDM(),
                pickupWaitingTimeDisplayCardInfo = pickupWaitingTimeDisplayCardInfo.toSynoLioState(),
                dropWaitingTimeDisplayCardInfo = dropWaitingTimeDisplayCardInfo.toSynoLioState(),
                waitingTimeAppConfigs = waitingTimeAppConfigs.toDM(),
                freeWaitingTimeSeconds = freeWaitingTimeSeconds,
                waitingRatePerMin = waitingRatePerMin
            )
        } else {
            // inactiveSeconds falls back to 0 when bufferSeconds is null: a buffer of 30 gives 30,
            // and no buffer gives 0L.
            VicinityInfo.VicinityInfoV1(
                vicinityPickupRadius = vicinityPickupRadius ?: error("vicinityPickupRadius cannot be null"),
                vicinityDropRadius = vicinityDropRadius ?: error("vicinityDropRadius cannot be null"),
                vicinityMidWaypointRadius = vicinityMidWaypointRadius,
                vicinityPickupWarning = vicinityPickupWarning?.toDM() ?: error("vicinityPickupWarning cannot be null"),
                vicinityDropWarning = vicinityDropWarning?.toDM() ?: error("vicinityDropWarning cannot be null"),
                vicinityMidWaypointWarning = vicinityMidWaypointWarning?.toDM(),
                pickupWaitingTimeDisplayCardInfo = pickupWaitingTimeDisplayCardInfo.toSynoLioState(),
                dropWaitingTimeDisplayCardInfo = dropWaitingTimeDisplayCardInfo.toSynoLioState(),
                inactiveSeconds = bufferSeconds ?: 0L,
                startTripButtonLabel = startTripButtonLabel,
                endTripButtonLabel = endTripButtonLabel
            )
        }
    } else {
        // Reached when the flag is false or any one required field is null, for example a flag of
        // true but a missing vicinityDropRadius.
        VicinityAbsent
    }
}

/**
 * Maps the six step settings, each through the converter for its type, into the same state type
 * that the overload below produces. Code holding either source model therefore ends with one shape
 * of configs.
 */
fun WaitingTimeAppConfigs.toDM(): OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAppConfigs {
    return OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAppConfigs(
        arrivedAtPickup = arrivedAtPickup.toDM(),
        startTrip = startTrip.toDM(),
        arrivedAtDrop = arrivedAtDrop.toDM(),
        endTrip = endTrip.toDM(),
        arrivedAtMidWaypoint = arrivedAtMidWaypoint.toDM(),
        midWaypoint = midWaypoint.toDM()
    )
}

/**
 * Builds the same WaitingTimeAppConfigs as the overload above, from this source type's six step
 * fields, through whichever toDM overloads match their types.
 */
fun ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.WaitingTimeAppConfigAM.toDM(): OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAppConfigs {
    return OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAppConfigs(
        arrivedAtPickup = arrivedAtPickup.toDM(),
        startTrip = startTrip.toDM(),
        arrivedAtDrop = arrivedAtDrop.toDM(),
        endTrip = endTrip.toDM(),
        arrivedAtMidWaypoint = arrivedAtMidWaypoint.toDM(),
        midWaypoint = midWaypoint.toDM()
    )
}

/**
 * The start-trip step carries the full widget and waiting-text set. A null visualWidgetType
 * becomes LOTTIE, so the state never holds a missing type. The other fields are copied unchanged.
 */
private fun StartTrip.toDM(): StepConfig.StartTrip {
    return StepConfig.StartTrip(
        actionBtnColor = actionBtnColor,
        actionBtnLabel = actionBtnLabel,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType?.toDM()
            ?: OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.LOTTIE,
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency
    )
}

/**
 * Same field mapping and LOTTIE fallback as the start-trip step, so changes to one usually belong
 * in the other.
 */
private fun EndTrip.toDM(): StepConfig.EndTrip {
    return StepConfig.EndTrip(
        actionBtnColor = actionBtnColor,
        actionBtnLabel = actionBtnLabel,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType?.toDM()
            ?: OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.LOTTIE,
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency
    )
}

/**
 * The arrival steps carry only the button color, the label and the delay, with no widget or
 * waiting text to map.
 */
private fun ArrivedAtPickup.toDM(): StepConfig.ArrivedAtPickup {
    return StepConfig.ArrivedAtPickup(
        actionBtnColor = actionBtnColor,
        actionBtnLabel = actionBtnLabel,
        delaySecs = delaySecs
    )
}

/**
 * Same three-field copy as the pickup arrival step.
 */
private fun ArrivedAtDrop.toDM(): StepConfig.ArrivedAtDrop {
    return StepConfig.ArrivedAtDrop(
        actionBtnColor = actionBtnColor,
        actionBtnLabel = actionBtnLabel,
        delaySecs = delaySecs
    )
}

/**
 * Same three-field copy as the other arrival steps, written as an expression body.
 */
private fun ArrivedAtMidWaypoint.toDM(): StepConfig.ArrivedAtMidWaypoint =
    StepConfig.ArrivedAtMidWaypoint(
        actionBtnColor = actionBtnColor,
        actionBtnLabel = actionBtnLabel,
        delaySecs = delaySecs
    )

/**
 * The mid-waypoint step mirrors the start and end trip steps, including the LOTTIE default when no
 * widget type is sent.
 */
private fun MidWaypoint.toDM(): StepConfig.MidWaypoint {
    return StepConfig.MidWaypoint(
        actionBtnColor = actionBtnColor,
        actionBtnLabel = actionBtnLabel,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType?.toDM()
            ?: OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.LOTTIE,
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency
    )
}

/**
 * Takes a nullable receiver so that callers pass the response field directly. Null becomes the
 * disabled card. Otherwise the three text fields are copied and animationJson becomes
 * animationData.
 */
private fun WaitingTimeDisplayCardInfo?.toSynoLioState(): WaitingTimeDisplayCard =
    if (this == null) {
        WaitingTimeDisplayCard.WaitingTimeDisplayCardDisabled
    } else {
        WaitingTimeDisplayCard.WaitingTimeDisplayCardEnabled(
            headerText = headerText,
            infoText = infoText,
            additionalInfoText = additionalInfoText,
            animationData = animationJson
        )
    }

/**
 * The when is exhaustive over MediaKind with no else branch, so adding a constant there stops
 * compilation here until it is mapped.
 */
fun MediaKind.toDM(): OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType =
    when (this) {
        MediaKind.IMAGE -> OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.IMAGE
        MediaKind.LOTTIE -> OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.LOTTIE
        MediaKind.VIDEO -> OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.VIDEO
    }

/**
 * One-to-one mapping like the MediaKind converter. Both enums end in the same VisualWidgetType, so
 * a new constant needs a branch in each.
 */
fun VisualWidgetTypeAM.toDM(): OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType =
    when (this) {
        VisualWidgetTypeAM.IMAGE -> OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.IMAGE
        VisualWidgetTypeAM.LOTTIE -> OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.LOTTIE
        VisualWidgetTypeAM.VIDEO -> OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.VIDEO
    }
