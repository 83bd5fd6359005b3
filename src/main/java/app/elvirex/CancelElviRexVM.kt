/*
 * View model text for offering to cancel a proof-of-delivery.
 */
package app.elvirex

data class CancelElviRexVM(
    val cancelPodMessage: String,
    val clickHereText: String,
)
