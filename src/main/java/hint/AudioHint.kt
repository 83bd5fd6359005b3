/*
 * Describes an audio hint by file-name suffix and repeat count.
 */
package hint

data class AudioHint(
        val fileNameSuffix: String,
        val repeatCount: Int
)
