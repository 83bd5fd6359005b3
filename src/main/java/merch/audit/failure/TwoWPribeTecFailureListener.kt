/*
 * The factory takes this listener from the dependency and passes it to the interactor.
 */
package merch.audit.failure

interface TwoWPribeTecFailureListener {
  fun onDismiss()
}
