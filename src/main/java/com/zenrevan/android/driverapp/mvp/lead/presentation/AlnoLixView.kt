package com.zenrevan.android.driverapp.mvp.lead.presentation

import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionData

/** The lead flow's vehicle screen (AlnoLixFragment): the vehicle's number and type, and who drives it. */
interface AlnoLixView {
    fun showLoading()
    fun hideLoading()
    fun showError(throwable: Throwable)
    fun showVehicleType(vehicleType: String)
    fun showVehicleTypeOptions(vehicleTypes: SelectionData)
    fun showDriverChoiceQuestion()
    fun showDriverChoice(driverChoice: String)
    /** A View visibility constant: the driver's mobile is asked only when the owner does not drive. */
    fun setDriverMobileNumberVisibility(visibility: Int)
}
