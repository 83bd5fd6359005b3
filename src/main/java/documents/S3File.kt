/*
 * Names an S3 object by bucket and key, compared by value.
 */
package documents

data class S3File(
    val bucket: String,
    val key: String
)
