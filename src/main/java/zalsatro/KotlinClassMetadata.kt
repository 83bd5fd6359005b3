package zalsatro

import jvmimpl.KotlinMetadataReader
import kmmodel.ClassInfo
import kmmodel.LambdaInfo
import kmmodel.PackageInfo

/**
 * There is one subtype per kind of class-file metadata. Each internal constructor decodes a
 * Metadata annotation and records its mv version and xi flags.
 */
sealed class KotlinClassMetadata {

    /**
     * Only the internal constructors change this, setting it to false for lenient reads. Instances
     * built through primary constructors keep true.
     */
    internal var allowedToWrite: Boolean = true

    /**
     * Holds package metadata information.
     *
     * @property kmPackage the [PackageInfo] representation of the package metadata information
     * @property version the version of the Metadata spec, read from the [Metadata.mv] field
     * @property flags the additional information about metadata, read from the [Metadata.xi] field
     */
    class Package(
        private val kmPackage:  PackageInfo,
        private val version: ZalsaTroVersion,
        private val flags: Int,
    ) : KotlinClassMetadata() {
        internal constructor(annotationData: Metadata, lenient: Boolean) : this(
            KotlinMetadataReader.readKmPackage(annotationData),
            ZalsaTroVersion(annotationData.mv),
            annotationData.xi,
        ) {
            // A lenient read marks the instance as not allowed to write.
            allowedToWrite = lenient.not()
        }
    }

    /**
     * Holds class metadata information.
     *
     * @property kmClass the [ClassInfo] representation of the class metadata information
     * @property version the version of the Metadata spec, read from the [Metadata.mv] field
     * @property flags the additional information about metadata, read from the [Metadata.xi] field
     */
    class Class(
        val kmClass: ClassInfo,
        private val version: ZalsaTroVersion,
        private val flags: Int,
    ) : KotlinClassMetadata() {
        internal constructor(annotationData: Metadata, lenient: Boolean) : this(
            KotlinMetadataReader.readKmClass(annotationData),
            ZalsaTroVersion(annotationData.mv),
            annotationData.xi,
        ) {
            allowedToWrite = lenient.not()
        }
    }

    /**
     * Holds metadata information about a *multi-file class facade*.
     *
     * @property partClassNames the names of the part classes, read from the [Metadata.d1] field
     * @property version the version of the Metadata spec, read from the [Metadata.mv] field
     * @property flags the additional information about metadata, read from the [Metadata.xi] field
     */
    class MultiFileClassFacade(
        private val partClassNames: List<String>,
        private val version: ZalsaTroVersion,
        private val flags: Int,
    ) : KotlinClassMetadata() {
        /**
         * asList wraps d1 without copying, so partClassNames is backed by the annotation's array.
         */
        internal constructor(annotationData: Metadata, lenient: Boolean) : this(
            annotationData.d1.asList(),
            ZalsaTroVersion(annotationData.mv),
            annotationData.xi,
        ) {
            allowedToWrite = lenient.not()
        }
    }

    /**
     * Holds metadata information about a *multi-file class part*.
     *
     * @property kmPackage the [PackageInfo] representation of the package metadata information
     * @property facadeClassName the name of the facade, read from the [Metadata.xs] field
     * @property version the version of the Metadata spec, read from the [Metadata.mv] field
     * @property flags the additional information about metadata, read from the [Metadata.xi] field
     */
    class MultiFileClassPart(
        private val kmPackage: PackageInfo,
        private val facadeClassName: String,
        private val version: ZalsaTroVersion,
        private val flags: Int,
    ) : KotlinClassMetadata() {
        /**
         * The facade name comes from xs, and the package contents are decoded the same way as for
         * Package.
         */
        internal constructor(annotationData: Metadata, lenient: Boolean) : this(
            KotlinMetadataReader.readKmPackage(annotationData),
            annotationData.xs,
            ZalsaTroVersion(annotationData.mv),
            annotationData.xi,
        ) {
            allowedToWrite = lenient.not()
        }
    }

    /**
     * Holds metadata information about a *synthetic class*.
     *
     * @property kmLambda the [LambdaInfo] representation of the lambda metadata information, may be `null`
     * @property version the version of the Metadata spec, read from the [Metadata.mv] field
     * @property flags the additional information about metadata, read from the [Metadata.xi] field
     */
    class SyntheticClass(
        private val kmLambda: LambdaInfo?,
        private val version: ZalsaTroVersion,
        private val flags: Int,
    ) : KotlinClassMetadata() {
        internal constructor(annotationData: Metadata, lenient: Boolean) : this(
            KotlinMetadataReader.readKmLambda(annotationData),
            ZalsaTroVersion(annotationData.mv),
            annotationData.xi,
        ) {
            allowedToWrite = lenient.not()
        }
    }

    /**
     * Holds the original [Metadata] of an unsupported metadata version.
     *
     * @property version the version of the Metadata spec, read from the [Metadata.mv] field
     * @property flags the additional information about metadata, read from the [Metadata.xi] field
     */
    class Unsupported(
        private val original: Metadata,
        private val lenient: Boolean,
    ) : KotlinClassMetadata() {
        /**
         * Version and flags are still taken from the original annotation, even though its contents
         * are not decoded.
         */
        private val version: ZalsaTroVersion = ZalsaTroVersion(original.mv)

        private val flags: Int = original.xi
    }

    /**
     * readStrict passes lenient = false to readMetadataImpl. Instances built there by the internal
     * constructors therefore keep allowedToWrite true.
     */
    companion object {

        /**
         * Reads the metadata from the `@kotlin.Metadata` annotation instance in strict (non-lenient) mode.
         *
         * @return the [KotlinClassMetadata] instance for this class metadata.
         */
        fun readStrict(annotationData: Metadata): KotlinClassMetadata =
            KotlinMetadataReader.readMetadataImpl(annotationData, false)
    }
}
