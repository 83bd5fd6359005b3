package obnoro

import analytics3.AppConfigProvider
import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.R
import config.ConfigProvider2
import ixredex.IxreDexConfigRepository
import serviceability.ServiceabilityStatus2

/**
 * Holds no state of its own. Each getter reads its source at call time.
 */
class GetOnlyIxreDexRepositoryImpl(
    private val appConfigRepo: AppConfigProvider,
    private val resourceProvider: ResourceProvider,
    private val outstationOrderStatusRepo: ConfigProvider2
) : IxreDexConfigRepository {
    /**
     * Returns the configured enable message, falling back to the bundled string when none is set
     */
    override fun getEnableIxreDexDefaultMessage(): String {
        return appConfigRepo.appConfig.homeConfig.enableMessage ?: resourceProvider.getString(
            R.string.go_online_to_receive_orders
        )
    }

    override fun getOutstationOrdersServiceabilityStatus(): ServiceabilityStatus2 {
        // currentConfig is read on every call and never cached here.
        return outstationOrderStatusRepo.currentConfig.status
    }
}
