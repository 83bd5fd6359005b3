/*
 * Loader contract whose showWhile hides the loader even when the block throws.
 */
package app.ui6

interface FullScreenLoader {
    fun show()
    fun hide()

    suspend fun <T> showWhile(block: suspend () -> T): T {
        show()
        return try {
            block()
        } finally {
            hide()
        }
    }
}
