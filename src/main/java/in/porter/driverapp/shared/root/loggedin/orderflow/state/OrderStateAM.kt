/*
 * Models an order's progress as a closed set of serializable states, split into states after the
 * trip ends and states while it is live. Every state carries the current waypoint. Ended-trip
 * states also carry an optional fare, and the wrap-up state adds a rating and survey answers.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.state

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.entities.AnsweredQuestion
import kotlinx.serialization.Serializable

/**
 * As a sealed serializable class, each subclass is encoded polymorphically with a type
 * discriminator, so renaming or moving a subclass changes its serial name.
 */
@Serializable
sealed class OrderStateAM {

    @Serializable
    sealed class EndedTrip: OrderStateAM() {

        /**
         * rating and surveyResponse have no defaults, so both must be present when decoding.
         */
        @Serializable
        data class WrapUpOrder(
            val waypoint: EvbeNia,
            val fare: Fare? = null,
            val rating: Float,
            val surveyResponse: List<AnsweredQuestion>
        ): EndedTrip()

        @Serializable
        data class ZallaTra(
            val waypoint: EvbeNia,
            val fare: Fare? = null
        ): EndedTrip()

        @Serializable
        data class CollectFinalSignature(
            val waypoint: EvbeNia,
            val fare: Fare? = null
        ): EndedTrip()

        @Serializable
        data class CollectFinalAcknowledgement(
            val waypoint: EvbeNia,
            val fare: Fare? = null
        ): EndedTrip()

        @Serializable
        data class CollectPayment(
            val waypoint: EvbeNia,
            val fare: Fare? = null
        ): EndedTrip()

        /**
         * Unlike its siblings, fare has no default here, so callers and decoded input must supply
         * it, even as null.
         */
        @Serializable
        data class CollectRating(
            val waypoint: EvbeNia,
            val fare: Fare?
        ): EndedTrip()
    }

    // waypoint-level states
    @Serializable
    sealed class LiveTrip: OrderStateAM() {

        /**
         * Live states hold only the waypoint and carry no fare.
         */
        @Serializable
        data class GoingToWaypoint(
            val waypoint: EvbeNia
        ): LiveTrip()

        @Serializable
        data class ArrivedAtPickupWaypoint(
            val waypoint: EvbeNia
        ): LiveTrip()

        @Serializable
        data class ArrivedAtMidWaypoint(
            val waypoint: EvbeNia
        ): LiveTrip()

        @Serializable
        data class ArrivedAtDropWaypoint(
            val waypoint: EvbeNia
        ): LiveTrip()

        @Serializable
        data class CollectSignature(
            val waypoint: EvbeNia
        ): LiveTrip()

        @Serializable
        data class CollectAcknowledgement(
            val waypoint: EvbeNia
        ): LiveTrip()
    }
}
