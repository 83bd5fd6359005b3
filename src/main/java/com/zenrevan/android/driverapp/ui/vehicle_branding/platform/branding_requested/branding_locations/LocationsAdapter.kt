/*
 * Recycler adapter for branding locations. It inflates an info row for each item and gives every
 * holder the same click listener. A diff callback decides how list updates are applied.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations

import android.content.Context
import android.view.ViewGroup
import app.branding.BrandingLocation
import app.binding.InfoRowBinding
import `in`.porter.kmputils.instrumentation.base.BaseDiffCallback
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter

class LocationsAdapter(
    private val locationClickListener: LocationClickListener,
    private val context: Context
) : BaseRecyclerAdapter<BrandingLocation, Unit>(context, LocationDiffCallback()) {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.BaseViewHolder<BrandingLocation> {
        // Passing false lets the recycler attach the row itself.
        return LocationViewHolder(InfoRowBinding.inflate(inflater, parent, false), locationClickListener)
    }

    /**
     * Both checks use equals, so a location whose fields change counts as a different item rather
     * than an updated one.
     */
    class LocationDiffCallback : BaseDiffCallback<BrandingLocation>() {
        override fun areItemsTheSame(oldItem: BrandingLocation, newItem: BrandingLocation): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BrandingLocation, newItem: BrandingLocation): Boolean {
            return oldItem == newItem
        }
    }
}
