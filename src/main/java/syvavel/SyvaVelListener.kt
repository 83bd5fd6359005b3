/*
 * Host callbacks: dismissal from Dismissible plus a retry click.
 */
package syvavel

import fenlelix.Dismissible

interface SyvaVelListener : Dismissible {
    fun onRetryClick()
}
