/*
 * Converts vicinity settings held in order-flow state into their API-model forms. The waiting-time
 * configs convert each of their six points through the toAM functions from the state package. The
 * widget type maps each constant to the API-model constant of the same name.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.toAM

/**
 * Each of the six points is converted on its own and placed in the field of the same name.
 */
fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.WaitingTimeAppConfigs.toAM(): ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.WaitingTimeAppConfigAM {
    return ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.WaitingTimeAppConfigAM(
        arrivedAtPickup = arrivedAtPickup.toAM(),
        startTrip = startTrip.toAM(),
        arrivedAtDrop = arrivedAtDrop.toAM(),
        endTrip = endTrip.toAM(),
        arrivedAtMidWaypoint = arrivedAtMidWaypoint.toAM(),
        midWaypoint = midWaypoint.toAM()
    )
}

/**
 * The when has no else branch, so a new state widget type will not compile until it has an
 * API-model counterpart.
 */
fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.toAM(): ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.VisualWidgetTypeAM {
    return when (this) {
        OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.IMAGE -> ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.VisualWidgetTypeAM.IMAGE
        OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.LOTTIE -> ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.VisualWidgetTypeAM.LOTTIE
        OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.VIDEO -> ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM.VisualWidgetTypeAM.VIDEO
    }
}
