package app.telritra.data

import fY.a_2
import kotlinx.serialization.json.Json

class TelriTraServiceFactory {
    companion object {
        /**
         * Both clients share one type, so swapping them still compiles but hits the wrong hosts.
         */
        fun create(
            omsHttpClient: a_2,
            gatewayHttpClient: a_2,
            json: Json
        ): TelriTraService {
            return TelriTraServiceImpl(
                omsHttpClient = omsHttpClient,
                gatewayHttpClient = gatewayHttpClient,
                json = json
            )
        }
    }
}
