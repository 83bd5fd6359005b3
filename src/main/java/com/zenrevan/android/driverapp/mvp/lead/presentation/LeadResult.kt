package com.zenrevan.android.driverapp.mvp.lead.presentation

/** What the lead flow ended in, shown by the thank-you/error screen (ThankYouErrorPresenter). */
sealed class LeadResult {

    /** The owner is registered with drivers he employs: he goes on to attach his vehicle. */
    data class Registered(val ownerName: String) : LeadResult()

    /** The backend refused the lead with this message: the owner may try another vehicle. */
    data class Failed(val ownerName: String, val message: String) : LeadResult()

    /** The flow can't go on (LaunchAction.TerminalError): only customer care can help. */
    data class TerminalError(val message: String?) : LeadResult()
}
