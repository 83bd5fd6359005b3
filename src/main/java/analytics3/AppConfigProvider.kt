package analytics3

import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails

/**
 * Config is available both as a stream and as a current value.
 */
interface AppConfigProvider {

    fun getAppConfigStream(): Flow<AppConfigDetails>

    val appConfig: AppConfigDetails
}
