/*
 * Callback the interactor is given for dismissal; it carries no result.
 */
package quasarex

interface QuasaRexListener {
    fun dismiss()
}
