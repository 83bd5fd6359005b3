/*
 * Custom view that lists branding locations and relays row taps to its presenter. The init block
 * sets up the list once with a vertical linear layout, spacing and the adapter, and render then
 * only swaps the adapter's items. The host must assign presenter before postInject or any tap,
 * because postInject starts the presenter with this view and both click methods call it.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.branding.BrandingLocation
import branding.locations.BrandingLocationsActions
import branding.locations.BrandingLocationsView
import branding.locations.BrandingLocationsVm
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.PartialPhysicalBrandingLocationsBinding
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import decoration.SpacingItemDecoration

class LocationsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseViewWithoutLifecycleImplV2<PartialPhysicalBrandingLocationsBinding>(
    context,
    attrs,
    defStyleAttr,
    PartialPhysicalBrandingLocationsBinding::bind
), BrandingLocationsView, LocationClickListener {

    lateinit var presenter: BrandingLocationsActions

    /**
     * The view itself is the listener, so row taps reach the presenter through the two click
     * methods below.
     */
    private val adapter = LocationsAdapter(this, context)

    init {
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingItemDecoration(
                    context.resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
                )
            )
            adapter = this@LocationsView.adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.view_branding_locations

    override fun onDirectionClicked(location: BrandingLocation) {
        presenter.onDirectionClicked(location)
    }

    override fun onLocationPocCallClicked(location: BrandingLocation) {
        presenter.onLocationPocCallClicked(location)
    }

    fun postInject() {
        presenter.start(this)
    }

    override fun render(vm: BrandingLocationsVm) {
        // Each render replaces the whole list with the view model's locations.
        adapter.updateItems(vm.locations)
    }
}
