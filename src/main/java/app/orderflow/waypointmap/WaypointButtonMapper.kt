/*
 * Turns an order's current state and vicinity info into the text and background of the
 * waypoint-map action button. For the label, a MIDDLE waypoint that is still being travelled to
 * gets a numbered label first. Otherwise VicinityInfoV2 takes labels from its waiting-time
 * configs, VicinityInfoV1 uses its optional labels with fallbacks to strings, and anything else
 * uses plain state labels. The background is chosen by waypoint type. Each private helper throws
 * for the state combinations it does not handle, so the public methods decide which helper a given
 * state reaches.
 */
package app.orderflow.waypointmap

import app.orderflow.waypoint.EvbeNiaParams
import app.orderflow.waypointmap.EvbeNiaVM.ActionBtnVM.ActionBtnBackground
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV1
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint

class WaypointButtonMapper(private val strings: EvbeNiaStrings) {
    /**
     * Reached only when vicinityInfo is neither V1 nor V2. A START waypoint gets startTrip, or
     * startNextTrip when isAttachedAsMideTia is true. An END waypoint gets endTrip. A MIDDLE
     * waypoint, or any state that is not a WaypointProgress, throws.
     */
    private fun getStateLabel(params: EvbeNiaParams): String = when {
        params.orderState is WaypointProgress && params.orderState.waypoint.type == EvbeNia.WaypointType.START -> {
            if (!params.isAttachedAsMideTia) {
                "${strings.startTrip} >>>"
            } else {
                "${strings.startNextTrip} >>>"
            }
        }
        params.orderState is WaypointProgress && params.orderState.waypoint.type == EvbeNia.WaypointType.END -> {
            "${strings.endTrip} >>>"
        }
        else -> throw IllegalArgumentException("Cannot have vicinity states")
    }

    /**
     * The branches are checked in order, so an ArrivedAtPickupWaypoint or ArrivedAtDropWaypoint
     * state takes its arrived label even if it would also pass the waypoint-type test after it.
     */
    private fun getVicinityButtonLabel(orderState: OrderState, vicinityInfo: VicinityInfoV1): String = when {
        orderState is ArrivedAtPickupWaypoint -> {
            "${strings.arrivedAtPickup} >>>"
        }

        orderState is WaypointProgress && orderState.waypoint.type == EvbeNia.WaypointType.START -> {
            // A null startTripButtonLabel falls back to strings.startTrip, giving "<startTrip>
            // >>>".
            val label = vicinityInfo.startTripButtonLabel ?: strings.startTrip
            "$label >>>"
        }

        orderState is ArrivedAtDropWaypoint -> {
            "${strings.arrivedAtDrop} >>>"
        }

        // Any state that reaches the else below throws, including every MIDDLE waypoint state,
        // because V1 has no mid-waypoint labels.
        orderState is WaypointProgress && orderState.waypoint.type == EvbeNia.WaypointType.END -> {
            val label = vicinityInfo.endTripButtonLabel ?: strings.endTrip
            "$label >>>"
        }

        else -> throw IllegalArgumentException("Start cannot have end trip state")
    }


    /**
     * Covers the arrived and in-progress states for all three waypoint types. Labels are taken
     * from the config exactly as stored, with no " >>>" added, unlike the V1 and plain labels.
     */
    private fun getWaitingTimeActionLabel(orderState: OrderState, vicinityInfo: VicinityInfoV2): String = when {
        orderState is ArrivedAtPickupWaypoint -> {
            vicinityInfo.waitingTimeAppConfigs.arrivedAtPickup.actionBtnLabel
        }

        orderState is WaypointProgress && orderState.waypoint.type == EvbeNia.WaypointType.START -> {
            vicinityInfo.waitingTimeAppConfigs.startTrip.actionBtnLabel
        }

        orderState is ArrivedAtMidWaypointState -> {
            vicinityInfo.waitingTimeAppConfigs.arrivedAtMidWaypoint.actionBtnLabel
        }

        orderState is WaypointProgress && orderState.waypoint.type == EvbeNia.WaypointType.MIDDLE -> {
            vicinityInfo.waitingTimeAppConfigs.midWaypoint.actionBtnLabel
        }

        orderState is ArrivedAtDropWaypoint -> {
            vicinityInfo.waitingTimeAppConfigs.arrivedAtDrop.actionBtnLabel
        }

        orderState is WaypointProgress && orderState.waypoint.type == EvbeNia.WaypointType.END -> {
            vicinityInfo.waitingTimeAppConfigs.endTrip.actionBtnLabel
        }

        else -> throw IllegalArgumentException("Get vicinity label v2 illegal state")
    }

    /**
     * Called only for START waypoints. Arrived at pickup uses the V2 config colour, or
     * DefaultBackground otherwise. GoingToWaypoint uses the V2 startTrip colour, or
     * SuccessBackground otherwise. Any other state throws.
     */
    private fun resolveStartBackground(params: EvbeNiaParams): ActionBtnBackground = when {
        params.orderState is ArrivedAtPickupWaypoint -> {
            if (params.vicinityInfo is VicinityInfoV2) {
                ActionBtnBackground.Color(hex = params.vicinityInfo.waitingTimeAppConfigs.arrivedAtPickup.actionBtnColor)
            } else {
                ActionBtnBackground.DefaultBackground
            }
        }

        params.orderState is WaypointProgress.GoingToWaypoint -> {
            if (params.vicinityInfo is VicinityInfoV2) {
                ActionBtnBackground.Color(hex = params.vicinityInfo.waitingTimeAppConfigs.startTrip.actionBtnColor)
            } else {
                ActionBtnBackground.SuccessBackground
            }
        }

        else -> throw IllegalStateException("Illegal state for Live trip")
    }

    /**
     * The END counterpart of resolveStartBackground. Without V2 info, arrived at drop falls back
     * to DefaultBackground and going to the drop falls back to WarningBackground.
     */
    private fun resolveEndBackground(params: EvbeNiaParams): ActionBtnBackground = when {
        params.orderState is ArrivedAtDropWaypoint -> {
            if (params.vicinityInfo is VicinityInfoV2) {
                ActionBtnBackground.Color(hex = params.vicinityInfo.waitingTimeAppConfigs.arrivedAtDrop.actionBtnColor)
            } else {
                ActionBtnBackground.DefaultBackground
            }
        }

        params.orderState is GoingToWaypoint -> {
            if (params.vicinityInfo is VicinityInfoV2) {
                ActionBtnBackground.Color(hex = params.vicinityInfo.waitingTimeAppConfigs.endTrip.actionBtnColor)
            } else {
                ActionBtnBackground.WarningBackground
            }
        }

        else -> throw IllegalStateException("Illegal state for END")
    }

    /**
     * The mid-waypoint check runs before vicinityInfo is looked at, so a MIDDLE waypoint being
     * travelled to never reaches the V1 helper, which would throw for it.
     */
    fun getActionBtnLabel(params: EvbeNiaParams): String {
        val waypointType = params.orderState.waypoint.type
        if (params.orderState is GoingToWaypoint && waypointType == EvbeNia.WaypointType.MIDDLE) {
            val midwaypointReachedLabel = strings.midWaypointReached
            // The number is the waypoint's zero-based position in the order's waypoint list. For
            // example, [start, mid, end] gives 1 for the mid waypoint. indexOf matches by equality
            // and returns -1 when no entry matches.
            val waypointSequence = params.order
                .waypointInfo
                .waypoints
                .indexOf(params.orderState.waypoint)
            // The sequence number is filled into the midWaypointReached string through
            // strings.getString, and " >>>" is then appended.
            return "${strings.getString(midwaypointReachedLabel, waypointSequence.toString())} >>>"
        }

        val vicinityInfo = params.vicinityInfo
        // V2 is checked before V1. When neither applies, the plain state labels are used.
        return when {
            vicinityInfo is VicinityInfoV2 -> getWaitingTimeActionLabel(
                orderState = params.orderState,
                vicinityInfo = vicinityInfo
            )

            vicinityInfo is VicinityInfoV1 -> getVicinityButtonLabel(
                orderState = params.orderState,
                vicinityInfo = vicinityInfo
            )

            else -> getStateLabel(params)
        }
    }

    /**
     * This is a when expression with no else, so it must cover every WaypointType. MIDDLE always
     * gets WarningBackground, whatever the state or vicinity info.
     */
    fun getActivatedBackground(params: EvbeNiaParams): ActionBtnBackground =
        when (params.orderState.waypoint.type) {
            EvbeNia.WaypointType.START -> resolveStartBackground(params)
            EvbeNia.WaypointType.MIDDLE -> ActionBtnBackground.WarningBackground
            EvbeNia.WaypointType.END -> resolveEndBackground(params)
        }
}
