/*
 * Callback given to the contact selection interactor for signalling completion.
 */
package contactselection2

interface ContactSelectionListener {

    fun onComplete()
}
