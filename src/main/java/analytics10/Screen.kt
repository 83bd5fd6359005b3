/*
 * Enumerates the app's screens as Event2 values, so a screen constant can be passed wherever an
 * Event2 is expected.
 */
package analytics10

import analytics.events.Event2

enum class Screen : Event2
{
    GLOBAL,
    HOME,
    ORDER,
    EARNINGS,
    LEDGER,
    LOGIN_SIGNUP,
    ONBOARDING_V2_REGISTRATION,
    ONBOARDING,
    PRIME,
    AUDIT,
    EARNING_TRANSPARENCY,
    NOTIFICATION,
    DELIVERY_NOTE,
    SCHEDULE_ORDER,
    PAYMENTS,
    CAMERA,
    NO_NETWORK_LAYOUT,
    PROOF_OF_DELIVERY,
    FAILURE,
    REFERRAL,
    SUPPORT,
    PROFILE
}
