/*
 * Declares a single detach callback that every implementer must supply.
 */
package app.quanonix

interface QuanoNixListener {
    fun detach()
}
