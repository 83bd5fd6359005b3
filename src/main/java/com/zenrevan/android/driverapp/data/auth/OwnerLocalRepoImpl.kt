/*
 * Adapts an OwnerRepository to the LeadStorage interface by converting between its stored profile
 * and VehicleOwner.
 */
package com.zenrevan.android.driverapp.data.auth

import vehicleowner.VehicleOwner
import lead.LeadStorage
import app.owner.OwnerRepository
import app.owner.Profile

internal class OwnerLocalRepoImpl(
    private val leadsRepository: OwnerRepository
) : LeadStorage {

    /**
     * Returns null when no owner is stored; otherwise it copies only the name and city.
     */
    override suspend fun get(): VehicleOwner? = leadsRepository.getOwner()?.run {
        VehicleOwner(
            name,
            city
        )
    }

    /**
     * The third Profile argument is always true, whatever the VehicleOwner holds.
     */
    override suspend fun save(owner: VehicleOwner) {
        leadsRepository.saveOwnerDetails(
            Profile(
                owner.name,
                owner.city,
                true
            )
        )
    }
}
