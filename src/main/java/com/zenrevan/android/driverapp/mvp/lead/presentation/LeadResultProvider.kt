package com.zenrevan.android.driverapp.mvp.lead.presentation

import io.reactivex.Observable

/** The results that the lead flow shows (LeadsActivity keeps the latest for a screen that subscribes later). */
interface LeadResultProvider {
    fun get(): Observable<LeadResult>
}
