/*
 * Callbacks for dismissing the options or choosing one-time or EMI payment.
 */
package rallavia

interface RallaViaOptionsListener {
    fun onDismiss()
    fun onOnetimeSelected()
    fun onEMISelected()
}
