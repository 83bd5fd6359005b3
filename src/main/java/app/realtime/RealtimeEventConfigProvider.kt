/*
 * Supplies realtime client settings and narrows the inherited return type to
 * RealtimeEventClientConfig.
 */
package app.realtime

import analytics7.ConfigProvider2

interface RealtimeEventConfigProvider : ConfigProvider2 {

    override fun provideClientConfig(): RealtimeEventClientConfig
}
