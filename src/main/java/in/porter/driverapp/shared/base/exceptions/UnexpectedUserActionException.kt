/*
 * Runtime exception whose message is mutable, defaults to null and overrides the inherited one.
 */
package `in`.porter.driverapp.shared.base.exceptions

data class UnexpectedUserActionException(override var message: String? = null) : RuntimeException()
