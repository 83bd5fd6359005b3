package com.zenrevan.android.driverapp.mvp.lead.presentation

/** The lead flow's result screen (ThankYouErrorFragment). */
interface ThankYouErrorView {
    fun showLoading()
    fun hideLoading()
    fun showError(throwable: Throwable)
    fun showDetails(thankYouViewDetails: ThankYouViewDetails)
}
