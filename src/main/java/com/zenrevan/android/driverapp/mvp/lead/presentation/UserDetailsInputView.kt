package com.zenrevan.android.driverapp.mvp.lead.presentation

import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionData

/** The lead flow's first screen (UserDetailsInputFragment): the owner's name, city and whether he owns a vehicle. */
interface UserDetailsInputView {
    fun showLoading()
    fun hideLoading()
    fun showError(throwable: Throwable)
    fun showName(name: String)
    fun showCity(city: String)
    fun showCityOptions(cityOptions: SelectionData)
    fun showVehicleOwnershipChoice()
    fun showVehicleOwnership(selectedOption: String)
    fun showVehicleOwnerNotSelected()
}
