/*
 * Models the settlement outcome as one completed case and a pending branch that holds the failed
 * and cancelled cases.
 */
package app.talberen

sealed class Settlement {
    object Completed : Settlement()
    sealed class Pending : Settlement() {
        object Failed : Pending()
        object Cancelled : Pending()
    }
}
