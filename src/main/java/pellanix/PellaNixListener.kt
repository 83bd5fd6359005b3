/*
 * Callbacks the PellaNix flow reports to its owner: shown, dismiss clicked and primary CTA
 * clicked.
 */
package pellanix

interface PellaNixListener {
    fun pellaNixShown()
    fun onDismissClicked()
    fun onPrimaryCTAClicked()
}
