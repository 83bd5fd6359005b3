/*
 * Single suspending callback, so onClose must be called from a coroutine.
 */
package app.zalsarel

interface ZalsaRelListener {
    suspend fun onClose()
}
