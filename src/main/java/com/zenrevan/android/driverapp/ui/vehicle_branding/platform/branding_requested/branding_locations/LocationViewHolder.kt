/*
 * Binds one branding location to an info row, showing locality over address and passing icon taps
 * to the shared click listener.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations

import app.branding.BrandingLocation
import app.binding.InfoRowBinding
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter

class LocationViewHolder(
    private val binding: InfoRowBinding,
    private val locationClickListener: LocationClickListener
) : BaseRecyclerAdapter.BaseViewHolder<BrandingLocation>(binding) {
    override fun bind(item: BrandingLocation) {
        binding.apply {
            primaryText.text = item.locality
            secondaryText.text = item.address
            // Listeners are set again on every bind, so a recycled row reports its current item.
            startIcon.setOnClickListener { locationClickListener.onLocationPocCallClicked(item) }
            endIcon.setOnClickListener { locationClickListener.onDirectionClicked(item) }
        }
    }
}
