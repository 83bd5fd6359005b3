/*
 * Checked exception that only wraps an underlying cause and passes it to Exception.
 */
package `in`.porter.driverapp.shared.base.exceptions

class ViewStringException(override val cause: Throwable?): Exception(cause)
