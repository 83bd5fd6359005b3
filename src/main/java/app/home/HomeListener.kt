package app.home

import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse

/** What the home scope reports back to the activity. */
interface HomeListener {
    fun onPriveRixClicked()

    fun onScheduleOrderConfigAvailable(config: ScheduleOrderPartnerConfigResponse)

    /** Order events go back through the activity, which replays them on params.orderEventStream. */
    fun setOrderEvent(orderEvent: HomeAcceptOrderAction)
}
