package referrer

import `in`.porter.kmputils.instrumentation.installreferrer.PorterInstallReferrerClientImpl

object InstallReferrerClientFactory {
    fun buildInstallReferrerClient(): PorterInstallReferrerClient = PorterInstallReferrerClientImpl()
}
