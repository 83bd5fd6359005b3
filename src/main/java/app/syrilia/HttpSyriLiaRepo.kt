/*
 * Fetches a driver's SyriLia model from the API by driver UUID and maps it to a Punishment. The
 * call suspends, and any exception from the API or mapper reaches the caller.
 */
package app.syrilia

import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data.SyriLiaApi
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data.SyriLiaMapper
import penalty.Punishment

class HttpSyriLiaRepo(
    private val service: SyriLiaApi,
    private val mapper: SyriLiaMapper
) {
    suspend fun getSyriLia(driverUUID: String): Punishment {
        val syriLiaModel = service.getSyriLia(
            driverUUID = driverUUID
        )
        return mapper.toDomain(apiModel = syriLiaModel)
    }
}
