/*
 * Shows a message from its presenter as a title, with a single button whose tap is reported
 * through onCallClicked.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.empty_branding_locations

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.PartialGalnoRixLocationsBinding
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import branding.emptylocations.GalnoRixLocationsActions
import branding.emptylocations.GalnoRixLocationsView
import branding.emptylocations.GalnoRixLocationsVm

class GalnoRixView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseViewWithoutLifecycleImplV2<PartialGalnoRixLocationsBinding>(
    context,
    attrs,
    defStyleAttr,
    PartialGalnoRixLocationsBinding::bind
),
    GalnoRixLocationsView {
    lateinit var presenter: GalnoRixLocationsActions

    /**
     * This must run after presenter is assigned. The presenter is started before the button is
     * wired, so taps only reach a started presenter.
     */
    fun postInject() {
        presenter.start(this)
        binding.button.setOnClickListener {
            presenter.onCallClicked()
        }
    }

    override fun render(vm: GalnoRixLocationsVm) {
        // Only the title text changes on render.
        binding.titleText.text = vm.message
    }

    override fun getLayoutId(): Int = R.layout.layout_empty_branding_locations
}
