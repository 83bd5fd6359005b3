/*
 * The failures form a sealed set of singletons, so a when over them can be exhaustive without an
 * else branch.
 */
package `in`.porter.kmputils.speechtotext.entities.exceptions

sealed class SpeechToTextException : Exception() {
    object UnhandledException : SpeechToTextException()
    object SpeechToTextNotSupportedException : SpeechToTextException()
    object TaskCancelledException : SpeechToTextException()
    object NoDataFoundException : SpeechToTextException()
}
