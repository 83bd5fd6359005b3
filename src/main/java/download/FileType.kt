/*
 * Supported file types, each giving its file extension without the leading dot. Image and video
 * kinds are nested sealed groups, so code can match a whole family with a check such as is
 * ImageFileType.
 */
package download

sealed class FileType {
    /**
     * Each object supplies this through a getter, for example "jpg" for JpegFileType.
     */
    abstract val fileExtension: String

    object PdfFileType: FileType() {
        override val fileExtension: String
            get() = "pdf"
    }

    object LogFileType: FileType() {
        override val fileExtension: String
            get() = "log"
    }

    sealed class ImageFileType : FileType(){
        object JpegFileType : ImageFileType() {
            override val fileExtension: String
                get() = "jpg"
        }

        object PngFileType : ImageFileType() {
            override val fileExtension: String
                get() = "png"
        }
    }

    sealed class VideoFileType : FileType(){
        object Mp4FileType : VideoFileType() {
            override val fileExtension: String
                get() = "mp4"
        }
    }
}
