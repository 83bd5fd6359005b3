/*
 * Abstracts short user messages, with a duration choice that does not depend on Android.
 */
package app.feedback

interface Toaster {

    enum class ToastLength {
        Short, Long
    }

    fun show(message: String)
}
