/*
 * Models whether going online is allowed or blocked, exposed as the blocked flag: Blocked sets it
 * true and carries a Reason, while the single Allowed object sets it false.
 */
package com.zenrevan.android.driverapp.ui.home.offline.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel

sealed class GoOnlineStatus(val blocked: Boolean) {

    data class Blocked(val reason: Reason) : GoOnlineStatus(true) {

        sealed class Reason {
            data class Suspended(val suspension: SuspensionApiModel.Suspended) : Reason()

            /**
             * The qualified Blocked.Reason supertype keeps it apart from the nested enum also
             * named Reason.
             */
            data class Waitlisted(val reason: Waitlisted.Reason) : Blocked.Reason() {
                enum class Reason {
                    /**
                     * Jackson maps the JSON string onboarding_limit_reached to this constant.
                     */
                    @JsonProperty("onboarding_limit_reached") OnboardingLimitReached
                }
            }

            data class Generic(
                val title: String,
                val reason: String
            ) : Reason()
        }

    }

    object Allowed : GoOnlineStatus(false)
}
