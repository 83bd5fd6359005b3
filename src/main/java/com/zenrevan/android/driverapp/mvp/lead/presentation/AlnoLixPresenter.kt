package com.zenrevan.android.driverapp.mvp.lead.presentation

import analytics5.ResourceProvider
import android.view.View
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionData
import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The lead flow's vehicle screen: the vehicle's number, its type (one that the chosen city takes) and
 * whether the owner drives it himself (else his driver's mobile is asked); registering it creates the
 * lead (LeadsPresenter.register).
 */
class AlnoLixPresenter(
    private val leads: LeadsPresenter,
    private val resources: ResourceProvider,
    private val scope: CoroutineScope = MainScope(),
) {
    private lateinit var view: AlnoLixView

    fun attachView(view: AlnoLixView) {
        this.view = view
        // The screen's views go with its STOP (onDestroyView), so nothing is shown after it.
        (view as? LifecycleAware)?.lifecycleEvents?.filter { it == LifecycleEvent.STOP }?.firstElement()?.subscribe { scope.cancel() }
        leads.vehicleType?.let(view::showVehicleType)
        leads.ownerDrives?.let { showDriverChoice(it) } ?: view.setDriverMobileNumberVisibility(View.GONE)
    }

    fun onVehicleTypeClick() {
        scope.launch {
            view.showLoading()
            val types = try {
                leads.vehicleTypes()
            } catch (e: Exception) {
                view.showError(e)
                return@launch
            }
            view.hideLoading()
            view.showVehicleTypeOptions(SelectionData(resources.getString(R.string.lead_vehicle_type),
                types.map { SelectionItemViewModel(it, it) }))
        }
    }

    fun onVehicleTypeSelected(vehicleType: String) {
        leads.vehicleType = vehicleType
        view.showVehicleType(vehicleType)
    }

    fun onDriverChoiceClick() = view.showDriverChoiceQuestion()

    fun onDriverChoiceSelected(value: Boolean) {
        leads.ownerDrives = value
        showDriverChoice(value)
    }

    fun onRegister(vehicleNumber: String?, vehicleType: String, driverMobile: String?) {
        scope.launch {
            view.showLoading()
            try {
                leads.register(vehicleNumber.orEmpty(), vehicleType, driverMobile.orEmpty())
            } catch (e: Exception) {
                view.showError(e)
                return@launch
            }
            view.hideLoading()
        }
    }

    private fun showDriverChoice(ownerDrives: Boolean) {
        view.showDriverChoice(resources.getString(if (ownerDrives) R.string.lead_yes else R.string.no))
        view.setDriverMobileNumberVisibility(if (ownerDrives) View.GONE else View.VISIBLE)
    }
}
