/*
 * Contract for an analytics SDK: initialise from config, which may throw InvalidAppKeyException,
 * then set user attributes or log out.
 */
package app.context

import `in`.porter.kmputils.moengage.exceptions.InvalidAppKeyException
import entities.AnalyticsConfig
import entities.UserAttributes

interface AnalyticsSdk {
    @Throws(InvalidAppKeyException::class)
    fun initialise(configs: AnalyticsConfig)
    fun logoutUser()
    fun setUserAttributes(porterUserAttributes: UserAttributes)
}
