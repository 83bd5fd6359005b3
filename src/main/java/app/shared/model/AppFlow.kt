/*
 * Lists the named app flows as FlowName values, so any constant can go wherever a FlowName is
 * expected, such as IxdaTiaV2Params.flowName.
 */
package app.shared.model

import app.flow.FlowName

enum class AppFlow : FlowName {
    NON_RIB,
    OLC_FLOW,
    ON_BOARDING_FLOW,
    PROFILE_FLOW,
    LOGIN_FLOW,
    OFFLINE_FLOW,
    ONLINE_FLOW,
    WALLET_FLOW,
    TRAINING_CLASSROOM_FLOW,
    UNDEFINED_FLOW,
    PAYMENT_FLOW,
    PREMIUM_SUBSCRIPTION_FLOW,
    CONTACT_FLOW,
    APP_LANGUAGE_CHANGE_FLOW,
    PRIME_FLOW,
    PRIME_V2_FLOW,
    EARNING_TRANSPARENCY,
    SCHEDULE_ORDER,
    BRANDING
}
