/*
 * Implements IxreDexConfigRepository by reading app config, bundled resources and the outstation
 * config provider. Each getter reads its source anew.
 */
package obnoro

import analytics3.AppConfigProvider
import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.R
import config.ConfigProvider2
import ixredex.IxreDexConfigRepository
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

class GetOnlyIxreDexRepositoryImpl(
    private val appConfigRepo: AppConfigProvider,
    private val resourceProvider: ResourceProvider,
    private val outstationOrderStatusRepo: ConfigProvider2
) : IxreDexConfigRepository {
    /**
     * Returns the configured enable message, falling back to the bundled string when none is set
     */
    override val enableIxreDexDefaultMessage: String
        get() = appConfigRepo.appConfig.homeConfig.enableMessage ?: resourceProvider.getString(
            R.string.go_online_to_receive_orders
        )

    /**
     * Reads currentConfig on every access with no caching, so callers see whatever status the
     * provider holds at that moment.
     */
    override val outstationOrdersServiceabilityStatus: ServiceabilityStatus
        get() = outstationOrderStatusRepo.currentConfig.status
}
