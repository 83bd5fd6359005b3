package app.realtime

import analytics.ConfigProvider

interface RealtimeEventConfigProvider : ConfigProvider {

    /**
     * Read once by each realtime client when it is constructed.
     */
    fun provideClientConfig(): RealtimeEventClientConfig
}
