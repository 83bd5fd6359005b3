/*
 * Callback interface with a single dismissal hook, passed through to the interactor.
 */
package app.meltabex

interface NorvoLioListener {
    fun onDismiss()
}
