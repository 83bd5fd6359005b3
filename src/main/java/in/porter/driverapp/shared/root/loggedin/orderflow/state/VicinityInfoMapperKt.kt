/*
 * Converts the six waiting-time actions of the order-flow vicinity state to their API-model
 * counterparts nested under ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM, and
 * back again. Each subtype has one toAM and one toDM extension. None of them reads anything beyond
 * its receiver, so they can be called in any order. Fields are copied one to one by name. Only
 * visualWidgetType is converted, through a toAM or toDM defined for its own type. The functions
 * are internal, so only this module can call them.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.state

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointVicinityInfoAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM

/**
 * Builds the API-model counterpart of the pickup-arrival action by copying its four fields
 * unchanged. Unlike StartTrip, MidWaypoint and EndTrip, it carries no widget or waiting-time text.
 */
internal fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtPickup.toAM() =
    ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.ArrivedAtPickupAM(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        markArrivedPickupTime = markArrivedPickupTime,
    )

/**
 * Reverses the ArrivedAtPickup mapping above. markArrivedPickupTime passes through as is, so
 * whatever value or null the API model holds lands in the state.
 */
internal fun ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.ArrivedAtPickupAM.toDM()
        : OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtPickup =
    OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtPickup(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        markArrivedPickupTime = markArrivedPickupTime,
    )

/**
 * Copies the waiting-time texts, audio, frequency and tripStartedTime verbatim. Only
 * visualWidgetType is converted, because its type differs between the two models.
 */
internal fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.StartTrip.toAM() =
    ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.StartTripAM(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType.toAM(),
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency,
        tripStartedTime = tripStartedTime,
    )

/**
 * Mirrors the StartTrip toAM. visualWidgetType goes through toDM, so a round trip keeps the widget
 * type only as far as its two converters undo each other.
 */
internal fun ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.StartTripAM.toDM()
        : OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.StartTrip =
    OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.StartTrip(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType.toDM(),
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency,
        tripStartedTime = tripStartedTime,
    )

/**
 * Maps drop arrival the same way as pickup arrival, with markArrivedDropTime in place of
 * markArrivedPickupTime. The shared button and delay fields come first in every mapping here.
 */
internal fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtDrop.toAM() =
    ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.ArrivedAtDropAM(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        markArrivedDropTime = markArrivedDropTime
    )

/**
 * Reverses the ArrivedAtDrop mapping. A field must be named both here and above, or a field added
 * to one model is not carried across in that direction.
 */
internal fun ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.ArrivedAtDropAM.toDM()
        : OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtDrop =
    OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtDrop(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        markArrivedDropTime = markArrivedDropTime
    )

/**
 * midWaypointEntryTimes is assigned directly, so both objects refer to the same value rather than
 * to separate copies of its elements.
 */
internal fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtMidWaypoint.toAM() =
    ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.ArrivedAtMidWaypointAM(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        midWaypointEntryTimes = midWaypointEntryTimes
    )

/**
 * Reverses ArrivedAtMidWaypoint. As above, the entry-times value is assigned straight from the API
 * model into the state.
 */
internal fun ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.ArrivedAtMidWaypointAM.toDM()
        : OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtMidWaypoint =
    OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.ArrivedAtMidWaypoint(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        midWaypointEntryTimes = midWaypointEntryTimes
    )

/**
 * The mid-waypoint waiting action has the same widget and waiting-time fields as StartTrip, but
 * ends with midWaypointExitTimes where StartTrip has tripStartedTime.
 */
internal fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.MidWaypoint.toAM() =
    ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.MidWaypointAM(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType.toAM(),
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency,
        midWaypointExitTimes = midWaypointExitTimes,
    )

/**
 * Reverses the MidWaypoint mapping, converting visualWidgetType with toDM and passing
 * midWaypointExitTimes through directly.
 */
internal fun ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.MidWaypointAM.toDM()
        : OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.MidWaypoint =
    OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.MidWaypoint(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType.toDM(),
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency,
        midWaypointExitTimes = midWaypointExitTimes,
    )

/**
 * EndTrip has the StartTrip fields minus any timestamp, so after the waiting-time fields there is
 * no trip or waypoint time to carry.
 */
internal fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.EndTrip.toAM() =
    ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.EndTripAM(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType.toAM(),
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency,
    )

/**
 * Reverses EndTrip. Like every toDM here, it builds a new state object and leaves the API model
 * untouched.
 */
internal fun ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.EndTripAM.toDM()
        : OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.EndTrip =
    OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAction.EndTrip(
        actionBtnLabel = actionBtnLabel,
        actionBtnColor = actionBtnColor,
        delaySecs = delaySecs,
        visualWidgetData = visualWidgetData,
        visualWidgetType = visualWidgetType.toDM(),
        waitingTimeDesc = waitingTimeDesc,
        waitingTimeDescAudio = waitingTimeDescAudio,
        waitingTimeHeader = waitingTimeHeader,
        waitingTimeSubHeader = waitingTimeSubHeader,
        waitingTimeDescFrequency = waitingTimeDescFrequency,
    )
