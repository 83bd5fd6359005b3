/*
 * Callback handed to MideTiaInteractor, with one suspending onAutoDismiss hook.
 */
package app.midetia

interface MideTiaListener {
    suspend fun onAutoDismiss()
}
