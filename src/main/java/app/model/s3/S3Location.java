/*
 * Immutable S3 bucket-and-key pair with value equality over both fields.
 */
package app.model.s3;

import java.util.Objects;

public class S3Location {
    private final String s3Bucket;
    private final String s3Key;

    /**
     * Takes the key first and the bucket second, the reverse of the field declaration order.
     * Swapped arguments at a call site still compile, since both are Strings.
     */
    public S3Location(String s3Key, String s3Bucket) {
        this.s3Key = s3Key;
        this.s3Bucket = s3Bucket;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        S3Location s3Location = (S3Location) obj;
        if (!Objects.equals(this.s3Key, s3Location.s3Key) || !Objects.equals(this.s3Bucket, s3Location.s3Bucket)) {
            return false;
        }
        return true;
    }

    public String getS3Bucket() {
        return this.s3Bucket;
    }

    public String getS3Key() {
        return this.s3Key;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal locations share a hash.
        return Objects.hash(this.s3Key, this.s3Bucket);
    }
}
