/*
 * Exception with no message or cause; callers recognise it by type.
 */
package `in`.porter.kmputils.instrumentation.contacts.exception

class ContactPermissionException : Exception()
