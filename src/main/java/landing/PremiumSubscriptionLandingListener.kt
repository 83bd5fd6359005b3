package landing

import `in`.porter.driverapp.shared.kmp_local.ResultForParent

interface PremiumSubscriptionLandingListener {
    fun dismiss(resultForParent: ResultForParent? = null)
}
