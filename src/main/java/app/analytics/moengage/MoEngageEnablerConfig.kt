package app.analytics.moengage

import analytics3.RemoteConfigRepo

/** The remote-config switches for the marketing SDK, read on each access. */
class MoEngageEnablerConfig(private val remoteConfigRepo: RemoteConfigRepo) {
    val canUseMoEngageSDK: Boolean
        get() = remoteConfigRepo.remoteConfig.moEngageConfig.enableMoEngageSDK

    val canUseMoEngageAnalytics: Boolean
        get() = remoteConfigRepo.remoteConfig.moEngageConfig.enableMoEngageAnalytics

    val canUseMoEngagePushNotification: Boolean
        get() = remoteConfigRepo.remoteConfig.moEngageConfig.enableMoEngagePushNotification
}
