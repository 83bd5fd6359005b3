package core.value

/**
 * Whether the buffer's reference count shows that it has exactly one owner.
 */
public val ChunkedBuffer.isExclusivelyOwned: Boolean
    get() = referenceCount == 1
