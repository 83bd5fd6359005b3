/*
 * A closed set of file kinds, each a singleton object, so a when over FileType can be exhaustive
 * without an else branch.
 */
package app.ui.view

sealed class FileType {

    /**
     * Extension text with no leading dot, such as jpg for JpegType, so callers add the separator
     * themselves.
     */
    abstract val fileExtension: String

    object PngType : FileType() {

        private const val EXTENSION = "png"

        override val fileExtension: String
            get() = EXTENSION

    }

    object JpegType : FileType() {

        private const val EXTENSION = "jpg"

        override val fileExtension: String
            get() = EXTENSION

    }

    object PdfType: FileType() {

        private const val EXTENSION = "pdf"

        override val fileExtension: String
            get() = EXTENSION

    }

    object Mp4Type : FileType() {

        private const val EXTENSION = "mp4"

        override val fileExtension: String
            get() = EXTENSION
    }

    object LogType : FileType() {

        private const val EXTENSION = "log"

        override val fileExtension: String
            get() = EXTENSION

    }

}
