package app.realtime

import com.zenrevan.android.driverapp.config.ConfigProvider

interface RealtimeEventConfigProvider : ConfigProvider {

    /**
     * Read once by each realtime client when it is constructed.
     */
    fun provideClientConfig(): RealtimeEventClientConfig
}
