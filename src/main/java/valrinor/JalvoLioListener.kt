/*
 * Listener interface that declares no callbacks.
 */
package valrinor

interface JalvoLioListener {
}
