package app.home

import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse

internal interface HomeListener {
    fun onPriveRixClicked()
    fun onScheduleOrderConfigAvailable(config: ScheduleOrderPartnerConfigResponse)
    fun setOrderEvent(orderEvent: HomeAcceptOrderAction)
}
