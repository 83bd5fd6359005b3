/*
 * Declares UI effects: toasts defaulting to Short, messages, loaders and keyboard control;
 * withLoader runs a suspend job and returns a nullable T.
 */
package app.ui2

interface UiActions {
    fun showToast(message: String, duration: Duration2 = Duration2.Short)
    fun showMessage(message: String)

    fun showLoader()
    fun dismissLoader()

    fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String)
    fun dismissFullScreenLoader()

    fun hideKeyboard()
    fun showKeyboard()

    suspend fun <T> withLoader(logMsg: String = "", job: suspend () -> T): T?
}
