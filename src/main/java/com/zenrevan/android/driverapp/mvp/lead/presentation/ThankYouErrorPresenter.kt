package com.zenrevan.android.driverapp.mvp.lead.presentation

import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import io.reactivex.disposables.Disposable
import phoneCall.GetCustomerCareNumber
import phoneCall.PhoneCaller

/**
 * The lead flow's result screen: thanks to an owner who registered with drivers he employs, who goes
 * on to attach his vehicle (an owner's onboarding); the backend's refusal, with customer care to call
 * and another vehicle to try; or the error that the flow was started with, with customer care only.
 */
class ThankYouErrorPresenter(
    private val results: LeadResultProvider,
    private val navigator: LeadsNavigator,
    private val leads: LeadsPresenter,
    private val resources: ResourceProvider,
    private val phoneCaller: PhoneCaller,
    private val customerCareNumber: GetCustomerCareNumber,
) {
    private var result: LeadResult? = null
    private var shown: Disposable? = null

    fun attachView(view: ThankYouErrorView) {
        shown?.dispose()
        shown = results.get().subscribe { result ->
            this.result = result
            view.showDetails(details(result))
        }
        // The screen's views go with its STOP (onDestroyView), so nothing is shown after it.
        (view as? LifecycleAware)?.lifecycleEvents?.filter { it == LifecycleEvent.STOP }?.firstElement()?.subscribe { shown?.dispose() }
    }

    fun onAttachVehicleClick() {
        when (result) {
            is LeadResult.Registered -> navigator.openDaltaLix()
            is LeadResult.Failed -> leads.showAlnoLix()
            else -> Unit
        }
    }

    fun onContactSupportClick() {
        phoneCaller.makePhoneCall(customerCareNumber()).subscribe({}, {})
    }

    private fun details(result: LeadResult): ThankYouViewDetails = when (result) {
        is LeadResult.Registered -> ThankYouViewDetails(
            greeting = resources.getFormattedString(R.string.lead_greeting, result.ownerName),
            errorInfo = resources.getString(R.string.lead_registered_info),
            isContactSupportVisible = false,
            isThanksVisible = true,
            isAttachVehicleVisible = true,
        )
        is LeadResult.Failed -> ThankYouViewDetails(
            greeting = resources.getFormattedString(R.string.lead_greeting, result.ownerName),
            errorInfo = result.message,
            isContactSupportVisible = true,
            isThanksVisible = false,
            isAttachVehicleVisible = true,
        )
        is LeadResult.TerminalError -> ThankYouViewDetails(
            greeting = resources.getString(R.string.lead_greeting_partner),
            errorInfo = result.message.orEmpty(),
            isContactSupportVisible = true,
            isThanksVisible = false,
            isAttachVehicleVisible = false,
        )
    }
}
