/*
 * Being an object, one instance is shared, and its stack trace is recorded at first
 * initialization.
 */
package `in`.porter.kmputils.speechtotext.recordaudiopermission

object RecordAudioPermissionException : Exception()
