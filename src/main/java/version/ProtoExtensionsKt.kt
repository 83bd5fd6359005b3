package version

import dagger.spi.internal.shaded.kotlin.metadata.internal.protobuf.GeneratedMessageLite

/**
 * Returns the value of the given extension or `null` if it's not present.
 */
internal fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
  extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? {
    // Checking presence first separates an absent extension from one whose value is just the
    // default.
    return if (hasExtension(extension)) getExtension(extension) else null
}
