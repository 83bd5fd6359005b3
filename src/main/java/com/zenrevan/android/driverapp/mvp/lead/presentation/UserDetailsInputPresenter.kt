package com.zenrevan.android.driverapp.mvp.lead.presentation

import analytics5.ResourceProvider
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
 * The lead flow's first screen: the owner's name, his city (one of the lead config's cities) and
 * whether he owns a vehicle. An owner goes on to the vehicle screen; a driver without a vehicle to
 * a driver's onboarding.
 */
class UserDetailsInputPresenter(
    private val leads: LeadsPresenter,
    private val resources: ResourceProvider,
    private val scope: CoroutineScope = MainScope(),
) {
    private lateinit var view: UserDetailsInputView

    fun attachView(view: UserDetailsInputView) {
        this.view = view
        // The screen's views go with its STOP (onDestroyView), so nothing is shown after it.
        (view as? LifecycleAware)?.lifecycleEvents?.filter { it == LifecycleEvent.STOP }?.firstElement()?.subscribe { scope.cancel() }
        leads.name?.let(view::showName)
        leads.city?.let(view::showCity)
        leads.ownsVehicle?.let { view.showVehicleOwnership(yesNo(it)) }
    }

    fun onVehicleOwnershipClick() = view.showVehicleOwnershipChoice()

    fun onVehicleOwnershipSelected(value: Boolean) {
        leads.ownsVehicle = value
        view.showVehicleOwnership(yesNo(value))
    }

    fun onCityClick() {
        scope.launch {
            view.showLoading()
            val cities = try {
                leads.config().cities
            } catch (e: Exception) {
                view.showError(e)
                return@launch
            }
            view.hideLoading()
            view.showCityOptions(SelectionData(resources.getString(R.string.lead_city),
                cities.map { SelectionItemViewModel(it.name, it.name) }))
        }
    }

    fun onCitySelected(city: String) {
        leads.city = city
        view.showCity(city)
    }

    fun onProceed(name: String?, city: String) {
        val ownsVehicle = leads.ownsVehicle ?: return view.showVehicleOwnerNotSelected()
        leads.name = name
        leads.city = city
        if (ownsVehicle) leads.showAlnoLix() else leads.openOnboarding()
    }

    private fun yesNo(value: Boolean) = resources.getString(if (value) R.string.lead_yes else R.string.no)
}
