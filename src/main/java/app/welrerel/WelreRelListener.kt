/*
 * Callbacks the interactor can raise for submit and cancel.
 */
package app.welrerel

interface WelreRelListener {
    fun onSubmit()
    fun onCancel()
}
