package com.zenrevan.android.driverapp.ui.earnings.view

/** The charges (toll, road tax, ...) that an order's fare includes. */
data class InclusionsViewModel(val inclusionTitles: List<String>)
