/*
 * Names an S3 object by bucket and key; both fields are mutable.
 */
package app.elridor.instructions

data class S3Location(
    var s3Bucket: String,
    var s3Key: String
)
