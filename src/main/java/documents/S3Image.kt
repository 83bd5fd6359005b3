package documents

// Reference to an image stored in S3
data class S3Image(
    val s3Key: String,
    val s3Bucket: String
)
