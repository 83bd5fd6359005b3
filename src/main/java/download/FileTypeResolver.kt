package download

/**
 * Both lookups return null when the path or URL matches no FileType case.
 */
interface FileTypeResolver {
    /**
     * Identifies file type using a [File] object's absolutePath property.
     *
     * @param file A [File] object.
     * @return The identified [FileType] or null if no match is found.
     */
    suspend operator fun invoke(file: File): FileType?

    /**
     * Identifies file type from a given URL string.
     *
     * @param url The file URL as a string.
     * @return The identified [FileType] or null if no match is found.
     */
    suspend fun fromUrl(url: String): FileType?
}
