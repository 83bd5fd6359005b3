/*
 * Callbacks reporting success with an order string, or dismissal with a refresh flag.
 */
package app.galnovo

interface GalnoVoScreenListener {
    fun onSuccess(orderCrn: String)
    fun onDismiss(doRefresh: Boolean)
}
