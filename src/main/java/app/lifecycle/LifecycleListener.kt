/*
 * Callback contract with two lifecycle hooks, onStart and onPause.
 */
package app.lifecycle

interface LifecycleListener {
    fun onStart()
    fun onPause()
}
