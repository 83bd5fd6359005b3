/*
 * Converts order-flow state between the OrderStateAM, WaitingTimeDisplayCardAM and
 * ArrivedAtPointVicinityInfoAM model types and the matching OrderFlowState types, in both
 * directions. Each type has a pair of functions: toDM builds the OrderFlowState value, and toAM or
 * toSerializable builds the AM value back. Both functions in a pair branch on the concrete subtype
 * and copy its fields into the same-named fields of the counterpart. Nested values such as
 * warnings, waiting-time cards and waiting-time configs are converted through their own toDM or
 * toAM extensions along the way. So a value that goes out and back ends up as the same variant
 * holding the same field values.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.state

import `in`.porter.driverapp.shared.root.base.renteria.data.toAM
import `in`.porter.driverapp.shared.root.base.renteria.data.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointVicinityInfoAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.WaitingTimeDisplayCardAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM

/**
 * Each OrderStateAM variant maps to a single OrderFlowState.OrderState variant. LiveTrip variants
 * become WaypointProgress variants and carry only the waypoint. EndedTrip variants become
 * CompletedWaypointState variants and also carry the fare. Round trip:
 * LiveTrip.GoingToWaypoint(waypoint = w) becomes WaypointProgress.GoingToWaypoint(w), and
 * toSerializable turns that back into LiveTrip.GoingToWaypoint(w).
 */
fun OrderStateAM.toDM(): OrderFlowState.OrderState {
    // This when is the return value and has no else branch. Any new OrderStateAM subtype therefore
    // needs a branch here and a matching branch in toSerializable, or the pair stops being
    // inverses.
    return when (this) {
        is OrderStateAM.LiveTrip.GoingToWaypoint -> {
            OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint(
                waypoint = this.waypoint
            )
        }

        is OrderStateAM.LiveTrip.ArrivedAtPickupWaypoint -> {
            OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint(
                waypoint = this.waypoint
            )
        }

        is OrderStateAM.LiveTrip.ArrivedAtDropWaypoint -> {
            OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint(
                waypoint = this.waypoint
            )
        }

        is OrderStateAM.LiveTrip.CollectAcknowledgement -> {
            OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement(
                waypoint = this.waypoint
            )
        }

        is OrderStateAM.LiveTrip.CollectSignature -> {
            OrderFlowState.OrderState.WaypointProgress.CollectSignature(waypoint = this.waypoint)
        }

        is OrderStateAM.EndedTrip.ZallaTra -> {
            // From here on the fare travels with the state, because every EndedTrip variant is
            // built with both waypoint and fare.
            OrderFlowState.OrderState.CompletedWaypointState.ZallaTra(
                waypoint = this.waypoint,
                fare = this.fare
            )
        }

        is OrderStateAM.LiveTrip.ArrivedAtMidWaypoint -> {
            // The target type carries a State suffix that the source name lacks. toSerializable
            // maps ArrivedAtMidWaypointState back to LiveTrip.ArrivedAtMidWaypoint.
            OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState(
                waypoint = this.waypoint
            )
        }

        is OrderStateAM.EndedTrip.CollectPayment -> {
            OrderFlowState.OrderState.CompletedWaypointState.CollectPayment(
                waypoint = this.waypoint,
                fare = this.fare
            )
        }

        is OrderStateAM.EndedTrip.CollectFinalAcknowledgement -> {
            OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement(
                waypoint = this.waypoint,
                fare = this.fare
            )
        }

        is OrderStateAM.EndedTrip.CollectFinalSignature -> {
            OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature(
                waypoint = this.waypoint,
                fare = this.fare
            )
        }

        is OrderStateAM.EndedTrip.CollectRating -> {
            OrderFlowState.OrderState.CompletedWaypointState.CollectRating(
                waypoint = this.waypoint,
                fare = this.fare
            )
        }

        is OrderStateAM.EndedTrip.WrapUpOrder -> {
            // WrapUpOrder is the only order state that also carries rating and surveyResponse, so
            // these two fields must stay in sync with toSerializable.
            OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder(
                waypoint = this.waypoint,
                fare = this.fare,
                rating = this.rating,
                surveyResponse = this.surveyResponse
            )
        }
    }
}

/**
 * This is the inverse of OrderStateAM.toDM. WaypointProgress variants go back to LiveTrip, and
 * CompletedWaypointState variants go back to EndedTrip with their fare.
 */
fun OrderFlowState.OrderState.toSerializable(): OrderStateAM {
    // The branches are listed in a different order from toDM. Each branch still names one concrete
    // class and builds its one counterpart.
    return when (this) {
        is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint -> {
            OrderStateAM.LiveTrip.GoingToWaypoint(
                waypoint = this.waypoint
            )
        }

        is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint -> {
            OrderStateAM.LiveTrip.ArrivedAtDropWaypoint(
                waypoint = this.waypoint
            )
        }

        is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint -> {
            OrderStateAM.LiveTrip.ArrivedAtPickupWaypoint(waypoint = this.waypoint)
        }

        is OrderFlowState.OrderState.WaypointProgress.CollectSignature -> {
            OrderStateAM.LiveTrip.CollectSignature(waypoint = this.waypoint)
        }

        is OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement -> {
            OrderStateAM.LiveTrip.CollectAcknowledgement(waypoint = this.waypoint)
        }

        is OrderFlowState.OrderState.CompletedWaypointState.ZallaTra -> {
            OrderStateAM.EndedTrip.ZallaTra(
                waypoint = this.waypoint,
                fare = this.fare
            )
        }

        is OrderFlowState.OrderState.CompletedWaypointState.CollectPayment -> {
            OrderStateAM.EndedTrip.CollectPayment(
                waypoint = this.waypoint,
                fare = this.fare
            )
        }

        is OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature -> {
            OrderStateAM.EndedTrip.CollectFinalSignature(
                waypoint = this.waypoint,
                fare = this.fare
            )
        }

        is OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement -> {
            OrderStateAM.EndedTrip.CollectFinalAcknowledgement(waypoint = this.waypoint, fare = this.fare)
        }

        is OrderFlowState.OrderState.CompletedWaypointState.CollectRating -> {
            OrderStateAM.EndedTrip.CollectRating(waypoint = this.waypoint, fare = this.fare)
        }

        is OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder -> {
            // This mirrors the WrapUpOrder branch of toDM field for field. If rating or
            // surveyResponse were dropped, a restored order would lose them.
            OrderStateAM.EndedTrip.WrapUpOrder(
                waypoint = this.waypoint,
                fare = this.fare,
                rating = this.rating,
                surveyResponse = this.surveyResponse
            )
        }

        is OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState -> {
            // This is the reverse of the renamed mapping in toDM. ArrivedAtMidWaypointState
            // becomes LiveTrip.ArrivedAtMidWaypoint and keeps only the waypoint.
            OrderStateAM.LiveTrip.ArrivedAtMidWaypoint(waypoint = this.waypoint)
        }
    }
}

/**
 * The disabled card carries no data and maps to a shared instance. The enabled card copies its
 * header, info, additional-info and animation fields one for one.
 */
fun WaitingTimeDisplayCardAM.toDM(): OrderFlowState.WaitingTimeDisplayCard {
    return when (this) {
        is WaitingTimeDisplayCardAM.WaitingTimeDisplayCardDisabledAM -> {
            // This branch returns the object itself rather than a newly built instance, because
            // the disabled card takes no arguments.
            OrderFlowState.WaitingTimeDisplayCard.WaitingTimeDisplayCardDisabled
        }

        is WaitingTimeDisplayCardAM.WaitingTimeDisplayCardEnabledAM -> {
            OrderFlowState.WaitingTimeDisplayCard.WaitingTimeDisplayCardEnabled(
                headerText = this.headerText,
                infoText = this.infoText,
                additionalInfoText = this.additionalInfoText,
                animationData = this.animationData
            )
        }
    }
}

/**
 * This is the inverse of WaitingTimeDisplayCardAM.toDM, with the same one-to-one field copy for
 * the enabled card.
 */
fun OrderFlowState.WaitingTimeDisplayCard.toAM(): WaitingTimeDisplayCardAM {
    return when (this) {
        is OrderFlowState.WaitingTimeDisplayCard.WaitingTimeDisplayCardDisabled -> {
            WaitingTimeDisplayCardAM.WaitingTimeDisplayCardDisabledAM
        }

        is OrderFlowState.WaitingTimeDisplayCard.WaitingTimeDisplayCardEnabled -> {
            WaitingTimeDisplayCardAM.WaitingTimeDisplayCardEnabledAM(
                headerText = this.headerText,
                infoText = this.infoText,
                additionalInfoText = this.additionalInfoText,
                animationData = this.animationData
            )
        }
    }
}

/**
 * The AM side has three top-level cases that map to three VicinityState cases. VicinityDisabled
 * becomes VicinityAbsent, NoData becomes VicinityUnknown, and each VicinityEnabled version becomes
 * the VicinityInfo of the same version.
 */
fun ArrivedAtPointVicinityInfoAM.toDM(): OrderFlowState.OrderState.VicinityState {

    return when (this) {
        is ArrivedAtPointVicinityInfoAM.VicinityDisabled -> {
            OrderFlowState.OrderState.VicinityState.VicinityAbsent
        }

        is ArrivedAtPointVicinityInfoAM.VicinityEnabled -> {
            // A second when on the VicinityEnabled subtypes picks the version. This is needed
            // because the outer branch only proves the value is some VicinityEnabled.
            when (this) {
                is ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV1AM -> {
                    // V1 is the only version with inactiveSeconds and the start and end trip
                    // button labels. It has no waiting-time configs, free waiting seconds or
                    // waiting rate.
                    OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV1(
                        vicinityPickupRadius = this.vicinityPickupRadius,
                        vicinityDropRadius = this.vicinityDropRadius,
                        vicinityMidWaypointRadius = this.vicinityMidWaypointRadius,
                        vicinityPickupWarning = this.vicinityPickupWarning.toDM(),
                        vicinityDropWarning = this.vicinityDropWarning.toDM(),
                        vicinityMidWaypointWarning = this.vicinityMidWaypointWarning?.toDM(),
                        pickupWaitingTimeDisplayCardInfo = this.pickupWaitingTimeDisplayCardInfo.toDM(),
                        dropWaitingTimeDisplayCardInfo = this.dropWaitingTimeDisplayCardInfo.toDM(),
                        inactiveSeconds = this.inactiveSeconds,
                        startTripButtonLabel = this.startTripButtonLabel,
                        endTripButtonLabel = this.endTripButtonLabel
                    )
                }

                is ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM -> {
                    // V2 replaces the V1-only fields with waitingTimeAppConfigs,
                    // freeWaitingTimeSeconds and waitingRatePerMin. The radii, warnings and card
                    // info fields are shared with V1.
                    OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2(
                        vicinityPickupRadius = this.vicinityPickupRadius,
                        vicinityDropRadius = this.vicinityDropRadius,
                        vicinityMidWaypointRadius = this.vicinityMidWaypointRadius,
                        vicinityPickupWarning = this.vicinityPickupWarning.toDM(),
                        vicinityDropWarning = this.vicinityDropWarning.toDM(),
                        vicinityMidWaypointWarning = this.vicinityMidWaypointWarning?.toDM(),
                        pickupWaitingTimeDisplayCardInfo = this.pickupWaitingTimeDisplayCardInfo.toDM(),
                        dropWaitingTimeDisplayCardInfo = this.dropWaitingTimeDisplayCardInfo.toDM(),
                        waitingTimeAppConfigs = this.waitingTimeAppConfigs.toDM(),
                        freeWaitingTimeSeconds = this.freeWaitingTimeSeconds,
                        waitingRatePerMin = this.waitingRatePerMin
                    )
                }
            }
        }

        is ArrivedAtPointVicinityInfoAM.NoData -> {
            // NoData becomes VicinityUnknown, which is kept separate from VicinityAbsent. So "no
            // data" and "vicinity disabled" remain two different states after conversion.
            OrderFlowState.OrderState.VicinityState.VicinityUnknown
        }
    }
}

/**
 * This is the inverse of ArrivedAtPointVicinityInfoAM.toDM. VicinityAbsent goes back to
 * VicinityDisabled, VicinityUnknown goes back to NoData, and each VicinityInfo version goes back
 * to the VicinityEnabled class of the same version.
 */
fun OrderFlowState.OrderState.VicinityState.toSerializable(): ArrivedAtPointVicinityInfoAM {

    return when (this) {
        is OrderFlowState.OrderState.VicinityState.VicinityAbsent -> {
            ArrivedAtPointVicinityInfoAM.VicinityDisabled
        }

        is OrderFlowState.OrderState.VicinityState.VicinityInfo -> {
            // The inner when on VicinityInfo versions mirrors the nested when in toDM. A new
            // version therefore needs a branch in both places.
            when (this) {
                is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV1 -> {
                    ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV1AM(
                        vicinityPickupRadius = this.vicinityPickupRadius,
                        vicinityDropRadius = this.vicinityDropRadius,
                        vicinityMidWaypointRadius = this.vicinityMidWaypointRadius,
                        inactiveSeconds = this.inactiveSeconds,
                        vicinityPickupWarning = this.vicinityPickupWarning.toAM(),
                        vicinityDropWarning = this.vicinityDropWarning.toAM(),
                        vicinityMidWaypointWarning = this.vicinityMidWaypointWarning?.toAM(),
                        startTripButtonLabel = this.startTripButtonLabel,
                        endTripButtonLabel = this.endTripButtonLabel,
                        pickupWaitingTimeDisplayCardInfo = this.pickupWaitingTimeDisplayCardInfo.toAM(),
                        dropWaitingTimeDisplayCardInfo = this.dropWaitingTimeDisplayCardInfo.toAM()
                    )
                }

                is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2 -> {
                    // This rebuilds VicinityInfoV2AM with the same V2-only waiting-time fields
                    // that toDM reads. Configs are converted with toAM, and the seconds and rate
                    // are copied as they are.
                    ArrivedAtPointVicinityInfoAM.VicinityEnabled.VicinityInfoV2AM(
                        vicinityPickupRadius = this.vicinityPickupRadius,
                        vicinityDropRadius = this.vicinityDropRadius,
                        vicinityMidWaypointRadius = this.vicinityMidWaypointRadius,
                        vicinityPickupWarning = this.vicinityPickupWarning.toAM(),
                        vicinityDropWarning = this.vicinityDropWarning.toAM(),
                        vicinityMidWaypointWarning = this.vicinityMidWaypointWarning?.toAM(),
                        pickupWaitingTimeDisplayCardInfo = this.pickupWaitingTimeDisplayCardInfo.toAM(),
                        dropWaitingTimeDisplayCardInfo = this.dropWaitingTimeDisplayCardInfo.toAM(),
                        waitingTimeAppConfigs = this.waitingTimeAppConfigs.toAM(),
                        freeWaitingTimeSeconds = this.freeWaitingTimeSeconds,
                        waitingRatePerMin = this.waitingRatePerMin
                    )
                }
            }
        }

        is OrderFlowState.OrderState.VicinityState.VicinityUnknown -> {
            // VicinityUnknown goes back to NoData, which closes the round trip for the case with
            // no vicinity data.
            ArrivedAtPointVicinityInfoAM.NoData
        }
    }
}
