/*
 * An exception whose fixed message says the terms and privacy terms were not accepted.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.data

class UncheckNOCException : Exception("TnC and Privacy terms not accepted")
