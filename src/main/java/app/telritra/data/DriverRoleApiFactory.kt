package app.telritra.data

import encounter.JsonHolder
import fY.a_2

class DriverRoleApiFactory {
    companion object {
        /**
         * Always decodes with JsonHolder.json, not a caller-supplied instance.
         */
        fun create(httpClient: a_2): DriverRoleApiImpl {
            return DriverRoleApiImpl(
                httpClient,
                JsonHolder.json,
            )
        }
    }
}
