/*
 * Exception that wraps a failure linked to SMS handling and keeps it as the cause.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp

class InvalidSMSException(ex: Throwable) : Exception(ex)
