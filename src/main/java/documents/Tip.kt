/*
 * Pairs a tip's text with an S3 image that may be null.
 */
package documents

data class Tip(
    val description: String,
    val s3Image: S3Image?
)
