package `in`.porter.driverapp.shared.root.loggedin.orderflow

import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointVicinityInfoResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState

/** A trip's backend payloads (order, vicinity, fare), decoded by the app's own wire models and mappers. */
internal object TripJson {

    fun waypoint(id: Int, type: String, status: String, lat: Double, lng: Double, doorstep: String? = null, arrivedTs: Long? = null) =
        """{"id":$id,"type":"$type","status":"$status","location_details":{"contact":{"name":"Asha","number":"900000000$id"},
        "place":{"locality_address":"Stop $id",${doorstep?.let { "\"doorstep_address\":\"$it\"," } ?: ""}
        "location":{"lat":$lat,"long":$lng}}},"payment":${type == "END"},"sign":false,"ack":false,
        "inactive_seconds":0,"distance_check":true,"distance_value":500${arrivedTs?.let { ",\"arrived_ts\":$it" } ?: ""}}"""

    fun order(current: Int, vararg waypoints: String, subStatus: String? = null, contextCards: String = "[]"): Order =
        JsonHolder.json.decodeFromString(OrderAM.serializer(), """{"crn_id":"CRN42","brand":"porter",
        "contact":{"name":"Ravi","number":"9000000000"},"customer_care":"1800200",
        "waypoint_info":{"waypoints":[${waypoints.joinToString(",")}],"curr_waypoint_idx":$current,
        "waypoint_added_later":false,"waypoint_updated_later":false},"payment_mode":"cash","context_cards":$contextCards,
        "order_status":"LIVE","fare_info":{"surge_applicable":false,"estimated_fare_range":"400-450",
        "estimated_total_fare":{"amount":"450","breakup_details":{"trip_fare_amount":"450","customer_dues_amount":0.0}},
        "estimated_payment":{"amount":"450","breakup_details":{"cash_amount":"450"}}}
        ${subStatus?.let { ",\"sub_status\":\"$it\"" } ?: ""}}""").toDM()

    /** fare_v2 as end_trip and the driver's order details send it; items are (fare_component_type, amount). */
    fun fare(cash: Float, vararg items: Pair<String, Float>, mode: String = "cash"): Fare =
        JsonHolder.json.decodeFromString(Fare.serializer(), """{"fare_v2":{"order":{"cash_payable":$cash,
        "updated_trip_fare_amount":$cash,"payment_mode":{"type":"$mode","description":"$mode"},
        "fare_details_list":[${items.joinToString(",") { (type, amount) ->
            """{"title":"$type title","amount":$amount,"fare_component_type":"$type","details_items":[{"message":"$type detail",
            "fare_details_type":"info","display_value":"$amount","value":$amount,"unit":"rs"}]}""" }}],
        "show_message":false,"message":"","lottie_animation":{"trip_completed_animation_url":"done.json",
        "wait_for_10_mins_animation_url":"wait.json"}}}}""")

    private fun warning(what: String) = """{"header":"Too far from $what","headerImage":null,"description":"Go closer",
        "positiveButton":{"text":"OK","bgColor":"#000000","buttonType":"FILLED"},
        "negativeButton":{"text":"Cancel","bgColor":"#FFFFFF","buttonType":"BORDER"},"bgColor":"#FFFFFF"}"""

    private fun step(label: String) = """{"actionBtnLabel":"$label","actionBtnColor":"#0000FF","animationJson":"a.json",
        "waitingTimeDesc":"d","waitingTimeDescAudio":"a.mp3","waitingTimeDescFrequency":1,"waitingTimeHeader":"Waiting",
        "waitingTimeSubHeader":"$label free"}"""

    /** The vicinity answer of fetchVicinityInfo: radii in metres; with free waiting time it carries the waiting-time steps. */
    fun vicinity(pickupRadius: Int, dropRadius: Int, freeWaitingSeconds: Int? = null, ratePerMin: Float? = null, stopRadius: Int? = null): VicinityState =
        JsonHolder.json.decodeFromString(ArrivedAtPointVicinityInfoResponse.serializer(), """{"isMarkArrivedEnabled":true,
        "vicinityPickupRadius":$pickupRadius,"vicinityDropRadius":$dropRadius,"vicinityWaypointRadius":$stopRadius,"vicinityPickupWarning":${warning("pickup")},
        "vicinityDropWarning":${warning("drop")}${freeWaitingSeconds?.let { """,
        "waitingTimeAppConfigs":{"arrivedAtPickup":{"actionBtnLabel":"Arrived","actionBtnColor":"#0000FF"},
        "startTrip":${step("Start")},"arrivedAtDrop":{"actionBtnLabel":"Arrived drop","actionBtnColor":"#0000FF"},
        "endTrip":${step("End")},"arrivedAtWaypoint":{"actionBtnLabel":"Arrived stop","actionBtnColor":"#0000FF"},
        "completeWaypoint":${step("Stop")}},"freeWaitingTime":$it,"waitingRatePerMin":$ratePerMin""" } ?: ""}}""").toDM()
}
