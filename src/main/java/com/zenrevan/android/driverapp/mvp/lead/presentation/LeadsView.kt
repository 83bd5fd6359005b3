package com.zenrevan.android.driverapp.mvp.lead.presentation

/** The lead flow's host (LeadsActivity): its three screens, and leaving it. */
interface LeadsView {
    fun showUserDetailsInput()
    fun showAlnoLix()
    fun showResult(state: LeadResult)
    fun finish()
}
