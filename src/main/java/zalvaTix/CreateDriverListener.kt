/*
 * Callbacks for when a driver is created or the flow is dismissed.
 */
package zalvaTix

interface CreateDriverListener {
  fun onDriverCreated()
  fun onDismiss()
}
