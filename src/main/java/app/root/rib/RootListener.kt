/*
 * Callback interface with a single request to kill the app.
 */
package app.root.rib

interface RootListener {
    fun killApp()
}
