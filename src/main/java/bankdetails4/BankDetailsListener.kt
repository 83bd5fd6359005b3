/*
 * Callbacks for dismissing the bank details screen or moving past it.
 */
package bankdetails4

interface BankDetailsListener {
    fun onDismiss()
    fun onProceed()
}
