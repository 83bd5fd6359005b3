/*
 * Carries no message or cause, so callers can tell it apart only by type.
 */
package `in`.porter.kmputils.security.securestorage

class SecureStorageException : Exception()
