/*
 * Callbacks the GalbeLio flow raises to its parent, covering customer calls, order acceptance and
 * its outcome, navigation to coordinates, and detaching from the flow.
 */
package scheduleorder4

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderErrorResponse

interface GalbeLioListener {

    fun onCallCustomer(number: String)
    fun onAcceptOrder(crn: String)
    fun onOrderAccepted()
    fun onNorvoLio(e: AcceptScheduleOrderErrorResponse)
    fun onNavigate(lat: Double, lng: Double)
    fun onGoToOlcFlow()
    fun detach(doRefresh: Boolean)
    fun onCrnGeneratedWhenGtpSkip(crn: String?)
}
