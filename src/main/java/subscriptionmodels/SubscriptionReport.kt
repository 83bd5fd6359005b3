package subscriptionmodels

/**
 * The driver's latest subscription report; the landing screen only passes it on to landing home.
 */
class SubscriptionReport
