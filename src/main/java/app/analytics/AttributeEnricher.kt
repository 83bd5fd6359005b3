package app.analytics

import app.nudge.UserInfo

/**
 * Adds attributes to a UserInfo. Callers must use the returned value.
 */
interface AttributeEnricher {

    operator fun invoke(userInfo: UserInfo): UserInfo
}
