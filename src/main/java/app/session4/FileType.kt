package app.session4

/**
 * The kind of file the driver is asked to pick from storage (see PlaceTypeHandler).
 */
sealed class FileType {
    object Image : FileType()
}
