/*
 * A sealed root shared by the field and method signature value types.
 */
package zalsatro

sealed class JvmSignature
