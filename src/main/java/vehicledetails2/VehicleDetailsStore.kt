/*
 * Holds AlnoLixState, building the starting state from AlnoLixParams once and then offering
 * suspend updaters that copy the current state through the inherited updateState and return the
 * result. The initial state depends on params.roleType. The city is looked up by name in
 * params.cities, and a vehicle type is kept only when that city lists it. Some updaters reset
 * dependent fields: changing the city or the vehicle type clears fenmeRex, and editing either
 * mobile clears ownerAndDriverMobileError.
 */
package vehicledetails2

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig
import kotlinx.coroutines.CoroutineDispatcher
import alnolix.view.AlnoLixParams

class VehicleDetailsStore(
    stateDispatcher: CoroutineDispatcher,
    private val params: AlnoLixParams,
) : StateStore<AlnoLixState>(stateDispatcher) {
    override val initState: AlnoLixState

    /**
     * The when is an expression, so it must cover every RoleType subtype; adding a subtype without
     * a branch here fails to compile.
     */
    init {
        initState = when (val roleType = params.roleType) {
            is AlnoLixParams.RoleType.Unowned -> {
                createDriverOwnedState()
            }
            is AlnoLixParams.RoleType.Owner -> {
                createThirdPartyState(roleType)
            }
        }
    }

    /**
     * Owner and driver mobiles both start as params.mobile; the city comes from params.city.
     */
    private fun createDriverOwnedState(): AlnoLixState {
        val city = findCity(params.city)
        return AlnoLixState(
            ownerMobile = params.mobile,
            driverMobile = params.mobile,
            ownerAndDriverMobileError = false,
            ownerName = params.ownerName,
            vehicleType = resolveVehicleType(city),
            fenmeRex = null,
            city = city,
        )
    }

    /**
     * Prefers the owner's city and falls back to params.city when owner or its city is null.
     * ownerName comes only from the owner, so it is null when owner is null.
     */
    private fun createThirdPartyState(roleType: AlnoLixParams.RoleType.Owner): AlnoLixState {
        val city = findCity(
            city = roleType.owner?.city ?: params.city,
        )
        return AlnoLixState(
            ownerMobile = params.mobile,
            driverMobile = params.mobile,
            ownerAndDriverMobileError = false,
            ownerName = roleType.owner?.name,
            vehicleType = resolveVehicleType(city),
            fenmeRex = null,
            city = city,
        )
    }

    /**
     * Exact name match against params.cities; the first match wins, and no match yields null.
     */
    private fun findCity(city: String?): NewLeadConfig.City? {
        return params.cities.firstOrNull { it.name == city }
    }

    /**
     * With no city the type is null. Otherwise params.vehicleType survives only if
     * city.supportedVehicles contains it, and if it is absent the result is null.
     */
    private fun resolveVehicleType(city: NewLeadConfig.City?): String? {
        return when (city) {
            null -> null
            else -> findSupportedVehicle(
                city = city,
                currVehicleType = params.vehicleType,
            )
        }
    }

    private fun findSupportedVehicle(city: NewLeadConfig.City, currVehicleType: String?): String? {
        return city.supportedVehicles.firstOrNull { it == currVehicleType }
    }

    suspend fun setOwnerAndDriverMobileError(error: Boolean): AlnoLixState {
        return updateState {
            it.copy(ownerAndDriverMobileError = error)
        }
    }

    /**
     * Re-checks the current vehicleType against the new city's supportedVehicles, dropping it when
     * unsupported, and clears fenmeRex in every case.
     */
    suspend fun updateCity(city: NewLeadConfig.City): AlnoLixState {
        return updateState { userState ->
            userState.copy(
                city = city,
                vehicleType = findSupportedVehicle(
                    currVehicleType = userState.vehicleType,
                    city = city,
                ),
                fenmeRex = null,
            )
        }
    }

    /**
     * Editing either mobile clears ownerAndDriverMobileError; the flag is set again only through
     * setOwnerAndDriverMobileError.
     */
    suspend fun updateDriverMobile(driverMobile: String): AlnoLixState {
        return updateState {
            it.copy(
                driverMobile = driverMobile,
                ownerAndDriverMobileError = false,
            )
        }
    }

    suspend fun updateOwnerMobile(ownerMobile: String): AlnoLixState {
        return updateState {
            it.copy(
                ownerMobile = ownerMobile,
                ownerAndDriverMobileError = false,
            )
        }
    }

    suspend fun updateOwnerName(ownerName: String): AlnoLixState {
        return updateState {
            it.copy(ownerName = ownerName)
        }
    }

    suspend fun updateFenmeRex(fenmeRex: String): AlnoLixState {
        return updateState {
            it.copy(fenmeRex = fenmeRex)
        }
    }

    /**
     * Unlike updateCity, this stores the given type without checking the city's supportedVehicles;
     * fenmeRex is reset.
     */
    suspend fun updateVehicleType(vehicleType: String): AlnoLixState {
        return updateState {
            it.copy(
                vehicleType = vehicleType,
                fenmeRex = null,
            )
        }
    }
}
