/*
 * Immutable value that pairs a description with an optional S3 location; both equality and hash
 * are based on these two fields.
 */
package app.model.s3;

import com.annimon.stream.Optional;

import java.util.Objects;

public class ImageDescriptor {
    private final String description;
    private final Optional<S3Location> s3Image;

    public ImageDescriptor(String description, Optional<S3Location> s3Image) {
        this.description = description;
        this.s3Image = s3Image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass() comparison means a subclass instance never equals an ImageDescriptor,
        // even when the fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ImageDescriptor imageDescriptor = (ImageDescriptor) obj;
        // Objects.equals treats two null descriptions as equal; the Optional is compared by its
        // own equals.
        if (!Objects.equals(this.description, imageDescriptor.description) || !Objects.equals(this.s3Image, imageDescriptor.s3Image)) {
            return false;
        }
        return true;
    }

    public String getDescription() {
        return this.description;
    }

    public Optional<S3Location> getS3Image() {
        return this.s3Image;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.description, this.s3Image);
    }
}
