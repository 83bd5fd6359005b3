/*
 * Parent-supplied callbacks, passed to the interactor as listener, for dismissing the error
 * screen.
 */
package fenvirex.error

interface FenviRexErrorListener {
    fun dismiss()
    fun onDismiss()
}
