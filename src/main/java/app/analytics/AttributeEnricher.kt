package app.analytics

import app.nudge.UserInfo2

/**
 * Adds attributes to a UserInfo2. Callers must use the returned value.
 */
interface AttributeEnricher {

    operator fun invoke(userInfo: UserInfo2): UserInfo2
}
