/*
 * Pairs a log file's name with its absolute path, the element type that getFiles returns.
 */
package logger.android

data class File(
    val name:String,
    val absolutePath:String
)
