/*
 * Passes its message to Exception; data-class equality compares only the message.
 */
package `in`.porter.driverapp.shared.root.loggedin.zalriRo2wheeler.exception

data class NoAuditRequiredException(override val message: String) : Exception(message)
