/*
 * Builds the MixPanel client configuration from the app context, the token held by ConfigProvider,
 * and the supplied enable status.
 */
package analytics.mixpanel

import android.content.Context
import analytics7.ConfigProvider2
import app.analytics.mixpanel.MixPanelClientConfig
import app.analytics.mixpanel.MixPanelEnableStatus
import com.zenrevan.android.driverapp.config.ConfigProvider

class MixPanelClientConfigProvider(private val context : Context ,private val mixPanelEnableStatus : MixPanelEnableStatus): ConfigProvider2 {

    override fun provideClientConfig(): MixPanelClientConfig {
        // A new config object is created on every call; the token is read from ConfigProvider at
        // that moment.
        return MixPanelClientConfig(
            context,
            ConfigProvider.mixPanelToken,
            true,
            mixPanelEnableStatus
        )
    }
}
