package com.zenrevan.android.driverapp.mvp.lead.presentation

/** What the result screen shows: its greeting and message, and which of its parts are visible. */
data class ThankYouViewDetails(
    val greeting: String,
    val errorInfo: String,
    val isContactSupportVisible: Boolean,
    val isThanksVisible: Boolean,
    val isAttachVehicleVisible: Boolean,
)
