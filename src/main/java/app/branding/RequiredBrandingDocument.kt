package app.branding

import app.model.s3.ImageDescriptor
import app.util.IdGenerator

/**
 * Document Required by a specific vehicle branding
 */
data class RequiredBrandingDocument(
        val id: Int,
        /**
         * Full name of the Document required to branding
         */
        val name: String,
        /**
         * Short Name for the document
         */
        val shortName: String,
        val instruction: ImageDescriptor,
        /**
         * Defaults to a generated UUID
         */
        val nonBruteForciblePath: String = IdGenerator.UuidGenerator.generateUUID()
) {
    // nonBruteForciblePath is not part of equality
    override fun equals(other: Any?): Boolean {
        // Null and any other type are never equal.
        if (other !is RequiredBrandingDocument) return false
        return id == other.id && name == other.name && shortName == other.shortName && instruction == other.instruction
    }

    override fun hashCode(): Int {
        // Folds only the fields equals compares, so equal documents hash alike; id 2 with other
        // hashes 0 gives 2*31*31*31 = 59582. Overflow wraps.
        return ((id * 31 + name.hashCode()) * 31 + shortName.hashCode()) * 31 + instruction.hashCode()
    }
}
