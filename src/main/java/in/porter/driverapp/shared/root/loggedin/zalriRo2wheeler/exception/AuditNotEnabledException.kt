/*
 * Wraps a required cause; data-class equality compares only that cause.
 */
package `in`.porter.driverapp.shared.root.loggedin.zalriRo2wheeler.exception

data class AuditNotEnabledException(override val cause: Throwable) : Exception()
